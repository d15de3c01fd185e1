package app.profile2;

import androidx.lifecycle.MutableLiveData;

import com.dorderio.android.data.model.AgencyProfile;
import com.dorderio.android.data.model.CommonProfile;
import com.dorderio.android.data.model.Compliance;
import com.dorderio.android.data.model.ConnectDetails;
import com.dorderio.android.data.model.Notification;
import com.dorderio.android.data.model.NotificationPayload;
import com.dorderio.android.data.model.Preferences;
import com.dorderio.android.data.model.Quiz;
import com.dorderio.android.data.model.Signature;
import com.dorderio.android.data.remote.response.ELearningCourseResponse;
import com.dorderio.android.data.remote.response.InserviceSummaryResponse;
import com.dorderio.android.data.remote.response.MatchingShiftsDataResponse;
import com.dorderio.android.data.remote.response.ShiftGroupOrErrorResponse;
import com.dorderio.android.data.remote.response.ShiftResponse;
import com.hubspot.mobilesdk.firebase.PushNotificationChatData;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.actions.Action0;
import app.base.BaseView;
import app.iot.ShiftService;
import app.routing.FileInfo;
import app.tasks.TaskCallback;

/**
 * Implementations must cover this whole contract plus BaseView and ShiftService. Profile, agency,
 * compliance, notification and shift state all sit behind one object.
 */
public interface ProfileView extends BaseView, ShiftService {

    boolean isVerified();

    boolean isAgencyLoaded();

    Preferences getPreferences();

    void updateName(String name);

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
     * The count is boxed, so null is a legal value. getCount may hand it back, and callers must
     * not unbox it blindly.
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

    AgencyProfile getAgencyProfile(int agencyId);

    void setLoading(boolean loading);

    void setName(String name);

    InserviceSummaryResponse getInserviceSummary();

    /**
     * The agency id is an int here and in getAgencyProfile, while setAgencyId takes a String, so
     * convert at the boundary.
     */
    void loadCompliance(int agencyId, TaskCallback callback);

    String getUserId();

    String getPhone();

    String getEmail();

    void setSource(String source);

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

    /**
     * The outcome reaches the caller only through the callback, as a bare success flag.
     */
    void upload(FileInfo file, String key, String label, BooleanCallback callback);

    ShiftResponse getShift();

    void setAgencyName(String agencyName);

    void setDescription(String description);

    boolean isCompliant();

    Quiz getQuiz();

    void resetState();

    Locale getLocale();

    ShiftGroupOrErrorResponse getShiftGroup();

    /**
     * Reports success or failure only; no error detail or result value travels with it.
     */
    interface BooleanCallback {
        void onResult(boolean success);
    }
}
