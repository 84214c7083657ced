/*
 * Shrinks the bitmap by the density, then runs boxBlur twice: rows first, from pixels into pass,
 * then columns, from pass back into pixels. The result therefore ends in pixels and becomes a new
 * ARGB_8888 bitmap.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs shadow bitmaps in plain Java: the bitmap is scaled down by the display density, then a
 * horizontal and a vertical box blur of the given radius (at most 25 px) run over it. Pixels
 * outside the bitmap count as transparent.
 */
public final class BlurProcessor {

    public static final BlurProcessor INSTANCE = new BlurProcessor();
    private static final float MAX_RADIUS = 25.0f;

    private BlurProcessor() {
    }

    public final Bitmap applyBlur(Context context, Bitmap bitmap, float density, float radius) {
        // Math.max keeps at least one pixel per side; at density 2 a 100 x 60 bitmap becomes 50 x
        // 30.
        int width = Math.max(1, Math.round(bitmap.getWidth() / density));
        int height = Math.max(1, Math.round(bitmap.getHeight() / density));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        int[] pass = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        // Capped at 25, then truncated: a radius of 7.8 gives 7, and 40 gives 25.
        int blurRadius = (int) Math.min(radius, MAX_RADIUS);
        boxBlur(pixels, pass, height, width, 1, width, blurRadius);
        // Swapping lines with length, and the two steps with each other, makes the routine walk
        // columns: each column starts at its x index and steps by width.
        boxBlur(pass, pixels, width, height, width, 1, blurRadius);
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    // Averages each pixel of every line over the 2 * radius + 1 pixels around it, per channel.
    private static void boxBlur(int[] source, int[] target, int lines, int length, int pixelStep, int lineStep, int radius) {
        int window = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            int alpha = 0, red = 0, green = 0, blue = 0;
            // Starting at -radius fills the sums first, so at step i they hold pixels i-radius to
            // i+radius. Near an edge fewer pixels are summed but the full window still divides, so
            // with radius 2, pixel 0 is the sum of pixels 0 to 2 divided by 5.
            for (int i = -radius; i < length; i++) {
                int entering = i + radius;
                if (entering < length) {
                    int pixel = source[start + entering * pixelStep];
                    alpha += pixel >>> 24;
                    red += (pixel >> 16) & 0xff;
                    green += (pixel >> 8) & 0xff;
                    blue += pixel & 0xff;
                }
                int leaving = i - radius - 1;
                if (leaving >= 0) {
                    int pixel = source[start + leaving * pixelStep];
                    alpha -= pixel >>> 24;
                    red -= (pixel >> 16) & 0xff;
                    green -= (pixel >> 8) & 0xff;
                    blue -= pixel & 0xff;
                }
                if (i >= 0) {
                    target[start + i * pixelStep] = (alpha / window) << 24 | (red / window) << 16 | (green / window) << 8 | blue / window;
                }
            }
        }
    }
}
