package image.transcode;

import V3.h_2;

import X3.v_2;

import java.nio.ByteBuffer;

/**
 * Produces bytes from the buffer returned by the i4.c_2 resource's c().
 */
public class GifDrawableBytesTranscoder
  implements ResourceTranscoder
{
  @Override
  public v_2 transcode(v_2 resource, h_2 options)
  {
    ByteBuffer buffer = ((i4.c_2)resource.get()).c();
    return new f4.b_2(q4.a_2.d(buffer));
  }
}
