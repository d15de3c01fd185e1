// Stand-in for com.google.maps.android.clustering.view.DefaultClusterRenderer (android-maps-utils needs
// play-services-maps, which is not served), under the obfuscated names its callers use. A cluster of at
// least T (setMinClusterSize, 4 by default) items gets one marker, a smaller one a marker per item; a
// marker already shown for the same cluster or item is kept and passed to S / Q, a new one is set up
// through O / N, and markers no longer needed are removed. No animation. J / K = getMarker(cluster / item).
package o9;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import Q6.e_2;
import Q6.f_2;
import m9.a_2;

public class b_2<T extends m9.b_2> {
    private final m9.c_2<T> clusterManager;
    private int minClusterSize = 4;
    private final Map<T, e_2> itemMarkers = new HashMap<>();
    private final Map<Set<T>, e_2> clusterMarkers = new HashMap<>();
    private final Map<e_2, T> markerItems = new HashMap<>();
    private final Map<e_2, a_2<T>> markerClusters = new HashMap<>();

    public b_2(Context context, O6.c_2 map, m9.c_2<T> clusterManager) {
        this.clusterManager = clusterManager;
    }

    /**
     * Empty here, so an item's marker gets only its position; the library's default copies the
     * item's title and snippet onto the marker.
     */
    protected void N(T item, f_2 markerOptions) {
    }

    /**
     * Empty here, so a cluster marker keeps the default pin with no count; the library's default
     * draws a coloured icon with the cluster size.
     */
    protected void O(a_2<T> cluster, f_2 markerOptions) {
    }

    protected void Q(T item, e_2 marker) {
    }

    protected void S(a_2<T> cluster, e_2 marker) {
    }

    public void T(int minClusterSize) {
        this.minClusterSize = minClusterSize;
    }

    public e_2 J(a_2<T> cluster) {
        return clusterMarkers.get(new HashSet<>(cluster.a()));
    }

    public e_2 K(T item) {
        return itemMarkers.get(item);
    }

    /** The cluster a marker stands for, or null. */
    public a_2<T> getCluster(e_2 marker) {
        return markerClusters.get(marker);
    }

    /** The item a marker stands for, or null. */
    public T getClusterItem(e_2 marker) {
        return markerItems.get(marker);
    }

    /** Called by the ClusterManager with the new clusters. */
    public void onClustersChanged(Set<? extends a_2<T>> clusters) {
        Map<T, e_2> oldItemMarkers = new HashMap<>(itemMarkers);
        Map<Set<T>, e_2> oldClusterMarkers = new HashMap<>(clusterMarkers);
        itemMarkers.clear();
        clusterMarkers.clear();
        markerItems.clear();
        markerClusters.clear();
        for (a_2<T> cluster : clusters) {
            if (cluster.a().size() >= minClusterSize) {
                Set<T> key = new HashSet<>(cluster.a());
                e_2 marker = oldClusterMarkers.remove(key);
                if (marker != null) {
                    S(cluster, marker);
                } else {
                    f_2 options = new f_2().x(cluster.getPosition());
                    O(cluster, options);
                    marker = clusterManager.getClusterMarkerCollection().i(options);
                }
                clusterMarkers.put(key, marker);
                markerClusters.put(marker, cluster);
            } else {
                for (T item : cluster.a()) {
                    e_2 marker = oldItemMarkers.remove(item);
                    if (marker != null) {
                        Q(item, marker);
                    } else {
                        f_2 options = new f_2().x(item.getPosition());
                        N(item, options);
                        marker = clusterManager.getMarkerCollection().i(options);
                    }
                    itemMarkers.put(item, marker);
                    markerItems.put(marker, item);
                }
            }
        }
        for (e_2 marker : oldItemMarkers.values()) {
            marker.f();
        }
        for (e_2 marker : oldClusterMarkers.values()) {
            marker.f();
        }
    }
}
