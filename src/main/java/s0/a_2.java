package s0;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;

/**
 * Accepts every File whatever the options and wraps it in a FileResource. width, height and options are never
 * read.
 */
public class a_2 implements ResourceDecoder {
    @Override
    public boolean handles(Object obj, Options options) {
        return d((File) obj, options);
    }

    @Override
    public Resource decode(Object obj, int width, int height, Options options) {
        return c((File) obj, width, height, options);
    }

    public Resource c(File file, int width, int height, Options options) {
        return new FileResource(file);
    }

    public boolean d(File file, Options options) {
        return true;
    }
}
