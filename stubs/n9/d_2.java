// Stand-in for com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
// (android-maps-utils needs play-services-maps, which is not served); j = getMaxDistanceBetweenClusteredItems.
// Each item not yet taken seeds a cluster of the free items within that many dp of it (a square, at
// the camera's whole zoom level), placed at the seed's position. Every item is clustered, not only
// those near the screen, so the screen size is not used.
package n9;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class d_2 {
    private static final int MAX_DISTANCE_DP = 100;

    /**
     * The screen size is ignored and every item is clustered. The library's view-based algorithm
     * clusters only the items near the visible region.
     */
    public d_2(int screenWidth, int screenHeight) {
    }

    public int j() {
        return MAX_DISTANCE_DP;
    }

    /**
     * An item within reach of two seeds stays with the first seed, whereas the library moves it to
     * the nearer cluster.
     */
    public <T extends m9.b_2> Set<m9.a_2<T>> cluster(Collection<T> items, float zoom) {
        double halfSpan = MAX_DISTANCE_DP / Math.pow(2, (int) zoom) / 256.0 / 2.0;
        Set<T> taken = new HashSet<>();
        Set<m9.a_2<T>> clusters = new LinkedHashSet<>();
        for (T seed : items) {
            if (taken.contains(seed)) {
                continue;
            }
            double[] center = world(seed.getPosition());
            List<T> members = new ArrayList<>();
            for (T item : items) {
                double[] p = world(item.getPosition());
                if (!taken.contains(item) && Math.abs(p[0] - center[0]) <= halfSpan && Math.abs(p[1] - center[1]) <= halfSpan) {
                    members.add(item);
                }
            }
            taken.addAll(members);
            clusters.add(new StaticCluster<>(seed.getPosition(), members));
        }
        return clusters;
    }

    private static double[] world(LatLng point) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(point.latitude))));
        return new double[] {(point.longitude + 180.0) / 360.0, 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }

    private static final class StaticCluster<T> implements m9.a_2<T> {
        private final LatLng position;
        private final List<T> items;

        StaticCluster(LatLng position, List<T> items) {
            this.position = position;
            this.items = items;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> a() {
            return items;
        }
    }
}
