package calrorix;

import G2.Function1;

import H2.Intrinsics;
import H2.Lambda;

import app.core.Unit;

/**
 * Sends each blasts text change to the presenter as the raw string. Parsing happens in setBlasts.
 */
final class BlastsWatcher extends Lambda implements Function1 {
    final MiralinFragment fragment;

    BlastsWatcher(MiralinFragment miralinFragment) {
        super(1);
        this.fragment = miralinFragment;
    }

    public final void invoke(String it) {
        Intrinsics.f(it, "it");
        MiralinFragment.presenterOf(fragment).setBlasts(it);
    }

    /**
     * Generic entry point. Anything other than a String fails the cast, and Unit.a is returned.
     */
    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.a;
    }
}
