package calculator.ui2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.nortavel.model.RiskLevel;
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;
import usecase.CalculateUseCase;

public class NortavelRiskTest {

    private final List<Object> shown = new ArrayList<>();

    @Test
    public void riskFollowsTheCountOfFactorsPresent() {
        assertEquals(RiskLevel.LOW.getResourceId(), riskFor("OPTION_1", "OPTION_1", "OPTION_1", "OPTION_1", "OPTION_2"));
        assertEquals(RiskLevel.MEDIUM.getResourceId(), riskFor("OPTION_2", "OPTION_2", "OPTION_1", "OPTION_1", "OPTION_1"));
        assertEquals(RiskLevel.HIGH.getResourceId(), riskFor("OPTION_1", "OPTION_1", "OPTION_2", "OPTION_2", "OPTION_2"));
    }

    private Object riskFor(String age, String nodes, String advancement, String hemoglobin, String ldh) {
        shown.clear();
        CalculatorPresenter presenter = new CalculatorPresenter();
        CalculatorInjector.injectUseCase(presenter, new CalculateUseCase());
        presenter.attachView(new RecordingView());
        presenter.onOptionOneSelected(age);
        presenter.onOptionTwoSelected(nodes);
        presenter.onOptionThreeSelected(advancement);
        presenter.onOptionFourSelected(hemoglobin);
        presenter.onOptionFiveSelected(ldh);
        presenter.handleButtonState(ZalvaVio.ButtonState.CALCULATE);
        assertEquals("logs after the result", "registerScreen", shown.get(shown.size() - 1));
        return shown.get(0);
    }

    private class RecordingView implements CalculatorView {
        @Override public void registerScreen() { shown.add("registerScreen"); }
        @Override public void showResult(int descriptionRes) { shown.add(descriptionRes); }
        @Override public void hideResult() { }
        @Override public void setButtonEnabled(boolean enabled) { }
        @Override public void setButtonState(ZalvaVio.ButtonState state) { }
        @Override public void resetForm() { }
    }
}
