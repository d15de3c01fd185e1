/*
 * Turns an InputStream of GIF data into a resource by buffering the whole stream in memory. The
 * buffered bytes are wrapped as a ByteBuffer and passed to an injected byte-buffer decoder.
 * canDecode gates this: it accepts a stream only when DISABLE_ANIMATION is false and the header
 * parsers identify the bytes as a GIF. The untyped handles and decode overrides cast their source
 * and delegate to canDecode and decodeStream.
 */
package app.gif;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements ResourceDecoder {
    private final ArrayPool arrayPool;
    private final ResourceDecoder byteBufferDecoder;
    private final List parsers;

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        return canDecode((InputStream) source, options);
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        return decodeStream((InputStream) source, width, height, options);
    }

    public StreamGifDecoder(List parsers, ResourceDecoder byteBufferDecoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.byteBufferDecoder = byteBufferDecoder;
        this.arrayPool = arrayPool;
    }

    public Resource decodeStream(InputStream is, int width, int height, Options options) throws IOException {
        byte[] data = readStream(is);
        // A failed read makes readStream return null, which is passed on as a null resource rather
        // than as an exception.
        if (data == null) {
            return null;
        }
        return this.byteBufferDecoder.decode(ByteBuffer.wrap(data), width, height, options);
    }

    public boolean canDecode(InputStream is, Options options) throws IOException {
        // The option is checked first, so when animation is disabled the header parsers never run
        // and the stream is left untouched.
        return !((Boolean) options.get(app.gif.GifOptions.DISABLE_ANIMATION)).booleanValue() && ImageHeaderParserUtils.getType(this.parsers, is, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    private static byte[] readStream(InputStream stream) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(16384);
        try {
            // Copies in 16 KB chunks until read returns -1; the output stream starts at that
            // capacity and grows as needed, so the whole payload ends up in one array.
            byte[] buffer = new byte[16384];
            while (true) {
                int len = stream.read(buffer);
                if (len != -1) {
                    baos.write(buffer, 0, len);
                } else {
                    baos.flush();
                    return baos.toByteArray();
                }
            }
        } catch (IOException e) {
            // Priority 5 is Log.WARN, so the warning is logged only when that level is enabled for
            // this tag; either way the exception is swallowed and null is returned.
            if (!Log.isLoggable("StreamGifDecoder", 5)) {
                return null;
            }
            Log.w("StreamGifDecoder", "Error reading data from stream", e);
            return null;
        }
    }
}
