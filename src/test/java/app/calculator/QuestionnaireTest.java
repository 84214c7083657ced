/*
 * Checks the step-by-step questionnaire. Each answer goes through a fresh CalculatorPresenter
 * bound to one shared Calculator, so answers add up across steps, and a result is read as four
 * values joined by spaces. One test follows answers to the result screen and its reset; the other
 * sets options on a Calculator directly to cover each band and the replacing of an earlier answer.
 */
package app.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import app.calculator.input.CalculatorPresenter;
import app.calculator.input.CalculatorView;
import app.calculator.input.PresenterFactory;
import app.calculator.input.PresenterInjector;
import app.calculator.result.CalculatorResultPresenterFactory;
import app.calculator.result.CalculatorResultPresenterInjector;
import app.calculator.result.ResultPresenter;
import app.calculator.result.ResultView;
import calculator.Calculator;
import calculator.RiskResult;
import org.junit.Test;
import pl.droidsonroids.hematoonkologia.R;

public class QuestionnaireTest {

    /**
     * JUnit makes a new instance for each test, so answers build up within a test but never across
     * tests.
     */
    private final Calculator calculator = new Calculator();
    private final List<String> shown = new ArrayList<>();

    private void answer(int layoutId, String tag) {
        CalculatorPresenter presenter = PresenterFactory.createPresenter();
        PresenterInjector.injectCalculator(presenter, calculator);
        presenter.attachView(new CalculatorView() {
            public void close() {
            }

            public void showOptionState(boolean checked) {
                shown.add("checked " + checked);
            }
        });
        presenter.chooseOption(layoutId, tag);
    }

    private String result(Calculator calculator) {
        RiskResult r = calculator.getResult();
        return r.firstValue() + " " + r.secondValue() + " " + r.thirdValue() + " " + r.fourthValue();
    }

    @Test
    public void answersGivenOnTheStepsShowTheirScoreGroupMortalityAndSurvival() {
        // These three answers total 4, which is in the high group.
        answer(R.layout.fragment_calculator_1, "OPTION_2");
        answer(R.layout.fragment_calculator_17, "OPTION_2");
        answer(R.layout.fragment_calculator_10, "OPTION_1");
        assertEquals("checked true", shown.get(shown.size() - 1));

        ResultPresenter presenter = CalculatorResultPresenterFactory.newInstance();
        CalculatorResultPresenterInjector.injectRouter(presenter, calculator);
        presenter.attachView(new ResultView() {
            public void showResult(RiskResult result) {
                shown.add(result.firstValue() + " " + result.secondValue() + " " + result.thirdValue() + " " + result.fourthValue());
            }

            public void navigateBack() {
                shown.add("back");
            }
        });
        presenter.reset();
        // After reset, the result is second to last and the back navigation is last, so the result
        // is shown first.
        assertEquals("4 wysokie 41 34", shown.get(shown.size() - 2));
        assertEquals("back", shown.get(shown.size() - 1));
    }

    @Test
    public void scoresBandIntoLowIntermediateAndHighAndAChangedAnswerReplacesTheOldOne() {
        Calculator none = new Calculator();
        // Index 0 counts nothing, giving a total of 0 and the low group.
        none.setOption(R.layout.fragment_calculator_16, 0);
        assertEquals("0 niskie 14 71", result(none));
        Calculator two = new Calculator();
        // One answer at index 1 already gives 2, so a single step can be worth two points.
        two.setOption(R.layout.fragment_calculator_12, 1);
        assertEquals("2 pośrednie 21 60", result(two));
        // Step 9 at index 1 adds 1, and a total of 3 already reaches the high group, with the same
        // values as a total of 4.
        two.setOption(R.layout.fragment_calculator_9, 1);
        assertEquals("3 wysokie 41 34", result(two));
        // Setting step 12 back to index 0 removes its 2 points instead of adding, which leaves 1
        // and is still intermediate.
        two.setOption(R.layout.fragment_calculator_12, 0);
        assertEquals("1 pośrednie 21 60", result(two));
        answer(R.layout.fragment_calculator_2, "OPTION_UNCHECKED");
        assertTrue(shown.contains("checked false"));
    }
}
