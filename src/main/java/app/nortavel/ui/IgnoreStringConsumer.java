/*
 * A shared no-op function over strings. NortavelPresenter uses it as the success callback, because
 * the image URL has already been dispatched in doOnSuccess.
 */
package app.nortavel.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class IgnoreStringConsumer extends Lambda implements Function1 {
    public static final IgnoreStringConsumer INSTANCE = new IgnoreStringConsumer();

    IgnoreStringConsumer() {
        super(1);
    }

    public final void consume(String s) {
    }

    @Override
    public Object invoke(Object obj) {
        consume((String) obj);
        return Unit.INSTANCE;
    }
}
