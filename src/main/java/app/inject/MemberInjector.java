/*
 * Assigns a presenter straight into a fragment's presenter field, with no checks.
 */
package app.inject;

import mvp.BasePresenter;

public abstract class MemberInjector {

    public static void injectDependency(BaseCirsgFragment fragment, BasePresenter presenter) {
        fragment.presenter = presenter;
    }
}
