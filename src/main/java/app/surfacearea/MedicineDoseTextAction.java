/*
 * Callback for dose text changes. It forwards each new text to the presenter of the fragment it
 * was built with, which parses it as a float and stores it.
 */
package app.surfacearea;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final class MedicineDoseTextAction extends Lambda<Unit> implements Function1<String, Unit> {
    final PririLixAreaFragment fragment;

    MedicineDoseTextAction(PririLixAreaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Returns Unit so the class fits the one-argument Kotlin function type that the text watcher
     * builder takes.
     */
    @Override
    public Unit invoke(String str) {
        handle(str);
        return Unit.INSTANCE;
    }

    public final void handle(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PririLixAreaFragment.presenterOf(this.fragment).setMedicineDose(it);
    }
}
