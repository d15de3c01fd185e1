package image.transcode;

import V3.h_2;

import X3.v_2;

import Y3.d_2;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Routes drawables by runtime type: bitmap drawables go to bitmapTranscoder and i4.c_2 goes to
 * gifTranscoder.
 */
public final class DrawableTranscoder
  implements ResourceTranscoder
{
  private final d_2 bitmapPool;
  private final ResourceTranscoder bitmapTranscoder;
  private final ResourceTranscoder gifTranscoder;
  
  public DrawableTranscoder(d_2 bitmapPool, ResourceTranscoder bitmapTranscoder, ResourceTranscoder gifTranscoder)
  {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }
  
  private static v_2 identity(v_2 resource)
  {
    return resource;
  }
  
  @Override
  public v_2 transcode(v_2 resource, h_2 options)
  {
    Drawable drawable = (Drawable) resource.get();
    if ((drawable instanceof BitmapDrawable))
    {
      // The bitmap is taken out of its drawable and rewrapped with bitmapPool before it is passed
      // on.
      return bitmapTranscoder.transcode(e4.f_2.e(((BitmapDrawable)drawable).getBitmap(), bitmapPool), options);
    }
    if ((drawable instanceof i4.c_2)) {
      return gifTranscoder.transcode(identity(resource), options);
    } else {
          // Any other drawable type yields null, not an exception.
          return null;
    }
  }
}
