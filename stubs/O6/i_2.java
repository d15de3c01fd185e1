// Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps is not served): a real
// Fragment whose view is an empty FrameLayout (it shows only an open info window); the map made with
// that view is handed to the y (getMapAsync) callbacks on the main thread once the view has been laid out,
// as the SDK's map is ready only after its first layout (camera fits need the map's size).
package O6;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class i_2 extends Fragment {
    private final List<e_2> waiting = new ArrayList<>();
    private c_2 map;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        this.view = view;
        map = new c_2(view);
        for (e_2 callback : waiting) {
            deliver(callback);
        }
        waiting.clear();
        return view;
    }

    /**
     * The SDK's getMapAsync throws when called off the main thread or with a null callback; this
     * one checks neither, and a null callback fails only later, when the posted delivery runs.
     */
    public void y(e_2 callback) {
        if (map == null) {
            waiting.add(callback);
        } else {
            deliver(callback);
        }
    }

    private void deliver(e_2 callback) {
        c_2 ready = map;
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            new Handler(Looper.getMainLooper()).post(() -> callback.d(ready));
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                if (v.getWidth() == 0 || v.getHeight() == 0) return;
                v.removeOnLayoutChangeListener(this);
                new Handler(Looper.getMainLooper()).post(() -> callback.d(ready));
            }
        });
    }
}
