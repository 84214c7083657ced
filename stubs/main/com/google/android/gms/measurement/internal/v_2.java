// Stand-in for Play services' measurement event parcel (an internal class that no served package
// offers under a usable name).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;

public final class v_2 extends BundleParcel {
    public static final Creator<v_2> CREATOR = new Creator<v_2>() {
        @Override
        public v_2 createFromParcel(Parcel source) {
            return new v_2(readFields(source));
        }

        @Override
        public v_2[] newArray(int size) {
            return new v_2[size];
        }
    };

    public v_2(Bundle fields) {
        super(fields);
    }
}
