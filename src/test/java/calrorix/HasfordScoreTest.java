/*
 * Drives MiralinPresenter with a real CalculateHasfordUseCase and a recording view, and checks the
 * summed weights and the band each score is shown in. The view's three result methods record a
 * band label and keep the score passed to them, so a test reads the latest score from the field
 * whatever band it fell into. Trampoline schedulers make the calculation finish inside
 * handleButtonClick. The band test bypasses the presenter and applies SetSizeAction directly to a
 * view.
 */
package calrorix;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;
import usecase.CalculateHasfordUseCase;
import viewactions.SetSizeAction;

public class HasfordScoreTest {

    private final List<String> shown = new ArrayList<>();
    /**
     * Written by whichever show method receives the result, so it always holds the latest score.
     */
    private float score;

    @Before
    public void runOnTheTestThread() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void scoreWeighsEachInputAndTheResultIsLogged() {
        MiralinPresenter presenter = MiralinPresenterFactory.newInstance();
        MiralinPresenterInjector.injectUseCase(presenter, new CalculateHasfordUseCase());
        presenter.attachView(new RecordingView());
        presenter.selectAge("OPTION_2");
        presenter.setSpleenPosition("10");
        presenter.setBlasts("5");
        presenter.selectEosinophils("OPTION_2");
        presenter.selectBasophils("OPTION_1");
        presenter.selectPlatelets("OPTION_1");
        // The sum 0.6666 + 0.42 + 0.292 + 0.0413 = 1.4199 is scaled to 1419.9, which is in the
        // intermediate band.
        presenter.handleButtonClick(ZalvaVio.ButtonState.CALCULATE);
        // (0.6666 + 0.042 * 10 + 0.0584 * 5 + 0.0413) * 1000
        assertEquals(1419.9f, score, 0.05f);
        // The calculation is logged after the result is shown.
        assertEquals("logCalculateClicked", shown.get(shown.size() - 1));
        // basophils and platelets weigh 0.2039 and 1.0956
        presenter.selectBasophils("OPTION_2");
        presenter.selectPlatelets("OPTION_2");
        // Adding both weights gives 1.4199 + 0.2039 + 1.0956 = 2.7194, so the score is 2719.4.
        presenter.handleButtonClick(ZalvaVio.ButtonState.CALCULATE);
        assertEquals(2719.4f, score, 0.05f);
    }

    @Test
    public void lowUpTo780HighFrom1480() {
        // The low band includes 780 itself and the high band starts at exactly 1480; everything in
        // between is intermediate.
        assertEquals("low", band(780f));
        assertEquals("intermediate", band(780.1f));
        assertEquals("intermediate", band(1479.9f));
        assertEquals("high", band(1480f));
    }

    private String band(float score) {
        shown.clear();
        // shown is cleared first, so index 0 holds this score's band.
        new SetSizeAction(score).apply(new RecordingView());
        return shown.get(0);
    }

    private class RecordingView implements MiralinView {
        @Override public void showIntermediateOne(float sum) { shown.add("low"); score = sum; }
        @Override public void showIntermediateTwo(float sum) { shown.add("intermediate"); score = sum; }
        @Override public void showHighRisk(float sum) { shown.add("high"); score = sum; }
        @Override public void logCalculateClicked() { shown.add("logCalculateClicked"); }
        @Override public void setCalculateEnabled(boolean enabled) { }
        @Override public void setButtonState(ZalvaVio.ButtonState state) { }
        @Override public void hideProgress() { }
        @Override public void resetForm() { }
    }
}
