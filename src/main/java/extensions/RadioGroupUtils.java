/*
 * Turns a radio group's checked-change id into a tag string.
 */
package extensions;

import android.view.View;
import android.widget.RadioGroup;

/**
 * Maps a radio group's checked id to the option tag the option enums parse.
 */
public final class RadioGroupUtils {

    private RadioGroupUtils() {
    }

    /**
     * The checked button's tag ("OPTION_1" …), or "OPTION_UNCHECKED" for id -1 (after clearCheck).
     */
    public static final String optionFor(RadioGroup radioGroup, int id) {
        if (id == View.NO_ID) {
            return "OPTION_UNCHECKED";
        }
        // The id must belong to a view in the group whose tag is a String, or the lookup or the
        // cast throws.
        return (String) radioGroup.findViewById(id).getTag();
    }
}
