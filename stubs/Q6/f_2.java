// Stand-in for com.google.android.gms.maps.model.MarkerOptions (play-services-maps is not served):
// x = position, d = anchor, A = zIndex, s = icon; defaults as the real one's.
package Q6;

import com.google.android.gms.maps.model.LatLng;

public final class f_2 {
    LatLng position;
    b_2 icon;
    float anchorU = 0.5f;
    float anchorV = 1f;
    float zIndex;

    public f_2 x(LatLng position) {
        this.position = position;
        return this;
    }

    public f_2 d(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public f_2 A(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public f_2 s(b_2 icon) {
        this.icon = icon;
        return this;
    }
}
