// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps is not served):
// d = onMapReady.
package O6;

public interface e_2 {
    void d(c_2 map);
}
