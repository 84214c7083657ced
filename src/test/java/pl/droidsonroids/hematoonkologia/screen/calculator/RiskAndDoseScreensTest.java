/*
 * Opens CalculatorActivity for the IPI, BODY_SURFACE_AREA, NEUTROPENIA_RISK and QUESTIONNAIRE
 * types through its Launcher intent. Each test drives a screen with clicks, option picks and
 * typing, then checks visibility, enabled state, button state, result text or which fragment is
 * shown. setUp makes Rx io and main-thread work run on the calling thread and tearDown resets it;
 * every helper idles the main looper after acting. Together these let each assertion see the
 * screen after all work from the previous action has settled.
 */
package pl.droidsonroids.hematoonkologia.screen.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import model.CalculatorType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pl.droidsonroids.hematoonkologia.R;
import pl.droidsonroids.hematoonkologia.screen.calculator.activity.CalculatorActivity;
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

/** IPI, body surface area, neutropenia risk and the questionnaire, opened as the calculator list opens them. */
@RunWith(RobolectricTestRunner.class)
public class RiskAndDoseScreensTest {

    /**
     * Set by open(); every other helper reads it, so each test must call open() first.
     */
    private CalculatorActivity activity;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private void open(CalculatorType type) {
        activity = Robolectric.buildActivity(CalculatorActivity.class,
                CalculatorActivity.Launcher.createIntent(RuntimeEnvironment.getApplication(), type)).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Looks up the option inside its group, because groups reuse the same option ids such as
     * R.id.option1.
     */
    private void pick(int group, int option) {
        view(group).findViewById(option).performClick();
        idle();
    }

    private void type(int field, String text) {
        ((EditText) view(field).findViewById(R.id.input)).setText(text);
        idle();
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private String screen() {
        // Returns the full class name of the fragment in screen_container. The full name tells
        // apart fragments that share a simple name.
        return activity.getSupportFragmentManager().findFragmentById(R.id.screen_container).getClass().getName();
    }

    @Test
    public void ipiAsksAnOlderPatientAboutOutOfNodeSitesThenShowsTheRiskAndResets() {
        open(CalculatorType.IPI);
        // The out-of-node question starts hidden and appears only after the age group's option2 is
        // picked.
        assertEquals(View.GONE, view(R.id.outOfNodeLymphomaLayout).getVisibility());
        pick(R.id.ageRadioGroup, R.id.option2);
        pick(R.id.ecogRadioGroup, R.id.option2);
        pick(R.id.lymphomaAdvancementRadioGroup, R.id.option1);
        pick(R.id.ldhActivityRadioGroup, R.id.option1);
        assertEquals(View.VISIBLE, view(R.id.outOfNodeLymphomaLayout).getVisibility());
        // Calculate stays disabled while the visible out-of-node question is unanswered.
        assertFalse(view(R.id.ipiCalculate).isEnabled());
        pick(R.id.outOfNodeLymphomaRadioGroup, R.id.option2);
        click(R.id.ipiCalculate);
        assertEquals("Pośrednio wysokie ryzyko", text(R.id.ipiResultText));

        // A second click on calculate acts as a reset: it hides the result and the out-of-node
        // question and disables the button again.
        click(R.id.ipiCalculate);
        assertEquals(View.GONE, view(R.id.ipiResultLayout).getVisibility());
        assertEquals(View.GONE, view(R.id.outOfNodeLymphomaLayout).getVisibility());
        assertFalse(view(R.id.ipiCalculate).isEnabled());
    }

    @Test
    public void ipiDropsTheOutOfNodeAnswerForAYoungerPatientWhereAnyFactorMeansHighRisk() {
        open(CalculatorType.IPI);
        pick(R.id.ageRadioGroup, R.id.option2);
        pick(R.id.ecogRadioGroup, R.id.option2);
        pick(R.id.lymphomaAdvancementRadioGroup, R.id.option1);
        pick(R.id.ldhActivityRadioGroup, R.id.option1);
        pick(R.id.outOfNodeLymphomaRadioGroup, R.id.option2);
        // Switching age back to option1 hides the out-of-node question. The result is then
        // computed from the four remaining answers.
        pick(R.id.ageRadioGroup, R.id.option1);
        assertEquals(View.GONE, view(R.id.outOfNodeLymphomaLayout).getVisibility());
        click(R.id.ipiCalculate);
        assertEquals("Wysokie ryzyko", text(R.id.ipiResultText));

        // Choosing option2 again brings the question back, but calculate is disabled. This shows
        // the earlier answer was dropped, not just hidden.
        pick(R.id.ageRadioGroup, R.id.option2);
        assertEquals(View.VISIBLE, view(R.id.outOfNodeLymphomaLayout).getVisibility());
        assertFalse(view(R.id.ipiCalculate).isEnabled());
    }

    @Test
    public void bodySurfaceAreaShowsTheAreaAndTheDoseOnlyOnceADosePerSquareMetreIsEntered() {
        open(CalculatorType.BODY_SURFACE_AREA);
        // Calculate is disabled until both height and weight are entered.
        assertFalse(view(R.id.calculateButton).isEnabled());
        type(R.id.heightEditText, "160");
        type(R.id.bodyWeightEditText, "90");
        click(R.id.calculateButton);
        assertEquals("2.00 m²", text(R.id.resultTextView));
        // The dose row stays hidden because no dose per square metre was typed.
        assertEquals(View.GONE, view(R.id.doseResultLayout).getVisibility());

        // The second click resets the form: it hides the result and empties the height field, so
        // the values are typed again.
        click(R.id.calculateButton);
        assertEquals(View.GONE, view(R.id.resultLayout).getVisibility());
        assertEquals("", ((EditText) view(R.id.heightEditText).findViewById(R.id.input)).getText().toString());
        type(R.id.heightEditText, "160");
        type(R.id.bodyWeightEditText, "90");
        type(R.id.medicineDoseEditText, "50");
        click(R.id.calculateButton);
        // With the area at 2.00 m² from the same height and weight, a dose of 50 gives 2.00 × 50 =
        // 100.0 mg.
        assertEquals("100.0 mg", text(R.id.doseResultTextView));
    }

    @Test
    public void neutropeniaRiskIsTheSchemasAboveTwentyOrElseTheOneThePatientsFactorsGive() {
        open(CalculatorType.NEUTROPENIA_RISK);
        assertFalse(view(R.id.next_button).isEnabled());
        RecyclerView schemas = (RecyclerView) view(R.id.risk_recycler_view);
        // Schema rows are clicked through their view holders; position 0 is a schema whose risk is
        // above twenty.
        schemas.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals(View.VISIBLE, view(R.id.higherThanTwentyTextView).getVisibility());
        // For that schema the button turns into RESET, and next opens the fragment from the
        // torrera.ui package.
        assertEquals(ZalvaVio.ButtonState.RESET, ((ZalvaVio) view(R.id.next_button)).getState());
        click(R.id.next_button);
        assertEquals("torrera.ui.TorreraRiskFragment", screen());

        // Position 1 is a schema whose risk depends on the patient. It hides the above-twenty
        // text, and next leads to the V4 fragment instead.
        schemas.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("Ryzyko gorączki neutropenicznej zależy od czynników pacjenta", text(R.id.gradient_text_view));
        assertEquals(View.GONE, view(R.id.higherThanTwentyTextView).getVisibility());
        click(R.id.next_button);
        assertEquals("V4.TorreraRiskFragment", screen());
        click(R.id.next_button);
        assertEquals("Ryzyko gorączki neutropenicznej", text(R.id.factor_subtitle));
        // The result shows the intermediate risk with the factor boxes as the screen left them.
        assertEquals(activity.getString(R.string.factor_risk_intermediate), text(R.id.factor_result_text));

        // Back returns to the factor screen. Ticking the third box of the second factor group then
        // raises the result to high.
        activity.onBackPressed();
        idle();
        click(R.id.second_factor_check_box3);
        click(R.id.next_button);
        assertEquals(activity.getString(R.string.factor_risk_high), text(R.id.factor_result_text));
    }

    @Test
    public void theFactorQuestionOpensTheRiskOfTheChosenAnswer() {
        open(CalculatorType.NEUTROPENIA_RISK);
        // ResultFragment from app.result is shown directly through showFragment, not reached from
        // the schema list.
        activity.showFragment(new app.result.ResultFragment());
        idle();
        assertFalse(view(R.id.nextButton).isEnabled());
        // Next is disabled until an answer is picked; option2 is expected to give the high risk
        // text.
        pick(R.id.optionsRadioGroup, R.id.option2);
        click(R.id.nextButton);
        assertEquals(activity.getString(R.string.factor_risk_high), text(R.id.factor_result_text));
    }

    @Test
    public void questionnaireWalksItsSeventeenStepsToTheScoreAndResetGoesBackToTheFirst() {
        open(CalculatorType.QUESTIONNAIRE);
        // Each of the 17 steps starts with next disabled. The button reads NEXT on every step
        // except the last, where it reads CALCULATE.
        for (int step = 1; step <= 17; step++) {
            assertFalse(view(R.id.buttonNext).isEnabled());
            assertEquals(step == 17 ? ZalvaVio.ButtonState.CALCULATE : ZalvaVio.ButtonState.NEXT,
                    ((ZalvaVio) view(R.id.buttonNext)).getState());
            // Option2 is picked on steps 1, 10 and 17 and option1 everywhere else. These answers
            // produce the four values checked below.
            pick(R.id.radioGroup, step == 1 || step == 10 || step == 17 ? R.id.option2 : R.id.option1);
            click(R.id.buttonNext);
        }
        assertEquals("app.calculator.result.ResultFragment", screen());
        assertEquals("6 wysokie 41 34", text(R.id.textFirstValue) + " " + text(R.id.textSecondValue)
                + " " + text(R.id.textThirdValue) + " " + text(R.id.textFourthValue));

        // Reset returns to InputFragment and must leave an empty back stack, so back cannot step
        // through the old answers.
        click(R.id.buttonReset);
        assertEquals("app.calculator.input.InputFragment", screen());
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}
