/*
 * A Glide model loader that accepts any model and hands back the model object itself as the loaded
 * data, with no I/O. One shared loader and one shared factory are used, and the factory's build
 * returns the loader singleton. Each load pairs a cache key built from the model with a fetcher
 * that passes the model straight back.
 */
package app.model;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import cache.key.ObjectKey;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class ObjectLoader implements ModelLoader {

    private static final ObjectLoader INSTANCE = new ObjectLoader();

    public static ObjectLoader getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean handles(Object model) {
        // Claims every model, so it matches whatever model type it is registered for.
        return true;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        return new ModelLoader.LoadData(
                new ObjectKey(model),
                new ObjectFetcher(model)
        );
    }


    private static class ObjectFetcher implements DataFetcher {

        private final Object model;


        ObjectFetcher(Object model) {
            this.model = model;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback callback) {
            // Reports the model as ready at once, within this call.
            callback.onDataReady(this.model);
        }

        @Override
        public void cleanup() {
            // Empty implementation. No need to cleanup.
        }

        @Override
        public void cancel() {
            // Empty implementation. No cancellable resources.
        }

        @Override
        public Class getDataClass() {
            // The data class is the model's runtime class; a null model throws
            // NullPointerException here.
            return model.getClass();
        }

        @Override
        public DataSource getDataSource() {
            // Reported as local because the data is the in-memory model and nothing is read from a
            // remote source.
            return DataSource.LOCAL;
        }
    }


    public static class ObjectLoaderFactory implements ModelLoaderFactory {

        private static final ObjectLoaderFactory INSTANCE = new ObjectLoaderFactory();


        public static ObjectLoaderFactory getInstance() {
            return INSTANCE;
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            return ObjectLoader.getInstance();
        }

        @Override
        public void teardown() {
        }
    }
}
