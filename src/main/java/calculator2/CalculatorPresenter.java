/*
 * Drives a calculator list screen. On creation it hides the loading indicator and loads the
 * calculator list from the injected CalculatorsViewModel. Once the Single emits, it hands the list
 * to the view together with a per-item callback that opens that calculator's details. The view is
 * never called directly: every change is wrapped in a ViewAction and passed to dispatch.
 * calculatorsUseCase must be set, for example by CalculatorPresenterInjector, before onCreate
 * runs.
 */
package calculator2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import io.reactivex.Single;

import calculatoractions.GoBack;
import calculatoractions.ShowCalculatorDetails;
import calculatoractions.ShowCalculators;

import model.CalculatorItem;

import mvp.BasePresenter;
import mvp.ViewAction;

import pl.droidsonroids.hematoonkologia.R;

import kotlin.Unit;

import app.calculators.viewmodel.CalculatorsViewModel;

import java.util.List;

public final class CalculatorPresenter extends BasePresenter<CalculatorView> {

    /**
     * Set from outside after construction and read only through getCalculatorsUseCase, which
     * rejects a null value.
     */
    public CalculatorsViewModel calculatorsUseCase;

    /**
     * Static bridges that the local callback classes use to reach dispatch and the private
     * showCalculators.
     */
    public static final void postAction(CalculatorPresenter presenter, ViewAction action) {
        presenter.dispatch(action);
    }

    public static final void onListLoaded(CalculatorPresenter presenter, List list) {
        presenter.showCalculators(list);
    }

    /**
     * Adapts a Function1 to the RxJava success consumer in onCreate. It throws if the callback is
     * null; otherwise it invokes the callback with the emitted value and discards its Unit result.
     */
    private static final void invokeCallback(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    /**
     * Throws UninitializedPropertyAccessException when the field has not been injected, so a call
     * before injection fails at once instead of returning null.
     */
    public final CalculatorsViewModel getCalculatorsUseCase() {
        CalculatorsViewModel calculatorsViewModel = this.calculatorsUseCase;
        if (calculatorsViewModel != null) {
            return calculatorsViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("getCalculatorsUseCase");
        return null;
    }

    private final void showCalculators(final List<CalculatorItem> list) {
        final class Callback extends Lambda implements Function1 {

            Callback() {
                super(1);
            }

            public final void onItem(CalculatorItem calculatorItem) {
                Intrinsics.checkNotNullParameter(calculatorItem, "it");
                CalculatorPresenter.postAction(CalculatorPresenter.this, new ShowCalculatorDetails(calculatorItem));
            }

            @Override
            public Object invoke(Object obj) {
                onItem((CalculatorItem) obj);
                return Unit.INSTANCE;
            }
        }

        // Each click on an item wraps that item in ShowCalculatorDetails and dispatches it.
        dispatch(new ShowCalculators(list, new Callback()));
    }

    @Override
    protected void onCreate() {
        dispatch(new HideLoadingAction());
        Single calculations = getCalculatorsUseCase().observeCalculators();
        final class ListCallback extends Lambda implements Function1 {

            ListCallback() {
                super(1);
            }

            public final void onList(List<CalculatorItem> list) {
                CalculatorPresenter calculatorPresenter = CalculatorPresenter.this;
                Intrinsics.checkNotNullExpressionValue(list, "list");
                CalculatorPresenter.onListLoaded(calculatorPresenter, list);
            }

            @Override
            public Object invoke(Object obj) {
                onList((List) obj);
                return Unit.INSTANCE;
            }
        }

        Function1 listCallback = new ListCallback();
        calculations.subscribe(obj -> invokeCallback(listCallback, obj));
    }

    public final void onMenuItemClick(int id) {
        // Any other menu id is ignored.
        if (id == R.id.action_exit) {
            dispatch(new GoBack());
        }
    }
}
