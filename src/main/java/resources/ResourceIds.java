/*
 * Holds the drawable resource id of the Miralin icon.
 */
package resources;

import pl.droidsonroids.hematoonkologia.R;

public abstract class ResourceIds {

    public static final int iconResId = R.drawable.ic_miralin;
}
