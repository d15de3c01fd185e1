// Stand-in for com.google.android.gms.maps.model.VisibleRegion (play-services-maps is not served; the
// callers never name this type): e = latLngBounds, the part of the world the map view shows.
package Q6;

import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Unlike VisibleRegion, no corner points are kept, only the bounds.
 */
public final class VisibleRegion {
    public final LatLngBounds e;

    public VisibleRegion(LatLngBounds bounds) {
        e = bounds;
    }
}
