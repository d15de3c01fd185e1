package app.model;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * A loader for http/https {@link Uri}s that translates them into {@link GlideUrl}s and hands
 * them to another loader.
 */
/**
 * 가져올 http uri 데이터 로더
 * @see #buildLoadData(Uri uri, int width, int height, Options options)
 */
public class HttpUrlLoader implements ModelLoader {
    /**
     * Only lowercase "http" and "https" match; other schemes and mixed case are rejected.
     */
    private static final Set SCHEMES =
            Collections.unmodifiableSet(
                    new HashSet<>(Arrays.asList("http", "https")));

    private final ModelLoader delegate;

    public HttpUrlLoader(ModelLoader concreteLoader) {
        this.delegate = concreteLoader;
    }


    @Override
    public boolean handles(Object model) {
        // Non-Uri models throw ClassCastException rather than returning false.
        return isSupported((Uri) model);
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        return buildLoadData((Uri) model, width, height, options);
    }

    public ModelLoader.LoadData buildLoadData(
            Uri model, int width, int height, Options options) {
        // The Uri is converted through its string form; the delegate supplies both the key and the
        // fetcher.
        GlideUrl gURL = new GlideUrl(model.toString());
        return this.delegate.buildLoadData(gURL, width, height, options);
    }

    public boolean isSupported(Uri uri) {
        return SCHEMES.contains(uri.getScheme());
    }

    /**
     * Factory for loading {@link InputStream}s from {@link Uri}s.
     */
    public static class HttpUrlLoaderFactory implements ModelLoaderFactory {

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            // The delegate is whatever loader the registry provides for GlideUrl to InputStream.
            return new HttpUrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
