/*
 * Provides the shared harness for the app tests. AppTest runs Stage.start once per test class and
 * resets two library singletons before each test. Stage owns the local servers and the MQTT
 * broker, each started lazily on a free port and published through a system property. Its helpers
 * act as a user would: they find views by visible text, tap through the window's touch dispatch,
 * and wait by running the main looper in a loop until a condition holds or a timeout throws.
 * Screens the app starts are read one intent per call from Robolectric's record of started
 * activities.
 */
package testing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import android.widget.TextView
import app.profile2.MainRepository
import backend.BackendServer
import com.dorderio.android.App
import com.dorderio.android.ui.passcode.PasscodeActivity
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Base of the tests that run the app: the stand-ins start before the app's first start. */
abstract class AppTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun stage() = Stage.start()
    }

    /** Each test is a fresh app process: no screen left by an earlier test hears the app's events. */
    @Before
    fun freshEventBus() = org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance").let { it.isAccessible = true; it.set(null, null) }

    /** A fresh process also has no file-provider roots cached from an earlier test's data directory. */
    @Before
    fun freshFileProviderRoots() = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").let { it.isAccessible = true; (it.get(null) as MutableMap<*, *>).clear() }
}

/** The stand-ins the app talks to, started once per test class and pointed at by the app's settings. */
object Stage {
    /**
     * The backend is made on first use, on a free port, and its URL is put in the API URL
     * property.
     */
    val backend: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("dorderio.api.url", it.url()) }
    }

    /** Each test class starts from the backend's seed data, and its app talks to this sandbox's backend. */
    fun start() {
        // Touching broker starts it once per JVM. It comes before backend, so the broker is
        // already running when the backend is first made.
        broker
        // reset gives each class the seed data, while the servers themselves keep running across
        // classes.
        backend.reset()
        // The URL is set again for every class, not only when the lazy backend is first made.
        System.setProperty("dorderio.api.url", backend.url())
    }

    /** The help-chat SDK's server stand-in, at the SDK's "hubspot.api.url" setting. */
    val hubspot: hubspotserver.HubspotServer by lazy {
        // This server starts only if some test touches it, and its property is set as it starts.
        hubspotserver.HubspotServer.start(0).also { System.setProperty("hubspot.api.url", it.url()) }
    }

    /** The in-app content SDK's server stand-in, at the SDK's "seldevel.api.url" setting. */
    val seldevel: seldevelserver.SeldevelServer by lazy {
        seldevelserver.SeldevelServer.start(0).also { System.setProperty("seldevel.api.url", it.url()) }
    }

    /** A local MQTT broker (Debian's mosquitto) on a free port; the backend's chat keys point at it. */
    val broker: Process by lazy {
        // Port 0 lets the OS pick a free port, and the socket is closed at once so the broker can
        // bind that port.
        val port = java.net.ServerSocket(0).use { it.localPort }
        // The config listens on loopback only, at that port, and lets clients in without
        // credentials. The file is deleted when the JVM exits.
        val conf = File.createTempFile("mosquitto", ".conf").apply { writeText("listener $port 127.0.0.1\nallow_anonymous true\n"); deleteOnExit() }
        // Output is discarded, so the broker's log never fills a pipe that nobody reads.
        val process = ProcessBuilder("/usr/sbin/mosquitto", "-c", conf.path).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
        // Nothing else stops the broker, so it is destroyed when the JVM exits.
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val end = System.currentTimeMillis() + 10_000
        // The loop polls every 50 ms until a TCP connect to the port succeeds. The check throws
        // first if the process dies or 10 seconds pass.
        while (runCatching { java.net.Socket("127.0.0.1", port).close() }.isFailure) {
            check(process.isAlive && System.currentTimeMillis() < end) { "mosquitto did not start" }
            Thread.sleep(50)
        }
        // The URL is published only after the port answers, so nothing reads it before the broker
        // is up.
        System.setProperty("dorderio.mqtt.url", "tcp://127.0.0.1:$port")
        process
    }

    /** Runs the main looper until [done] holds, letting background calls answer meanwhile. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Each round drains the main looper before testing done, so callbacks posted from
            // background threads have run. done is tested at least once, so even a timeout of 0
            // gives one idle pass and one test before the throw.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** The next screen the app starts, waiting for background answers meanwhile. */
    fun nextScreen(timeoutMs: Long = 10_000): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns from Robolectric's record, so each
        // call yields the next one. The intent is caught in the closure because idleUntil returns
        // nothing.
        idleUntil(timeoutMs) { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        return next!!
    }

    /** The next screen the app starts after the passcode lock's hop, which the first screen after the app's start makes. */
    fun nextScreenPastLock(): Intent =
        generateSequence { nextScreen() }.first { it.component?.className != PasscodeActivity::class.java.name }

    /** An observer for the repository's calls that fails the test on an error answer. */
    val succeeds = object : MaybeObserver<Any> {
        override fun onSubscribe(d: Disposable) {}
        override fun onSuccess(t: Any) {}
        override fun onError(e: Throwable) = throw AssertionError(e)
        // Subscribe and completion are ignored, so a Maybe that completes empty passes too.
        override fun onComplete() {}
    }

    /** Signs the seed user in through the app's own repository, as the test-account login does. */
    fun signIn() {
        val repository = App.dataManager as MainRepository
        repository.login("jane.rivera", "Caregiver#1", succeeds)
        // The wait is on the login state, since succeeds records nothing about the answer.
        idleUntil { repository.isLoggedIn() }
    }

    /** The texts of the visible text views under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        // A view that is not VISIBLE hides its whole subtree, so the walk stops there; both
        // INVISIBLE and GONE count as hidden.
        view.visibility != View.VISIBLE -> emptyList()
        // Null and blank texts are left out, so an empty label adds nothing.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        // Children are read first to last, depth first. A TextView subclass such as a Button is
        // taken as text and is not walked into.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The visible text view under [activity] showing [text]. */
    fun find(activity: Activity, text: String): View = find(activity.window.decorView, text) ?: throw AssertionError("no \"$text\" in ${texts(activity)}")

    /** The first visible view under [view] that shows [text] (or, for an icon control, has it as its word), or null. */
    fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        // The whole text must match exactly, with case. The first hit in depth-first child order
        // wins.
        view is TextView && view.text?.toString() == text -> view
        view is android.widget.ImageView && view.contentDescription?.toString() == text -> view // an icon control, by its word
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the words [text] on [activity]'s screen as a finger would (see [tap] on a view). */
    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /**
     * Scrolls the visible text [text] under [root] into view as a user would, checks that it shows
     * on the window, waits until a view under its centre handles taps (a screen binds its listeners
     * as its data arrives), then touches that point through the window's own touch dispatch, so
     * words outside the control that listens, or under another view, do nothing.
     */
    fun tap(root: View, text: String) {
        // With two views showing the same words, the earlier one in child order is tapped.
        val view = find(root, text) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        // Passing true asks the enclosing scroll views to jump without animation.
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        // A user's finger comes down after the scroll has settled.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        val shown = android.graphics.Rect()
        // A view with zero size, or one clipped entirely off the window, fails here. Otherwise
        // shown becomes its visible part in window coordinates, and the tap lands at its centre.
        check(view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(shown)) { "\"$text\" is not on the window" }
        // The wait is for any clickable view under that point, searched from the root, so a
        // listening view that covers the words also ends it.
        idleUntil { under(root.rootView, shown.centerX(), shown.centerY()) != null }
        // DOWN and UP share one down time and event time, so they read as a single instant tap.
        val time = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { action ->
            val event = android.view.MotionEvent.obtain(time, time, action, shown.exactCenterX(), shown.exactCenterY(), 0)
            // Dispatching from the root lets the hierarchy route the touch as the window would, so
            // a view on top gets it first.
            root.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        // One looper pass runs the work the click posted; done is true, so this never waits.
        idleUntil { true }
    }

    /** Taps [opener] on [activity] and [item] in the list it drops down; the list acts once the press has shown, and closes on the choice. */
    fun pick(activity: Activity, opener: String, item: String) {
        tap(activity, opener)
        // The last PopupWindow Robolectric saw shown is taken as the list the tap opened.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // The list's own root is searched, because a popup has its own window outside the
        // activity's.
        tap(list.contentView.rootView, item)
        // Each round moves the clock 100 ms, so the list's delayed action after the press can run,
        // until the popup has closed.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); !list.isShowing }
    }

    /** The deepest visible view under the window point ([x], [y]) that handles clicks, topmost first. */
    private fun under(view: View, x: Int, y: Int): View? {
        val shown = android.graphics.Rect()
        // A view that is hidden, clipped away or not covering the point is rejected together with
        // its subtree.
        if (view.visibility != View.VISIBLE || !view.getGlobalVisibleRect(shown) || !shown.contains(x, y)) return null
        // Children are tried last to first, because later children are drawn on top; the first
        // clickable hit in that order is returned.
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) under(view.getChildAt(i), x, y)?.let { return it }
        // When no child handles clicks, the view itself counts only if it is clickable or has a
        // click listener. Otherwise null lets the parent try.
        return view.takeIf { it.isClickable || it.hasOnClickListeners() }
    }

    /** The visible text field under [view] whose hint is [hint], as a user finds it. */
    fun field(view: View, hint: String): android.widget.EditText = fieldOrNull(view, hint) ?: throw AssertionError("no field \"$hint\" in ${texts(view)}")

    private fun fieldOrNull(view: View, hint: String): android.widget.EditText? = when {
        view.visibility != View.VISIBLE -> null
        // Fields are matched only by exact hint text, never by the text typed into them.
        view is android.widget.EditText && view.hint?.toString() == hint -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { fieldOrNull(view.getChildAt(it), hint) }
        else -> null
    }

    /** Draws the activity's window into a PNG. */
    fun screenshot(activity: Activity, file: File) = screenshot(activity.window.decorView, file)

    /** Draws the window whose root is [root] (an activity's, or a dialog's own) into a PNG. */
    fun screenshot(root: View, file: File) {
        // Each size is at least 1 because createBitmap throws on a zero width or height, as before
        // layout.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // The tests that call this run under Robolectric's native graphics mode, where draw
        // renders real pixels.
        root.draw(Canvas(bitmap))
        // Missing parent folders are made first; mkdirs simply returns false when they already
        // exist.
        file.parentFile?.mkdirs()
        // The quality of 100 is ignored for PNG, which is lossless.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
