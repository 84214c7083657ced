// Stand-in for Play services' measurement conditional user property parcel (an internal class that no served package
// offers under a usable name).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;

public final class d_2 extends BundleParcel {
    public static final Creator<d_2> CREATOR = new Creator<d_2>() {
        @Override
        public d_2 createFromParcel(Parcel source) {
            return new d_2(readFields(source));
        }

        @Override
        public d_2[] newArray(int size) {
            return new d_2[size];
        }
    };

    public d_2(Bundle fields) {
        super(fields);
    }
}
