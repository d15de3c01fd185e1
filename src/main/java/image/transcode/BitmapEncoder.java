/*
 * Glide transcoder that compresses a bitmap resource into a byte-array resource. It uses JPEG at
 * quality 100 unless the caller gives a format and quality. The input resource is recycled once
 * its bytes are written, so callers must not use it afterwards.
 */
package image.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapEncoder
  implements ResourceTranscoder
{
  private final Bitmap.CompressFormat compressFormat;
  private final int quality;
  
  public BitmapEncoder()
  {
    this(Bitmap.CompressFormat.JPEG, 100);
  }
  
  public BitmapEncoder(Bitmap.CompressFormat compressFormat, int quality)
  {
    this.compressFormat = compressFormat;
    this.quality = quality;
  }
  
  @Override
  public Resource transcode(Resource resource, Options options)
  {
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    ((Bitmap)resource.get()).compress(compressFormat, quality, outputStream);
    // Recycled only after compress has copied the pixels out, since the bitmap is no longer
    // needed.
    resource.recycle();
    return new com.bumptech.glide.load.resource.bytes.BytesResource(outputStream.toByteArray());
  }
}
