// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps is not served): keeps what
// its callers set. a = getPosition, c = getTag, f = remove, g = setAnchor, h = setIcon, k = setTag,
// m = setVisible, n = setZIndex, o = showInfoWindow.
package Q6;

import com.google.android.gms.maps.model.LatLng;

public final class e_2 {
    private final O6.c_2 map;
    /**
     * Fixed at creation: the real Marker can be moved, this one cannot.
     */
    private final LatLng position;
    private b_2 icon;
    private float anchorU;
    private float anchorV;
    private float zIndex;
    private boolean visible = true;
    private Object tag;

    public e_2(O6.c_2 map, f_2 options) {
        this.map = map;
        position = options.position;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        zIndex = options.zIndex;
    }

    public LatLng a() {
        return position;
    }

    public Object c() {
        return tag;
    }

    public void f() {
        map.removeMarker(this);
    }

    public void g(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    public void h(b_2 icon) {
        this.icon = icon;
    }

    public void k(Object tag) {
        this.tag = tag;
    }

    public void m(boolean visible) {
        this.visible = visible;
    }

    public void n(float zIndex) {
        this.zIndex = zIndex;
    }

    public void o() {
        map.showInfoWindow(this);
    }
}
