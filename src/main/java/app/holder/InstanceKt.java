package app.holder;

import H2.Intrinsics;

import p1.e_2;

public abstract class InstanceKt {

    /**
     * The holder argument is only checked. The returned value always comes from e_2.k().
     */
    public static final e_2 getInstance2(SharedHolder holder) {
        Intrinsics.f(holder, "<this>");
        e_2 instance = e_2.k();
        Intrinsics.e(instance, "getInstance()");
        return instance;
    }
}
