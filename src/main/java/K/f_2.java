/*
 * Attaches a SavedStateRegistryOwner to a View as a keyed tag, keyed by the constant in a_2.
 */
package K;

import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public abstract class f_2 {
    public static final void a(View view, SavedStateRegistryOwner tag) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(a_2.a, tag);
    }
}
