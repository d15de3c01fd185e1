/*
 * Decides whether to offer an app update and builds the dialog that offers it. checkForUpdate
 * compares the version code published in Firebase Remote Config with the last one stored in
 * preferences and reports through the callback; the listener given to createUpdateDialog handles
 * the user's button choice.
 */
package app.binding2;

import android.content.Context;

import com.dorderio.android.App;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import ui.alert.AlertData;
import ui.alert.ConfirmDialogFragment;
import com.dorderio.android.R;
import timber.log.Timber;

public abstract class UpdateHelper {

    public interface UpdateCallback {
        void onResult(boolean updateAvailable);
    }

    /**
     * Title, a message naming the app, and two buttons whose presses reach the listener.
     */
    public static ConfirmDialogFragment createUpdateDialog(Context ctx, AlertData.AlertActionListener listener) {
        AlertData data = new AlertData();

        data.setTitle(ctx.getString(R.string.update_title));
        data.setMessage(ctx.getString(R.string.update_message, ctx.getString(R.string.app_name)));
        data.setSecondaryButtonText(ctx.getString(R.string.update_dialog_secondary_button));
        data.setTertiaryButtonText(ctx.getString(R.string.update_dialog_tertiary_button));

        data.setCallback(listener);

        return ConfirmDialogFragment.newInstance(data);
    }

    public static void checkForUpdate(UpdateCallback callback) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        // Reads already activated Remote Config values and starts no fetch; a missing key reads as
        // 0, giving false.
        long knownVersionCode = App.getPreferences().getLastKnownVersionCode();
        long latestVersionCode = remoteConfig.getLong("android_current_version_code");
        Timber.d("Latest available version: %d", latestVersionCode);

        // Offer each newer version only once; the offered version is remembered.
        if (latestVersionCode > 452L && latestVersionCode > knownVersionCode) {
            // Example: stored 460, remote 470 gives true and stores 470; the next call sees 470
            // not above 470 and gives false. Remote codes up to 452 never give true.
            callback.onResult(true);
            App.getPreferences().setLastKnownVersionCode(latestVersionCode);
        } else {
            callback.onResult(false);
        }
    }
}
