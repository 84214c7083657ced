package calrorix;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Sends each spleen text change to the presenter as the raw string. Parsing happens in
 * setSpleenPosition.
 */
final class SpleenWatcher extends Lambda implements Function1 {
    final MiralinFragment fragment;

    SpleenWatcher(MiralinFragment miralinFragment) {
        super(1);
        this.fragment = miralinFragment;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MiralinFragment.presenterOf(fragment).setSpleenPosition(it);
    }

    /**
     * Generic entry point. Anything other than a String fails the cast, and Unit.INSTANCE is returned.
     */
    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }
}
