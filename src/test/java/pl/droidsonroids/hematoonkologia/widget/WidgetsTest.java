/*
 * Exercises the app's custom views without a device. Each view is built in an AppCompat light
 * theme context and given attributes through Robolectric's attribute-set builder. Where size
 * matters, it is first measured and laid out at a fixed 400 by 120 pixels. The tests then check
 * what the views show and what their listeners receive: the button's label for each state, the
 * radio group's tag strings, the edit text's input filter and text watcher, and the unit chooser's
 * callback and indicator.
 */
package pl.droidsonroids.hematoonkologia.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import filter.DecimalInputFilter;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pl.droidsonroids.hematoonkologia.R;
import units.CalculatorUnit;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /**
     * Every view here is created with this themed context, so theme attributes resolve against
     * Theme.AppCompat.Light and not the application's own theme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light);

    /**
     * Measures with EXACTLY specs and lays out at (0, 0, 400, 120), so the view and its children
     * have non-zero bounds before the test reads them. Returns the same view so construction and
     * layout fit in one expression.
     */
    private static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 120);
        return view;
    }

    @Test
    public void zalvaVioShowsTheLabelAttributeThenTheLabelOfEachState() {
        // The label attribute sets the text shown before any state has been set.
        ZalvaVio button = laidOut(new ZalvaVio(context, Robolectric.buildAttributeSet().addAttribute(R.attr.label, "Start").build()));
        TextView label = button.findViewById(R.id.buttonLabel);
        assertEquals("Start", label.getText().toString());
        // The shadow image must have a drawable once construction and layout are done.
        assertNotNull(button.<ImageView>findViewById(R.id.buttonShadow).getDrawable());
        button.setState(ZalvaVio.ButtonState.RESET);
        assertEquals(context.getString(R.string.reset), label.getText().toString());
        button.setState(ZalvaVio.ButtonState.NEXT);
        assertEquals(context.getString(R.string.next), label.getText().toString());
        button.setState(ZalvaVio.ButtonState.CALCULATE);
        assertEquals(context.getString(R.string.calculate), label.getText().toString());
        // Disabling the button also disables its label view, which is what the assertion reads.
        button.setEnabled(false);
        assertEquals(false, label.isEnabled());
    }

    @Test
    public void radioGroupReportsTheCheckedTagAndUncheckedAfterAClear() {
        // Only three option attributes are given, and the last assertion shows that option4, which
        // has none, stays GONE.
        HoRadioGroup group = new HoRadioGroup(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.title, "Wiek").addAttribute(R.attr.option1, "< 60").addAttribute(R.attr.option2, ">= 60")
                .addAttribute(R.attr.option3, "brak").build());
        // A one-element array, so the lambda can write to it. It holds the last tag the listener
        // received.
        String[] option = new String[1];
        group.setOnCheckedChangeListener(tag -> {
            option[0] = tag;
            // The listener is a Kotlin function returning Unit, so the Java lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // Clicking the third option reports the tag "OPTION_3". clearSelection then reports
        // "OPTION_UNCHECKED" instead of staying silent.
        group.<View>findViewById(R.id.option3).performClick();
        assertEquals("OPTION_3", option[0]);
        group.clearSelection();
        assertEquals("OPTION_UNCHECKED", option[0]);
        assertEquals(View.GONE, group.findViewById(R.id.option4).getVisibility());
    }

    @Test
    public void editTextFilterRefusesInputPastItsLimitAndWatcherGetsTheText() {
        HoEditText field = new HoEditText(context, Robolectric.buildAttributeSet().addAttribute(R.attr.unitText, "kg").build());
        List<String> texts = new ArrayList<>();
        // Trace: "10" is accepted. Appending "1" would give "101", and appending "55" would give
        // "10.555". The filter refuses each of these whole, leaving "10.5".
        field.setFilters(new InputFilter[]{new DecimalInputFilter(100, 0, 2, null)});
        // The watcher hears only accepted changes. Refused appends leave the text unchanged and
        // add no entry, so texts ends as exactly "10" and "10.5".
        field.addTextWatcher(builder -> {
            builder.onTextChanged(text -> {
                texts.add(text);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        EditText input = field.findViewById(R.id.input);
        input.setText("10");
        input.append("1");
        input.append(".5");
        input.append("55");
        assertEquals("10.5", input.getText().toString());
        assertEquals(Arrays.asList("10", "10.5"), texts);
    }

    @Test
    public void unitChooserReportsTheClickedUnitAndBadgeSelects() {
        UnitChooserView chooser = laidOut(new UnitChooserView(context, Robolectric.buildAttributeSet().build()));
        List<CalculatorUnit> units = new ArrayList<>();
        // The listener's parameter is not typed as CalculatorUnit at compile time, hence the cast
        // before it is collected.
        chooser.setOnUnitChangeListener(unit -> units.add((CalculatorUnit) unit));
        chooser.findViewById(R.id.milligramsText).performClick();
        assertEquals(Arrays.asList(CalculatorUnit.MILLIGRAMS_PER_DECILITER), units);
        // One click on milligrams both reports MILLIGRAMS_PER_DECILITER exactly once and makes its
        // indicator visible.
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.milligramsIndicator).getVisibility());
        // There is no assertion here: this only checks that a badge built with a null attribute
        // set can be laid out and selected without throwing.
        laidOut(new CalculatorBadgeView(context, null)).setSelected(true);
    }
}
