// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps is not served):
// the marker image.
package Q6;

import android.graphics.Bitmap;

public final class b_2 {
    /**
     * Unlike BitmapDescriptor, the bitmap is exposed.
     */
    public final Bitmap bitmap;

    b_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
