// Stand-in for CropIwaSaveConfig of the fi.finlabs CropIwa fork (not served here), obfuscated
// name X9.d_2 with its Builder a_2 (b = compress format, c = largest width and height, a = build).
package X9;

import android.graphics.Bitmap;
import android.net.Uri;

public final class d_2 {
    public final Uri uri;
    public final Bitmap.CompressFormat format;
    public final int maxWidth;
    public final int maxHeight;

    private d_2(a_2 builder) {
        uri = builder.uri;
        format = builder.format;
        maxWidth = builder.maxWidth;
        maxHeight = builder.maxHeight;
    }

    public static final class a_2 {
        private final Uri uri;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        private int maxWidth = Integer.MAX_VALUE;
        private int maxHeight = Integer.MAX_VALUE;

        public a_2(Uri uri) {
            this.uri = uri;
        }

        public a_2 b(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        public a_2 c(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        public d_2 a() {
            return new d_2(this);
        }
    }
}
