// Stand-in for Play services' measurement app metadata parcel (an internal class that no served package
// offers under a usable name).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;

public final class D4_2 extends BundleParcel {
    public static final Creator<D4_2> CREATOR = new Creator<D4_2>() {
        @Override
        public D4_2 createFromParcel(Parcel source) {
            return new D4_2(readFields(source));
        }

        @Override
        public D4_2[] newArray(int size) {
            return new D4_2[size];
        }
    };

    public D4_2(Bundle fields) {
        super(fields);
    }
}
