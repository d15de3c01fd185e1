// Stand-in for com.google.maps.android.clustering.Cluster (android-maps-utils needs play-services-maps,
// which is not served): getPosition, a = getItems.
package m9;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface a_2<T> {
    LatLng getPosition();

    Collection<T> a();
}
