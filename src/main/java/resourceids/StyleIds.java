/*
 * One style resource id as a constant int, compiled into its callers.
 */
package resourceids;

public abstract class StyleIds {
    public static final int styleId = 2130903911;
}
