/*
 * Screen operations that the list actions call; showCalculators gets a callback to run with each
 * item the user picks.
 */
package calculator2;

import mvp.BaseView;

import model.CalculatorItem;

import kotlin.jvm.functions.Function1;

import java.util.List;

public interface CalculatorView extends BaseView {

    void hideLoading();

    void showCalculatorDetails(CalculatorItem calculatorItem);

    void showCalculators(List<CalculatorItem> list, Function1 function1);

    void close();
}
