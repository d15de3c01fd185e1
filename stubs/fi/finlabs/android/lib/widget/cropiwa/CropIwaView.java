// Stand-in for CropIwaView of the fi.finlabs CropIwa fork (not served here), with the members the
// app calls (g = image settings, h = crop and save). It shows the loaded image with the crop area
// outlined: the largest centred square (there is no pinch or drag). h(config) cuts that square,
// scales it down to the config's size, writes it to the config's Uri in its format and calls the
// save listener with that Uri, or the error listener.
package fi.finlabs.android.lib.widget.cropiwa;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import X9.d_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropIwaView extends ImageView {
    public interface CropSaveCompleteListener {
        void onCroppedRegionSaved(Uri bitmapUri);
    }

    public interface ErrorListener {
        void onError(Throwable error);
    }

    /** Scale limits for gestures, which this stand-in does not have. */
    public final class ImageConfig {
        public void o(float minScale) {
        }

        public void p(float scale) {
        }
    }

    private static final int MAX_SIDE = 2048;
    private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private Throwable loadError;
    private CropSaveCompleteListener saveListener;
    private ErrorListener errorListener;

    public CropIwaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        outline.setStyle(Paint.Style.STROKE);
        outline.setColor(Color.WHITE);
        outline.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Loads the image, scaled down so that its longer side is at most 2048 px. */
    public void setImageUri(Uri uri) {
        // The image is decoded synchronously on the calling thread here, while the CropIwa library
        // loads it on a background task.
        bitmap = null;
        loadError = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(uri, options);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            bitmap = decode(uri, options);
            if (bitmap == null) {
                throw new IOException("Not an image: " + uri);
            }
        } catch (IOException | RuntimeException e) {
            loadError = e;
        }
        setImageBitmap(bitmap);
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    public ImageConfig g() {
        return new ImageConfig();
    }

    public void setCropSaveCompleteListener(CropSaveCompleteListener listener) {
        saveListener = listener;
    }

    public void setErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    /**
     * The crop, scale and write all run on the calling thread, and the listener is called before
     * this returns. The CropIwa library instead crops on a background task and delivers the saved
     * Uri or the error later.
     */
    public void h(d_2 config) {
        Uri saved;
        try {
            if (bitmap == null) {
                throw new IllegalStateException("No image loaded", loadError);
            }
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            Bitmap crop = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
            int width = Math.min(side, config.maxWidth), height = Math.min(side, config.maxHeight);
            if (width != side || height != side) {
                crop = Bitmap.createScaledBitmap(crop, width, height, true);
            }
            try (OutputStream out = getContext().getContentResolver().openOutputStream(config.uri)) {
                if (out == null || !crop.compress(config.format, 90, out)) {
                    throw new IOException("Cannot write " + config.uri);
                }
            }
            saved = config.uri;
        } catch (IOException | RuntimeException e) {
            if (errorListener != null) {
                errorListener.onError(e);
            }
            return;
        }
        if (saveListener != null) {
            saveListener.onCroppedRegionSaved(saved);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF shown = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        float side = Math.min(shown.width(), shown.height());
        float left = shown.centerX() - side / 2, top = shown.centerY() - side / 2;
        canvas.drawRect(left, top, left + side, top + side, outline);
    }
}
