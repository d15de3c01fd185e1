// Stand-in for com.google.android.gms.maps.Projection (play-services-maps is not served; the callers
// never name this type): a = fromScreenLocation, b = getVisibleRegion, c = toScreenLocation. Web
// Mercator, 256 dp per world tile at zoom 0, centred on the camera target in the padded map view; a
// snapshot of the camera and view size when it was made, as the real one is.
package O6;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import Q6.VisibleRegion;

public final class Projection {
    private final double[] target;
    private final double scale;
    private final double centerX;
    private final double centerY;
    private final int width;
    private final int height;

    Projection(c_2 map) {
        target = world(map.d().target);
        scale = 256.0 * Math.pow(2.0, map.d().zoom) * map.density();
        width = map.width();
        height = map.height();
        centerX = map.padding[0] + (width - map.padding[0] - map.padding[2]) / 2.0;
        centerY = map.padding[1] + (height - map.padding[1] - map.padding[3]) / 2.0;
    }

    /** Web-Mercator position in [0, 1] x [0, 1], x eastward from -180, y southward from the top. */
    static double[] world(LatLng point) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(point.latitude))));
        return new double[] {
                (point.longitude + 180.0) / 360.0,
                0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }

    static LatLng latLng(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360.0 - 180.0);
    }

    /**
     * Screen points map to the map plane by one linear scale around the target, with no bearing or
     * tilt. The real Projection takes the camera's bearing and tilt into account.
     */
    public LatLng a(Point point) {
        return latLng(target[0] + (point.x - centerX) / scale, target[1] + (point.y - centerY) / scale);
    }

    public VisibleRegion b() {
        LatLngBounds bounds = LatLngBounds.builder()
                .include(a(new Point(0, 0)))
                .include(a(new Point(width, height)))
                .build();
        return new VisibleRegion(bounds);
    }

    public Point c(LatLng point) {
        double[] p = world(point);
        return new Point((int) Math.round(centerX + (p[0] - target[0]) * scale),
                (int) Math.round(centerY + (p[1] - target[1]) * scale));
    }
}
