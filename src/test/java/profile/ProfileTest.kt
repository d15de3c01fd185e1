package profile

import app.profile2.MainRepository
import com.dorderio.android.App
import com.dorderio.android.ui.profile.ProfileActivity
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable
import android.os.Looper
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import testing.AppTest
import testing.Stage

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // a tall screen, so the agency list below the details has room
class ProfileTest : AppTest() {
    /** Profile overview: the signed-in user's name and agencies come from the backend. */
    @Test
    fun overviewShowsNameAndAgencies() {
        Stage.signIn()
        // The landing feed loads the profile before the profile screen can be opened.
        val repository = App.dataManager as MainRepository
        repository.fetchProfile(object : MaybeObserver<Any> {
            override fun onSubscribe(d: Disposable) {}
            override fun onSuccess(t: Any) {}
            override fun onError(e: Throwable) = throw AssertionError(e)
            override fun onComplete() {}
        })
        Stage.idleUntil { repository.getProfile() != null }
        val intent = ProfileActivity.createIntent(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        Stage.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // lets layout frames run
            val texts = Stage.texts(screen).joinToString("\n")
            "Jane" in texts && "Brightside Home Care" in texts && "Harbor Care Partners" in texts
        }
    }
}
