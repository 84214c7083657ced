/*
 * Holds the IPSS inputs in one mutable IpssData and turns view events into ViewAction dispatches.
 * Each apply method parses a radio tag into a level and routes it through runAction, which mutates
 * the state, revalidates it and returns the screen to input mode. onButtonAction either runs the
 * injected use case on the current state and dispatches its result, or clears the inputs and
 * starts over with fresh data.
 */
package app.scoring;

import actions.IpssButtonStateAction;
import actions.IpssCalculateEnabledAction;
import actions.IpssHideResultAction;
import actions.IpssResetInputsAction;
import actions.IpssResultAction;

import io.reactivex.Single;

import meltevik.BlastsLevel;
import meltevik.CytopeniaLevel;
import meltevik.IpssData;
import meltevik.IpssResult;
import meltevik.IpssValidator;
import meltevik.KaryotypeLevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import mvp.BasePresenter;
import mvp.ViewAction;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

import usecase.CalculateIpssUseCase;

import util.GsonParser;

public final class IpssPresenter extends BasePresenter<IpssView> {
    /**
     * Shared by every apply method and passed to the use case; reset() replaces it with a value
     * built with the same arguments.
     */
    private IpssData state = new IpssData(null, null, null, 7, null);

    /**
     * Assigned by IpssPresenterInjector; getCalculateUseCase throws while it is null.
     */
    public CalculateIpssUseCase calculateIpssUseCase;

    /**
     * Static helper that forwards to the instance dispatch, used from the local classes below.
     */
    public static final void dispatch(IpssPresenter presenter, ViewAction action) {
        presenter.dispatch(action);
    }

    private void calculate() {
        // The button turns to RESET before the result arrives, so the next click clears the form
        // instead of recalculating.
        ViewAction action = new IpssButtonStateAction(ZalvaVio.ButtonState.RESET);
        dispatch(this, action);

        Single single = getCalculateUseCase().execute(this.state);

        final class ResultHandler extends Lambda implements Function1 {
            ResultHandler() {
                super(1);
            }

            public void handleResult(Object res) {
                IpssResult result = (IpssResult) res;
                Intrinsics.checkNotNullExpressionValue(result, "result");
                dispatch(IpssPresenter.this, new IpssResultAction(result));
            }

            @Override
            public Object invoke(Object p1) {
                handleResult((IpssResult) p1);
                return Unit.INSTANCE;
            }
        }

        Function1 handler = new ResultHandler();

        // Each emitted IpssResult reaches ResultHandler through invokeCallback and is dispatched
        // as an IpssResultAction.
        single.subscribe(o -> invokeCallback(handler, o));
    }

    /**
     * Bridges the subscriber lambda to the Kotlin Function1 and rejects a null handler.
     */
    private static final void invokeCallback(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private void showInputState() {
        // Hides any shown result, then puts the button back to CALCULATE.
        dispatch(new IpssHideResultAction());
        ViewAction action = new IpssButtonStateAction(ZalvaVio.ButtonState.CALCULATE);
        dispatch(this, action);
    }

    private void reset() {
        // Order: clear the view's inputs, return to input mode, then drop the old data.
        dispatch(new IpssResetInputsAction());
        showInputState();
        this.state = new IpssData(null, null, null, 7, null);
    }

    /**
     * Common path for every input change. Example: after applyFirstTag stores a blasts level,
     * IpssValidator judges the whole state, its boolean is dispatched as the enabled flag, and any
     * earlier result is hidden because it no longer matches the inputs.
     */
    public final void runAction(Function1 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        action.invoke(this.state);
        boolean valid = IpssValidator.INSTANCE.isValid(this.state);
        dispatch(new IpssCalculateEnabledAction(valid));
        showInputState();
    }

    /**
     * Called from the blasts group; GsonParser turns the tag into a BlastsLevel, which runAction
     * stores.
     */
    public final void applyFirstTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");

        final class SetBlastsAction extends Lambda implements Function1 {
            SetBlastsAction() {
                super(1);
            }

            public void apply(Object data) {
                IpssData it = (IpssData) data;
                Intrinsics.checkNotNullParameter(it, "it");
                BlastsLevel parsed = (BlastsLevel) GsonParser.parse(Reflection.getOrCreateKotlinClass(BlastsLevel.class), tag);
                it.setBlasts(parsed);
            }

            @Override
            public Object invoke(Object p1) {
                apply((IpssData) p1);
                return Unit.INSTANCE;
            }
        }

        runAction(new SetBlastsAction());
    }

    /**
     * Called from the cytopenia group; the tag is parsed into a CytopeniaLevel.
     */
    public final void applySecondTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        final class SetCytopeniaAction extends Lambda implements Function1 {
            SetCytopeniaAction() {
                super(1);
            }

            public void apply(Object data) {
                IpssData it = (IpssData) data;
                Intrinsics.checkNotNullParameter(it, "it");
                KClass klass = Reflection.getOrCreateKotlinClass(CytopeniaLevel.class);
                CytopeniaLevel parsed = (CytopeniaLevel) GsonParser.parse(klass, tag);
                it.setCytopenia(parsed);
            }

            @Override
            public Object invoke(Object p1) {
                apply((IpssData) p1);
                return Unit.INSTANCE;
            }
        }

        runAction(new SetCytopeniaAction());
    }

    /**
     * Called from the karyotype group; the tag is parsed into a KaryotypeLevel.
     */
    public final void applyThirdTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");

        final class SetKaryotypeAction extends Lambda implements Function1 {
            SetKaryotypeAction() {
                super(1);
            }

            public void apply(Object data) {
                IpssData it = (IpssData) data;
                Intrinsics.checkNotNullParameter(it, "it");
                KaryotypeLevel parsed = (KaryotypeLevel) GsonParser.parse(
                        Reflection.getOrCreateKotlinClass(KaryotypeLevel.class), tag
                );
                it.setKaryotype(parsed);
            }

            @Override
            public Object invoke(Object p1) {
                apply((IpssData) p1);
                return Unit.INSTANCE;
            }
        }

        runAction(new SetKaryotypeAction());
    }

    /**
     * Any state other than CALCULATE or RESET falls through and does nothing.
     */
    public final void onButtonAction(ZalvaVio.ButtonState state) {
        Intrinsics.checkNotNullParameter(state, "state");

        switch (state) {
            case CALCULATE:
                calculate();
                return;
            case RESET:
                reset();
                return;
        }
    }

    public final IpssData getState() {
        return this.state;
    }

    /**
     * throwUninitializedPropertyAccessException throws, so the trailing return null is never
     * reached.
     */
    public final CalculateIpssUseCase getCalculateUseCase() {
        CalculateIpssUseCase useCase = this.calculateIpssUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("calculateIpssUseCase");
        return null;
    }
}
