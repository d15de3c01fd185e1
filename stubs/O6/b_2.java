// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps is not served), under
// the obfuscated names its callers use: a = newLatLng, b = newLatLngBounds, c = newLatLngZoom.
package O6;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class b_2 {
    private b_2() {
    }

    public static CameraUpdate a(LatLng target) {
        return new CameraUpdate(target, Float.NaN, null, 0);
    }

    public static CameraUpdate b(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, Float.NaN, bounds, padding);
    }

    public static CameraUpdate c(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom, null, 0);
    }
}
