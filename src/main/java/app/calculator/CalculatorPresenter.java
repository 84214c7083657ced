/*
 * Holds the answers to the six-question form and turns view events into view actions. Each
 * selectOption method parses its tag string into an option enum and stores it in the shared
 * FormData through updateForm. updateForm then re-checks completeness, hides any shown result and
 * returns the button to the calculate state. A button click either runs the calculation use case,
 * whose result reaches the view as ShowResult, or resets the form and starts a fresh FormData. The
 * use case must be injected before the first calculation, or getCalculateUseCase throws.
 */
package app.calculator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import util.GsonParser;

import io.reactivex.Single;

import mvp.BasePresenter;
import mvp.ViewAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

import model.FormData;
import model.FormValidator;
import model.OptionA;
import model.OptionB;
import model.OptionC;
import model.OptionD;
import model.OptionE;
import model.OptionF;
import model.Result;

import action.HideResult;
import action.ResetForm;
import action.SetButtonState;
import action.SetCalculateEnabled;
import action.ShowResult;

import usecase.CalculateUseCase;

public final class CalculatorPresenter extends BasePresenter<CalculatorView> {

    /**
     * Set through CalculatorInjector and read only through getCalculateUseCase, which rejects a
     * missing value.
     */
    public CalculateUseCase calculateUseCase;

    // 63 marks all six fields as taking their default value
    private FormData formData = new FormData(null, null, null, null, null, null, 63, null);

    public final CalculateUseCase getCalculateUseCase() {
        CalculateUseCase it = this.calculateUseCase;
        if (it != null) {
            return it;
        } else {
            // Throws UninitializedPropertyAccessException when the use case was never injected, so
            // the null return after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("calculateDurieSalmonUseCase");
            return null;
        }
    }

    public final FormData getFormData() {
        return formData;
    }

    public final void selectOptionA(final String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        updateForm(new Function1() {
            // GsonParser converts the raw tag into an OptionA constant. The lambda ignores its
            // argument and writes the presenter's formData directly, which is the same object
            // updateForm passes in.
            public void apply(FormData it) {
                Intrinsics.checkNotNullParameter(it, "it");
                final CalculatorPresenter presenter = CalculatorPresenter.this;
                presenter.getFormData().setOptionA((OptionA) GsonParser.parse(Reflection.getOrCreateKotlinClass(OptionA.class), tag));
            }

            @Override
            public Object invoke(Object o) {
                apply((FormData) o);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Same flow as selectOptionA, applied to the B answer.
     */
    public final void selectOptionB(final String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        updateForm(new Function1() {
            public void apply(FormData it) {
                Intrinsics.checkNotNullParameter(it, "it");
                final CalculatorPresenter presenter = CalculatorPresenter.this;
                presenter.getFormData().setOptionB((OptionB) GsonParser.parse(Reflection.getOrCreateKotlinClass(OptionB.class), tag));
            }

            @Override
            public Object invoke(Object o) {
                apply((FormData) o);
                return Unit.INSTANCE;
            }
        });
    }

    public final void selectOptionC(final String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        updateForm(new Function1() {
            public void apply(FormData it) {
                Intrinsics.checkNotNullParameter(it, "it");
                final CalculatorPresenter presenter = CalculatorPresenter.this;
                presenter.getFormData().setOptionC((OptionC) GsonParser.parse(Reflection.getOrCreateKotlinClass(OptionC.class), tag));
            }

            @Override
            public Object invoke(Object o) {
                apply((FormData) o);
                return Unit.INSTANCE;
            }
        });
    }

    public final void selectOptionD(final String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        updateForm(new Function1() {
            public void apply(FormData it) {
                Intrinsics.checkNotNullParameter(it, "it");
                final CalculatorPresenter presenter = CalculatorPresenter.this;
                presenter.getFormData().setOptionD((OptionD) GsonParser.parse(Reflection.getOrCreateKotlinClass(OptionD.class), tag));
            }

            @Override
            public Object invoke(Object o) {
                apply((FormData) o);
                return Unit.INSTANCE;
            }
        });
    }

    public final void selectOptionE(final String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        updateForm(new Function1() {
            public void apply(FormData it) {
                Intrinsics.checkNotNullParameter(it, "it");
                final CalculatorPresenter presenter = CalculatorPresenter.this;
                presenter.getFormData().setOptionE((OptionE) GsonParser.parse(Reflection.getOrCreateKotlinClass(OptionE.class), tag));
            }

            @Override
            public Object invoke(Object o) {
                apply((FormData) o);
                return Unit.INSTANCE;
            }
        });
    }

    public final void selectOptionF(final String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        updateForm(new Function1() {
            public void apply(FormData it) {
                Intrinsics.checkNotNullParameter(it, "it");
                final CalculatorPresenter presenter = CalculatorPresenter.this;
                presenter.getFormData().setOptionF((OptionF) GsonParser.parse(Reflection.getOrCreateKotlinClass(OptionF.class), tag));
            }

            @Override
            public Object invoke(Object o) {
                apply((FormData) o);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Branches on the button's current state. CALCULATE runs the use case, RESET clears the form,
     * and any other state does nothing.
     */
    public final void onButtonClicked(ZalvaVio.ButtonState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        switch (state) {
            case CALCULATE:
                calculate();
                break;
            case RESET:
                reset();
                break;
            default:
        }
    }

    /**
     * Changes the form in place, then recomputes completeness. The view's button is enabled only
     * while FormValidator reports the form complete.
     */
    public final void updateForm(Function1 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        CalculatorPresenter self = this;
        action.invoke(self.formData);
        boolean isComplete = FormValidator.INSTANCE.isComplete(self.formData);
        self.dispatch(new SetCalculateEnabled(isComplete));
        // Any answer changed after a calculation hides the now stale result and turns the RESET
        // button back into CALCULATE.
        enableCalculate();
    }

    private void calculate() {
        // The button switches to RESET before the calculation starts, so the next click resets
        // instead of recalculating.
        dispatch(new SetButtonState(ZalvaVio.ButtonState.RESET));
        Single calculation = getCalculateUseCase().execute(formData);
        Function1 listener = new Function1() {
            public void apply(Result result) {
                Intrinsics.checkNotNullExpressionValue(result, "result");
                CalculatorPresenter.sendToView(CalculatorPresenter.this, new ShowResult(result));
            }

            @Override
            public Object invoke(Object o) {
                apply((Result)o);
                return Unit.INSTANCE;
            }
        };
        // Each success value goes through invokeAction to the listener, which sends ShowResult to
        // the view.
        calculation.subscribe(result -> invokeAction(listener, result));
    }

    /**
     * Static bridge for the subscription lambda. It rejects a null listener and forwards the
     * result unchanged.
     */
    private static void invokeAction(Function1 action, Object result) {
        Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke(result);
    }

    /**
     * Shared by updateForm and reset. It hides the result panel, then puts the button into the
     * CALCULATE state.
     */
    private void enableCalculate() {
        dispatch(new HideResult());
        dispatch(new SetButtonState(ZalvaVio.ButtonState.CALCULATE));
    }

    /**
     * The view is cleared first and the form data replaced last. The new FormData uses the same
     * constructor arguments as the field initializer.
     */
    private void reset() {
        dispatch(new ResetForm());
        enableCalculate();
        formData = new FormData(null, null, null, null, null, null, 63, null);
    }

    /**
     * Static helper that lets the anonymous result listener dispatch through the presenter.
     */
    public static final void sendToView(CalculatorPresenter presenter, ViewAction action) {
        presenter.dispatch(action);
    }
}
