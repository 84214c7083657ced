/*
 * Color resource ids as constant ints, which callers compile in directly.
 */
package resourceids;

public abstract  class ColorIds {
    public static final int colorPrimaryId = 2131099802;
    public static final int colorAccentId = 2131099803;
    public static final int colorSecondaryId = 2131099804;
}
