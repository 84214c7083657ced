// Stand-in base of Play services' measurement parcels (internal classes that no served package
// offers under a usable name): each carries its fields as a Bundle.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

abstract class BundleParcel implements Parcelable {
    private final Bundle fields;

    BundleParcel(Bundle fields) {
        this.fields = fields;
    }

    static Bundle readFields(Parcel source) {
        return source.readBundle(BundleParcel.class.getClassLoader());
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
