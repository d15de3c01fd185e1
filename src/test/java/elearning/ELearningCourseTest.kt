/*
 * Takes course 601 through its screens in the order a learner would. NAME_ASCENDING fixes the test
 * order, so each test finds the course state the previous one left behind. tapInCourse() opens the
 * course through openCourse(), taps a label and returns the intent that was started. Each test
 * then builds that screen and drives it: the player's web bridge and return URL, the quiz answers,
 * the signature terms, and the signature pad with its upload. The last test switches to course 602
 * to check a course that has not been started.
 */
package elearning

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import app.profile2.MainRepository
import app.routing.Screen
import com.dorderio.android.App
import com.dorderio.android.ui.landing.elearning.course.ELearningCourseActivity
import com.dorderio.android.ui.landing.elearning.player.ELearningPlayerActivity
import com.dorderio.android.ui.landing.elearning.quiz.ELearningQuizActivity
import com.dorderio.android.ui.landing.elearning.signature.AcceptSignatureTermsActivity
import com.dorderio.android.ui.landing.elearning.signature.CaptureSignatureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTest
import testing.Stage
import java.io.File
import java.time.Duration

/**
 * On course 601, in the order a user takes them (the backend keeps the progress):
 * the course lists its modules and "Continue" plays the next lesson; the lesson's return link reports
 * the exit; the quiz that follows is answered and reviewed; the completed course's "Review" opens the
 * signature terms, whose signature box opens the capture screen.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ELearningCourseTest : AppTest() {
    @Test
    fun a_courseListsModulesAndContinues() {
        // "Continue" must start module 6012 once the three module titles have appeared.
        val next = tapInCourse("Continue", listOf("Body mechanics", "Transfers", "Final quiz"))
        assertEquals(ELearningPlayerActivity::class.java.name, next.component?.className)
        assertEquals(6012, next.getIntExtra("CC.extra_module_id", 0))
    }

    @Test
    fun b_lessonExitsThroughItsReturnLink() {
        // After the previous test, "Continue" now leads to the lesson that follows, and the player
        // is built from that intent.
        val player = Robolectric.buildActivity(ELearningPlayerActivity::class.java, tapInCourse("Continue", listOf("Transfers"))).setup().get()
        Stage.screenshot(player, File("target/screens/elearning-player.png"))
        val web = player.findViewById<WebView>(com.dorderio.android.R.id.web_view)
        val page = shadowOf(web)
        // The web view must already have loaded a non-blank URL before the bridge is called.
        assertTrue(page.lastLoadedUrl!!.isNotBlank())
        // The page's script calls the bridge, then its "Done" link goes to the return URL given at launch.
        page.getJavascriptInterface("AndroidCallBacks").let { it.javaClass.getMethod("onPlayerReady").invoke(it) }
        // Handing the return URL to shouldOverrideUrlLoading does what a click on the page's link
        // would do.
        page.webViewClient.shouldOverrideUrlLoading(web, "https://cc.return.com/")
        Stage.idleUntil { player.isFinishing }
        assertEquals(3, shadowOf(player).resultCode)
        // 0 is the fallback, so a missing next-module extra fails instead of throwing.
        assertEquals(6013, shadowOf(player).resultIntent.getIntExtra("CC.extra_next_module_id", 0))
    }

    @Test
    fun c_quizIsAnsweredAndReviewed() {
        val next = tapInCourse("Continue", listOf("Final quiz"))
        assertEquals(ELearningQuizActivity::class.java.name, next.component?.className)
        val quiz = Robolectric.buildActivity(ELearningQuizActivity::class.java, next).setup().get()
        // Each pair is a question and the answers to tap for it; the second question takes two
        // picks.
        for ((question, picks) in listOf("Before lifting, you should first:" to listOf("Plan the move and tell the client"),
                "Which help a safe transfer?" to listOf("Lock the wheelchair brakes", "Use a gait belt"),
                "A Hoyer lift needs how many caregivers?" to listOf("Two"))) {
            // The test waits for each question to show before tapping, since "Next" replaces it
            // with the following one.
            Stage.idleUntil { question in Stage.texts(quiz) }
            // The same file is written for every question, so only the last question's picture
            // remains.
            Stage.screenshot(quiz, File("target/screens/elearning-quiz.png"))
            picks.forEach { Stage.tap(quiz, it) }
            Stage.tap(quiz, "Next")
        }
        // With every pick correct, the quiz must report 3 of 3.
        Stage.idleUntil { "Score: 3 of 3" in Stage.texts(quiz) }
    }

    @Test
    fun d_signatureTerms() {
        // After the quiz, the course's button reads "Review".
        val next = tapInCourse("Review")
        assertEquals(AcceptSignatureTermsActivity::class.java.name, next.component?.className)
        val terms = Robolectric.buildActivity(AcceptSignatureTermsActivity::class.java, next).setup().get()
        // The terms are loaded with loadDataWithBaseURL; until then the safe-call chain yields
        // null, and `== true` turns that into false.
        Stage.idleUntil { shadowOf(terms.binding.termsWebView).lastLoadDataWithBaseURL?.data?.contains("attest that I completed <b>Safe patient handling</b>") == true }
        Stage.screenshot(terms, File("target/screens/elearning-signature-terms.png"))
        Stage.tap(terms, "I have read and accept these terms")
        assertTrue(terms.binding.acceptCheckBox.isChecked)
        // Accepting the terms alone leaves "Sign document" disabled.
        assertFalse(Stage.find(terms, "Sign document").isEnabled) // no signature drawn yet
        Stage.tap(terms, "Tap here to add your signature")
        assertEquals(CaptureSignatureActivity::class.java.name, Stage.nextScreen().component?.className)
    }

    /** A signature drawn on the pad is uploaded; the screen returns it and the backend keeps the PNG. */
    @Test
    fun e_signatureIsDrawnAndUploaded() {
        Stage.signIn()
        val intent = Screen.E_LEARNING_SIGNATURE_CAPTURE.getIntent(RuntimeEnvironment.getApplication())!!
        val capture = Robolectric.buildActivity(CaptureSignatureActivity::class.java, intent).setup().get()
        val pad = capture.binding.signaturePad
        // t is the shared down time of all four events.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 160f)
            .forEachIndexed { i, (action, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, action, x, 20f + x / 3, 0)) }
        // The condition is always true, so idleUntil makes a single pass.
        Stage.idleUntil { true }
        Stage.screenshot(capture, File("target/screens/elearning-capture-signature.png"))
        Stage.tap(capture, "Save signature")
        Stage.idleUntil { capture.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(capture).resultCode)
        // The terms screen then fetches the stored signature's link: it serves the uploaded PNG.
        val repository = App.dataManager as MainRepository
        // The fetch stores the link in the repository, so the wait that follows polls
        // getSignature() until it is set.
        repository.fetchSignatureImageUrl(Stage.succeeds)
        Stage.idleUntil { repository.getSignature().downloadUrl != null }
        val png = java.net.URL(repository.getSignature().downloadUrl).readBytes()
        // Bytes 1 to 3 of any PNG file are the ASCII letters "PNG", which follow the signature's
        // first byte.
        assertEquals("PNG", String(png, 1, 3))
    }

    /** A stored signature saved again without redrawing is returned as stored, with no new upload. */
    @Test
    fun f_storedSignatureIsKeptWithoutRedraw() {
        Stage.signIn()
        val repository = App.dataManager as MainRepository
        // The stored signature is fetched first, so the capture screen has one to keep when
        // nothing is drawn.
        repository.fetchSignatureImageUrl(Stage.succeeds)
        Stage.idleUntil { repository.getSignature().downloadUrl != null }
        val intent = Screen.E_LEARNING_SIGNATURE_CAPTURE.getIntent(RuntimeEnvironment.getApplication())!!
        val capture = Robolectric.buildActivity(CaptureSignatureActivity::class.java, intent).setup().get()
        Stage.tap(capture, "Save signature")
        Stage.idleUntil { capture.isFinishing }
        // The result's data must be exactly the stored URL, which shows that no new upload
        // replaced it.
        assertEquals(repository.getSignature().downloadUrl, shadowOf(capture).resultIntent.data.toString())
    }

    /**
     * The signature terms: the terms accepted and the stored signature kept on the capture screen, "Sign document"
     * signs for the agency; no agency is left to sign for, so the same terms do not come back.
     */
    @Test
    fun g_acceptedTermsAreSigned() {
        val terms = Robolectric.buildActivity(AcceptSignatureTermsActivity::class.java, tapInCourse("Review")).setup().get()
        Stage.tap(terms, "I have read and accept these terms")
        Stage.tap(terms, "Tap here to add your signature")
        val toCapture = Stage.nextScreen()
        val capture = Robolectric.buildActivity(CaptureSignatureActivity::class.java, toCapture).setup().get()
        Stage.tap(capture, "Save signature")
        Stage.idleUntil { capture.isFinishing }
        // Robolectric builds each activity on its own, so the capture result is handed to the
        // terms screen by hand, with the intent that started the capture.
        shadowOf(terms).receiveResult(toCapture, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
        // "Sign document" becomes enabled only after both the acceptance and the returned
        // signature.
        Stage.idleUntil { Stage.find(terms, "Sign document").isEnabled }
        Stage.tap(terms, "Sign document")
        val repository = App.dataManager as MainRepository
        // The backend's answer lists the agency as signed; the cached course follows it.
        Stage.idleUntil { repository.getCourseResponse()!!.userCourse.agencyUuidNeedingSignature == null }
    }

    /** On course 602, not started yet: its module has its attempts left, and "Start" plays it. */
    @Test
    fun h_newCourseStartsItsModule() {
        val course = openCourse("Start", listOf("Hand hygiene"), 602)
        // Exact-text check: no text is "No attempts left".
        assertFalse("No attempts left" in Stage.texts(course))
        Stage.tap(course, "Start")
        val next = Stage.nextScreen()
        assertEquals(ELearningPlayerActivity::class.java.name, next.component?.className)
        assertEquals(6021, next.getIntExtra("CC.extra_module_id", 0))
    }

    /** Opens course 601, waits for [label] and [shown], taps [label]: the screen it starts. */
    private fun tapInCourse(label: String, shown: List<String> = emptyList()): android.content.Intent {
        // Every test that uses tapInCourse() is on course 601.
        Stage.tap(openCourse(label, shown, 601), label)
        return Stage.nextScreen()
    }

    /** Opens course [id] as the e-learning tab does and waits for [label] and [shown]. */
    private fun openCourse(label: String, shown: List<String>, id: Int): ELearningCourseActivity {
        Stage.signIn()
        val intent = Screen.E_LEARNING_COURSE.getIntent(RuntimeEnvironment.getApplication())!!
            .putExtra("CC.extra_course_id", id).putExtra("CC.extra_ongoing_course_id", arrayListOf(601))
        val course = Robolectric.buildActivity(ELearningCourseActivity::class.java, intent).setup().get()
        // Consuming that hop means the next nextScreen() call returns what the test's own tap
        // started.
        Stage.nextScreen() // the passcode lock's hop
        Stage.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // find() must locate the label as a view, and every shown title must equal some whole
            // text.
            Stage.find(course.window.decorView, label) != null && Stage.texts(course).containsAll(shown)
        }
        // The file name is built from the label, so tests that tap the same label overwrite the
        // same picture.
        Stage.screenshot(course, File("target/screens/elearning-course-$label.png"))
        return course
    }

}
