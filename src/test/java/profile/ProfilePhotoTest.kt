/*
 * Walks the avatar flow by hand, answering for the gallery and the crop screen. The profile
 * screen's launched intents are read one by one, and results are fed back through receiveResult.
 * The crop activity is built from the intent the profile started. The repository's avatarUrl and
 * the avatar view's drawable type signal the upload and the removal.
 */
package profile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import app.routing.Screen
import com.dorderio.android.R
import com.dorderio.android.ui.profile.ProfileActivity
import com.dorderio.android.ui.profile.avatar.ImageCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testing.AppTest
import testing.Stage
import java.io.File

/** A photo picked from the gallery goes through the crop screen; the profile uploads the cropped file and shows it; a removed photo gives way to the plain placeholder. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePhotoTest : AppTest() {
    /**
     * Skips launched intents until the predicate accepts one, then returns it; intents passed over
     * are dropped, so each call moves forward through what the profile screen started.
     */
    private fun next(action: (Intent) -> Boolean): Intent {
        var intent = Stage.nextScreen()
        while (!action(intent)) intent = Stage.nextScreen()
        return intent
    }

    @Test
    fun pickedPhotoIsCroppedAndUploaded() {
        val repository = signedInWithProfile()
        val app = RuntimeEnvironment.getApplication()
        val picked = File(app.cacheDir, "picked.png")
        // Writes a real 300 by 200 PNG so that the crop screen has a decodable image at the
        // returned file URI.
        picked.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, Screen.PROFILE.getIntent(app)).setup().get()
        // The seeded first name appearing shows the profile has loaded before the photo control is
        // used.
        Stage.idleUntil { Stage.texts(profile).any { "Jane" in it } }
        profile.picture("profile-photo")
        profile.tapIcon(profile.getString(R.string.profile_photo))
        val choice = ShadowDialog.getLatestDialog() as AlertDialog
        choice.picture("profile-photo-source")
        Stage.tap(choice.window!!.decorView, profile.getString(R.string.profilePicSelectFromGallery))
        val pick = next { it.action == Intent.ACTION_GET_CONTENT }
        // Answers the gallery request with OK and a file URI pointing at the PNG, as a picker app
        // would.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        val cropIntent = next { it.component?.className == ImageCropActivity::class.java.name }
        // Building the crop screen from the profile's own intent gives it whatever extras the
        // profile put there.
        val crop = Robolectric.buildActivity(ImageCropActivity::class.java, cropIntent).setup().get()
        crop.picture("profile-photo-crop")
        Stage.tap(crop, crop.getString(R.string.crop_use_photo))
        Stage.idleUntil { crop.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        // The crop's result code and data go back to the profile under the crop intent, so the
        // profile handles them as the crop's answer.
        shadowOf(profile).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        Stage.idleUntil { repository.getProfile()?.avatarUrl != null }
        // The stored photo is named as an image host names it, so its sized address is the host's.
        assertTrue(repository.getProfile()!!.avatarUrl!!.startsWith(Stage.backend.url()))
        val avatar = Stage.find(profile, profile.getString(R.string.profile_photo)) as ImageView
        Stage.idleUntil { avatar.drawable !is GradientDrawable } // the uploaded photo, loaded from its address

        profile.tapIcon(profile.getString(R.string.profile_photo))
        // In this dialog, the option labelled by the passwordEnterNow string removes the photo, as
        // the wait below for a null avatarUrl shows.
        Stage.tap((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView, profile.getString(R.string.passwordEnterNow))
        Stage.idleUntil { repository.getProfile()!!.avatarUrl == null }
        Stage.idleUntil { avatar.drawable is GradientDrawable } // the plain placeholder, not the removed photo
        profile.picture("profile-photo-removed")
    }
}
