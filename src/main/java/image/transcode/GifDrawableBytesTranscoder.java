/*
 * Glide transcoder that turns a GifDrawable resource into a byte-array resource holding the
 * drawable's data.
 */
package image.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.nio.ByteBuffer;

/**
 * Produces bytes from the buffer returned by the GifDrawable resource's getBuffer().
 */
public class GifDrawableBytesTranscoder
  implements ResourceTranscoder
{
  @Override
  public Resource transcode(Resource resource, Options options)
  {
    ByteBuffer buffer = ((com.bumptech.glide.load.resource.gif.GifDrawable)resource.get()).getBuffer();
    // The buffer is copied into a byte array; unlike BitmapEncoder, this does not recycle the
    // input resource.
    return new com.bumptech.glide.load.resource.bytes.BytesResource(com.bumptech.glide.util.ByteBufferUtil.toBytes(buffer));
  }
}
