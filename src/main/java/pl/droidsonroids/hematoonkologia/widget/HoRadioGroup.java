/*
 * A titled radio group with up to five options, set up from XML attributes. The constructor
 * inflates the layout, reads the attributes, and then copies the title and option texts into the
 * child views. Options three to five are made visible only when their attribute is set, and the
 * double divider and info icon appear only when their flags are true. Callers attach listeners
 * later: a tap on the info icon runs a no-argument function, and a checked change is turned by
 * RadioGroupUtils.optionFor into a String for the callback. The text and flag setters only change
 * fields and leave the views as they are.
 */
package pl.droidsonroids.hematoonkologia.widget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import extensions.RadioGroupUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import pl.droidsonroids.hematoonkologia.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HoRadioGroup extends FrameLayout {

    /**
     * Maps a view id to its child view; readAttributes already uses it during construction.
     */
    public Map viewCache = new LinkedHashMap();
    /**
     * readAttributes overwrites this empty string with getString, which returns null when the
     * attribute is missing, so the title can end up null.
     */
    private String title = "";
    /**
     * Each option text is null when its attribute is absent; for options three to five, null
     * leaves the button with the visibility it has in the layout.
     */
    private String option1Text;
    private String option2Text;
    private String option3Text;
    private String option4Text;
    private String option5Text;
    /**
     * Read once from XML; the setter below changes only this field.
     */
    private boolean doubleDivider;
    private boolean infoIconVisible;
    /**
     * The first two radio buttons, fetched in readAttributes once the layout has been inflated.
     */
    private AppCompatRadioButton option1;
    private AppCompatRadioButton option2;

    public HoRadioGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        // Inflation must come before readAttributes, because that method looks up the option1 and
        // option2 buttons.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_ho_radio_group, this, true);
        readAttributes(attributeSet, context);
        ((TextView) findCachedView(R.id.title)).setText(this.title);
        ((AppCompatRadioButton) findCachedView(R.id.option1)).setText(this.option1Text);
        ((AppCompatRadioButton) findCachedView(R.id.option2)).setText(this.option2Text);
        // Options are only ever made visible here, never hidden.
        if (this.option3Text != null) {
            findCachedView(R.id.option3).setVisibility(View.VISIBLE);
            ((AppCompatRadioButton) findCachedView(R.id.option3)).setText(this.option3Text);
        }
        if (this.option4Text != null) {
            findCachedView(R.id.option4).setVisibility(View.VISIBLE);
            ((AppCompatRadioButton) findCachedView(R.id.option4)).setText(this.option4Text);
        }
        if (this.option5Text != null) {
            findCachedView(R.id.option5).setVisibility(View.VISIBLE);
            ((AppCompatRadioButton) findCachedView(R.id.option5)).setText(this.option5Text);
        }
        // Replaces the RadioGroup's divider drawable with double_divider; otherwise the layout's
        // divider stays.
        if (this.doubleDivider) {
            ((RadioGroup) findCachedView(R.id.optionGroup)).setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.double_divider));
        }
        if (this.infoIconVisible) {
            findCachedView(R.id.infoIcon).setVisibility(View.VISIBLE);
        }
    }

    private final void readAttributes(AttributeSet attributeSet, Context context) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.HoRadioGroup, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "context.obtainStyledAttr…eable.HoRadioGroup, 0, 0)");
        // getString returns null for any attribute that is not set.
        this.title = typedArrayObtainStyledAttributes.getString(R.styleable.HoRadioGroup_title);
        this.option1Text = typedArrayObtainStyledAttributes.getString(R.styleable.HoRadioGroup_option1);
        this.option2Text = typedArrayObtainStyledAttributes.getString(R.styleable.HoRadioGroup_option2);
        this.option3Text = typedArrayObtainStyledAttributes.getString(R.styleable.HoRadioGroup_option3);
        this.option4Text = typedArrayObtainStyledAttributes.getString(R.styleable.HoRadioGroup_option4);
        this.option5Text = typedArrayObtainStyledAttributes.getString(R.styleable.HoRadioGroup_option5);
        this.doubleDivider = typedArrayObtainStyledAttributes.getBoolean(R.styleable.HoRadioGroup_doubleDivider, false);
        this.infoIconVisible = typedArrayObtainStyledAttributes.getBoolean(R.styleable.HoRadioGroup_infoIconVisible, false);
        // These lookups succeed only because the constructor inflated the layout before calling
        // this method.
        this.option1 = (AppCompatRadioButton) findCachedView(R.id.option1);
        this.option2 = (AppCompatRadioButton) findCachedView(R.id.option2);
        // The TypedArray goes back to the pool and must not be read after this.
        typedArrayObtainStyledAttributes.recycle();
    }

    /**
     * Static target for the info-icon click lambda; the clicked view is ignored.
     */
    private static final void notifyInfoClicked(Function0 action, View view) {
        Intrinsics.checkNotNullParameter(action, "$action");
        action.invoke();
    }

    /**
     * Turns the checked button id into an option string with optionFor; clearSelection also
     * triggers this, with the id -1, which is passed on as it is.
     */
    private static final void notifyCheckedChanged(Function1<? super String, Unit> function1, RadioGroup radioGroup, int i) {
        Intrinsics.checkNotNullParameter(function1, "$action");
        Intrinsics.checkNotNullExpressionValue(radioGroup, "radioGroup");
        function1.invoke(RadioGroupUtils.optionFor(radioGroup, i));
    }

    // Looks up a view by id and remembers it for later calls.
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i);
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                map.put(i, findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * clearCheck unchecks every button and fires the checked-change listener with id -1.
     */
    public final void clearSelection() {
        ((RadioGroup) findCachedView(R.id.optionGroup)).clearCheck();
    }

    public final AppCompatRadioButton getOption1() {
        return this.option1;
    }

    public final String getOption1Text() {
        return this.option1Text;
    }

    public final AppCompatRadioButton getOption2() {
        return this.option2;
    }

    public final String getOption2Text() {
        return this.option2Text;
    }

    public final String getOption3Text() {
        return this.option3Text;
    }

    public final String getOption4Text() {
        return this.option4Text;
    }

    public final String getOption5Text() {
        return this.option5Text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDoubleDivider(boolean z) {
        this.doubleDivider = z;
    }

    /**
     * Replaces any earlier click listener on the icon; the icon is visible only if infoIconVisible
     * was true at construction.
     */
    public final void setInfoClickedListener(Function0 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        findCachedView(R.id.infoIcon).setOnClickListener(view -> notifyInfoClicked(action, view));
    }

    public final void setInfoIconVisible(boolean z) {
        this.infoIconVisible = z;
    }

    public final void setOnCheckedChangeListener(Function1<? super String, Unit> function1) {
        // The RadioGroup holds one listener, so each call replaces the one before.
        Intrinsics.checkNotNullParameter(function1, "action");
        ((RadioGroup) findCachedView(R.id.optionGroup)).setOnCheckedChangeListener((radioGroup, i) -> notifyCheckedChanged(function1, radioGroup, i));
    }

    /**
     * Stores only the field, so getOption1 returns this button even if it is not in the layout.
     */
    public final void setOption1(AppCompatRadioButton appCompatRadioButton) {
        this.option1 = appCompatRadioButton;
    }

    public final void setOption1Text(String str) {
        this.option1Text = str;
    }

    public final void setOption2(AppCompatRadioButton appCompatRadioButton) {
        this.option2 = appCompatRadioButton;
    }

    public final void setOption2Text(String str) {
        this.option2Text = str;
    }

    public final void setOption3Text(String str) {
        this.option3Text = str;
    }

    public final void setOption4Text(String str) {
        this.option4Text = str;
    }

    public final void setOption5Text(String str) {
        this.option5Text = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }
}
