package image.transcode;

import V3.h_2;

import X3.v_2;

import android.content.res.Resources;

import q4.j_2;

/**
 * Passes each resource to e4.v_2.e, together with the Resources stored at construction.
 */
public class DrawableResourceTranscoder
  implements ResourceTranscoder
{
  private final Resources resources;
  
  public DrawableResourceTranscoder(Resources resources)
  {
    this.resources = ((Resources)j_2.d(resources));
  }
  
  @Override
  public v_2 transcode(v_2 resource, h_2 options)
  {
    return e4.v_2.e(resources, resource);
  }
}
