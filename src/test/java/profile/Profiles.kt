package profile

import android.app.Activity
import android.widget.EditText
import android.view.ViewGroup
import app.profile2.MainRepository
import com.dorderio.android.App
import org.junit.Assert.assertEquals
import testing.Stage

/** Signs in and loads the profile, as the landing feed does before the profile screens open. */
fun signedInWithProfile(): MainRepository {
    Stage.signIn()
    val repository = App.dataManager as MainRepository
    repository.fetchProfile(Stage.succeeds)
    Stage.idleUntil { repository.getProfile() != null }
    return repository
}

/** The root of the screen's own layout. */
fun Activity.form(): ViewGroup = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

/** Loads an agency's profile, as the agency hub does before its edit screens open. */
fun MainRepository.agencyProfileLoaded(agencyId: Int) {
    loadAgencyProfile(agencyId, Stage.succeeds)
    Stage.idleUntil { getAgencyProfile(agencyId) != null }
}

/** The visible text field under the screen whose hint is [hint]. */
fun Activity.field(hint: String): EditText = fieldUnder(window.decorView, hint) ?: throw AssertionError("no field \"$hint\" in ${Stage.texts(this)}")

private fun fieldUnder(view: android.view.View, hint: String): EditText? = when {
    view.visibility != android.view.View.VISIBLE -> null
    view is EditText && view.hint?.toString() == hint -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { fieldUnder(view.getChildAt(it), hint) }
    else -> null
}

/**
 * Types [bad] into the field with hint [hint]: a tap on Save is refused (the screen stays); types
 * [good] and taps Save: the screen closes, and the screen [reopen] opens again shows [good].
 */
fun Activity.refusesThenSaves(hint: String, bad: String, good: String, reopen: () -> Activity, name: String) {
    val save = getString(com.dorderio.android.R.string.profile_edit_save)
    picture(name)
    field(hint).setText(bad)
    Stage.idleUntil { true }
    Stage.tap(this, save)
    check(!isFinishing) { "\"$bad\" was saved" }
    field(hint).setText(good)
    Stage.idleUntil { true }
    Stage.tap(this, save)
    Stage.idleUntil { isFinishing }
    assertEquals(good, reopen().field(hint).text.toString())
}

/** Saves the screen's picture under target/screens. */
fun Activity.picture(name: String) = Stage.screenshot(this, java.io.File("target/screens/$name.png"))

/** Saves the dialog's picture under target/screens. */
fun android.app.Dialog.picture(name: String) {
    val root = window!!.decorView
    val bitmap = android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
    root.draw(android.graphics.Canvas(bitmap))
    java.io.File("target/screens/$name.png").apply { parentFile?.mkdirs() }.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
}

/** Touches the icon control described by [description] at its centre, as [Stage.tap] touches words. */
fun Activity.tapIcon(description: String) {
    val found = ArrayList<android.view.View>()
    window.decorView.findViewsWithText(found, description, android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    val icon = found.firstOrNull { it.isShown } ?: throw AssertionError("no icon \"$description\"")
    icon.requestRectangleOnScreen(android.graphics.Rect(0, 0, icon.width, icon.height), true)
    Stage.idleUntil { true }
    val shown = android.graphics.Rect()
    check(icon.width > 0 && icon.height > 0 && icon.getGlobalVisibleRect(shown)) { "\"$description\" is not on the window" }
    val time = android.os.SystemClock.uptimeMillis()
    listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { action ->
        val event = android.view.MotionEvent.obtain(time, time, action, shown.exactCenterX(), shown.exactCenterY(), 0)
        window.decorView.dispatchTouchEvent(event)
        event.recycle()
    }
    Stage.idleUntil { true }
}
