// Stand-in for Play services' measurement app metadata parcel (an internal class that no served package
// offers under a usable name): a Parcelable that carries its fields as a Bundle.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class D4_2 implements Parcelable {
    public static final Creator<D4_2> CREATOR = new Creator<D4_2>() {
        @Override
        public D4_2 createFromParcel(Parcel source) {
            return new D4_2(source.readBundle(D4_2.class.getClassLoader()));
        }

        @Override
        public D4_2[] newArray(int size) {
            return new D4_2[size];
        }
    };

    private final Bundle fields;

    public D4_2(Bundle fields) {
        this.fields = fields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(fields);
    }
}
