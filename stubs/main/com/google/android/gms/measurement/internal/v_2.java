// Stand-in for Play services' measurement event parcel (an internal class that no served package
// offers under a usable name): a Parcelable that carries its fields as a Bundle.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class v_2 implements Parcelable {
    public static final Creator<v_2> CREATOR = new Creator<v_2>() {
        @Override
        public v_2 createFromParcel(Parcel source) {
            return new v_2(source.readBundle(v_2.class.getClassLoader()));
        }

        @Override
        public v_2[] newArray(int size) {
            return new v_2[size];
        }
    };

    private final Bundle fields;

    public v_2(Bundle fields) {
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
