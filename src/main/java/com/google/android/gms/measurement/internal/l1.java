/*
 * Binder proxy for the remote interface whose descriptor string is passed to the superclass along
 * with the binder. Each method takes a fresh parcel from L(), writes its arguments in a fixed
 * order and sends it under a numeric transaction code. Methods with no result hand it to N. The
 * rest hand it to M, read the returned reply parcel and then recycle it. The remote side reads by
 * code and position, so changing a code or reordering the writes breaks the call. No state is kept
 * here beyond what the constructor hands to the superclass.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.P_2;
import com.google.android.gms.internal.measurement.S_2;

import java.util.ArrayList;
import java.util.List;

import measurement.MeasurementService;

public final class l1 extends P_2 implements MeasurementService {
    l1(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void u(v_2 eventParcel, D4_2 appParcel) {
        Parcel parcel = L();
        S_2.d(parcel, eventParcel);
        S_2.d(parcel, appParcel);
        // Code 1 carries the event parcel and then the app parcel; H uses the same two-parcel
        // order under code 2.
        N(1, parcel);
    }

    @Override
    public final void H(u4_2 propertyParcel, D4_2 appParcel) {
        Parcel parcel = L();
        S_2.d(parcel, propertyParcel);
        S_2.d(parcel, appParcel);
        N(2, parcel);
    }

    @Override
    public final void I(D4_2 appParcel) {
        Parcel parcel = L();
        S_2.d(parcel, appParcel);
        N(4, parcel);
    }

    @Override
    public final void a(long time, String key, String name, String origin) {
        Parcel parcel = L();
        parcel.writeLong(time);
        parcel.writeString(key);
        parcel.writeString(name);
        parcel.writeString(origin);
        N(10, parcel);
    }

    @Override
    public final void f(D4_2 appParcel) {
        Parcel parcel = L();
        S_2.d(parcel, appParcel);
        N(6, parcel);
    }

    @Override
    public final List k(String packageName, String origin, String prefix, boolean flag) {
        Parcel parcel = L();
        // The first argument is sent as null, not as packageName.
        parcel.writeString((String) null);
        parcel.writeString(origin);
        parcel.writeString(prefix);
        int ignored = S_2.b;
        // The boolean travels as an int, 1 for true and 0 for false; s encodes its flag the same
        // way.
        parcel.writeInt(flag ? 1 : 0);
        Parcel reply = M(15, parcel);
        // The list is built from the reply through the u4_2 CREATOR before recycle, since a
        // recycled parcel must not be read again.
        ArrayList<u4_2> result = reply.createTypedArrayList(u4_2.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void B(d_2 entryParcel, D4_2 appParcel) {
        Parcel parcel = L();
        S_2.d(parcel, entryParcel);
        S_2.d(parcel, appParcel);
        N(12, parcel);
    }

    @Override
    public final void p(D4_2 appParcel) {
        Parcel parcel = L();
        S_2.d(parcel, appParcel);
        N(20, parcel);
    }

    @Override
    public final void j(Bundle bundle, D4_2 appParcel) {
        Parcel parcel = L();
        S_2.d(parcel, bundle);
        S_2.d(parcel, appParcel);
        N(19, parcel);
    }

    @Override
    public final byte[] G(v_2 eventParcel, String name) {
        Parcel parcel = L();
        S_2.d(parcel, eventParcel);
        parcel.writeString(name);
        Parcel reply = M(9, parcel);
        // createByteArray returns a new array, so the bytes stay valid after the reply is
        // recycled.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final String t(D4_2 appParcel) {
        Parcel parcel = L();
        S_2.d(parcel, appParcel);
        Parcel reply = M(11, parcel);
        // The single string is read before recycling, for the same reason as the list results.
        String text = reply.readString();
        reply.recycle();
        return text;
    }

    @Override
    public final List v(String packageName, String origin, String prefix) {
        Parcel parcel = L();
        // The first argument is sent as null, not as packageName.
        parcel.writeString((String) null);
        parcel.writeString(origin);
        parcel.writeString(prefix);
        Parcel reply = M(17, parcel);
        // Code 17 returns d_2 entries like J's code 16, but v sends no app parcel.
        ArrayList<d_2> result = reply.createTypedArrayList(d_2.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List J(String origin, String prefix, D4_2 appParcel) {
        Parcel parcel = L();
        parcel.writeString(origin);
        parcel.writeString(prefix);
        // Here the app parcel is written last, after the two strings.
        S_2.d(parcel, appParcel);
        Parcel reply = M(16, parcel);
        ArrayList<d_2> result = reply.createTypedArrayList(d_2.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List s(String origin, String prefix, boolean flag, D4_2 appParcel) {
        Parcel parcel = L();
        parcel.writeString(origin);
        parcel.writeString(prefix);
        int ignored = S_2.b;
        parcel.writeInt(flag ? 1 : 0);
        // The app parcel follows the flag; code 14 returns u4_2 entries like k's code 15.
        S_2.d(parcel, appParcel);
        Parcel reply = M(14, parcel);
        ArrayList<u4_2> result = reply.createTypedArrayList(u4_2.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void w(D4_2 appParcel) {
        Parcel parcel = L();
        S_2.d(parcel, appParcel);
        N(18, parcel);
    }
}
