/*
 * Glide transcoder that converts a drawable resource by delegating to one of two other
 * transcoders. A BitmapDrawable is first unwrapped into a bitmap resource backed by bitmapPool. A
 * GIF resource is passed through unchanged. Any other drawable type yields null, which callers
 * must handle.
 */
package image.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Routes drawables by runtime type: bitmap drawables go to bitmapTranscoder and GifDrawable goes to
 * gifTranscoder.
 */
public final class DrawableTranscoder
  implements ResourceTranscoder
{
  private final BitmapPool bitmapPool;
  private final ResourceTranscoder bitmapTranscoder;
  private final ResourceTranscoder gifTranscoder;
  
  public DrawableTranscoder(BitmapPool bitmapPool, ResourceTranscoder bitmapTranscoder, ResourceTranscoder gifTranscoder)
  {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }
  
  /**
   * Returns its argument unchanged, so the GIF branch hands over the original resource.
   */
  private static Resource identity(Resource resource)
  {
    return resource;
  }
  
  @Override
  public Resource transcode(Resource resource, Options options)
  {
    Drawable drawable = (Drawable) resource.get();
    if ((drawable instanceof BitmapDrawable))
    {
      // The drawable's bitmap is wrapped in a new pool-backed resource; the incoming drawable
      // resource itself is not passed on.
      return bitmapTranscoder.transcode(com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(((BitmapDrawable)drawable).getBitmap(), bitmapPool), options);
    }
    if ((drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable)) {
      return gifTranscoder.transcode(identity(resource), options);
    } else {
          // Drawables that are neither bitmap nor GIF produce null instead of an exception.
          return null;
    }
  }
}
