/*
 * Starts the stored intent from the stored context when the button is clicked. If no activity can
 * handle the intent, the failure is logged under the LifecycleDelegate tag and the click does
 * nothing else, so the exception never leaves onClick.
 */
package app.lifecycle;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

/**
 * Click listener of the Play services error button: starts the resolution intent.
 */
final class PlayServicesResolveListener implements View.OnClickListener {

    final Context context;
    final Intent intent;

    PlayServicesResolveListener(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        try {
            this.context.startActivity(this.intent);
        } catch (ActivityNotFoundException e) {
            Log.e("LifecycleDelegate", "Failed to start resolution intent", e);
        }
    }
}
