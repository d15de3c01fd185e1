// Stand-in for com.google.maps.android.clustering.ClusterItem (android-maps-utils needs
// play-services-maps, which is not served): what a ClusterManager item must tell, its position.
package m9;

import com.google.android.gms.maps.model.LatLng;

public interface b_2 {
    LatLng getPosition();
}
