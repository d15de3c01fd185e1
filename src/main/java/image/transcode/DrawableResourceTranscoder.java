/*
 * Glide transcoder that turns bitmap resources into lazily created drawable resources, all bound
 * to one Resources instance.
 */
package image.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import android.content.res.Resources;

import com.bumptech.glide.util.Preconditions;

/**
 * Passes each resource to LazyBitmapDrawableResource.obtain, together with the Resources stored at construction.
 */
public class DrawableResourceTranscoder
  implements ResourceTranscoder
{
  private final Resources resources;
  
  public DrawableResourceTranscoder(Resources resources)
  {
    // A null Resources fails here at construction rather than later during a transcode.
    this.resources = ((Resources)Preconditions.checkNotNull(resources));
  }
  
  @Override
  public Resource transcode(Resource resource, Options options)
  {
    return com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource.obtain(resources, resource);
  }
}
