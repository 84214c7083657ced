/*
 * An immutable body of platform, height and width strings. When bit 0 of mask is set, platform
 * becomes "android" whatever was passed, so with mask 1 the argument is ignored.
 */
package request;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * ads body: the screen size the ad image is for. platform defaults to "android".
 */
public final class AdRequest {
    private final String platform;

    private final String height;

    private final String width;

    public AdRequest(String platform, String height, String width, int mask, DefaultConstructorMarker marker) {
        this.platform = (mask & 1) != 0 ? "android" : platform;
        this.height = height;
        this.width = width;
    }
}
