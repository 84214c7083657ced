/*
 * Opens each calculator screen in Robolectric through the same launch intent the app uses, then
 * fills its fields, taps the ZalvaVio button and reads the views back. Every helper idles the main
 * looper after acting, because only the IO scheduler is made synchronous and results still arrive
 * through posted main-thread work. assertCalculatesThenClears holds the shared two-tap cycle: a
 * first tap shows the result and switches the button to RESET, and a second hides it, disables the
 * button and returns it to CALCULATE. AnalyticsRecorder is installed as a shadow and its static
 * event list is cleared before each test, so logged calculations can be counted.
 */
package calculatorfragments;

import app.analytics.AnalyticsRecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Collections;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import model.CalculatorType;
import pl.droidsonroids.hematoonkologia.R;
import pl.droidsonroids.hematoonkologia.screen.calculator.activity.CalculatorActivity;
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;
import res.ViewIds;

/**
 * Each calculator opened as the calculator list opens it, filled in as a user does: the button
 * waits for the last answer, a tap shows the result and turns it into reset, the next tap clears.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnalyticsRecorder.class)
public class CalculatorScreensTest {

    /**
     * Screen container of the current activity; every lookup goes through it, so open must run
     * first.
     */
    private View root;

    @Before
    public void calculateOnTheTestThread() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The event list is static and would otherwise keep events from earlier tests.
        AnalyticsRecorder.events.clear();
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    private void open(CalculatorType type) {
        // setup() takes the activity through create, start and resume, so the calculator fragment
        // is attached before the container is searched.
        root = Robolectric.buildActivity(CalculatorActivity.class,
                CalculatorActivity.Launcher.createIntent(RuntimeEnvironment.getApplication(), type)).setup().get()
                .findViewById(R.id.screen_container);
        ShadowLooper.idleMainLooper();
    }

    private void pick(int group, int option) { root.findViewById(group).findViewById(option).performClick(); ShadowLooper.idleMainLooper(); }
    /**
     * Input widgets wrap their EditText under R.id.input, so the text goes to that inner field.
     */
    private void type(int field, String text) { ((EditText) root.findViewById(field).findViewById(R.id.input)).setText(text); ShadowLooper.idleMainLooper(); }
    private void click(int button) { root.findViewById(button).performClick(); ShadowLooper.idleMainLooper(); }
    private boolean enabled(int button) { return root.findViewById(button).isEnabled(); }
    private ZalvaVio.ButtonState state(int button) { return ((ZalvaVio) root.findViewById(button)).getState(); }
    private String text(int view) { return ((TextView) root.findViewById(view)).getText().toString(); }
    private boolean shown(int view) { return root.findViewById(view).getVisibility() == View.VISIBLE; }

    private void assertCalculatesThenClears(int button, int resultLayout, int resultText, String result) {
        // The last answer must already have enabled the button; a disabled button ignores the
        // click and the result checks would fail.
        assertTrue(enabled(button));
        click(button);
        assertTrue(shown(resultLayout));
        assertEquals(result, text(resultText));
        assertEquals(ZalvaVio.ButtonState.RESET, state(button));
        click(button);
        assertFalse(shown(resultLayout));
        assertFalse(enabled(button));
        assertEquals(ZalvaVio.ButtonState.CALCULATE, state(button));
    }

    @Test
    public void durieSalmonGivesStageAndSubgroupAndLogsTheCalculation() {
        open(CalculatorType.DURIE_SALMON);
        // The button stays disabled until every group is answered, whatever the order; here group
        // B is answered last.
        assertFalse(enabled(ViewIds.durieSalmonButton));
        pick(ViewIds.durieSalmonOptionDGroup, R.id.option2);
        pick(ViewIds.durieSalmonOptionAGroup, R.id.option1);
        pick(ViewIds.durieSalmonOptionFGroup, R.id.option1);
        pick(ViewIds.durieSalmonOptionCGroup, R.id.option1);
        pick(ViewIds.durieSalmonOptionEGroup, R.id.option1);
        assertFalse(enabled(ViewIds.durieSalmonButton));
        pick(ViewIds.durieSalmonOptionBGroup, R.id.option2);
        // Answering records no analytics event; only a calculation does.
        assertTrue(AnalyticsRecorder.events.isEmpty());
        assertCalculatesThenClears(ViewIds.durieSalmonButton, ViewIds.durieSalmonResultLayout, ViewIds.durieSalmonResultText, "Stadium II, Podgrupa B");
        // One event only, from the first tap; the resetting tap logs nothing.
        assertEquals(Collections.singletonList("CALCULATE_CLICKED CalculatorFragment"), AnalyticsRecorder.events);
    }

    @Test
    public void mipiGivesScoreAndRisk() {
        open(CalculatorType.MIPI);
        type(ViewIds.mipiAgeInput, "60");
        type(ViewIds.mipiLdhActivityInput, "400");
        type(ViewIds.mipiLdhInput, "200");
        pick(ViewIds.mipiEcogGroup, R.id.option2);
        assertFalse(enabled(ViewIds.mipiCalculateButton));
        // With these inputs the terms are 2.121 + 0.6978 + 0.4115 + 3.7572 = 6.9875, shown rounded
        // as 6.99 in the high band.
        type(ViewIds.mipiWbcInput, "10000");
        // 0.03535 * 60 + 0.6978 + 1.367 * log10(400 / 200) + 0.9393 * log10(10000)
        assertCalculatesThenClears(ViewIds.mipiCalculateButton, ViewIds.mipiResultLayout, ViewIds.mipiResultText, "Wynik MIPI: 6.99 – wysokie ryzyko");
        // The reset tap inside the helper also empties the typed fields.
        assertEquals("", ((EditText) root.findViewById(ViewIds.mipiAgeInput).findViewById(R.id.input)).getText().toString());
    }

    @Test
    public void nortavelGivesTheRiskOfTheFactorsPresent() {
        open(CalculatorType.NORTAVEL);
        // Two groups take the second option, the same two-answer count as the MEDIUM case in the
        // presenter test, giving the intermediate text.
        pick(ViewIds.ageRadioGroup, R.id.option2);
        pick(ViewIds.nodesRadioGroup, R.id.option2);
        pick(ViewIds.advancementRadioGroup, R.id.option1);
        pick(ViewIds.hemoglobinRadioGroup, R.id.option1);
        assertFalse(enabled(ViewIds.nortavelButton));
        pick(ViewIds.ldhRadioGroup, R.id.option1);
        assertCalculatesThenClears(ViewIds.nortavelButton, ViewIds.nortavelResultLayout, ViewIds.nortavelResultText, "Pośrednie ryzyko");
    }

    @Test
    public void miralinGivesTheHasfordScoreAndBand() {
        open(CalculatorType.MIRALIN);
        type(ViewIds.spleenEditText, "2");
        type(ViewIds.blastsEditText, "1");
        pick(ViewIds.plateletsRadioGroup, R.id.option1);
        pick(ViewIds.ageRadioGroup, R.id.option1);
        pick(ViewIds.eosinophilsRadioGroup, R.id.option1);
        assertFalse(enabled(ViewIds.miralinCalculateButton));
        // Basophils is the last answer, so the button enables only here; the expected score is 84
        // + 58.4 = 142.4, displayed as the whole number 142.
        pick(ViewIds.basophilsRadioGroup, R.id.option1);
        // (0.042 * 2 + 0.0584 * 1) * 1000
        assertCalculatesThenClears(ViewIds.miralinCalculateButton, ViewIds.miralinResultLayout, ViewIds.miralinResultText, "Niskie ryzyko (wynik 142)");
    }

    @Test
    public void changingAnAnswerAfterAResultDiscardsIt() {
        open(CalculatorType.MIPI);
        type(ViewIds.mipiAgeInput, "60");
        type(ViewIds.mipiLdhActivityInput, "400");
        type(ViewIds.mipiLdhInput, "200");
        pick(ViewIds.mipiEcogGroup, R.id.option2);
        type(ViewIds.mipiWbcInput, "10000");
        click(ViewIds.mipiCalculateButton);
        // an emptied field counts as unanswered
        type(ViewIds.mipiWbcInput, "");
        // Emptying a field after a result hides the result and disables the button at once,
        // without a reset tap.
        assertFalse(shown(ViewIds.mipiResultLayout));
        assertFalse(enabled(ViewIds.mipiCalculateButton));
        type(ViewIds.mipiWbcInput, "1000");
        // Refilling the field brings the button back to CALCULATE, not RESET, so the next tap
        // calculates.
        assertEquals(ZalvaVio.ButtonState.CALCULATE, state(ViewIds.mipiCalculateButton));
        click(ViewIds.mipiCalculateButton);
        // Only the WBC term changes: 0.9393 × log10(1000) = 2.8179, and 3.2303 + 2.8179 = 6.0482,
        // shown as 6.05 in the intermediate band.
        assertEquals("Wynik MIPI: 6.05 – pośrednie ryzyko", text(ViewIds.mipiResultText));
    }
}
