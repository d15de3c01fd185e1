// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (play-services-maps is not
// served): a = fromBitmap.
package Q6;

import android.graphics.Bitmap;

public final class c_2 {
    private c_2() {
    }

    /**
     * Works before any map exists, unlike the SDK's factory, which needs maps initialized first.
     */
    public static b_2 a(Bitmap bitmap) {
        return new b_2(bitmap);
    }
}
