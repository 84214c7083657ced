/*
 * Runs the body surface area presenter under Robolectric with the real
 * CalculateBodySurfaceAreaUseCase and a RecordingView. The view lists result calls and keeps the
 * error and enabled flags as fields. The Rx io and main-thread schedulers become trampoline before
 * the view is attached, so a click's result arrives before the next statement. One test checks the
 * area and dose output, the other the height and weight limits behind the error flags and the
 * enabled state.
 */
package app.surfacearea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;
import usecase.CalculateBodySurfaceAreaUseCase;

@RunWith(RobolectricTestRunner.class)
public class BodySurfaceAreaPresenterTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh presenter and view.
     */
    private final CalculatorPresenter presenter = CalculatorPresenterFactory.newPresenter();
    private final RecordingView view = new RecordingView();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        CalculatorPresenterInjector.injectCalculateUseCase(presenter, new CalculateBodySurfaceAreaUseCase());
        // The view is attached after the schedulers change, so any work the attach starts already
        // uses the trampoline.
        presenter.attachView(view);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void areaIsMostellersAndTheDoseIsShownOnlyWhenADosePerSquareMetreIsEntered() {
        presenter.setHeight("160");
        presenter.setWeight("90");
        // Mosteller's formula gives sqrt(160 × 90 / 3600) = sqrt(4) = 2.0.
        presenter.onButtonClicked(ZalvaVio.ButtonState.CALCULATE);
        // 50 per square metre times an area of 2.0 gives the 100.0 dose on the second click; the
        // first click had no dose to show.
        presenter.setMedicineDose("50");
        presenter.onButtonClicked(ZalvaVio.ButtonState.CALCULATE);
        assertEquals(Arrays.asList("setup", "area 2.0", "logged", "area 2.0", "dose 100.0", "logged"), view.calls);
    }

    @Test
    public void heightMustBeOverNineteenAndWeightAboveZero() {
        presenter.setWeight("1");
        // Height 19 fails and 20 passes, while a weight of 1 is accepted.
        presenter.setHeight("19");
        assertTrue(view.heightError);
        assertFalse(view.enabled);
        presenter.setHeight("20");
        assertFalse(view.heightError);
        assertTrue(view.enabled);
        // Weight 0 fails and turns calculation off, even though the height is valid.
        presenter.setWeight("0");
        assertTrue(view.weightError);
        assertFalse(view.enabled);
    }

    /**
     * hideResults, resetInputs and setButtonState record nothing, so calls holds only setup,
     * results and logging.
     */
    private static final class RecordingView implements PririLixAreaView {
        final List<String> calls = new ArrayList<>();
        boolean enabled;
        boolean heightError;
        boolean weightError;

        @Override
        public void showResult(float area) {
            calls.add("area " + area);
        }

        @Override
        public void hideResults() {
        }

        @Override
        public void resetInputs() {
        }

        @Override
        public void setWeightError(boolean hasError) {
            weightError = hasError;
        }

        @Override
        public void showDoseResult(Float medicineDose) {
            calls.add("dose " + medicineDose);
        }

        @Override
        public void setHeightError(boolean hasError) {
            heightError = hasError;
        }

        @Override
        public void logCalculateClicked() {
            calls.add("logged");
        }

        @Override
        public void setCalculateEnabled(boolean isEnabled) {
            enabled = isEnabled;
        }

        @Override
        public void setButtonState(ZalvaVio.ButtonState state) {
        }

        @Override
        public void setupViews() {
            calls.add("setup");
        }
    }
}
