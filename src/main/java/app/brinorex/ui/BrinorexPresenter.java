/*
 * Presenter that owns one mutable BrinorexData for the BRINOREX form. Text edits arrive through
 * inputBasophilis and inputSpleenSize, each of which runs applyUpdate with a lambda that stores
 * the parsed number. Button presses arrive through handleButtonState: CALCULATE runs the injected
 * use case on the current data and dispatches its result. RESET dispatches a form reset and
 * replaces the data with a fresh unset instance. calculateBrinorexUseCase must be set, as
 * PresenterInjector does, before the first calculation.
 */
package app.brinorex.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import util.NumberParserKt;
import mvp.BasePresenter;
import mvp.ViewAction;
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;
import kotlin.Unit;
import app.brinorex.model.BrinorexData;
import app.brinorex.model.BrinorexResult;
import app.brinorex.model.BrinorexValidator;
import w4.ButtonStateAction;
import w4.ClearResultsAction;
import w4.ResetFormAction;
import w4.ResultAction;
import w4.ValidityAction;
import app.ads.usecase.AdsUseCase;

/**
 * Holds the current BrinorexData and turns button presses and text edits into view actions.
 */
public final class BrinorexPresenter extends BasePresenter<BrinorexView>
{
    /**
     * Set by PresenterInjector.injectCalculateUseCase and read only through
     * getCalculateBrinorexUseCase, which throws while it is null.
     */
    public AdsUseCase calculateBrinorexUseCase;
    /**
     * Edited in place by applyUpdate and replaced only by reset; it starts with both fields at
     * -1.0f.
     */
    private BrinorexData brinorexData;
    
    public BrinorexPresenter() {
        // Mask 3 sets both fields to the -1.0f not-entered marker, and the 0.0f arguments are
        // ignored.
        this.brinorexData = new BrinorexData(0.0f, 0.0f, 3, (DefaultConstructorMarker)null);
    }
    
    /**
     * Static bridge so the result lambda in calculate can dispatch.
     */
    public static final void dispatchAction(final BrinorexPresenter presenter, final ViewAction action) {
        presenter.dispatch(action);
    }
    
    /**
     * The update mutates brinorexData in place. Completeness is checked afterwards, and any edit
     * returns the screen to the idle state.
     */
    public final void applyUpdate(final Function1 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        action.invoke(this.brinorexData);
        final boolean complete = BrinorexValidator.INSTANCE.isComplete(this.brinorexData);
        // ValidityAction carries true only once neither field holds -1.0f. Entering just one field
        // leaves it false while the other is still unset.
        this.dispatch(new ValidityAction(complete));
        this.showIdleState();
    }
    
    private final void calculate() {
        // Switches the button to RESET before the use case runs, so the next press on the same
        // button resets the form.
        this.dispatch(new ButtonStateAction(ZalvaVio.ButtonState.RESET));
        // The current BrinorexData instance itself is passed to the use case.
        final Single single = this.getCalculateBrinorexUseCase().execute(this.brinorexData);
        final Function1 onResult = result -> {
            dispatchAction(this, new ResultAction((BrinorexResult)result));
            return Unit.INSTANCE;
        };
        // Each emitted BrinorexResult is wrapped in a ResultAction and dispatched.
        single.subscribe(o -> invokeAction(onResult, o));
    }

    /**
     * Adapts onResult to the lambda form that subscribe takes, passing the emitted value through
     * unchanged.
     */
    private static final void invokeAction(final Function1 function1, final Object o) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(o);
    }
    
    private final void reset() {
        this.dispatch(new ResetFormAction());
        this.showIdleState();
        // Runs after the reset and idle actions are dispatched. The new instance starts with both
        // fields unset, as in the constructor.
        this.brinorexData = new BrinorexData(0.0f, 0.0f, 3, (DefaultConstructorMarker)null);
    }

    private final void showIdleState() {
        // Hides the result first, then returns the button to CALCULATE. It runs after every edit
        // and every reset.
        this.dispatch(new ClearResultsAction());
        this.dispatch(new ButtonStateAction(ZalvaVio.ButtonState.CALCULATE));
    }
    
    public final AdsUseCase getCalculateBrinorexUseCase() {
        final AdsUseCase calculateBrinorexUseCase = this.calculateBrinorexUseCase;
        if (calculateBrinorexUseCase != null) {
            return calculateBrinorexUseCase;
        }
        // Throws UninitializedPropertyAccessException when the use case was never injected, so the
        // return null after it is not reached.
        Intrinsics.throwUninitializedPropertyAccessException("calculateBrinorexUseCase");
        return null;
    }
    
    public final BrinorexData getBrinorexData() {
        return this.brinorexData;
    }
    
    public final void handleButtonState(final ZalvaVio.ButtonState buttonState) {
        Intrinsics.checkNotNullParameter(buttonState, "state");
        // Any state other than CALCULATE and RESET is ignored, and the press does nothing.
        switch (buttonState) {
            case CALCULATE: {
                this.calculate();
                break;
            }
            case RESET: {
                this.reset();
                break;
            }
            default: {
                break;
            }
        }
    }
    
    public final void inputBasophilis(final String s) {
        Intrinsics.checkNotNullParameter(s, "basophilis");
        this.applyUpdate(it -> {
            // The lambda's it argument and getBrinorexData() are the same instance that
            // applyUpdate passes in, and the parseFloat result is stored as is.
            this.getBrinorexData().setBasophilis(NumberParserKt.parseFloat(s));
            return Unit.INSTANCE;
        });
    }
    
    public final void inputSpleenSize(final String s) {
        Intrinsics.checkNotNullParameter(s, "spleenSize");
        this.applyUpdate(it -> {
            this.getBrinorexData().setSpleenSize(NumberParserKt.parseFloat(s));
            return Unit.INSTANCE;
        });
    }
}
