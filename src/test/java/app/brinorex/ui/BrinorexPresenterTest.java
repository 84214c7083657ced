/*
 * Drives BrinorexPresenter against a fake BrinorexView that records each call in order. The Rx
 * schedulers are swapped for trampoline, so work finishes before the next statement. The calculate
 * helper enters both inputs, checks that calculation was enabled, presses CALCULATE and returns
 * the result the view received.
 */
package app.brinorex.ui;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import app.ads.usecase.AdsUseCase;
import app.brinorex.model.BrinorexResult;
import app.brinorex.model.RiskLevel;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio.ButtonState;

public class BrinorexPresenterTest {

    /**
     * Plain calls are stored as text, while button states and results are stored as the objects
     * themselves, so assertions compare them with equals.
     */
    private final List<Object> calls = new ArrayList<>();

    private final BrinorexView view = new BrinorexView() {
        public void hideResult() { calls.add("hideResult"); }
        public void resetInputs() { calls.add("resetInputs"); }
        public void setButtonState(ButtonState state) { calls.add(state); }
        public void setCalculateEnabled(boolean enabled) { calls.add("enabled " + enabled); }
        public void logCalculateClicked() { calls.add("logged"); }
        public void showResult(BrinorexResult result) { calls.add(result); }
    };

    @Before
    public void runOnTheCallingThread() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The init handler covers AndroidSchedulers being loaded for the first time in this test;
        // the other handler covers every later lookup.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Resetting stops the trampoline from leaking into other test classes in the same JVM.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private BrinorexResult calculate(BrinorexPresenter presenter, String basophils, String spleenSize) {
        presenter.inputBasophilis(basophils);
        presenter.inputSpleenSize(spleenSize);
        assertEquals("enabled true", calls.get(calls.size() - 3));
        calls.clear();
        presenter.handleButtonState(ButtonState.CALCULATE);
        assertEquals(ButtonState.RESET, calls.get(0));
        assertEquals("logged", calls.get(2));
        return (BrinorexResult) calls.get(1);
    }

    @Test
    public void eutosScoreIsHighAbove87AndTheSecondTapClearsTheForm() {
        BrinorexPresenter presenter = PresenterProvider.createPresenter();
        PresenterInjector.injectCalculateUseCase(presenter, new AdsUseCase());
        presenter.attachView(view);

        // Basophils 5 and spleen 13 give exactly 87, which is still LOW, so that boundary value
        // belongs to the low band.
        assertEquals(new BrinorexResult(87f, RiskLevel.LOW), calculate(presenter, "5", "13"));
        calls.clear();
        presenter.handleButtonState(ButtonState.RESET);
        assertEquals("resetInputs", calls.get(0));
        assertEquals(ButtonState.CALCULATE, calls.get(calls.size() - 1));
        // After the reset only the spleen size is entered, and calculation stays disabled; the
        // helper then enters both fields again.
        presenter.inputSpleenSize("13.05");
        assertEquals("enabled false", calls.get(calls.size() - 3));
        // Raising the spleen to 13.05 lifts the score past 87, which gives HIGH.
        assertEquals(RiskLevel.HIGH, calculate(presenter, "5", "13.05").getRisk());
    }
}
