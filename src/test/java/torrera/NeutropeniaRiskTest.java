/*
 * Drives the neutropenia risk flow through its presenters, using hand-written views that record
 * each call as text in shown. The schema step reports a result and a button state for the chosen
 * schema. On a button click it logs the click and then either navigates back or goes on to the
 * factors. The factor step and the short-question step both end in a FactorData whose
 * isHigherThanTwenty is asserted. A view is attached before any event is sent.
 */
package torrera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import app.result.ResultPresenter;
import app.result.ResultPresenterFactory;
import app.result.ResultPresenterInjector;
import app.result.ResultView;
import app.result.usecase.ResultUseCaseFactory;
import app.torrera.TorreraRiskPresenterFactory;
import app.torrera.TorreraRiskPresenterInjector;
import app.torrera.usecase.TorreraRiskUseCase;
import model.FactorData;
import org.junit.Test;
import pl.droidsonroids.hematoonkologia.domain.model.RiskSchema;
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;
import torrera.ui.TorreraRiskPresenter;
import torrera.ui.TorreraRiskView;

public class NeutropeniaRiskTest {

    /**
     * Shared by both recording views. It is cleared between scenarios because each assertion
     * compares the full sequence of calls.
     */
    private final List<String> shown = new ArrayList<>();
    /**
     * The last FactorData the factor step's view received, set by the lambda in factorStep.
     */
    private FactorData factors;

    private TorreraRiskPresenter schemaStep() {
        TorreraRiskPresenter presenter = TorreraRiskPresenterFactory.newInstance();
        // The use case is injected before attachView, so the presenter has it before any view call
        // or event.
        TorreraRiskPresenterInjector.injectUseCase(presenter, new TorreraRiskUseCase());
        presenter.attachView(new TorreraRiskView() {
            public void setNextEnabled(boolean enabled) { shown.add("enabled " + enabled); }
            public void setButtonState(ZalvaVio.ButtonState state) { shown.add("state " + state); }
            public void showHigherThanTwentyResult() { shown.add("above 20%"); }
            public void showFactorsDecideResult() { shown.add("factors decide"); }
            public void hideHigherThanTwentyText() { shown.add("hide above 20%"); }
            public void navigateToResult() { shown.add("factors"); }
            public void navigateBack() { shown.add("back"); }
            public void logCalculateClicked() { shown.add("logged"); }
        });
        return presenter;
    }

    /**
     * The factor step's view has a single method, so a lambda serves as the view and stores what
     * the presenter hands it.
     */
    private V4.TorreraRiskPresenter factorStep() {
        V4.TorreraRiskPresenter presenter = new V4.TorreraRiskPresenter();
        presenter.attachView(factorHolder -> factors = factorHolder);
        return presenter;
    }

    @Test
    public void aSchemaAboveTwentyIsTheResultAndOneOfTenToTwentyLeavesItToThePatientsFactors() {
        TorreraRiskPresenter presenter = schemaStep();
        // A schema flagged true shows the above-20% result at once. Clicking with RESET then logs
        // the click, re-enables the button and sends the view back.
        presenter.onSchemaSelected(new RiskSchema("TAC", true));
        presenter.onButtonClicked(ZalvaVio.ButtonState.RESET);
        assertEquals("[above 20%, state RESET, logged, enabled true, back]", shown.toString());
        shown.clear();
        // A schema flagged false leaves the result to the factors: the above-20% text is hidden,
        // NEXT is set, and the click leads on to the factor step.
        presenter.onSchemaSelected(new RiskSchema("R-CHOP-21", false));
        presenter.onButtonClicked(ZalvaVio.ButtonState.NEXT);
        assertEquals("[factors decide, hide above 20%, state NEXT, logged, enabled true, factors]", shown.toString());

        V4.TorreraRiskPresenter factorsPresenter = factorStep();
        // One checked factor is enough here to make isHigherThanTwenty true.
        factorsPresenter.onFactorChanged(true);
        factorsPresenter.onNextClicked();
        assertTrue(factors.isHigherThanTwenty());
    }

    @Test
    public void theFirstFactorAloneRaisesTheRiskAndAnUncheckedFactorNoLongerCounts() {
        V4.TorreraRiskPresenter presenter = factorStep();
        // Checking and then unchecking a factor leaves it uncounted, so the result is false.
        // onFirstFactorChanged(true) alone then turns the result true, and onNextClicked can be
        // called again on the same presenter.
        presenter.onFactorChanged(true);
        presenter.onFactorChanged(false);
        presenter.onNextClicked();
        assertFalse(factors.isHigherThanTwenty());
        presenter.onFirstFactorChanged(true);
        presenter.onNextClicked();
        assertTrue(factors.isHigherThanTwenty());
    }

    @Test
    public void theShortQuestionEnablesNextOnAnAnswerAndGivesTheRiskOfIt() {
        // In the short question, any real answer enables next and OPTION_UNCHECKED disables it.
        // Each onNextClicked shows the result and resets the radio group.
        ResultPresenter presenter = ResultPresenterFactory.newInstance();
        ResultPresenterInjector.injectUseCase(presenter, ResultUseCaseFactory.newInstance());
        presenter.attachView(new ResultView() {
            public void setButtonEnabled(boolean isEnabled) { shown.add("enabled " + isEnabled); }
            public void resetRadioGroup() { shown.add("reset"); }
            public void showResult(FactorData data) { shown.add("above 20% " + data.isHigherThanTwenty()); }
        });
        // Trace: OPTION_1 gives "enabled true", then next shows false and resets. OPTION_UNCHECKED
        // gives "enabled false". OPTION_3 enables again, and next shows true and resets.
        presenter.onOptionSelected("OPTION_1");
        presenter.onNextClicked();
        presenter.onOptionSelected("OPTION_UNCHECKED");
        presenter.onOptionSelected("OPTION_3");
        presenter.onNextClicked();
        assertEquals("[enabled true, above 20% false, reset, enabled false, enabled true, above 20% true, reset]", shown.toString());
    }
}
