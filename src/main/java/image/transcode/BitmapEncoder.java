package image.transcode;

import V3.h_2;

import X3.v_2;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Compresses a bitmap into a byte array; the no-argument constructor uses JPEG at quality 100.
 */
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
  public v_2 transcode(v_2 resource, h_2 options)
  {
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    ((Bitmap)resource.get()).compress(compressFormat, quality, outputStream);
    // b() is called on the source only after compress has finished reading the bitmap.
    resource.b();
    return new f4.b_2(outputStream.toByteArray());
  }
}
