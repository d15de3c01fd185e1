// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps is not served; the callers
// never name this type). A target with or without a zoom, or bounds to fit into the map view less its
// padding, worked out on the Web-Mercator plane of Projection.
package O6;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import Q6.CameraPosition;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /**
     * The new camera is worked out here from the map's size, padding and density. The real
     * CameraUpdate is opaque and is applied inside the map itself.
     */
    CameraPosition apply(c_2 map) {
        if (bounds == null) {
            return new CameraPosition(target, map.clampZoom(Float.isNaN(zoom) ? map.d().zoom : zoom));
        }
        int width = map.width() - map.padding[0] - map.padding[2] - 2 * padding;
        int height = map.height() - map.padding[1] - map.padding[3] - 2 * padding;
        if (map.width() == 0 || map.height() == 0) {
            throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occured for the map view.");
        }
        if (width <= 0 || height <= 0) {
            throw new IllegalStateException("View size is too small after padding is applied.");
        }
        double[] sw = Projection.world(bounds.southwest);
        double[] ne = Projection.world(bounds.northeast);
        double spanX = ne[0] - sw[0];
        if (spanX < 0) {
            spanX += 1.0; // across the 180th meridian
        }
        double spanY = sw[1] - ne[1];
        double worldPx = 256.0 * map.density();
        double fit = Math.min(width / (spanX * worldPx), height / (spanY * worldPx));
        LatLng center = Projection.latLng(sw[0] + spanX / 2.0, (sw[1] + ne[1]) / 2.0);
        return new CameraPosition(center, map.clampZoom((float) (Math.log(fit) / Math.log(2.0))));
    }
}
