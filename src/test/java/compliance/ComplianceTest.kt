/*
 * Robolectric tests that sign in, open an agency's compliance hub and follow its rows into the
 * eligibility, exclusions, training, certification, work-history and medical-record screens,
 * checking the text each shows and saving screenshots. Each hop takes the intent the previous
 * screen started, from Stage.nextScreen or Stage.nextScreenPastLock, and open(Intent) builds it
 * into a live activity by its class name. Most tests begin with openHub, which blocks until the
 * repository holds agency 1's compliance blocks and exclusions. The shows helper polls the main
 * looper until every expected word appears, and on failure it lists the texts it saw.
 */
package compliance

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.profile2.MainRepository
import app.routing.Screen
import com.dorderio.android.App
import com.dorderio.android.data.model.Vaccination
import com.dorderio.android.ui.documentupload.DocumentUploadActivity
import com.dorderio.android.ui.documentupload.DocumentUploadViewModel
import com.dorderio.android.ui.profile.compliance.exclusions.ExclusionsViewModel
import com.dorderio.android.ui.profile.compliance.history.WorkHistoryActivity
import com.dorderio.android.ui.profile.compliance.training.TrainingCertificationActivity
import com.dorderio.android.ui.profile.compliance.training.TrainingDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppTest
import testing.Stage
import java.io.File
import java.time.Duration

/** The compliance screens of an agency, opened as the agency hub and its children open them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComplianceTest : AppTest() {
    /**
     * Kept as a getter, so each access reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The cast throws ClassCastException unless the app's data manager is a MainRepository, which
     * these tests require for getCompliance.
     */
    private val repository get() = App.dataManager as MainRepository

    /** Signs in and opens agency 1's hub, which loads the compliance data the screens read. */
    private fun openHub(): Activity {
        profile.signedInWithProfile()
        val hub = open(Screen.PROFILE_AGENCY)
        // Waits until agency 1's blocks and the exclusions are both non-null, so screens opened
        // from the hub read loaded data rather than racing the load.
        Stage.idleUntil { repository.getCompliance().getBlocks(1) != null && repository.getCompliance().exclusions != null }
        return hub
    }

    /** Taps the hub's row [row] and opens the screen it starts, as Android would. */
    private fun fromHub(row: String): Activity {
        val hub = openHub()
        Stage.tap(hub, row)
        // The intent the tap started is taken from Stage and turned into a running activity by
        // open(Intent).
        return open(Stage.nextScreenPastLock())
    }

    /**
     * Screenshots go to target/screens/<name>.png, relative to the working directory of the test
     * run.
     */
    private fun picture(screen: Activity, name: String) = Stage.screenshot(screen, File("target/screens/$name.png"))

    /** The screen built as ProfileAgencyActivity.startNextActivity builds it: the Screen's intent with the agency id. */
    private fun open(screen: Screen, agencyId: Int = 1): Activity = open(screen.getIntent(app)!!.putExtra("CC.extra_agency_id", agencyId))

    /**
     * Class.forName returns Class<*>, so the cast to Class<Activity> is unchecked. An intent
     * without an explicit component fails at the !!, and one naming a non-activity fails only when
     * Robolectric builds it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /**
     * Each poll advances the main looper by 100 ms and joins all texts with newlines. A word is
     * therefore found as a substring inside any one text, but never across two texts. Any
     * exception from idleUntil, such as its timeout, is rethrown as an AssertionError naming the
     * words and the texts shown.
     */
    private fun shows(screen: Activity, vararg words: String) = runCatching {
        Stage.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val texts = Stage.texts(screen).joinToString("\n")
            words.all { it in texts }
        }
    }.getOrElse { throw AssertionError("${words.toList()} not all in ${Stage.texts(screen)}") }


    @Test
    fun eligibilityListsTheBlocksThatCount() {
        val screen = fromHub("Eligibility")
        shows(screen, "NY-7781204", "Physical exam", "TB test", "Expired", "Exclusions")
        picture(screen, "compliance-eligibility")
        // The I-9 form is listed under additional documents (see
        // additionalDocumentationLinksToWorkHistory), so eligibility must leave it out.
        assertTrue("I-9 form" !in Stage.texts(screen))
        assertTrue("Background check" !in Stage.texts(screen)) // the exclusions block has its own row
    }

    @Test
    fun exclusionsShowTheCheckResult() {
        val eligibility = fromHub("Eligibility")
        shows(eligibility, "Exclusions")
        Stage.tap(eligibility, "Exclusions")
        val screen = open(Stage.nextScreenPastLock())
        // The cast is needed because open returns a plain Activity, which ViewModelProvider does
        // not accept.
        val vm = ViewModelProvider(screen as androidx.lifecycle.ViewModelStoreOwner)[ExclusionsViewModel::class.java]
        // The list is checked only after isEmpty turns true, so the size of 0 is asserted on a
        // finished load, not a pending one.
        Stage.idleUntil { vm.isEmpty.get() }
        assertEquals(0, vm.items.size)
        shows(screen, screen.getString(com.dorderio.android.R.string.exclusions_none))
        assertTrue(Stage.texts(screen).count { it.startsWith("Updated") } <= 1) // when the lists were checked, at most once
        picture(screen, "compliance-exclusions")
    }

    @Test
    fun trainingOverviewOpensABlocksDetail() {
        val screen = fromHub("Training")
        shows(screen, "Training certification", "Dementia care")
        picture(screen, "compliance-training")
        Stage.tap(screen, "Dementia care")
        val next = Stage.nextScreen()
        assertEquals(TrainingDetailActivity::class.java.name, next.component!!.className)
        // Block 104 is the one trainingDetailShowsTheBlock opens directly and expects to show as
        // "Dementia care".
        assertEquals(104, next.getIntExtra("CC.extra_block_id", 0))
    }

    /** The overview shows the period's hours; its in-service row lists the trainings those hours count. */
    @Test
    fun inServiceTrainingShowsHoursAndTrainings() {
        val training = fromHub("Training")
        // The double spaces must match the rendered text exactly, because shows matches substrings
        // literally.
        shows(training, "7h  of 12h  completed")
        Stage.tap(training, "In-service training")
        val screen = open(Stage.nextScreenPastLock())
        shows(screen, "7.0h / 12.0h", "Infection control", "4.0h", "Fall prevention", "3.0h")
        assertTrue("Patient rights" !in Stage.texts(screen)) // a training of the previous period
        // The period is shown as a range of two dd/dd/yyyy dates joined by " - ". The regex checks
        // only this digit shape, not the dates themselves.
        assertTrue(Stage.texts(screen).any { it.matches(Regex("\\d\\d/\\d\\d/\\d{4} - \\d\\d/\\d\\d/\\d{4}")) })
        picture(screen, "compliance-in-service")
    }

    /** On a Turkish device the status of an agency that needs no in-service training ("not_required") reads as anywhere else. */
    @Test
    @Config(qualifiers = "tr-rTR")
    fun trainingOverviewOpensOnATurkishDevice() {
        // tr-rTR makes Turkish the default locale. There, default-locale case mapping of "i" gives
        // a dotted capital İ, so a status compared after such a mapping would not match.
        profile.signedInWithProfile()
        val hub = open(Screen.PROFILE_AGENCY, 2)
        // Agency 2 is opened by id, and only its blocks are waited for, because this test never
        // opens the exclusions screen.
        Stage.idleUntil { repository.getCompliance().getBlocks(2) != null }
        Stage.tap(hub, "Training")
        shows(open(Stage.nextScreenPastLock()), "In-service training", "No in-service training yet")
    }

    @Test
    fun trainingCertificationsFromTheOverview() {
        openHub()
        // The overview is opened straight from its Screen with the default agency 1, after openHub
        // has loaded the data it reads.
        val training = open(Screen.PROFILE_COMPLIANCE_TRAINING)
        shows(training, "Training certification")
        Stage.tap(training, "Training certification")
        val next = Stage.nextScreen()
        assertEquals(TrainingCertificationActivity::class.java.name, next.component!!.className)
        val certifications = open(next)
        shows(certifications, "City HHA Program", "HHA", "12 Park Pl, New York", "Borough PCA Program")
        // The newest certification comes first, whatever order the backend lists them in.
        assertTrue(Stage.texts(certifications).let { it.indexOf("City HHA Program") < it.indexOf("Borough PCA Program") })
        picture(certifications, "compliance-certifications")
    }

    @Test
    fun trainingDetailShowsTheBlock() {
        openHub()
        // The intent carries the agency id and the block id 104 that the overview passes when
        // "Dementia care" is tapped.
        val intent = Screen.PROFILE_TRAINING_DETAIL.getIntent(app)!!.putExtra("CC.extra_agency_id", 1).putExtra("CC.extra_block_id", 104)
        val detail = open(intent)
        shows(detail, "Dementia care", "2-hour dementia care course", "Every 2 years", "Not completed")
        picture(detail, "compliance-training-detail")
    }

    @Test
    fun additionalDocumentationLinksToWorkHistory() {
        val screen = fromHub("Additional documents")
        shows(screen, "I-9 form", "Work history")
        picture(screen, "compliance-additional-documents")
        Stage.tap(screen, "Work history")
        val next = Stage.nextScreen()
        assertEquals(WorkHistoryActivity::class.java.name, next.component!!.className)
        // The work-history intent must carry agency 1 forward, or the default 0 here would fail
        // the check.
        assertEquals(1, next.getIntExtra("CC.extra_agency_id", 0))
    }

    @Test
    fun workHistoryListsFormerEmployers() {
        openHub()
        // Opened directly, without a hub tap. It relies on the data openHub loaded and the agency
        // id 1 that open(Screen) adds by default.
        val history = open(Screen.PROFILE_WORK_HISTORY)
        shows(history, "Eastside Home Health", "February 1, 2016", "April 30, 2021")
        picture(history, "compliance-work-history")
    }

    /**
     * The medical list shows the vaccination; its photo is taken, uploaded to the stand-in's URL and
     * confirmed, as one round; the profile the user came from then shows it validating.
     */
    @Test
    fun vaccinationPhotoIsUploadedFromTheComplianceList() {
        val list = fromHub("Medical records")
        // The profile is kept alive beside the list, so the end of the test can check that it
        // reflects the upload without being rebuilt.
        val profile = open(Screen.PROFILE.getIntent(app)!!) // under the hub, which the profile's agency row opened
        shows(profile, "Upload first dose")
        shows(list, "Physical exam", "COVID")
        picture(list, "compliance-medical-list")
        Stage.tap(list, Stage.texts(list).first { "COVID" in it })
        val next = Stage.nextScreen()
        assertEquals(DocumentUploadActivity::class.java.name, next.component!!.className)
        assertEquals("COVID", (next.getSerializableExtra("CC.extra_vaccination") as Vaccination).type.toString())

        // The permission is granted before the upload screen is built, so that tapping the photo
        // button starts the camera for a result.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val upload = Robolectric.buildActivity(DocumentUploadActivity::class.java, next).setup().get()
        val vm = ViewModelProvider(upload)[DocumentUploadViewModel::class.java]
        picture(upload, "compliance-upload")
        Stage.tap(upload, "Take a photo of the document")
        var capture: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // The camera intent is read inside the wait and kept in capture, which holds it once a
        // started-for-result activity appears.
        Stage.idleUntil { capture = shadowOf(upload).nextStartedActivityForResult; capture != null }
        // The camera writes its picture to the file the app handed it, then answers RESULT_OK.
        val output = capture!!.intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        // The file is written into cacheDir under the URI's last path segment. This assumes the
        // URI the app handed out names a file directly in the cache directory.
        File(app.cacheDir, output.lastPathSegment!!).writeBytes(ByteArray(2048) { it.toByte() })
        // A null result intent suffices, since the picture is already in the output file.
        shadowOf(upload).receiveResult(capture!!.intent, Activity.RESULT_OK, null)
        Stage.idleUntil { vm.vaccinationViewModel.getDocument() != null }
        picture(upload, "compliance-upload-photo")
        Stage.tap(upload, "Send the document")
        // A null vaccination or status makes the nullable equals return false, so the wait
        // continues until the status reads "validating" in any letter case.
        Stage.idleUntil { vm.vaccinationViewModel.getVaccination()?.validationStatus?.toString().equals("validating", true) }
        assertTrue(vm.vaccinationViewModel.getVaccination()!!.documentDownloadUrl != null)
        picture(upload, "compliance-upload-sent")
        shows(upload, "Document under review", "Brightside Home Care", "Validating")
        assertEquals(2, vm.vaccinationViewModel.getVaccination()!!.validationRound)
        shows(profile, "Validating")
        assertTrue("Upload first dose" !in Stage.texts(profile))
        // The immediate flag makes the scroll jump at once, so the "Validating" row lies in the
        // visible area for the screenshot.
        Stage.find(profile, "Validating").let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the scroll settles
        picture(profile, "compliance-upload-profile")
    }
}
