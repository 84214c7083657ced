/*
 * Drives the calculator presenter through its five option setters with a view that records what it
 * is shown, and checks which risk level comes out for a given set of answers. Each call to riskFor
 * builds a fresh presenter with a real CalculateUseCase, so no answer carries over between cases.
 * The shared list is cleared first and is filled only through the recording view. The Rx
 * schedulers are swapped for trampoline before each test, so the calculation finishes before the
 * assertions read the list.
 */
package calculator.ui2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.nortavel.model.RiskLevel;
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;
import usecase.CalculateUseCase;

public class NortavelRiskTest {

    /**
     * Filled by RecordingView in call order, so the result resource id lands first and the log
     * marker last.
     */
    private final List<Object> shown = new ArrayList<>();

    @Before
    public void runOnTheTestThread() {
        // Trampoline runs scheduled work on the calling thread, so both the IO and the main-thread
        // steps complete inside handleButtonState.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Reset so the replaced schedulers do not leak into other test classes.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void riskFollowsTheCountOfFactorsPresent() {
        // The three cases have one, two and three OPTION_2 answers, and expect LOW, MEDIUM and
        // HIGH in that order.
        assertEquals(RiskLevel.LOW.getResourceId(), riskFor("OPTION_1", "OPTION_1", "OPTION_1", "OPTION_1", "OPTION_2"));
        assertEquals(RiskLevel.MEDIUM.getResourceId(), riskFor("OPTION_2", "OPTION_2", "OPTION_1", "OPTION_1", "OPTION_1"));
        assertEquals(RiskLevel.HIGH.getResourceId(), riskFor("OPTION_1", "OPTION_1", "OPTION_2", "OPTION_2", "OPTION_2"));
    }

    private Object riskFor(String age, String nodes, String advancement, String hemoglobin, String ldh) {
        shown.clear();
        CalculatorPresenter presenter = CalculatorPresenterFactory.newInstance();
        CalculatorInjector.injectUseCase(presenter, new CalculateUseCase());
        presenter.attachView(new RecordingView());
        presenter.onOptionOneSelected(age);
        presenter.onOptionTwoSelected(nodes);
        presenter.onOptionThreeSelected(advancement);
        presenter.onOptionFourSelected(hemoglobin);
        presenter.onOptionFiveSelected(ldh);
        presenter.handleButtonState(ZalvaVio.ButtonState.CALCULATE);
        // The log marker must be the last entry, so logging happens after the result is shown; if
        // no result were shown, index 0 would hold the marker and the risk comparison would fail.
        assertEquals("logs after the result", "logCalculateClicked", shown.get(shown.size() - 1));
        return shown.get(0);
    }

    private class RecordingView implements CalculatorView {
        @Override public void logCalculateClicked() { shown.add("logCalculateClicked"); }
        @Override public void showResult(int descriptionRes) { shown.add(descriptionRes); }
        @Override public void hideResult() { }
        @Override public void setButtonEnabled(boolean enabled) { }
        @Override public void setButtonState(ZalvaVio.ButtonState state) { }
        @Override public void resetForm() { }
    }
}
