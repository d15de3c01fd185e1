// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps is not served), under the
// obfuscated names its callers use. No tiles are drawn: it keeps the markers, camera, padding, settings
// and listeners the code sets, works camera updates out on Projection's plane (the map view's size),
// and calls the camera listeners back on the main thread as the SDK does. performMarkerClick,
// performMapClick and performMyLocationButtonClick stand for a user's tap.
//   a addMarker, b animateCamera, c animateCamera(update, ms, callback), d getCameraPosition,
//   e getProjection, f getUiSettings, g moveCamera, h a layer switch (kept), i setInfoWindowAdapter,
//   j setMaxZoomPreference, k setMyLocationEnabled, l/m/n camera idle/move/move-started listeners,
//   q map-click listener, r marker-click listener, t my-location-button listener, u setPadding.
package O6;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import Q6.CameraPosition;

public final class c_2 {
    /** OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION: every move here comes from the code. */
    private static final int REASON_DEVELOPER_ANIMATION = 3;
    private static final float MIN_ZOOM = 2f;

    private final FrameLayout view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Q6.e_2> markers = new ArrayList<>();
    private final j_2 uiSettings = new j_2();
    final int[] padding = new int[4];
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private float maxZoom = 21f;
    private boolean layerEnabled = true;
    private boolean myLocationEnabled;
    private b_2 infoWindowAdapter;
    private c_3 cameraIdleListener;
    private d_2 cameraMoveListener;
    private e_2 cameraMoveStartedListener;
    private h_2 mapClickListener;
    private i_2 markerClickListener;
    private k_2 myLocationButtonListener;

    c_2(FrameLayout view) {
        this.view = view;
    }

    public Q6.e_2 a(Q6.f_2 options) {
        Q6.e_2 marker = new Q6.e_2(this, options);
        markers.add(marker);
        return marker;
    }

    public void b(CameraUpdate update) {
        c(update, 0, null);
    }

    /**
     * durationMs is ignored, and the new camera lands on the next main-loop turn with no steps
     * between. The real map animates over the given time.
     */
    public void c(CameraUpdate update, int durationMs, a_2 callback) {
        CameraPosition next = update.apply(this);
        main.post(() -> {
            camera = next;
            cameraMoved();
            if (callback != null) {
                callback.a();
            }
            if (cameraIdleListener != null) {
                cameraIdleListener.i();
            }
        });
    }

    public CameraPosition d() {
        return camera;
    }

    public Projection e() {
        return new Projection(this);
    }

    public j_2 f() {
        return uiSettings;
    }

    public void g(CameraUpdate update) {
        camera = update.apply(this);
        main.post(() -> {
            cameraMoved();
            if (cameraIdleListener != null) {
                cameraIdleListener.i();
            }
        });
    }

    public void h(boolean enabled) {
        layerEnabled = enabled;
    }

    public void i(b_2 adapter) {
        infoWindowAdapter = adapter;
    }

    public void j(float zoom) {
        maxZoom = zoom;
    }

    /**
     * The flag is only stored. The real map throws a SecurityException without location permission
     * and draws the user's location, and neither happens here.
     */
    public void k(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void l(c_3 listener) {
        cameraIdleListener = listener;
    }

    public void m(d_2 listener) {
        cameraMoveListener = listener;
    }

    public void n(e_2 listener) {
        cameraMoveStartedListener = listener;
    }

    public void q(h_2 listener) {
        mapClickListener = listener;
    }

    public void r(i_2 listener) {
        markerClickListener = listener;
    }

    public void t(k_2 listener) {
        myLocationButtonListener = listener;
    }

    public void u(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    /** The markers on the map, in the order they were added. */
    public List<Q6.e_2> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /** A tap on a marker: its listener first; unless that consumes it, the SDK's default (centre on it, open its info window). */
    public boolean performMarkerClick(Q6.e_2 marker) {
        if (markerClickListener != null && markerClickListener.I(marker)) {
            return true;
        }
        showInfoWindow(marker);
        b(O6.b_2.a(marker.a()));
        return false;
    }

    /** A tap on the my-location button: its listener (true: consumed); the SDK's own centring on the user is not modelled. */
    public boolean performMyLocationButtonClick() {
        return myLocationButtonListener != null && myLocationButtonListener.f();
    }

    /** A tap on the map away from markers: closes the info window, then the map-click listener. */
    public void performMapClick(LatLng point) {
        view.removeAllViews();
        if (mapClickListener != null) {
            mapClickListener.h(point);
        }
    }

    /** Called by Marker.f (remove). */
    public void removeMarker(Q6.e_2 marker) {
        markers.remove(marker);
    }

    /** Called by Marker.o (showInfoWindow): the adapter's window, else its contents, shown in the map view. */
    public void showInfoWindow(Q6.e_2 marker) {
        View window = null;
        // Without an adapter, or when both calls give null, nothing is shown. The real map then
        // draws its default window from the marker's title and snippet.
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.e(marker);
            if (window == null) {
                window = infoWindowAdapter.c(marker);
            }
        }
        view.removeAllViews();
        if (window != null) {
            // The adapter's view is added live. The real map draws it as an image, so later
            // changes and clicks inside it do not reach the screen there.
            view.addView(window);
        }
    }

    private void cameraMoved() {
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.l(REASON_DEVELOPER_ANIMATION);
        }
        if (cameraMoveListener != null) {
            cameraMoveListener.e();
        }
    }

    float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(maxZoom, zoom));
    }

    int width() {
        return view.getWidth();
    }

    int height() {
        return view.getHeight();
    }

    float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    /** CancelableCallback: a = onFinish, d = onCancel. */
    public interface a_2 {
        void a();

        void d();
    }

    /** InfoWindowAdapter: e = the whole window, c = its contents (null: none). */
    public interface b_2 {
        View e(Q6.e_2 marker);

        View c(Q6.e_2 marker);
    }

    /** OnCameraIdleListener. */
    public interface c_3 {
        void i();
    }

    /** OnCameraMoveListener. */
    public interface d_2 {
        void e();
    }

    /** OnCameraMoveStartedListener. */
    public interface e_2 {
        void l(int reason);
    }

    /** OnMapClickListener. */
    public interface h_2 {
        void h(LatLng point);
    }

    /** OnMarkerClickListener: true when the tap is consumed. */
    public interface i_2 {
        boolean I(Q6.e_2 marker);
    }

    /** OnMyLocationButtonClickListener. */
    public interface k_2 {
        boolean f();
    }
}
