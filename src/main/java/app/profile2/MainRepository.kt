/*
 * Every backend call returns an RxJava Maybe that goes through into. There, errors are mapped to
 * status exceptions and the answer moves to the main thread. An optional cache step then updates
 * the in-memory fields, LiveData and session values, and only after that does the caller's
 * observer hear of it. Cache steps often post an EventBus event, so a screen that reloads on the
 * event reads the new cache through the plain getters. Device-side values go to SessionManager
 * under Keys, while profiles, preferences, notifications and course data live in fields that
 * removeUserData resets. Many members only forward to one implementation, so a change in behaviour
 * belongs in the member that makes the call.
 */
package app.profile2

import analytics.AnalyticsTracker
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import app.binding2.NotificationHelper
import app.callback.ResultCallback
import app.iot.ApiClient
import app.iot.ChatClient
import app.iot.IotChatClient
import app.remote.api.BackendApi
import app.remote.api.SdpBankingApi
import app.routing.FileInfo
import app.session.SessionManager
import app.session.SessionManager.Companion as Keys
import com.dorderio.android.data.event.AgencyLanguagesUpdatedEvent
import com.dorderio.android.data.event.AgencyPhonesUpdatedEvent
import com.dorderio.android.data.event.AgencyProfileUpdatedEvent
import com.dorderio.android.data.event.ComplianceUpdatedEvent
import com.dorderio.android.data.event.ConversationUpdatedEvent
import com.dorderio.android.data.event.HubspotUpdatedEvent
import com.dorderio.android.data.event.MaintenanceEvent
import com.dorderio.android.data.event.NotificationsChangedEvent
import com.dorderio.android.data.event.OngoingShiftEvent
import com.dorderio.android.data.event.PreferencesChangedEvent
import com.dorderio.android.data.event.ProfileUpdatedEvent
import com.dorderio.android.data.event.ShiftsRefreshNeededEvent
import com.dorderio.android.data.event.UrgentAnnouncementChangedEvent
import com.dorderio.android.data.model.Agency
import com.dorderio.android.data.model.AgencyProfile
import com.dorderio.android.data.model.CommonProfile
import com.dorderio.android.data.model.Compliance
import com.dorderio.android.data.model.ConnectDetails
import com.dorderio.android.data.model.Language
import com.dorderio.android.data.model.MatchingShiftFilters
import com.dorderio.android.data.model.Notification
import com.dorderio.android.data.model.NotificationPayload
import com.dorderio.android.data.model.Phone
import com.dorderio.android.data.model.Preferences
import com.dorderio.android.data.model.Quiz
import com.dorderio.android.data.model.QuizQuestion
import com.dorderio.android.data.model.Shift
import com.dorderio.android.data.model.ShiftGroup
import com.dorderio.android.data.model.Shifts
import com.dorderio.android.data.model.Signature
import com.dorderio.android.data.model.Terms
import com.dorderio.android.data.model.User
import com.dorderio.android.data.model.UserAppSettings
import com.dorderio.android.data.remote.request.AvatarUploadRequest
import com.dorderio.android.data.remote.request.CreateConversationRequest
import com.dorderio.android.data.remote.request.ELearningLaunchModuleRequest
import com.dorderio.android.data.remote.request.ELearningSignDocumentRequest
import com.dorderio.android.data.remote.request.ELearningStartCourseRequest
import com.dorderio.android.data.remote.request.LoginRequest
import com.dorderio.android.data.remote.request.LoginV1Request
import com.dorderio.android.data.remote.request.QuizAnswersRequest
import com.dorderio.android.data.remote.request.RegisterPushRequest
import com.dorderio.android.data.remote.request.SSOLoginRequest
import com.dorderio.android.data.remote.request.SSOSignupRequest
import com.dorderio.android.data.remote.request.ShiftActionRequest
import com.dorderio.android.data.remote.request.ShiftGroupAction
import com.dorderio.android.data.remote.request.SignupRequest
import com.dorderio.android.data.remote.request.UpdateAgencyProfileRequest
import com.dorderio.android.data.remote.request.UpdateAlroRaRequest
import com.dorderio.android.data.remote.request.UpdateCommonProfileRequest
import com.dorderio.android.data.remote.request.UpdateLanguagesRequest
import com.dorderio.android.data.remote.request.UpdatePhonesRequest
import com.dorderio.android.data.remote.request.UpdatePreferencesRequest
import com.dorderio.android.data.remote.request.UpdateShiftGroupRequest
import com.dorderio.android.data.remote.request.UpdateShiftsRequest
import com.dorderio.android.data.remote.request.UpdateTermsRequest
import com.dorderio.android.data.remote.request.UserAppSettingsRequest
import com.dorderio.android.data.remote.request.VerifyMagicTokenRequest
import com.dorderio.android.data.remote.request.VerifySSOTokenRequest
import com.dorderio.android.data.remote.request.VerifyVerificationTokenRequest
import com.dorderio.android.data.remote.response.ELearningCourseResponse
import com.dorderio.android.data.remote.response.InserviceSummaryResponse
import com.dorderio.android.data.remote.response.MaintenanceResponse
import com.dorderio.android.data.remote.response.MatchingShiftsDataResponse
import com.dorderio.android.data.remote.response.ShiftGroupOrErrorResponse
import com.dorderio.android.data.remote.response.ShiftGroupResponse
import com.dorderio.android.data.remote.response.ShiftRecommendationsResponse
import com.dorderio.android.data.remote.response.ShiftResponse
import com.hubspot.mobilesdk.firebase.PushNotificationChatData
import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.LocalDate
import timber.log.Timber
import upload.FileUploader
import java.io.IOException
import java.lang.reflect.Proxy
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

/** The data manager (App.dataManager) and every view model's apiClient are the same object. */
typealias MainRepositoryApi = MainRepository

/**
 * The one object screens reach data through: it calls the backend (BackendApi), caches what the
 * screens read back synchronously, keeps the device-side session state in SessionManager, handles
 * pushes and posts the EventBus events the screens wait for. Some member names are the ones the
 * callers use even where they describe another call (for example clockOut loads notifications);
 * each member's comment says what it does. Members of the ProfileView/ShiftService contract that
 * no code calls are left to a proxy that throws UnsupportedOperationException.
 */
class MainRepository(
    private val api: BackendApi,
    private val sdpApi: SdpBankingApi,
    val context: Context,
    private val session: SessionManager,
    private val analytics: AnalyticsTracker?,
) : ProfileView by uncalled() {

    // ---- in-memory state the screens read back ----

    var notificationList: MutableList<Notification> = ArrayList()
    /**
     * True only while the first page of notifications loads, because getNotifications sets it from
     * the page number; setLoadingState lets a caller set it directly.
     */
    private val notificationsLoading = MutableLiveData(false)
    /**
     * A shift push kept until the notifications are marked read; each new shift push replaces the
     * one before it.
     */
    private var pendingNotification: Notification? = null
    /**
     * Null until fetchProfile, updateCommonProfile or a photo change succeeds, and null again
     * after removeUserData; getProfile, getCurrentUser and getCommonProfile all return this same
     * field.
     */
    private var commonProfile: CommonProfile? = null
    /**
     * Agency profiles keyed by agency id; only a load or a save for that id fills an entry, and
     * removeUserData empties the map.
     */
    private val agencyProfiles = HashMap<Int, AgencyProfile>()
    /**
     * One instance for the repository's lifetime, changed in place by the compliance loads, so a
     * screen may keep the reference and read it again after ComplianceUpdatedEvent.
     */
    private val compliance = Compliance()
    /**
     * Replaced whenever an in-service summary load succeeds; a failed load leaves the previous
     * summary in place.
     */
    private var inserviceSummary: InserviceSummaryResponse? = null
    private var preferences: Preferences? = null
    /**
     * Like compliance, one instance updated in place: the template, the download URL and the
     * upload URL each come from their own call.
     */
    private val signature = Signature()
    private var courseResponse: ELearningCourseResponse? = null
    private var quiz: Quiz? = null
    /**
     * Holds whichever shift load, read mark or apply/withdraw answered last; lastShiftRequest
     * tells which id getShift asked for most recently.
     */
    var cachedShiftResponse: ShiftResponse? = null
        private set
    var lastShiftRequest: Int? = null
        private set
    /**
     * Set by a successful shift group load and cleared when taken; an error leaves it unchanged.
     */
    private var pendingShiftGroup: ShiftGroupOrErrorResponse? = null
    var matchingShiftsData: MatchingShiftsDataResponse? = null
        private set
    var terms: List<Terms>? = null
        private set
    /**
     * True from openConversation until markConversationRead and kept only in memory, unlike
     * isHubspotChatPending, which reads the session.
     */
    private var chatWaiting = false
    private var hubspotNavigation = false
    /**
     * Set through setAppStarted and read back by hasCompletedOnboarding.
     */
    private var appStarted = false
    private var unlocked = false
    /**
     * Becomes true when the online call succeeds or when a chat connects.
     */
    private var online = false
    /**
     * Created on first use; lockSession and removeUserData call disconnect, so they create the
     * client even if the chat was never used.
     */
    private val chat: ChatClient by lazy { IotChatClient() }

    /**
     * Filled from the activity feed by refreshToken; a feed without shifts reaches observers as
     * null.
     */
    val shiftsData = MutableLiveData<Shifts?>()
    val listData = MutableLiveData<List<ShiftGroup>?>()
    /**
     * Written both by fetchShifts (an assigned shift today) and by checkConflicts (e-learning
     * blocked), so whichever of the two answers last sets it.
     */
    val ongoingShift = MutableLiveData(false)
    /**
     * True when an agency shows the SDP section and the feed has no payment summary; see
     * refreshToken.
     */
    private val needsBankAccount = MutableLiveData(false)
    private val newUserData = MutableLiveData(false)
    private val showDialog = MutableLiveData(false)
    private val maintenanceMode = MutableLiveData(false)
    private val maintenanceStart = MutableLiveData<DateTime?>()
    private val maintenanceEnd = MutableLiveData<DateTime?>()
    /**
     * Starts false, not null; applyMaintenance writes true only when the response's isScheduled is
     * true.
     */
    private val maintenanceScheduled = MutableLiveData<Boolean?>(false)
    private val maintenanceMinutes = MutableLiveData<Int?>()
    private val dateRangeEnabled = MutableLiveData(false)

    // ---- plumbing ----

    /**
     * Subscribes the observer on the main thread; then (before the observer) runs cache on the
     * body. Failures reach the observer as HttpStatusException (see ApiClient.toStatusException).
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> Maybe<out T?>.into(observer: MaybeObserver<*>, cache: ((T) -> Unit)? = null) {
        // The unchecked cast only widens the element type. Every error, whether from the network
        // or from the call itself, is mapped through ApiClient.toStatusException before the thread
        // switch. As a result, the cache step and the observer both run on the main thread, where
        // LiveData.value may be set. An empty Maybe completes without running cache, and an
        // exception thrown inside cache reaches onError unmapped, because the mapping sits
        // upstream of it.
        val maybe = (this as Maybe<T>).onErrorResumeNext { e: Throwable -> Maybe.error<T>(ApiClient.toStatusException(e)) }
            .observeOn(AndroidSchedulers.mainThread())
        (if (cache == null) maybe else maybe.doOnSuccess(cache)).subscribe(observer as MaybeObserver<T>)
    }

    /**
     * Every event goes to the default EventBus and is posted from the caller's thread, which is
     * the main thread inside cache steps.
     */
    private fun post(event: Any) = EventBus.getDefault().post(event)

    /**
     * A stored default agency wins; without one the first agency of the loaded profile is used,
     * and 0 when there is none. Example: no stored default and agencies with ids 7 and 9 give 7.
     */
    private fun agencyId(): Int = session.int(Keys.DEFAULT_AGENCY, commonProfile?.agencies?.firstOrNull()?.id ?: 0)

    // ---- sign-in, sign-up and the session ----

    /** SSO sign-up with the token from the deep link. */
    fun signup(ssoToken: String, observer: MaybeObserver<*>) =
        api.ssoSignUp(SSOSignupRequest(ssoToken)).into(observer) { startSession(it.token, it.user, it.agencyId) }

    /** SSO login with the token from the deep link. */
    fun login(ssoToken: String, observer: MaybeObserver<*>) =
        api.ssoLogin(SSOLoginRequest(ssoToken)).into(observer) { startSession(it.token, it.user, it.agencyId) }

    /** Username and password login (test accounts). */
    fun login(username: String, password: String, observer: MaybeObserver<*>) =
        api.login(LoginV1Request(username, password)).into(observer) { startSession(it.token, it.user, it.agencyId) }

    /** Asks whether the SSO token means signup, login or nothing for this device's user. */
    fun verifyToken(ssoToken: String, observer: MaybeObserver<*>) =
        api.verifySsoToken(VerifySSOTokenRequest(ssoToken, getUser()?.uuid)).into(observer)

    /**
     * Checks a sign-in link token; once valid it becomes the signup token (verificationToken) or the
     * date-of-birth token (magicToken) that the date-of-birth screen submits.
     */
    fun verifyStoredToken(token: String, tokenType: String, observer: MaybeObserver<*>) {
        // Only the VERIFICATION_TOKEN type counts as sign-up; any other tokenType is checked as a
        // magic token.
        val signup = tokenType == Keys.VERIFICATION_TOKEN
        val call = if (signup) api.verifyToken(VerifyVerificationTokenRequest(token)) else api.verifyMagicToken(VerifyMagicTokenRequest(token))
        call.into(observer) {
            // On success the token is copied to SIGNUP_TOKEN or DOB_VERIFY_TOKEN, and then the key
            // named by tokenType is emptied; on failure both keys stay as they were.
            session.put(if (signup) Keys.SIGNUP_TOKEN else Keys.DOB_VERIFY_TOKEN, token)
            session.put(tokenType, null)
        }
    }

    /**
     * Sends the date of birth together with the stored signup token; a successful answer opens the
     * session in the same way as any login.
     */
    fun verifySignupDateOfBirth(signupToken: String, dob: LocalDate, observer: MaybeObserver<*>) =
        api.signUp(SignupRequest().apply { this.dob = dob; verificationToken = signupToken })
            .into(observer) { startSession(it.token, it.user, it.agencyId) }

    fun verifyLoginDateOfBirth(magicToken: String, dob: LocalDate, observer: MaybeObserver<*>) =
        api.login(LoginRequest(magicToken, dob)).into(observer) { startSession(it.token, it.user, it.agencyId) }

    /** Asks the backend to send a sign-in link by e-mail or SMS. */
    fun sendInvitationLink(email: String?, phone: String?, observer: MaybeObserver<*>) =
        api.requestToken(email ?: "", phone ?: "").into(observer)

    /**
     * Stores the bearer token that isLoggedIn checks and the user that getUser reads. The agency
     * from the answer becomes the default only when none is stored yet, so a default chosen
     * earlier survives a new login; a null agencyId changes nothing.
     */
    private fun startSession(token: String, user: User, agencyId: Int?) {
        session.token = token
        session.put(Keys.USER, user)
        if (agencyId != null && !session.has(Keys.DEFAULT_AGENCY)) session.put(Keys.DEFAULT_AGENCY, agencyId)
    }

    /**
     * Fire-and-forget logout: failures only reach NoOpObserver's error logging.
     */
    override fun logout() = logout(NoOpObserver)

    /** Ends the session on the backend; the device forgets it whatever the answer. */
    override fun logout(apiCallback: MaybeObserver<*>) {
        // doOnEvent runs on success, on an empty answer and on error alike. It sits before the
        // switch to the main thread, so removeUserData runs on the thread that delivers the
        // answer, before the callback is told.
        api.logout().doOnEvent { _, _ -> removeUserData() }.into(apiCallback)
    }

    /** Ends the given session token on the backend (LogoutWorker, off the main thread). */
    override fun logout(token: String) {
        // The request is built by hand on ApiClient.factory's client with the token passed in, not
        // session.token, so it can end a session the device has already forgotten. The body is an
        // empty POST.
        val request = Request.Builder().url(ApiClient.factory.baseUrl + "logout").header("Authorization", "Bearer $token")
            .post(ByteArray(0).toRequestBody()).build()
        try {
            // execute blocks until the answer arrives, and closing the response releases its
            // connection; the status code is not checked.
            ApiClient.factory.client.newCall(request).execute().close()
        } catch (e: java.io.IOException) {
            // Only I/O failures are caught and logged; any other exception reaches the caller.
            Timber.e(e)
        }
    }

    override fun removeUserData() {
        // The login check runs before anything is reset. The coroutine runs on the IO dispatcher
        // after this method returns, and runCatching drops any failure from it.
        if (isLoggedIn()) CoroutineScope(Dispatchers.IO).launch { runCatching { HubspotLogoutCoroutine(this@MainRepository).logout() } }
        session.clear(Keys.DEVICE_TOKEN, Keys.LANGUAGE, Keys.INVITATIONS_CHOICE, Keys.PUSH_TOKEN)
        commonProfile = null
        agencyProfiles.clear()
        // A new list replaces the old one instead of clearing it, so a caller still holding the
        // previous list keeps its items.
        notificationList = ArrayList()
        preferences = null
        // The session counts as locked again, and the chat is disconnected as in lockSession.
        unlocked = false
        chat.disconnect()
    }

    fun clearSession() = removeUserData()

    /**
     * Forgets the SSO token from the deep link; setSSOError does the same.
     */
    fun clearStoredToken() = session.put(Keys.SSO_TOKEN, null)

    /**
     * Drops both follow-up tokens that verifyStoredToken may have stored.
     */
    fun clearToken() {
        session.put(Keys.SIGNUP_TOKEN, null)
        session.put(Keys.DOB_VERIFY_TOKEN, null)
    }

    /**
     * Signed in means a non-empty bearer token; isSignedIn, appData and hasCredentials build on
     * this check.
     */
    override fun isLoggedIn() = !session.token.isNullOrEmpty()

    override fun isSignedIn() = isLoggedIn()

    val token: String? get() = session.token

    /** Non-null while signed in. */
    fun getSession(): String? = session.token

    /**
     * token, getSession and currentSession are three readers of the same session token.
     */
    fun currentSession(): String? = session.token

    /**
     * Read back from the USER entry that startSession wrote; null when none is stored.
     */
    override fun getUser(): User? = session.read(Keys.USER, User::class.java)

    /** True once App.onCreate has finished. */
    fun hasCompletedOnboarding() = appStarted

    override fun setAppStarted(started: Boolean) {
        appStarted = started
    }

    override fun setSSOError() = clearStoredToken()

    // ---- values handed over by the deep link (Branch) and the sign-in screens ----

    override fun getEmail(): String? = session.string(Keys.LINK_EMAIL)

    override fun setEmail(email: String?) = session.put(Keys.LINK_EMAIL, email)

    /**
     * Values waiting for commit, kept in insertion order; a second updateEmail before commit
     * overwrites the first, because the key is the same.
     */
    private val queued = LinkedHashMap<String, String>()

    /** Queues the user's e-mail; commit stores what is queued. */
    fun updateEmail(email: String) {
        queued[Keys.EMAIL] = email
    }

    /**
     * Returns the live map, not a copy: it shows later updates and is empty after commit.
     */
    fun getQueuedData(): Map<String, String> = queued

    fun commit() {
        // Each queued key is written to the session as it is; nothing is sent to the backend.
        queued.forEach { (key, value) -> session.put(key, value) }
        queued.clear()
    }

    fun getVerificationToken() = session.string(Keys.VERIFICATION_TOKEN)
    fun setVerificationToken(token: String?) = session.put(Keys.VERIFICATION_TOKEN, token)
    fun getMagicToken() = session.string(Keys.MAGIC_TOKEN)
    fun setMagicToken(token: String?) = session.put(Keys.MAGIC_TOKEN, token)
    fun setRecoveryToken(token: String?) = session.put(Keys.RECOVERY_TOKEN, token)
    fun setSsoToken(token: String?) = session.put(Keys.SSO_TOKEN, token)

    /** The SSO token from the deep link, still to be verified. */
    fun getPendingToken() = session.string(Keys.SSO_TOKEN)
    fun setTokenVerified(verified: Boolean) = session.put(Keys.TOKEN_VERIFIED, verified)
    fun getSignupToken() = session.string(Keys.SIGNUP_TOKEN)
    fun setSignupToken(token: String?) = session.put(Keys.SIGNUP_TOKEN, token)
    fun getDobVerifyToken() = session.string(Keys.DOB_VERIFY_TOKEN)
    fun setDobVerifyToken(token: String?) = session.put(Keys.DOB_VERIFY_TOKEN, token)
    fun getPartialProfile() = session.string(Keys.PARTIAL_PROFILE)
    fun getPartialAddress() = session.string(Keys.PARTIAL_ADDRESS)

    /** The deep link's action; the splash screen reads it as the landing tab to open. */
    fun setAction(action: String?) = session.put(Keys.ACTION, action)
    /**
     * getLandingTarget reads the same ACTION key that setAction writes and clearNotificationTarget
     * empties.
     */
    override fun getLandingTarget() = session.string(Keys.ACTION)
    override fun clearNotificationTarget() = session.put(Keys.ACTION, null)
    fun setNotificationId(id: Int) = session.put(Keys.NOTIFICATION_ID, id)

    /**
     * Choosing an agency only stores it; agencyId and getPractice read it back.
     */
    fun selectAgency(agencyId: Int) = setDefaultAgencyId(agencyId)
    fun setDefaultAgencyId(agencyId: Int) = session.put(Keys.DEFAULT_AGENCY, agencyId)

    fun pendingDeepLink() = session.string(Keys.DEEP_LINK)
    fun setPendingDeepLink(link: String?) = session.put(Keys.DEEP_LINK, link)
    fun pendingShiftId(): Int? = session.int(Keys.DEEP_LINK_SHIFT)
    fun setPendingShiftId(id: Int) = session.put(Keys.DEEP_LINK_SHIFT, id)
    /**
     * Three states: null when the user never chose, otherwise the stored choice. The key's
     * presence is checked first, so a missing key is not read as false.
     */
    fun shiftInvitationsChoice(): Boolean? = if (session.has(Keys.INVITATIONS_CHOICE)) session.bool(Keys.INVITATIONS_CHOICE) else null
    fun setShiftInvitationsChoice(choice: Boolean) = session.put(Keys.INVITATIONS_CHOICE, choice)

    /**
     * Generated once as a random UUID and stored; later calls return the stored value. The
     * passcode hash mixes this token in, so a stored hash only verifies while the same device
     * token is kept.
     */
    override fun deviceToken(): String = session.string(Keys.DEVICE_TOKEN) ?: UUID.randomUUID().toString().also { session.put(Keys.DEVICE_TOKEN, it) }

    override fun getPushToken() = session.string(Keys.PUSH_TOKEN)

    override fun setPushToken(token: String?) = session.put(Keys.PUSH_TOKEN, token)

    /** Registers the FCM token with the backend (PushTokenManager). */
    override fun fetchNotesForId(str: String, apiCallback: MaybeObserver<*>) =
        api.registerPush(RegisterPushRequest().apply { gcm = str }).into(apiCallback)

    // ---- passcode and lock (SHA-256 of the passcode, never the passcode itself) ----

    private fun hash(passcode: String) = MessageDigest.getInstance("SHA-256")
        .digest((deviceToken() + passcode).toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * The hash is stored as 64 lowercase hex digits (32 SHA-256 bytes, two digits each), and a new
     * passcode starts with no failed attempts.
     */
    fun savePasscode(passcode: String) {
        session.put(Keys.PASSCODE, hash(passcode))
        session.put(Keys.FAILED_ATTEMPTS, 0)
    }

    /** Counts a wrong passcode; see failedPasscodeAttempts. */
    fun checkPasscode(passcode: String): Boolean = verifyPasscode(passcode).also {
        // The counter rises by one on each wrong passcode and goes back to 0 on a right one.
        // Example: after two failures a third makes it 3, and a correct entry then stores 0.
        session.put(Keys.FAILED_ATTEMPTS, if (it) 0 else failedPasscodeAttempts() + 1)
    }

    /**
     * False for a null passcode without hashing, and false while no hash is stored, because a
     * missing stored value never equals a hash.
     */
    override fun verifyPasscode(passcode: String?) = passcode != null && session.string(Keys.PASSCODE) == hash(passcode)

    fun failedPasscodeAttempts() = session.int(Keys.FAILED_ATTEMPTS)

    /**
     * Only checks that a hash is stored, not whether the user is signed in.
     */
    override fun hasPasscode() = session.has(Keys.PASSCODE)

    override fun isPasscodeSet() = hasPasscode()

    /**
     * A passcode counts as enabled only while signed in; a hash left over from an earlier session
     * is not enough on its own.
     */
    override fun isPasscodeEnabled() = hasPasscode() && isLoggedIn()

    /**
     * Needs both a bearer token and a stored user.
     */
    fun hasCredentials() = isLoggedIn() && getUser() != null

    /** The passcode as encrypted under the biometric key, Base64. */
    override fun getStoredPasscode() = session.string(Keys.PASSCODE_CIPHERTEXT)

    /**
     * The ciphertext and its initialization vector are stored under separate keys and read back by
     * getStoredPasscode and getBiometricInitializationVector.
     */
    override fun savePasscodeCiphertext(ciphertext: String) = session.put(Keys.PASSCODE_CIPHERTEXT, ciphertext)

    override fun saveInitializationVector(iv: String) = session.put(Keys.PASSCODE_IV, iv)

    override fun getBiometricInitializationVector() = session.string(Keys.PASSCODE_IV)

    /**
     * Backed by the session, so every read and write goes through SessionManager rather than a
     * field.
     */
    var isBiometricsEnabled: Boolean
        get() = session.bool(Keys.BIOMETRICS)
        set(value) = session.put(Keys.BIOMETRICS, value)

    /** The session is open (passcode set or entered): the device's push token is registered for it. */
    fun onPasscodeAccepted() {
        // Clears the failure counter as a correct checkPasscode does, and marks the session
        // unlocked before asking for the push token.
        session.put(Keys.FAILED_ATTEMPTS, 0)
        unlocked = true
        push.token.PushTokenManager.fetchToken()
    }

    fun setUnlocked(unlocked: Boolean) {
        this.unlocked = unlocked
    }

    override fun setPasscodeUnlocked(unlocked: Boolean) = setUnlocked(unlocked)

    /** The app went to the background: the chat stops until the passcode is entered again. */
    override fun lockSession() {
        // The unlocked flag and the chat connection go down together; the online flag stays as it
        // was.
        unlocked = false
        chat.disconnect()
    }

    /** The passcode was entered: tells the backend the user is back online. */
    fun resumeSession() = api.setOnline().into(NoOpObserver) { online = true }

    // ---- app settings, language, maintenance, required version ----

    override fun getLocale(): Locale = Locale(session.string(Keys.LANGUAGE) ?: Locale.getDefault().language)

    fun updateLanguage(code: String) = setPreferredLanguage(code)

    /** Keeps the chosen language and applies it to the app's screens (the language screen reads it back from AppCompat). */
    fun setPreferredLanguage(language: String) {
        // getLocale reads this stored code back; the value is kept exactly as it was passed in.
        session.put(Keys.LANGUAGE, language)
        // forLanguageTags accepts a comma-separated list of tags, so the string is passed on
        // unchanged as the app-wide locale.
        androidx.appcompat.app.AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.forLanguageTags(language))
    }

    override fun saveAppSettings(userAppSettings: UserAppSettings, apiCallback: MaybeObserver<*>) =
        api.updateAppSettings(UserAppSettingsRequest(userAppSettings)).into(apiCallback)

    fun getRequiredVersion(observer: MaybeObserver<*>) = api.getRequiredVersion().into(observer)

    /** Loads the maintenance window; while it is on, MaintenanceEvent is posted. */
    fun fetchMaintenance(observer: MaybeObserver<*>) = api.getMaintenanceInfo().into(observer) { applyMaintenance(it) }

    /**
     * Same call and cache step as fetchMaintenance.
     */
    override fun checkMaintenance(observer: MaybeObserver<*>) = fetchMaintenance(observer)

    /** The feed's maintenance banner loads the maintenance window too. */
    override fun fetchUserProfile(apiCallback: MaybeObserver<*>) = fetchMaintenance(apiCallback)

    private fun applyMaintenance(m: MaintenanceResponse) {
        // Comparing with true turns a null isScheduled into false.
        maintenanceScheduled.value = m.isScheduled == true
        // The duration is copied even when nothing is scheduled, so it may be non-null while the
        // scheduled flag is false.
        maintenanceMinutes.value = m.durationInMinutes
        // The event carries the whole response as JSON from the factory's Gson. It goes out only
        // when a scheduled window has both ends, and each successful check posts it again.
        if (m.isScheduled == true && m.start != null && m.end != null) post(MaintenanceEvent(ApiClient.factory.gson.toJson(m)))
    }

    /**
     * These accessors share LiveData instances. For example, getMaintenanceDuration,
     * maintenanceTime and getMMinutesLeft return one object, so a value written through one is
     * seen through all of them.
     */
    fun getMaintenanceStart() = maintenanceStart
    fun getMaintenanceEnd() = maintenanceEnd
    fun isMaintenanceScheduled() = maintenanceScheduled
    fun getMaintenanceDuration() = maintenanceMinutes
    override fun showDialog() = showDialog
    override fun maintenanceMode() = maintenanceMode
    override fun maintenanceTime() = maintenanceMinutes
    override fun getMStartMaintenance() = maintenanceStart
    override fun getMEndMaintenance() = maintenanceEnd
    override fun getMIsWorking() = maintenanceScheduled
    override fun getMMinutesLeft() = maintenanceMinutes
    override fun getMMaintenance() = maintenanceMode
    override fun dateRangeEnabled() = dateRangeEnabled
    override fun dateRangeStart() = maintenanceStart
    override fun dateRangeEnd() = maintenanceEnd
    override fun getMHubspotNavigation() = hubspotNavigation
    override fun setMHubspotNavigation(value: Boolean) {
        hubspotNavigation = value
    }

    /** True while the user has subscriptions to app data, that is while signed in. */
    fun appData() = isLoggedIn()

    /**
     * Reports the in-memory flag only; no network check is made.
     */
    override fun isOnline() = online

    // ---- profile and agency profile ----

    override fun getCommonProfile(): CommonProfile? = commonProfile

    override fun getProfile(): CommonProfile? = commonProfile

    override fun getCurrentUser(): CommonProfile? = commonProfile

    /** The agency the user signed up with, if known. */
    override fun getPractice(): Agency? = commonProfile?.agencies?.firstOrNull { it.id == agencyId() }

    /**
     * Replaces the whole cached profile, then tells listeners; updateCommonProfile and the photo
     * calls end in the same way.
     */
    fun fetchProfile(observer: MaybeObserver<*>) = api.getCommonProfile().into(observer) {
        commonProfile = it.profile
        post(ProfileUpdatedEvent())
    }

    override fun loadProfile(observer: MaybeObserver<*>) = fetchProfile(observer)

    /**
     * The callback is passed on as the observer of fetchProfile.
     */
    override fun fetchCommonProfile(resultCallback: ResultCallback<*>) = fetchProfile(resultCallback)

    override fun updateCommonProfile(profile: CommonProfile, observer: MaybeObserver<*>) =
        api.updateCommonProfile(UpdateCommonProfileRequest(profile)).into(observer) {
            // The profile in the answer, not the one sent, becomes the cache.
            commonProfile = it.profile
            post(ProfileUpdatedEvent())
        }

    /**
     * Null until loadAgencyProfile or updateAgencyProfile has succeeded for that id.
     */
    override fun getAgencyProfile(agencyId: Int): AgencyProfile? = agencyProfiles[agencyId]

    /**
     * Loading fills the cache silently: unlike updateAgencyProfile, no event is posted.
     */
    override fun loadAgencyProfile(agencyId: Int, observer: MaybeObserver<*>) =
        api.getAgencyProfile(agencyId).into(observer) { agencyProfiles[agencyId] = it.profile }

    /** The agency comes back with its new status; the profile is reloaded for the agency list. */
    override fun disconnectAgency(agencyId: Int, observer: MaybeObserver<*>) =
        api.disconnectAgency(agencyId).into(observer) { fetchProfile(NoOpObserver) }

    /** Gets an upload link for the avatar, puts the photo there, then reloads the profile. */
    fun updatePhoto(fileInfo: FileInfo, observer: MaybeObserver<*>) =
        api.uploadAvatar(AvatarUploadRequest(fileInfo.fileName, fileInfo.contentType))
            .map { if (!FileUploader.put(fileInfo.file, fileInfo.contentType, it.avatar.uploadLink)) throw IOException("Avatar upload failed") }
            .flatMap { api.getCommonProfile() }
            .into(observer) { commonProfile = it.profile; post(ProfileUpdatedEvent()) }

    /**
     * Deletes the avatar, then loads the profile. Only the reloaded profile reaches the cache and
     * the observer, and a failure of either call reaches the observer.
     */
    fun removePhoto(observer: MaybeObserver<*>) =
        api.deleteAvatar().flatMap { api.getCommonProfile() }.into(observer) { commonProfile = it.profile; post(ProfileUpdatedEvent()) }

    /**
     * i is the agency id; the saved profile both fills the cache entry and travels in the event.
     */
    override fun updateAgencyProfile(i: Int, agencyProfile: AgencyProfile, apiCallback: MaybeObserver<*>) =
        api.updateAgencyProfile(i, UpdateAgencyProfileRequest(agencyProfile)).into(apiCallback) {
            agencyProfiles[i] = it.profile
            post(AgencyProfileUpdatedEvent(i, it.profile))
        }

    /**
     * Elements that are not Phone are dropped before sending. The cached profile gets the answer's
     * phones only if a profile is loaded, but the event is posted either way.
     */
    override fun savePhones(phones: List<*>, observer: MaybeObserver<*>) =
        api.updateProfilePhones(UpdatePhonesRequest(phones.filterIsInstance<Phone>())).into(observer) {
            commonProfile?.setPhones(it.phones)
            post(ProfileUpdatedEvent())
        }

    /**
     * Agency phones are not cached here; listeners get them only through the event.
     */
    override fun saveAgencyPhones(agencyId: Int, phones: List<*>, observer: MaybeObserver<*>) =
        api.updateAgencyPhones(agencyId, UpdatePhonesRequest(phones.filterIsInstance<Phone>())).into(observer) {
            post(AgencyPhonesUpdatedEvent(agencyId, it.phones))
        }

    /**
     * No cache step: the languages go straight to the observer.
     */
    override fun getLanguages(agencyId: Int, observer: MaybeObserver<*>) = api.getAgencyLanguages(agencyId).into(observer)

    override fun updateLanguages(agencyId: Int, languages: List<*>, observer: MaybeObserver<*>) =
        api.updateAgencyLanguages(agencyId, UpdateLanguagesRequest(languages.filterIsInstance<Language>())).into(observer) {
            // The languages PUT gives the agency profile a new version: reload it, so the next
            // profile save sends the version the backend holds.
            loadAgencyProfile(agencyId, NoOpObserver)
            // The event is posted right after the reload starts, so a listener may read the cached
            // agency profile before the reload has answered.
            post(AgencyLanguagesUpdatedEvent(agencyId, it.languages))
        }

    // ---- preferences ----

    override fun getPreferences(): Preferences? = preferences

    /** A working copy for the form: its considerations keep the loaded values as their original values. */
    override fun getCachedPreferences(): Preferences? = preferences?.let { Preferences(it) }

    /**
     * The answer replaces the single preferences field whatever the agency, so the field holds the
     * agency that was loaded or saved last.
     */
    override fun fetchPreferences(agencyId: Int, observer: MaybeObserver<*>) =
        api.getAgencyPreferences(agencyId).into(observer) { preferences = it.casePreferences; post(PreferencesChangedEvent()) }

    /** Loads the preferences of the user's first active agency, the one block dates saves to. */
    override fun fetchPreferences(apiCallback: MaybeObserver<*>) =
        fetchPreferences(commonProfile?.agencies?.firstOrNull { it.status == Agency.STATUS_ACTIVE }?.id ?: -1, apiCallback)

    /**
     * i is the agency id; the saved answer replaces the cached preferences.
     */
    override fun updatePreferences(i: Int, preferences: Preferences, apiCallback: MaybeObserver<*>) =
        api.updateAgencyPreferences(i, UpdatePreferencesRequest(preferences)).into(apiCallback) {
            this.preferences = it.casePreferences
            // The agency joins the comma-separated saved set. Example: stored "3,5" and i = 7
            // gives "3,5,7", while saving for 5 again keeps "3,5".
            session.put(Keys.PREFERENCES_SAVED, (savedPreferences() + i).joinToString(","))
            post(PreferencesChangedEvent())
        }

    /**
     * Pieces that are not integers are skipped, and a missing value gives the empty set.
     * preferencesCount builds on it: active agencies 3, 5 and 7 with "3,5" saved count 1, and no
     * loaded profile counts 0.
     */
    private fun savedPreferences() = session.string(Keys.PREFERENCES_SAVED)?.split(",")?.mapNotNull { it.toIntOrNull() }?.toSet() ?: emptySet()

    /** Active agencies whose shift preferences the user has not saved from this device yet. */
    fun preferencesCount() = commonProfile?.agencies?.count { it.status == Agency.STATUS_ACTIVE && it.id !in savedPreferences() } ?: 0

    fun getPreferenceCount() = preferencesCount()

    // ---- compliance ----

    override fun getCompliance(): Compliance = compliance

    override fun getInserviceSummary(): InserviceSummaryResponse? = inserviceSummary

    /** Loads one agency's compliance blocks (ComplianceLoader). */
    override fun deleteShift(i: Int, apiCallback: MaybeObserver<*>) = api.getComplianceBlocks(i).into(apiCallback) {
        // Blocks are kept per agency id inside the shared compliance object.
        compliance.setBlocks(i, it.blocks)
        post(ComplianceUpdatedEvent())
    }

    /** Loads one agency's DOH compliance (achievements and DOH info). */
    // The agency's in-service summary is kept first, so the training overview that this load
    // refreshes reads it (it shows no summary otherwise).
    override fun fetchShiftDetail(i: Int, apiCallback: MaybeObserver<*>) = api.getInserviceSummary(i).doOnSuccess { inserviceSummary = it }.onErrorComplete().ignoreElement()
        .andThen(api.getDohCompliance(i)).into(apiCallback) {
        // Achievements and DOH info are replaced as a whole, not per agency, so they describe the
        // agency loaded last.
        compliance.achievements = it.achievements
        compliance.dohInfo = it.dohInfo
        post(ComplianceUpdatedEvent())
    }

    /** Loads the exclusion checks (ComplianceLoader). */
    override fun fetchTimesheet(apiCallback: MaybeObserver<*>) = fetchExclusions(apiCallback)

    /**
     * Exclusion checks are not per agency: each load replaces them.
     */
    override fun fetchExclusions(observer: MaybeObserver<*>) = api.getComplianceExclusions().into(observer) {
        compliance.exclusions = it
        post(ComplianceUpdatedEvent())
    }

    /** Loads the agency's in-service training events, and its in-service summary beside them. */
    override fun loadInserviceTrainingEvents(agencyId: Int, observer: MaybeObserver<*>) {
        // The summary is kept before the events answer, so the screen's reload reads both.
        api.getInserviceSummary(agencyId).doOnSuccess { inserviceSummary = it }.onErrorComplete().ignoreElement()
            .andThen(api.getComplianceTrainingEvents(agencyId)).into(observer) {
            // onErrorComplete turns a failed summary load into an empty step, so the events still
            // load and the old summary stays.
            compliance.setTrainingEvents(agencyId, it.events)
            post(ComplianceUpdatedEvent())
        }
    }

    // ---- shifts ----

    /**
     * Loads one shift. The five flags are related shifts, preferences, feedbacks, languages and
     * invited, in that order.
     */
    override fun getShift(shiftId: Int, related: Boolean, preferences: Boolean, feedbacks: Boolean, languages: Boolean, invited: Boolean, observer: MaybeObserver<*>) {
        // Recorded before the request, so it names the shift asked for last even if that request
        // fails.
        lastShiftRequest = shiftId
        // related is sent as the string "true" or as null; the other four flags are sent as
        // booleans.
        api.getShift(shiftId, if (related) "true" else null, preferences, feedbacks, languages, invited).into(observer) { cachedShiftResponse = it }
    }

    /**
     * The flags pass through by position, not by name: loadShiftQualifications goes to the related
     * slot, loadShiftRequests to preferences, and so on.
     */
    fun getShift(shift: Shift, loadShiftQualifications: Boolean, loadShiftRequests: Boolean, loadShiftRequesters: Boolean,
                 loadShiftLocation: Boolean, loadShiftServiceUser: Boolean, observer: MaybeObserver<*>) =
        getShift(shift.id, loadShiftQualifications, loadShiftRequests, loadShiftRequesters, loadShiftLocation, loadShiftServiceUser, observer)

    /**
     * loadShift, fetchShiftDetails and the Shift-taking forms below forward to getShift unchanged,
     * so they share its caching and lastShiftRequest.
     */
    override fun loadShift(shiftId: Int, related: Boolean, preferences: Boolean, feedbacks: Boolean, languages: Boolean, invited: Boolean, observer: MaybeObserver<*>) =
        getShift(shiftId, related, preferences, feedbacks, languages, invited, observer)

    fun fetchShiftDetails(shiftId: Int, related: Boolean, preferences: Boolean, feedbacks: Boolean, languages: Boolean, invited: Boolean, observer: MaybeObserver<*>) =
        getShift(shiftId, related, preferences, feedbacks, languages, invited, observer)

    fun requestShift(shift: Shift, related: Boolean, preferences: Boolean, feedbacks: Boolean, languages: Boolean, invited: Boolean, observer: MaybeObserver<*>) =
        getShift(shift.id, related, preferences, feedbacks, languages, invited, observer)

    override fun saveShift(shift: Shift, z: Boolean, z2: Boolean, z3: Boolean, z4: Boolean, z5: Boolean, apiCallback: MaybeObserver<*>) =
        getShift(shift.id, z, z2, z3, z4, z5, apiCallback)

    fun updateShift(shift: Shift, related: Boolean, preferences: Boolean, feedbacks: Boolean, languages: Boolean, invited: Boolean, observer: MaybeObserver<*>) =
        getShift(shift.id, related, preferences, feedbacks, languages, invited, observer)

    /** Marks the shift read and caches the answer. */
    fun refreshShift(shiftId: Int, observer: MaybeObserver<*>) = api.markShiftRead(shiftId).into(observer) { cachedShiftResponse = it }

    /**
     * Null until a shift answer has been cached.
     */
    val cachedShift: Shift? get() = cachedShiftResponse?.shift

    fun cachedShiftResponse(): ShiftResponse? = cachedShiftResponse

    fun applyForShift(shiftId: Int, request: ShiftActionRequest, observer: MaybeObserver<*>) =
        api.applyShift(shiftId, request).into(observer) { shiftChanged(shiftId, it) }

    fun cancelShiftRequest(shiftId: Int, request: ShiftActionRequest, observer: MaybeObserver<*>) =
        api.unapplyShift(shiftId, request).into(observer) { shiftChanged(shiftId, it) }

    /** Requests a recommended shift (caregiver-driven booking). */
    override fun performShiftAction(i: Int, shiftActionRequest: ShiftActionRequest, apiCallback: MaybeObserver<*>) =
        applyForShift(i, shiftActionRequest, apiCallback)

    /** Withdraws the request for a recommended shift. */
    override fun submitShiftAction(i: Int, shiftActionRequest: ShiftActionRequest, apiCallback: MaybeObserver<*>) =
        cancelShiftRequest(i, shiftActionRequest, apiCallback)

    /** Reloads the shift as read (MultiShift's selected-shift refresh). */
    override fun declineShift(i: Int, apiCallback: MaybeObserver<*>) =
        api.markShiftRead(i).into(apiCallback) { ShiftUpdatedHandler(i).invoke(it) }

    /** Applies in a multi-shift batch; answers the shift or throws. */
    suspend fun suspendCancelShift(shiftId: Int, request: ShiftActionRequest): ShiftResponse =
        api.applyShiftSuspend(shiftId, request).also { ShiftStatusCallback(shiftId).invoke(it) }

    /** Declines in a multi-shift batch; answers the shift or throws. */
    suspend fun suspendShiftAction(shiftId: Int, request: ShiftActionRequest): ShiftResponse =
        api.declineShiftSuspend(shiftId, request).also { ShiftUpdatedNotifier(shiftId).invoke(it) }

    /**
     * The cache is written before the handler runs, so cachedShift already holds the answer while
     * the handler works.
     */
    private fun shiftChanged(shiftId: Int, response: ShiftResponse) {
        cachedShiftResponse = response
        ShiftUpdatedHandler(shiftId).invoke(response)
    }

    /** Marks these shifts read. */
    override fun syncShifts(list: List<*>?, apiCallback: MaybeObserver<*>) =
        api.markShiftsRead(UpdateShiftsRequest(list.orEmpty().filterIsInstance<Int>())).into(apiCallback)

    /** Loads one calendar month's shifts, grouped by date; a null status loads all. */
    fun fetchShifts(month: LocalDate, status: String?, observer: MaybeObserver<*>) =
        api.getShifts(month.toString("yyyy-MM"), "date", DateTime.now().zone.id, status).into(observer) {
            // True only if the loaded month holds today's date with at least one assigned shift; a
            // null result list, or any other month, gives false.
            ongoingShift.value = it.results?.any { day -> day.date == LocalDate.now() && day.shifts?.assigned?.isNotEmpty() == true } == true
        }

    /**
     * The date only chooses the month: any day of it loads the whole month.
     */
    fun getShiftsForDate(date: LocalDate, status: String?, observer: MaybeObserver<*>) = fetchShifts(date, status, observer)

    fun getShiftGroup(shiftGroupId: Int, observer: MaybeObserver<*>) = api.getShiftGroup(shiftGroupId).into(observer) {
        // Only successes are kept; an error leaves the earlier pending value.
        pendingShiftGroup = ShiftGroupOrErrorResponse.SuccessfulResponse(it)
    }

    fun fetchShiftGroup(shiftGroupId: Int, observer: MaybeObserver<*>) = getShiftGroup(shiftGroupId, observer)

    /** The shift group loaded last, handed out once. */
    fun takePendingShiftGroupResponse(): ShiftGroupOrErrorResponse? = pendingShiftGroup.also { pendingShiftGroup = null }

    fun updateShiftGroup(shiftGroupId: Int, actions: List<ShiftGroupAction>, observer: MaybeObserver<*>) {
        val request = UpdateShiftGroupRequest(actions)
        // The handler gets the request as well, so it knows which actions the answer belongs to.
        api.updateShiftGroup(shiftGroupId, request).into(observer) { response: ShiftGroupResponse -> ShiftGroupUpdateHandler(request).invoke(response) }
    }

    /** Recommended shifts for the matching-shifts screen; nulls send no filter. */
    suspend fun getShiftRecommendations(agencies: String?, genders: String?, schedule: String?, environment: String?, start: String?,
                                        end: String?, nextPage: String?, getDates: Boolean?, timezone: String?, byClient: Boolean?): ShiftRecommendationsResponse =
        try {
            // Null string filters become empty strings, while the Boolean ones stay null; a null
            // answer becomes an empty page.
            api.getAvailableShifts(agencies ?: "", genders ?: "", schedule ?: "", environment ?: "", start ?: "", end ?: "",
                nextPage ?: "", getDates, timezone ?: "", byClient) ?: ShiftRecommendationsResponse(emptyList(), null, null, null)
        } catch (e: Exception) {
            // A failure of any Exception type is rethrown as the mapped status exception.
            throw ApiClient.toStatusException(e)
        }

    /** Travel times and details of one recommended shift. */
    fun fetchShiftAdditionalData(shiftId: Int, observer: MaybeObserver<*>) = api.getAvailableShift(shiftId).into(observer)

    /** The matching-shift dates for the feed's promotion card. */
    override fun registerDevice(str: String?, str2: String?, str3: String?, str4: String?, str5: String?, apiCallback: MaybeObserver<*>) =
        api.getMatchingShifts(str ?: "", str2 ?: "", str3 ?: "", str4 ?: "", str5 ?: "").into(apiCallback) { matchingShiftsData = it }

    fun saveMatchingShiftsData(data: MatchingShiftsDataResponse?) {
        // Replaces the value that registerDevice cached; null clears it.
        matchingShiftsData = data
    }

    /**
     * Returns the stored filters when present, otherwise the default set; nothing is stored until
     * setFilters.
     */
    fun getMatchingShiftFilters(): MatchingShiftFilters =
        session.read(Keys.FILTERS, MatchingShiftFilters::class.java) ?: MatchingShiftFilters.defaultMatchingShiftFilters

    /**
     * A getter that reads the session on every access, not a cached copy.
     */
    val filters: MatchingShiftFilters get() = getMatchingShiftFilters()

    fun setFilters(filters: MatchingShiftFilters) = session.put(Keys.FILTERS, filters)

    fun updateFilters(filters: MatchingShiftFilters) = setFilters(filters)

    /** True when an agency offers caregiver-driven shift booking. */
    fun isSearchEnabled() = commonProfile?.agencies?.any { it.isCaregiverDrivenShiftBookingVisible } == true

    // ---- feed and notifications ----

    /**
     * Loads the activity feed and keeps its shifts for the available-shifts screen; then checks
     * whether today's shift asks for the SMC link (SMCLinkEvent).
     */
    override fun refreshToken(apiCallback: MaybeObserver<*>) = api.getActivityFeed().into(apiCallback) { response ->
        api.getShifts(LocalDate.now().toString("yyyy-MM"), "date", DateTime.now().zone.id, null).into(SmcLinkCallback(LocalDate.now(), true))
        // Before the feed is applied, a second request for the current month's shifts has already
        // been fired. Its answer goes only to SmcLinkCallback, and the caller's observer does not
        // wait for it.
        val feed = response.feed
        shiftsData.value = feed?.shifts
        listData.value = feed?.shiftGroups
        // A feed without a payment summary counts as new-user data.
        newUserData.value = feed?.paymentSummary == null
        // Needs both an agency with isSdpVisible and a feed without a payment summary. Example:
        // one such agency and no summary give true; before the profile loads the result is always
        // false.
        needsBankAccount.value = commonProfile?.agencies?.any { it.isSdpVisible } == true && feed?.paymentSummary == null
    }

    /**
     * getActivityFeed and subscribe are further names for refreshToken.
     */
    fun getActivityFeed(observer: MaybeObserver<*>) = refreshToken(observer)

    fun subscribe(observer: MaybeObserver<*>) = refreshToken(observer)

    fun isNewUserData() = newUserData

    fun needsBankAccount() = needsBankAccount

    /** Reloads the feed in the background, then runs done. */
    fun refresh(done: () -> Unit) {
        if (isLoggedIn()) refreshToken(NoOpObserver) else done()
        done()
    }

    override fun getNotifications(nextPage: Int, observer: MaybeObserver<*>) {
        // Only page 0 shows the loading state; any other page sets it false.
        notificationsLoading.value = nextPage == 0
        api.getNotifications(nextPage, true).into(observer) {
            NotificationsLoadHandler(nextPage, this).invoke(it)
        }
    }

    fun setLoadingState(loading: Boolean) {
        notificationsLoading.value = loading
    }

    /**
     * The same LiveData that getNotifications and setLoadingState write.
     */
    override fun getLoadingLive() = notificationsLoading

    /** Loads the first page of notifications (the feed's unread badge). */
    override fun clockOut(i: Int, apiCallback: MaybeObserver<*>) = getNotifications(i, apiCallback)

    /**
     * The list's first element; null when the list is empty.
     */
    fun getLastNotification(): Notification? = notificationList.firstOrNull()

    /**
     * Compared with ==, so a null id matches an entry whose id is null; returns null when nothing
     * matches.
     */
    override fun getNotification(notificationId: String?): Notification? = notificationList.firstOrNull { it.id == notificationId }

    /** The shift push that arrived last and was not seen in the list yet. */
    override fun getPendingNotification(): Notification? = pendingNotification

    override fun markNotificationsAsRead(observer: MaybeObserver<*>) = api.markNotificationsRead().into(observer) {
        // Only a change is told: the inbox reloads on this event and marks read again after a reload.
        val changed = pendingNotification != null || notificationList.any { n -> n.isUnread }
        // Cached items are flagged in place, so a screen holding these objects sees them as read
        // without reloading.
        notificationList.forEach { n -> n.isUnread = false }
        pendingNotification = null
        if (changed) post(NotificationsChangedEvent(false))
    }

    /** Marks the notifications read once the user opened one (feed). */
    override fun fetchUnread(apiCallback: MaybeObserver<*>) = markNotificationsAsRead(apiCallback)

    /** The system notification with this id was dismissed: cancelling it also restarts the chat's message count. */
    override fun updateNotificationState(notificationId: Int, state: Int) {
        // Any state other than 0 is ignored.
        if (state == 0) NotificationHelper.cancelById(context, notificationId)
    }

    // ---- pushes (FcmService) ----

    override fun handleShiftNotification(payload: NotificationPayload) {
        // Built locally with the current time and marked unread. It replaces any earlier pending
        // notification and is not added to notificationList.
        pendingNotification = Notification().apply { this.payload = payload; isUnread = true; timestamp = DateTime.now() }
        NotificationHelper.notifyShift(context, payload)
        // The refresh event goes out before the notification change; the change event carries true
        // for a new arrival, whereas markNotificationsAsRead posts false.
        post(ShiftsRefreshNeededEvent())
        post(NotificationsChangedEvent(true))
    }

    override fun handleMessageNotification(payload: NotificationPayload) {
        // Unlike a shift push, an announcement leaves no pending notification behind.
        NotificationHelper.notifyAnnouncement(context, payload)
        post(UrgentAnnouncementChangedEvent())
        post(NotificationsChangedEvent(true))
    }

    override fun handleVaccinationRejected(payload: NotificationPayload) {
        NotificationHelper.notifyVaccinationRejected(context, payload)
        // A rejected vaccination only refreshes compliance; no shift or notification change is
        // posted.
        post(ComplianceUpdatedEvent())
    }

    /**
     * Uses the shift notification and refresh event, but stores no pending notification.
     */
    override fun handleTrainingReminder(payload: NotificationPayload) {
        NotificationHelper.notifyShift(context, payload)
        post(ShiftsRefreshNeededEvent())
    }

    override fun handleHubspotChat(chatData: PushNotificationChatData) {
        // The pending flag is stored in the session before the notification is shown, so
        // isHubspotChatPending is already true when listeners react to the event.
        setHubspotChatPending(true)
        NotificationHelper.notifyHubspotChat(context, chatData)
        post(HubspotUpdatedEvent())
    }

    /** A chat message arrived for this conversation. */
    override fun openConversation(conversationId: String) {
        // Stays true until markConversationRead, which also posts the matching event with false.
        chatWaiting = true
        NotificationHelper.notifyChat(context, conversationId)
        post(ConversationUpdatedEvent(conversationId, true))
    }

    /** The backend asks where the device is; there is no endpoint to answer it yet, so it is logged. */
    override fun handleLocationRequest(data: Map<String, String>) {
        Timber.d("Location requested: %s", data)
    }

    override fun isHubspotChatPending() = session.bool(Keys.HUBSPOT_PENDING)

    override fun setHubspotChatPending(pending: Boolean) = session.put(Keys.HUBSPOT_PENDING, pending)

    override fun getChatRequested() = chatWaiting

    // ---- conversations and chat ----

    override fun loadConversations(observer: MaybeObserver<*>) = api.getConversations().into(observer)

    override fun loadConversation(conversationId: String?, observer: MaybeObserver<*>) = api.getConversation(conversationId).into(observer)

    /** Opens a conversation about the shift. */
    fun createConversation(shiftId: Int, observer: MaybeObserver<*>) =
        api.createConversation(CreateConversationRequest().apply { this.shiftId = shiftId }).into(observer)

    /**
     * Opens a conversation about shift i through createConversation.
     */
    override fun fetchShiftNotes(i: Int, apiCallback: MaybeObserver<*>) = createConversation(i, apiCallback)

    override fun loadIotKeys(observer: MaybeObserver<*>) = api.getConversationKeys().into(observer)

    override fun connectChat(details: ConnectDetails, conversationId: String?) {
        // online is set before connecting, whatever the outcome of the connection.
        online = true
        // The profile's user UUID is preferred and the stored user's UUID is the fallback; null is
        // passed when neither exists.
        chat.connect(details, commonProfile?.userUuid ?: getUser()?.uuid)
    }

    override fun disconnectChat() {
        chat.disconnect()
    }

    /**
     * Each message gets a fresh random UUID as its id.
     */
    override fun sendMessage(conversationId: String, text: String) = chat.sendMessage(conversationId, text, UUID.randomUUID().toString())

    override fun markConversationRead(conversationId: String) {
        chatWaiting = false
        chat.markAsRead(conversationId)
        post(ConversationUpdatedEvent(conversationId, false))
    }

    // ---- terms ----

    fun fetchTerms(observer: MaybeObserver<*>) = api.getTerms().into(observer) { terms = it.terms }

    /**
     * Alias of fetchTerms.
     */
    fun getTerms(observer: MaybeObserver<*>) = fetchTerms(observer)

    fun termsList(): List<Terms>? = terms

    fun resetTerms() {
        terms = null
    }

    /**
     * The full terms list in the answer replaces the cached one.
     */
    fun submitTerms(termId: Int, accepted: Boolean, callback: MaybeObserver<*>) =
        api.updateTerms(termId, UpdateTermsRequest(accepted)).into(callback) { terms = it.terms }

    fun updateTermsAcceptance(termId: Int, accepted: Boolean, callback: MaybeObserver<*>) = submitTerms(termId, accepted, callback)

    // ---- e-learning ----

    fun getELearningCourses(language: String?, observer: MaybeObserver<*>) = api.getELearningCourses(language).into(observer)

    /**
     * The answer becomes the course that getCourseResponse, lastCourseResponse and cachedCourse
     * all return.
     */
    fun getELearningCourse(courseId: Int, language: String?, getExpired: Boolean, observer: MaybeObserver<*>) =
        api.getCourse(courseId, language, getExpired).into(observer) { courseResponse = it }

    /** Loads the course in the given language (course screen). */
    override fun updateShiftNote(i: Int, str: String?, z: Boolean, apiCallback: MaybeObserver<*>) = getELearningCourse(i, str, z, apiCallback)

    fun getCourseResponse(): ELearningCourseResponse? = courseResponse

    val lastCourseResponse: ELearningCourseResponse? get() = courseResponse

    val cachedCourse: ELearningCourseResponse? get() = courseResponse

    val cachedQuiz: Quiz? get() = quiz

    /** Starts the course in the chosen course language. */
    override fun fetchShiftCount(i: Int, i2: Int, resultCallback: ResultCallback<*>) =
        api.startCourse(i, ELearningStartCourseRequest(i2)).into(resultCallback) { CourseStartHandler(i).invoke(it) }

    /** Resets the course (its progress is deleted). */
    override fun fetchShiftStatus(i: Int, apiCallback: MaybeObserver<*>) =
        api.deleteCourse(i).into(apiCallback) { post(com.dorderio.android.data.event.CourseUpdatedEvent(i)) }

    /** Launches a module; the player returns to the given URL. */
    override fun fetchShiftsWithFilter(i: Int, i2: Int, str: String, resultCallback: ResultCallback<*>) =
        api.launchModule(i, i2, ELearningLaunchModuleRequest(str)).into(resultCallback)

    /** Leaves a module. */
    override fun fetchShiftPage(i: Int, i2: Int, resultCallback: ResultCallback<*>) = exitELearningModule(i, i2, resultCallback)

    /**
     * The exit answer goes to CourseExitHandler together with the course id.
     */
    fun exitELearningModule(courseId: Int, moduleId: Int, observer: MaybeObserver<*>) =
        api.exitModule(courseId, moduleId).into(observer) { CourseExitHandler(courseId).invoke(it) }

    /** Starts a quiz attempt. */
    override fun fetchShiftDay(i: Int, i2: Int, resultCallback: ResultCallback<*>) = api.startQuizAttempt(i, i2).into(resultCallback)

    /** Loads a quiz attempt's questions. */
    override fun fetchShiftsInRange(i: Int, i2: Int, i3: Int, apiCallback: MaybeObserver<*>) =
        api.getQuizDetails(i, i2, i3).into(apiCallback) { quiz = it.quiz }

    /** Loads the review of a submitted quiz. */
    fun fetchShiftsForMonth(courseId: Int, moduleId: Int, quizId: Int, observer: MaybeObserver<*>) =
        api.getQuizReview(courseId, moduleId, quizId).into(observer) { quiz = it }

    /** Saves quiz answers; finished submits the attempt. */
    override fun fetchFilteredShifts(i: Int, i2: Int, i3: Int, z: Boolean, list: List<*>?, apiCallback: MaybeObserver<*>) =
        api.submitQuizAnswers(i, i2, i3, QuizAnswersRequest(z, list.orEmpty().filterIsInstance<QuizQuestion>())).into(apiCallback)

    /** The course certificate's link. */
    override fun sendShiftMessage(i: Int, str: String?, resultCallback: ResultCallback<*>) = api.getCourseCertificate(i, str, true).into(resultCallback)

    /** The signature template an agency needs for the course. */
    override fun fetchShiftRemarks(i: Int, str: String?, apiCallback: MaybeObserver<*>) = fetchSignatureTemplate(i, str, apiCallback)

    /**
     * The template text is stored in the shared signature object.
     */
    fun fetchSignatureTemplate(courseId: Int, agencyUuid: String?, observer: MaybeObserver<*>) =
        api.getSignTemplate(courseId, agencyUuid).into(observer) { signature.template = it.content }

    /** Where the user's stored signature image can be downloaded. */
    override fun fetchShiftHistory(apiCallback: MaybeObserver<*>) = fetchSignatureImageUrl(apiCallback)

    /**
     * The download URL lands on the shared signature, where getSignature readers find it.
     */
    override fun fetchSignatureImageUrl(observer: MaybeObserver<*>) = api.getSignatureImageUrl().into(observer) { signature.downloadUrl = it.downloadUrl }

    /** A pre-signed URL to upload a new signature image to. */
    override fun fetchConfig(apiCallback: MaybeObserver<*>) = api.createSignatureUploadLink().into(apiCallback) { signature.uploadUrl = it.uploadUrl }

    /**
     * Always the same Signature instance, filled in by the template, image URL and upload link
     * calls.
     */
    override fun getSignature(): Signature = signature

    /** Uploads the file to the pre-signed URL; no URL is a failure. */
    fun uploadFile(fileInfo: FileInfo?, contentType: String, uploadUrl: String?, callback: FileUploader.BooleanCallback) =
        if (uploadUrl == null) callback.onResult(false) else FileUploader.upload(fileInfo?.file, contentType, uploadUrl, callback)

    /**
     * A null agencyUuid is sent as an empty string, and a null location sends null coordinates.
     */
    fun signDocument(courseId: Int, agencyUuid: String?, location: android.location.Location?, observer: MaybeObserver<*>) =
        api.signDocument(courseId, ELearningSignDocumentRequest(agencyUuid ?: "", location?.latitude, location?.longitude))
            .into(observer) { signed ->
                // The cached course learns the new signatures, so the agency needing one next is the next unsigned one.
                courseResponse?.userCourse?.curriculums?.forEach { c -> signed.signatures.find { it.agencyUuid == c.agencyUuid }?.let { c.signatureDate = it.signatureDate } }
                // Posted after the cached curriculums are updated, so a listener reading the cache
                // sees the new dates.
                post(com.dorderio.android.data.event.CourseUpdatedEvent(courseId))
            }

    /** Whether e-learning is blocked now (an ongoing shift). */
    fun checkConflicts(observer: MaybeObserver<*>) = api.getELearningConflicts().into(observer) {
        // A null blockELearning counts as not blocked.
        val blocked = it.blockELearning == true
        // The event is posted only on a change, compared with the value that fetchShifts or an
        // earlier check left. Example: false before and blocked now posts once; the same answer
        // again posts nothing.
        if (ongoingShift.value != blocked) post(OngoingShiftEvent(blocked, blocked))
        ongoingShift.value = blocked
    }

    fun loadElearningConflicts(observer: MaybeObserver<*>) = checkConflicts(observer)

    // ---- shift feedback ----

    fun getShiftFeedbacks(observer: MaybeObserver<*>) = api.getRecentAlroRa().into(observer)

    fun getAlroRa(feedbackId: Int, observer: MaybeObserver<*>) = api.getAlroRa(feedbackId).into(observer)

    /**
     * No cache step: the answer goes straight to the callback.
     */
    override fun updateAlroRa(i: Int, updateAlroRaRequest: UpdateAlroRaRequest, apiCallback: MaybeObserver<*>) =
        api.updateAlroRa(i, updateAlroRaRequest).into(apiCallback)

    /**
     * Observer for calls made only for their cache step: success and completion are ignored, and
     * only errors are acted on.
     */
    private object NoOpObserver : MaybeObserver<Any> {
        override fun onSubscribe(d: io.reactivex.disposables.Disposable) {}
        override fun onSuccess(t: Any) {}
        override fun onError(e: Throwable) = ErrorLogHandler(e)
        override fun onComplete() {}
    }
}

/** Serves the ProfileView members no code calls by throwing. */
private fun uncalled(): ProfileView = Proxy.newProxyInstance(ProfileView::class.java.classLoader, arrayOf(ProfileView::class.java)) { _, method, _ ->
    throw UnsupportedOperationException("ProfileView.${method.name} is not implemented: nothing calls it")
} as ProfileView
