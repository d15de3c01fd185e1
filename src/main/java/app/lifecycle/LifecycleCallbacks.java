/*
 * LifecycleDelegate calls these on its implementation, directly once one exists, or by replaying
 * queued actions after it is created.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lifecycle methods that a {@link LifecycleDelegate} forwards its calls to.
 */
public interface LifecycleCallbacks {

    public void onCreate(Bundle savedState);

    /**
     * The returned view is added into the FrameLayout that LifecycleDelegate.onCreateView already
     * handed back.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState);

    public void onPause();

    public void onDestroyView();

    public void onDestroy();

    public void onInflate(Activity activity, Bundle configuration, Bundle savedState);

    public void onLowMemory();

    public void onStop();

    public void onSaveInstanceState(Bundle outState);

    public void onResume();

    public void onStart();
}
