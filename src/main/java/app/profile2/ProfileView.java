/*
 * Declares the surface that profile screens, the compliance loader and other app code use to read
 * and change user, agency, compliance, notification, chat, passcode and maintenance state.
 * Implementations must also satisfy BaseView and ShiftService. Reads come in three shapes: direct
 * getters for cached values, MutableLiveData holders that observers watch for changes, and request
 * methods that take a MaybeObserver or a callback and report their result later instead of
 * returning it. Several names are overloaded with different argument lists, such as logout,
 * getShift and getNotification.
 */
package app.profile2;

import androidx.lifecycle.MutableLiveData;

import com.dorderio.android.data.model.Agency;
import com.dorderio.android.data.model.AgencyProfile;
import com.dorderio.android.data.model.CommonProfile;
import com.dorderio.android.data.model.Compliance;
import com.dorderio.android.data.model.ConnectDetails;
import com.dorderio.android.data.model.Notification;
import com.dorderio.android.data.model.NotificationPayload;
import com.dorderio.android.data.model.Preferences;
import com.dorderio.android.data.model.Quiz;
import com.dorderio.android.data.model.Signature;
import com.dorderio.android.data.model.User;
import com.dorderio.android.data.remote.response.ELearningCourseResponse;
import com.dorderio.android.data.remote.response.InserviceSummaryResponse;
import com.dorderio.android.data.remote.response.MatchingShiftsDataResponse;
import com.dorderio.android.data.remote.response.ShiftGroupOrErrorResponse;
import com.dorderio.android.data.remote.response.ShiftResponse;
import com.hubspot.mobilesdk.firebase.PushNotificationChatData;

import io.reactivex.MaybeObserver;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;

import app.actions.Action0;
import app.base.BaseView;
import app.iot.ShiftService;
import app.routing.FileInfo;
import app.tasks.TaskCallback;

public interface ProfileView extends BaseView, ShiftService {

    boolean isVerified();

    boolean isAgencyLoaded();

    Preferences getPreferences();

    void updateName(String name);

    /**
     * Raw MutableLiveData, like the other live getters without a type argument, so observers must
     * cast the posted value themselves.
     */
    MutableLiveData getAgencyLive();

    void setToken(String token);

    void onShiftsLoaded(MatchingShiftsDataResponse matchingShifts);

    Signature getSignature();

    void clearData();

    String getLabel();

    MutableLiveData getProfileLive();

    void setAgencyId(String agencyId);

    ELearningCourseResponse getCourse();

    void setMetadata(Map metadata);

    /**
     * setCount and getCount use boxed Integer rather than int, so callers that unbox a returned
     * value must allow for null.
     */
    void setCount(Integer count);

    void handleNotification(NotificationPayload payload);

    Integer getCount();

    void connect(ConnectDetails connectDetails, String fcmToken);

    void setEnabled(boolean enabled);

    String getSessionId();

    MatchingShiftsDataResponse getMatchingShifts();

    Compliance getCompliance();

    MutableLiveData getComplianceLive();

    Notification getNotification();

    MutableLiveData getNotificationsLive();

    MutableLiveData getLoadingLive();

    void showNotification(NotificationPayload payload);

    MutableLiveData getErrorLive();

    void setStatus(int status);

    void setEmail(String email);

    void setPhone(String phone);

    List getItems();

    void refresh();

    String getTitle();

    boolean isLoading();

    /**
     * Takes an int agency id, while setAgencyId above takes a String.
     */
    AgencyProfile getAgencyProfile(int agencyId);

    void setLoading(boolean loading);

    void setName(String name);

    InserviceSummaryResponse getInserviceSummary();

    /**
     * Unlike the MaybeObserver-based loaders below, this one reports back through a TaskCallback.
     */
    void loadCompliance(int agencyId, TaskCallback callback);

    String getUserId();

    String getPhone();

    String getEmail();

    void setSource(String source);

    /**
     * ComplianceLoader checks this for null and for an empty agency list before walking agencies,
     * so a null return is handled there.
     */
    CommonProfile getCommonProfile();

    void subscribe(Action0 callback);

    void logout();

    void handleChatData(PushNotificationChatData chatData);

    int getErrorCode();

    MutableLiveData getUpdateLive();

    void reload();

    void dispatchNotification(NotificationPayload payload);

    MutableLiveData getSubscriptionLive();

    Notification findNotification(String notificationId);

    void setAddress(String address);

    void clearCache();

    String getTimezone();

    MutableLiveData getCommonLive();

    void markRead(NotificationPayload payload);

    void upload(FileInfo file, String key, String label, BooleanCallback callback);

    ShiftResponse getShift();

    void setAgencyName(String agencyName);

    void setDescription(String description);

    boolean isCompliant();

    Quiz getQuiz();

    void resetState();

    Locale getLocale();

    ShiftGroupOrErrorResponse getShiftGroup();

    // What screens and services call through App.dataManager, requireDataManager() and
    // BaseActivity.appViewModel (MainRepository implements each; its comments tell what they do).

    boolean isLoggedIn();

    boolean isSignedIn();

    User getUser();

    /**
     * getProfile and getCurrentUser also return CommonProfile, as does getCommonProfile above.
     */
    CommonProfile getProfile();

    CommonProfile getCurrentUser();

    Agency getPractice();

    String deviceToken();

    String getPushToken();

    void setPushToken(String token);

    void setAppStarted(boolean started);

    /**
     * Overloads the no-argument logout declared earlier; this form takes a token string.
     */
    void logout(String token);

    void removeUserData();

    void setSSOError();

    String getLandingTarget();

    void clearNotificationTarget();

    boolean hasPasscode();

    boolean isPasscodeSet();

    boolean isPasscodeEnabled();

    boolean verifyPasscode(String passcode);

    String getStoredPasscode();

    /**
     * Stores the passcode ciphertext as a string; its initialization vector is saved by the
     * separate call that follows.
     */
    void savePasscodeCiphertext(String ciphertext);

    void saveInitializationVector(String iv);

    String getBiometricInitializationVector();

    void setPasscodeUnlocked(boolean unlocked);

    void lockSession();

    boolean isHubspotChatPending();

    void setHubspotChatPending(boolean pending);

    boolean getMHubspotNavigation();

    void setMHubspotNavigation(boolean value);

    /**
     * Nothing is returned, as with the other MaybeObserver methods; the result is delivered to the
     * observer.
     */
    void checkMaintenance(MaybeObserver observer);

    /**
     * Unlike the raw getters above, these LiveData holders carry type arguments, so their Boolean,
     * Integer and DateTime values need no cast.
     */
    MutableLiveData<Boolean> showDialog();

    MutableLiveData<Boolean> maintenanceMode();

    MutableLiveData<Integer> maintenanceTime();

    MutableLiveData<DateTime> getMStartMaintenance();

    MutableLiveData<DateTime> getMEndMaintenance();

    MutableLiveData<Boolean> getMIsWorking();

    MutableLiveData<Integer> getMMinutesLeft();

    MutableLiveData<Boolean> getMMaintenance();

    MutableLiveData<Boolean> dateRangeEnabled();

    MutableLiveData<DateTime> dateRangeStart();

    MutableLiveData<DateTime> dateRangeEnd();

    void loadProfile(MaybeObserver observer);

    void updateCommonProfile(CommonProfile profile, MaybeObserver observer);

    void savePhones(List phones, MaybeObserver observer);

    void saveAgencyPhones(int agencyId, List phones, MaybeObserver observer);

    void loadAgencyProfile(int agencyId, MaybeObserver observer);

    void disconnectAgency(int agencyId, MaybeObserver observer);

    void getLanguages(int agencyId, MaybeObserver observer);

    void updateLanguages(int agencyId, List languages, MaybeObserver observer);

    void fetchPreferences(int agencyId, MaybeObserver observer);

    Preferences getCachedPreferences();

    void fetchExclusions(MaybeObserver observer);

    void loadInserviceTrainingEvents(int agencyId, MaybeObserver observer);

    void fetchSignatureImageUrl(MaybeObserver observer);

    /**
     * getShift and loadShift take the same id, the same five boolean flags in the same order and
     * an observer. A swapped flag still compiles, so callers must match the order by position.
     */
    void getShift(int shiftId, boolean related, boolean preferences, boolean feedbacks, boolean languages, boolean invited, MaybeObserver observer);

    void loadShift(int shiftId, boolean related, boolean preferences, boolean feedbacks, boolean languages, boolean invited, MaybeObserver observer);

    void getNotifications(int nextPage, MaybeObserver observer);

    void markNotificationsAsRead(MaybeObserver observer);

    /**
     * Notifications are looked up by String id here and in findNotification, but
     * updateNotificationState takes an int id.
     */
    Notification getNotification(String notificationId);

    Notification getPendingNotification();

    void updateNotificationState(int notificationId, int state);

    void handleShiftNotification(NotificationPayload payload);

    void handleMessageNotification(NotificationPayload payload);

    void handleVaccinationRejected(NotificationPayload payload);

    void handleTrainingReminder(NotificationPayload payload);

    /**
     * Takes the push data as a raw string map rather than a NotificationPayload, unlike the
     * handlers above it.
     */
    void handleLocationRequest(Map<String, String> data);

    void handleHubspotChat(PushNotificationChatData chatData);

    void openConversation(String conversationId);

    boolean getChatRequested();

    void loadConversations(MaybeObserver observer);

    void loadConversation(String conversationId, MaybeObserver observer);

    void loadIotKeys(MaybeObserver observer);

    void connectChat(ConnectDetails details, String conversationId);

    void disconnectChat();

    void sendMessage(String conversationId, String text);

    void markConversationRead(String conversationId);

    boolean isOnline();

    /**
     * Callback that upload reports through. It carries only a success flag, so no error detail
     * reaches the caller.
     */
    interface BooleanCallback {
        void onResult(boolean success);
    }
}
