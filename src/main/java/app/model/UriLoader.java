/*
 * A Glide model loader for local Uris whose scheme is file, android.resource or content. A load is
 * keyed by the Uri itself and fetched by a DataFetcher from the injected UriFetcherFactory. Each
 * nested factory is both the ModelLoaderFactory Glide asks for a loader and the fetcher factory
 * that loader uses, because it passes itself into a new UriLoader. The three factories differ only
 * in which Glide local-Uri fetcher they build over their ContentResolver.
 */
package app.model;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import cache.key.ObjectKey;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Loads data from {@link Uri}s with any scheme in {@link UriLoader#SCHEMES}.
 */
/**
 * 가져올 uri 데이터 로더
 * @see #buildLoadData(Uri uri, int width, int height, Options options)
 */
public class UriLoader implements ModelLoader {
    /**
     * A Uri passes isSupported only if its scheme is one of these three, so a Uri with the http
     * scheme, for example, is rejected.
     */
    private static final Set SCHEMES =
            Collections.unmodifiableSet(
                    new HashSet<>(
                            Arrays.asList(
                                    ContentResolver.SCHEME_FILE,
                                    ContentResolver.SCHEME_ANDROID_RESOURCE,
                                    ContentResolver.SCHEME_CONTENT)));

    /** Factory for producing {@link DataFetcher}s for {@link Uri}s. */
    public interface UriFetcherFactory {
        /**
         * 가져올 uri 데이터 fetcher 생성
         * @param uri 가져올 uri
         * @return uri 데이터 fetcher
         */
        DataFetcher buildFetcher(Uri uri);
    }

    private final UriFetcherFactory fetcherFactory;

    public UriLoader(UriFetcherFactory fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public boolean handles(Object model) {
        // Because of the cast, a model that is not a Uri throws ClassCastException instead of
        // returning false.
        return isSupported((Uri) model);
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        return buildLoadData((Uri) model, width, height, options);
    }
    /**  가져올 데이터 처리 */
    public ModelLoader.LoadData buildLoadData(
            Uri uri, int width, int height, Options options) {
        // A fresh fetcher is built for every load request; the key comes from the Uri alone, so
        // width, height and options do not change it.
        return new ModelLoader.LoadData(new ObjectKey(uri), fetcherFactory.buildFetcher(uri));
    }

    public boolean isSupported(Uri uri) {
        // A Uri with no scheme gives null, which the set does not contain, so that Uri is
        // unsupported.
        return SCHEMES.contains(uri.getScheme());
    }

    public static final class FileDescriptorFactory
            implements ModelLoaderFactory, UriFetcherFactory {

        private final ContentResolver resolver;

        public FileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public DataFetcher buildFetcher(Uri uri) {
            // Builds an asset-file-descriptor fetcher for the Uri over this factory's resolver.
            return new com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher(resolver, uri);
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            // Each call returns a new loader that uses this factory for its fetchers.
            return new UriLoader(this);
        }

        @Override
        public void teardown() {
        }
    }
    public static class ContentStreamFactory
            implements ModelLoaderFactory, UriFetcherFactory {

        private final ContentResolver resolver;

        public ContentStreamFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public DataFetcher buildFetcher(Uri uri) {
            // Builds a file-descriptor fetcher for the Uri over this factory's resolver.
            return new com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher(resolver, uri);
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader(this);
        }

        @Override
        public void teardown() {
        }
    }

    public static class ThumbnailFactory
            implements ModelLoaderFactory, UriFetcherFactory {
        private final ContentResolver resolver;

        public ThumbnailFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public DataFetcher buildFetcher(Uri uri) {
            // Builds a stream fetcher that reads the Uri through this factory's resolver.
            return new com.bumptech.glide.load.data.StreamLocalUriFetcher(resolver, uri);
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader(this);
        }

        @Override
        public void teardown() {
        }
    }
}
