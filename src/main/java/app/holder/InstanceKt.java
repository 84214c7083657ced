package app.holder;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.FirebaseApp;

public abstract class InstanceKt {

    /**
     * The holder argument is only checked. The returned value always comes from FirebaseApp.getInstance().
     */
    public static final FirebaseApp getApp(SharedHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        FirebaseApp instance = FirebaseApp.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        return instance;
    }
}
