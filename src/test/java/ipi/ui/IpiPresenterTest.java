/*
 * Tests IpiPresenter with a real SyrizoDataUseCase and a view that records its calls in order,
 * under Robolectric so Android resource ids resolve. JUnit makes a new test instance for each
 * test, so each test gets a fresh presenter and view; setUp injects the use case and attaches the
 * view. The enable flag and the call list show when the button becomes usable, whether the
 * out-of-node question is shown or hidden, and that the result comes before logging.
 */
package ipi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.usecase.SyrizoDataUseCase;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pl.droidsonroids.hematoonkologia.R;
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

@RunWith(RobolectricTestRunner.class)
public class IpiPresenterTest {

    private final IpiPresenter presenter = IpiPresenterBase.createPresenter();
    private final RecordingView view = new RecordingView();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // With both schedulers on trampoline, the result reaches the view before handleButtonState
        // returns.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        IpiPresenterInjector.injectCalculateUseCase(presenter, new SyrizoDataUseCase());
        presenter.attachView(view);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void olderPatientIsAskedAboutOutOfNodeSitesBeforeTheResultIsShownAndLogged() {
        presenter.updateAge("OPTION_2");
        presenter.updateEcog("OPTION_2");
        presenter.updateLdhActivity("OPTION_1");
        presenter.updateLdh("OPTION_1");
        // With age OPTION_2 the first four answers are not enough; the button waits for the WBC
        // answer.
        assertFalse(view.enabled);
        presenter.updateWbc("OPTION_2");
        assertTrue(view.enabled);
        presenter.handleButtonState(ZalvaVio.ButtonState.CALCULATE);
        // The out-of-node layout is shown before the result, and logging comes last.
        assertEquals(Arrays.asList("showOutOfNode", "result " + R.string.ipi_medium_high, "logged"), view.calls);
    }

    @Test
    public void youngerPatientSkipsTheOutOfNodeQuestion() {
        presenter.updateAge("OPTION_1");
        presenter.updateEcog("OPTION_1");
        presenter.updateLdhActivity("OPTION_1");
        presenter.updateLdh("OPTION_1");
        // With age OPTION_1 the four answers already enable the button, without any WBC answer.
        assertTrue(view.enabled);
        presenter.handleButtonState(ZalvaVio.ButtonState.CALCULATE);
        // Here the layout is hidden instead, and the result and the log follow in the same order.
        assertEquals(Arrays.asList("hideOutOfNode", "result " + R.string.ipi_low, "logged"), view.calls);
    }

    private static final class RecordingView implements IpiView {
        final List<String> calls = new ArrayList<>();
        /**
         * Last value passed to setCalculateEnabled; it stays false until the presenter first
         * enables the button.
         */
        boolean enabled;

        @Override
        public void logCalculateClicked() {
            calls.add("logged");
        }

        @Override
        public void hideIpiResult() {
        }

        @Override
        public void showOutOfNodeLymphomaLayout() {
            calls.add("showOutOfNode");
        }

        @Override
        public void hideOutOfNodeLymphomaLayout() {
            calls.add("hideOutOfNode");
        }

        @Override
        public void resetForm() {
            calls.add("reset");
        }

        @Override
        public void setCalculateEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public void setButtonState(ZalvaVio.ButtonState state) {
        }

        @Override
        public void showResult(int resultId) {
            calls.add("result " + resultId);
        }
    }
}
