// Stand-in for com.google.android.gms.maps.model.CameraPosition (play-services-maps is not served; the
// callers never name this type, they read its target and zoom).
package Q6;

import com.google.android.gms.maps.model.LatLng;

/**
 * Unlike CameraPosition, no tilt or bearing is kept.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
