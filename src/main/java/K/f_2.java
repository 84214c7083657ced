package K;

import H2.k_2;

import android.view.View;

public abstract class f_2 {
    public static final void a(View view, e_2 tag) {
        k_2.f(view, "<this>");
        // Replaces any earlier value under this key and leaves the view's other tags as they are.
        view.setTag(a_2.a, tag);
    }
}
