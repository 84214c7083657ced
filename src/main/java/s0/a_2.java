package s0;

import e0.j_2;
import e0.k_2;

import h0.s_2;

import java.io.File;

/**
 * Accepts every File whatever the options and wraps it in b_2. width, height and options are never
 * read.
 */
public class a_2 implements k_2 {
    @Override
    public boolean b(Object obj, j_2 options) {
        return d((File) obj, options);
    }

    @Override
    public s_2 a(Object obj, int width, int height, j_2 options) {
        return c((File) obj, width, height, options);
    }

    public s_2 c(File file, int width, int height, j_2 options) {
        return new b_2(file);
    }

    public boolean d(File file, j_2 options) {
        return true;
    }
}
