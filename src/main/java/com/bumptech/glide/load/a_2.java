/*
 * Asks a list of image header parsers, in list order, for an image's orientation or its image
 * type, and returns the first answer that is not the "no answer" value (-1 or ImageType.UNKNOWN).
 * The public methods differ only in how they give the same data to every parser. A file descriptor
 * is rewound and reopened for each parser, an InputStream is marked once and reset after each
 * parser, and a ByteBuffer is passed as it is. Each public method wraps its read in a one-method
 * callback (f_2 for orientation, g_2 for type), and c or g runs the loop. An exception from any
 * parser ends the search and propagates to the caller.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class a_2 {
    /**
     * For each parser this rewinds the descriptor, opens a fresh buffered FileInputStream on it
     * and reads the orientation. It then closes the stream and rewinds again, so the next parser
     * and the caller both see the data from its start.
     */
    public static int a(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final ArrayPool arrayPool) throws IOException {
        return c(list, new f_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                InputStream inputStream = null;
                try {
                    inputStream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                    return imageHeaderParser.getOrientation(inputStream, arrayPool);
                } finally {
                    if (inputStream != null) {
                        try {
                            // A failure while closing is swallowed so that it cannot replace the
                            // parser's result or the parser's own exception.
                            inputStream.close();
                        } catch (IOException e) {
                        }
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                }
            }
        });
    }

    public static int b(List<ImageHeaderParser> list, final InputStream inputStream, final ArrayPool arrayPool) throws IOException {
        // A null stream yields -1 without consulting any parser.
        if (inputStream == null) {
            return -1;
        }
        // Parsers are reset back to the mark, so a stream without mark support is wrapped in a
        // buffered one that uses the pool; every parser then reads the wrapper, not the original.
        final InputStream markedStream = !inputStream.markSupported() ? new RecyclableBufferedInputStream(inputStream, arrayPool) : inputStream;
        // Each parser may read up to 5 MB before the stream is reset for the next one.
        markedStream.mark(5242880);
        return c(list, new f_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(markedStream, arrayPool);
                } finally {
                    // Resetting in finally returns the stream to the mark even when the parser
                    // threw, so each parser starts at the same byte. If a parser read past the
                    // mark limit, reset may throw, and that IOException propagates.
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * Returns the first result that is not -1, and later parsers are not called. An empty list, or
     * every parser answering -1, gives -1; for example, answers of -1, 6 and 3 return 6 after two
     * calls.
     */
    private static int c(List<ImageHeaderParser> list, f_2 parserOperation) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientation = parserOperation.a(list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Uses the same per-parser reopen and rewind as a, but asks for the image type, and getType is
     * given no pool.
     */
    public static ImageType d(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final ArrayPool arrayPool) throws IOException {
        return g(list, new g_2() {
            @Override
            public ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                InputStream inputStream = null;
                try {
                    inputStream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                    return imageHeaderParser.getType(inputStream);
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                        }
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                }
            }
        });
    }

    public static ImageType e(List<ImageHeaderParser> list, final InputStream inputStream, final ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageType.UNKNOWN;
        }
        final InputStream markedStream = !inputStream.markSupported() ? new RecyclableBufferedInputStream(inputStream, arrayPool) : inputStream;
        // Each parser may read up to 5 MB before the stream is reset for the next one.
        markedStream.mark(5242880);
        return g(list, new g_2() {
            @Override
            public ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(markedStream);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * A null buffer gives UNKNOWN; otherwise every parser is handed the same buffer object.
     */
    public static ImageType f(List<ImageHeaderParser> list, final ByteBuffer byteBuffer) throws IOException {
        return byteBuffer == null ? ImageType.UNKNOWN : g(list, new g_2() {
            @Override
            public ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                return imageHeaderParser.getType(byteBuffer);
            }
        });
    }

    /**
     * Runs the same first-answer search as c, with UNKNOWN as the "no answer" value; for example,
     * UNKNOWN, JPEG, PNG yields JPEG.
     */
    private static ImageType g(List<ImageHeaderParser> list, g_2 typeOperation) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageType parse = typeOperation.a(list.get(i));
            if (parse != ImageType.UNKNOWN) {
                return parse;
            }
        }
        return ImageType.UNKNOWN;
    }

    /**
     * One call asks one parser for an orientation, and each orientation method supplies its own
     * way of feeding data to the parser.
     */
    private interface f_2 {
        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    private interface g_2 {
        ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
    }
}
