// Stand-in for Play services' parcel codec helper (an internal class that no served package offers
// under a usable name): writes a nullable Parcelable behind a presence flag.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class S_2 {
    public static int b;

    private S_2() {
    }

    public static void d(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
