// Stand-in for com.google.maps.android.clustering.ClusterManager (android-maps-utils needs
// play-services-maps, which is not served), under the obfuscated names its callers use:
//   b addItem, c addItems, e clearItems, f cluster, g getAlgorithm, i onCameraIdle (re-clusters),
//   I onMarkerClick (through the MarkerManager), l getRenderer, m removeItems, n setAlgorithm,
//   o setOnClusterClickListener, p setOnClusterItemClickListener, q setRenderer, r removeItem.
// Clustering runs on the calling thread (the real one uses a background task).
package m9;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class c_2<T extends b_2> implements O6.c_2.c_3, O6.c_2.i_2 {
    private final O6.c_2 map;
    private final p9.b_2 markerManager;
    private final p9.b_2.a_2 clusterMarkers;
    private final p9.b_2.a_2 itemMarkers;
    private final Set<T> items = new LinkedHashSet<>();
    private n9.d_2 algorithm;
    private o9.b_2<T> renderer;
    private c_3<T> clusterClickListener;
    private f_2<T> itemClickListener;

    public c_2(Context context, O6.c_2 map, p9.b_2 markerManager) {
        this.map = map;
        this.markerManager = markerManager;
        clusterMarkers = markerManager.k();
        itemMarkers = markerManager.k();
        clusterMarkers.l(marker -> {
            a_2<T> cluster = renderer.getCluster(marker);
            return cluster != null && clusterClickListener != null && clusterClickListener.g(cluster);
        });
        itemMarkers.l(marker -> {
            T item = renderer.getClusterItem(marker);
            return item != null && itemClickListener != null && itemClickListener.c(item);
        });
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        algorithm = new n9.d_2(metrics.widthPixels, metrics.heightPixels);
        renderer = new o9.b_2<>(context, map, this);
    }

    public boolean b(T item) {
        return items.add(item);
    }

    public boolean c(Collection<T> list) {
        return items.addAll(list);
    }

    public void e() {
        items.clear();
    }

    /**
     * Clusters and re-renders at once on the calling thread, whereas the library's cluster() hands
     * the work to a background task.
     */
    public void f() {
        renderer.onClustersChanged(algorithm.cluster(items, map.d().zoom));
    }

    public n9.d_2 g() {
        return algorithm;
    }

    /**
     * Re-clusters on every camera idle, even when the zoom has not changed; the library
     * re-clusters only on a zoom change or when its algorithm asks for it.
     */
    @Override
    public void i() {
        f();
    }

    @Override
    public boolean I(Q6.e_2 marker) {
        return markerManager.I(marker);
    }

    public o9.b_2<T> l() {
        return renderer;
    }

    public boolean m(Collection<T> list) {
        return items.removeAll(list);
    }

    /**
     * Only swaps the algorithm, with no re-clustering. The library's setAlgorithm also moves the
     * items to the new algorithm and re-clusters.
     */
    public void n(n9.d_2 algorithm) {
        this.algorithm = algorithm;
    }

    public void o(c_3<T> listener) {
        clusterClickListener = listener;
    }

    public void p(f_2<T> listener) {
        itemClickListener = listener;
    }

    /**
     * Clears the old renderer's markers, but the new renderer shows nothing until f() runs; the
     * library's setRenderer re-clusters right away.
     */
    public void q(o9.b_2<T> renderer) {
        this.renderer.onClustersChanged(Collections.emptySet());
        this.renderer = renderer;
    }

    public boolean r(T item) {
        return items.remove(item);
    }

    /** For the renderer: where single items' markers go. */
    public p9.b_2.a_2 getMarkerCollection() {
        return itemMarkers;
    }

    /** For the renderer: where cluster markers go. */
    public p9.b_2.a_2 getClusterMarkerCollection() {
        return clusterMarkers;
    }

    /** OnClusterClickListener: true when the tap is consumed. */
    public interface c_3<T extends b_2> {
        boolean g(a_2<T> cluster);
    }

    /** OnClusterItemClickListener: true when the tap is consumed. */
    public interface f_2<T extends b_2> {
        boolean c(T item);
    }
}
