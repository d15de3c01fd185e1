/*
 * Adapts a GifDecoder to Glide's ResourceDecoder contract by taking the decoder's next frame as a
 * bitmap. The untyped handles and decode overrides cast the source and delegate to canDecode and
 * decodeFrame. The frame is wrapped in a BitmapResource tied to the shared BitmapPool, which takes
 * the bitmap back on release.
 */
package app.gif;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class GifFrameResourceDecoder implements ResourceDecoder {
    private final BitmapPool bitmapPool;

    @Override
    public boolean handles(Object source, Options options) {
        return canDecode((GifDecoder) source, options);
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) {
        return decodeFrame((GifDecoder) source, width, height, options);
    }

    public GifFrameResourceDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    public Resource decodeFrame(GifDecoder gifDecoder, int width, int height, Options options) {
        // The requested width, height and options are not used; the frame comes at whatever size
        // the decoder produces.
        return BitmapResource.obtain(gifDecoder.getNextFrame(), this.bitmapPool);
    }

    public boolean canDecode(GifDecoder source, Options options) {
        return true;
    }
}
