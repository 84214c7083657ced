/*
 * Opens four more calculators in Robolectric and drives each through its full cycle: answering,
 * calculating, the result text, analytics logging, editing after a result and the resetting second
 * tap. The activity itself is kept, so views, dialogs and the hosted fragment can all be reached.
 * Every action idles the main looper, so posted UI work is done before an assertion runs. Both the
 * IO and the Android main-thread schedulers are replaced with trampoline, so Rx work runs at once
 * on the test thread. result and dialogMessage return null for a hidden panel or for a missing or
 * dismissed dialog, which lets the tests assert absence with assertNull.
 */
package calculatorfragments;

import app.analytics.AnalyticsRecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import app.config.FifthValueOption;
import app.config.FirstValueOption;
import app.config.FourthValueOption;
import app.config.PlasmicData;
import app.config.SecondValueOption;
import app.config.SeventhValueOption;
import app.config.SixthValueOption;
import app.config.ThirdValueOption;
import app.scoring.PlasmicPresenter;
import app.scoring.TtpRiskFragment;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.Collections;
import model.CalculatorType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import pl.droidsonroids.hematoonkologia.R;
import pl.droidsonroids.hematoonkologia.screen.calculator.activity.CalculatorActivity;

/** BRINOREX (EUTOS), IPSS, PLASMIC and creatinine clearance, opened as the calculator list opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnalyticsRecorder.class)
public class ScoreScreensTest {

    /**
     * Set by open; every other helper reads views through it, so open must be the first call of a
     * test.
     */
    private CalculatorActivity activity;

    @Before
    public void runOnTheCallingThread() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Static event list shared by all tests; cleared so each test counts only its own events.
        AnalyticsRecorder.events.clear();
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private void open(CalculatorType type) {
        activity = Robolectric.buildActivity(CalculatorActivity.class,
                CalculatorActivity.Launcher.createIntent(RuntimeEnvironment.getApplication(), type)).setup().get();
        idle();
    }

    private static void idle() {
        // Runs every task queued on the main looper, including those posted by text watchers and
        // click handlers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private EditText field(int id) {
        // Input widgets hold their EditText under R.id.input, so a lookup goes through the
        // widget's id first.
        return view(id).findViewById(R.id.input);
    }

    private void type(int id, String text) {
        field(id).setText(text);
        idle();
    }

    private void tap(int id) {
        view(id).performClick();
        idle();
    }

    private void pick(int group, int option) {
        view(group).findViewById(option).performClick();
        idle();
    }

    private boolean checked(int group, int option) {
        return ((CompoundButton) view(group).findViewById(option)).isChecked();
    }

    /** The result text, or null while its panel is hidden. */
    private String result(int panel, int text) {
        return view(panel).getVisibility() == View.VISIBLE ? ((TextView) view(text)).getText().toString() : null;
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog keeps returning the last dialog even after it is dismissed, so isShowing
        // decides whether a message is returned.
        return dialog == null || !dialog.isShowing() ? null
                : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void brinorexComputesTheEutosScoreAnEditHidesItAndTheSecondTapClears() {
        open(CalculatorType.BRINOREX);
        type(R.id.basophilisEditText, "5");
        // One filled field is not enough; the button enables only when both are filled.
        assertFalse(view(R.id.brinorexCalculateButton).isEnabled());
        type(R.id.spleenSizeEditText, "13");
        assertTrue(view(R.id.brinorexCalculateButton).isEnabled());
        tap(R.id.brinorexCalculateButton);
        // The numbers fit 7 × basophils + 4 × spleen size: 35 + 52 = 87.0, which is still the low
        // band.
        assertEquals("Wynik EUTOS: 87.0 – niskie ryzyko", result(R.id.brinorexResultLayout, R.id.brinorexResultText));
        assertEquals(Collections.singletonList("CALCULATE_CLICKED BrinorexFormFragment"), AnalyticsRecorder.events);

        // An edit hides the result, and the button calculates again.
        type(R.id.spleenSizeEditText, "14");
        // Any edit after a result hides it without a tap, and the button goes back to calculating.
        assertNull(result(R.id.brinorexResultLayout, R.id.brinorexResultText));
        tap(R.id.brinorexCalculateButton);
        // 35 + 4 × 14 = 91.0, which falls in the high band.
        assertEquals("Wynik EUTOS: 91.0 – wysokie ryzyko", result(R.id.brinorexResultLayout, R.id.brinorexResultText));

        // With a result shown this tap resets: it hides the result, empties both fields and
        // disables the button.
        tap(R.id.brinorexCalculateButton);
        assertNull(result(R.id.brinorexResultLayout, R.id.brinorexResultText));
        assertEquals("", field(R.id.basophilisEditText).getText().toString());
        assertEquals("", field(R.id.spleenSizeEditText).getText().toString());
        assertFalse(view(R.id.brinorexCalculateButton).isEnabled());
        // Two calculations were logged; the resetting tap adds no event.
        assertEquals(2, AnalyticsRecorder.events.size());
    }

    @Test
    public void ipssSumsTheThreeGroupsInfoPanelsOpenAndCloseAndTheSecondTapClears() {
        open(CalculatorType.IPSS);
        pick(R.id.blastsRadioGroup, R.id.option2);
        pick(R.id.karyotypeRadioGroup, R.id.option3);
        // With two of three groups answered, the button stays disabled.
        assertFalse(view(R.id.ipssButton).isEnabled());
        pick(R.id.cytopeniaRadioGroup, R.id.option2);
        assertTrue(view(R.id.ipssButton).isEnabled());
        tap(R.id.ipssButton);
        assertEquals("Wynik IPSS: 2.0 – ryzyko pośrednie 2", result(R.id.ipssResultLayout, R.id.ipssResultText));
        assertEquals(Collections.singletonList("CALCULATE_CLICKED IpssFragment"), AnalyticsRecorder.events);

        // Each pair is a question group and the info panel that the group's icon opens.
        int[][] panels = {{R.id.karyotypeRadioGroup, R.id.karyotypeInfoLayout}, {R.id.cytopeniaRadioGroup, R.id.cytopeniaInfoLayout}};
        for (int[] panel : panels) {
            // No idle here: the panel is expected to be visible as soon as the icon is clicked.
            view(panel[0]).findViewById(R.id.infoIcon).performClick();
            assertEquals(View.VISIBLE, view(panel[1]).getVisibility());
            // Tapping the panel itself closes it.
            tap(panel[1]);
            assertEquals(View.GONE, view(panel[1]).getVisibility());
        }
        // The karyotype info text is filled in, starting with its first category label.
        assertTrue(((TextView) view(R.id.karyotypeInfo1)).getText().toString().startsWith("Dobry:"));

        tap(R.id.ipssButton);
        assertNull(result(R.id.ipssResultLayout, R.id.ipssResultText));
        // Reset unchecks the chosen options, so neither second option stays checked and the button
        // is disabled again.
        assertFalse(checked(R.id.blastsRadioGroup, R.id.option2) || checked(R.id.cytopeniaRadioGroup, R.id.option2));
        assertFalse(view(R.id.ipssButton).isEnabled());
    }

    @Test
    public void plasmicScoresEachRiskWithItsIllustrationDialogAndAResetRestoresTheShownDefaults() {
        open(CalculatorType.PLASMIC);
        // The defaults are checked on opening (score 2), so the button is enabled at once.
        assertTrue(view(R.id.calculate).isEnabled());
        tap(R.id.plasmic_view_illustration);
        // Before any result exists, the illustration link opens no dialog.
        assertNull(dialogMessage());
        // After tapping the overlay and then the info panel, both end up hidden.
        tap(R.id.overlay);
        tap(R.id.info_panel);
        assertEquals(View.GONE, view(R.id.overlay).getVisibility());
        assertEquals(View.GONE, view(R.id.info_panel).getVisibility());
        pick(R.id.rg_question_1, R.id.option2);
        // Switching questions 1 and 2 to the second option adds one point each, taking the score
        // from 2 to 4.
        pick(R.id.rg_question_2, R.id.option2);
        tap(R.id.calculate);
        assertEquals("Wynik PLASMIC: 4 – niskie ryzyko", result(R.id.risk_result_container, R.id.risk_result));
        tap(R.id.plasmic_view_illustration);
        // The dialog shows the text for the band of the last result, here the low band.
        assertTrue(dialogMessage().startsWith("Niskie ryzyko TTP (0-4%)"));
        // Dismissed so that the next check sees only the dialog opened afterwards.
        ShadowDialog.getLatestDialog().dismiss();

        pick(R.id.rg_question_5, R.id.option2);
        // Changing an answer after a result hides the result.
        assertNull(result(R.id.risk_result_container, R.id.risk_result));
        tap(R.id.calculate);
        // Question 5 adds one point (4 to 5, the intermediate band); question 6 then gives 6, the
        // high band.
        assertEquals("Wynik PLASMIC: 5 – pośrednie ryzyko", result(R.id.risk_result_container, R.id.risk_result));
        tap(R.id.plasmic_view_illustration);
        assertTrue(dialogMessage().startsWith("Pośrednie ryzyko TTP (5-25%)"));

        pick(R.id.rg_question_6, R.id.option2);
        tap(R.id.calculate);
        assertEquals("Wynik PLASMIC: 6 – wysokie ryzyko", result(R.id.risk_result_container, R.id.risk_result));
        tap(R.id.plasmic_view_illustration);
        assertTrue(dialogMessage().startsWith("Wysokie ryzyko TTP (60-80%)"));
        // One event per calculation, three in all.
        assertEquals(Collections.nCopies(3, "CALCULATE_CLICKED TtpRiskFragment"), AnalyticsRecorder.events);

        // With a result shown, this tap resets instead of calculating.
        tap(R.id.calculate);
        assertNull(result(R.id.risk_result_container, R.id.risk_result));
        // Reset restores the defaults that were checked on opening, not an empty form.
        assertTrue(checked(R.id.rg_question_1, R.id.option1) && checked(R.id.rg_question_3, R.id.option2));
        TtpRiskFragment fragment = (TtpRiskFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screen_container);
        // The presenter state holds the same defaults: only the third and seventh answers are
        // OPTION_2, two answers that match the opening score of 2 at one point each.
        assertEquals(new PlasmicData(FirstValueOption.OPTION_1, SecondValueOption.OPTION_1, ThirdValueOption.OPTION_2,
                FourthValueOption.OPTION_1, FifthValueOption.OPTION_1, SixthValueOption.OPTION_1,
                SeventhValueOption.OPTION_2), ((PlasmicPresenter) fragment.getPresenter()).getState());
    }

    /**
     * Fills the three number fields, checks that the button is still disabled, then picks the sex,
     * which is the last answer and enables the button, and calculates.
     */
    private void fillInGfr(String creatinine) {
        type(R.id.creatinineInput, creatinine);
        type(R.id.bodyWeightInput, "72");
        type(R.id.ageInput, "40");
        assertFalse(view(R.id.calculateButton).isEnabled());
        pick(R.id.sexRadioGroup, R.id.option2);
        assertTrue(view(R.id.calculateButton).isEnabled());
        tap(R.id.calculateButton);
    }

    private String creatinineUnit() {
        // Unit label shown inside the creatinine widget; it follows the unit chosen with the unit
        // toggles.
        return ((TextView) view(R.id.creatinineInput).findViewById(R.id.unitText)).getText().toString();
    }

    @Test
    public void gfrReadsCreatinineInTheChosenUnitBeforeAndAfterAReset() {
        open(CalculatorType.GFR);
        assertEquals("mg/dl", creatinineUnit());
        // Choosing micromoles changes the label and shows the millimoles indicator.
        tap(R.id.millimolesText);
        assertEquals("µmol/l", creatinineUnit());
        assertEquals(View.VISIBLE, view(R.id.millimolesIndicator).getVisibility());
        // 88.4 µmol/l = 1 mg/dl: (140 - 40) * 72 / (72 * 1) = 100 ml/min.
        fillInGfr("88.4");
        assertEquals("100.0 ml/min", result(R.id.resultLayout, R.id.resultText));
        assertEquals(Collections.singletonList("CALCULATE_CLICKED GfrFragment"), AnalyticsRecorder.events);

        // Reset empties the creatinine field but keeps the chosen unit, so the second fill is read
        // in µmol/l again.
        tap(R.id.calculateButton);
        assertNull(result(R.id.resultLayout, R.id.resultText));
        assertEquals("", field(R.id.creatinineInput).getText().toString());
        assertEquals("µmol/l", creatinineUnit());
        fillInGfr("88.4");
        assertEquals("100.0 ml/min", result(R.id.resultLayout, R.id.resultText));
    }

    @Test
    public void gfrFlagsANonPositiveWeightAndAUnitChangeDropsTheCreatinineAndTheResult() {
        open(CalculatorType.GFR);
        type(R.id.bodyWeightInput, "0");
        // A weight of zero marks the field as activated; typing 72 inside fillInGfr clears the
        // mark.
        assertTrue(field(R.id.bodyWeightInput).isActivated());
        // In mg/dl a creatinine of 1 gives the same 100 ml/min as 88.4 µmol/l.
        fillInGfr("1");
        assertFalse(field(R.id.bodyWeightInput).isActivated());
        assertEquals("100.0 ml/min", result(R.id.resultLayout, R.id.resultText));

        // A unit change drops the typed creatinine and the result, and with creatinine missing the
        // button is disabled.
        tap(R.id.millimolesText);
        assertNull(result(R.id.resultLayout, R.id.resultText));
        assertEquals("", field(R.id.creatinineInput).getText().toString());
        assertFalse(view(R.id.calculateButton).isEnabled());
        tap(R.id.milligramsText);
        assertEquals("mg/dl", creatinineUnit());
    }
}
