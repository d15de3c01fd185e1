// Stand-in for com.google.maps.android.collections.MarkerManager (android-maps-utils needs
// play-services-maps, which is not served): k = newCollection; a marker tap (I, onMarkerClick) goes to
// the listener of the collection that added the marker. It makes itself the map's marker-click listener.
package p9;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class b_2 implements O6.c_2.i_2 {
    private final O6.c_2 map;
    private final List<a_2> collections = new ArrayList<>();

    public b_2(O6.c_2 map) {
        this.map = map;
        // Only the marker-click listener is installed; the library's manager also takes over the
        // map's info-window and marker-drag listeners.
        map.r(this);
    }

    public a_2 k() {
        a_2 collection = new a_2();
        collections.add(collection);
        return collection;
    }

    @Override
    public boolean I(Q6.e_2 marker) {
        for (a_2 collection : collections) {
            if (collection.markers.contains(marker)) {
                return collection.listener != null && collection.listener.I(marker);
            }
        }
        return false;
    }

    /** MarkerManager.Collection: i = addMarker, l = setOnMarkerClickListener. */
    public class a_2 {
        private final Set<Q6.e_2> markers = new HashSet<>();
        private O6.c_2.i_2 listener;

        public Q6.e_2 i(Q6.f_2 options) {
            markers.retainAll(map.getMarkers()); // forget markers removed since
            Q6.e_2 marker = map.a(options);
            markers.add(marker);
            return marker;
        }

        public void l(O6.c_2.i_2 listener) {
            this.listener = listener;
        }
    }
}
