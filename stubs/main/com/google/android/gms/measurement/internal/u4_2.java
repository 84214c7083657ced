// Stand-in for Play services' measurement user attribute parcel (an internal class that no served package
// offers under a usable name).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;

public final class u4_2 extends BundleParcel {
    public static final Creator<u4_2> CREATOR = new Creator<u4_2>() {
        @Override
        public u4_2 createFromParcel(Parcel source) {
            return new u4_2(readFields(source));
        }

        @Override
        public u4_2[] newArray(int size) {
            return new u4_2[size];
        }
    };

    public u4_2(Bundle fields) {
        super(fields);
    }
}
