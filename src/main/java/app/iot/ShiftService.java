package app.iot;

import android.location.Location;

import app.callback.ResultCallback;

import com.dorderio.android.data.model.AgencyProfile;
import com.dorderio.android.data.model.CommonProfile;
import com.dorderio.android.data.model.Preferences;
import com.dorderio.android.data.model.Shift;
import com.dorderio.android.data.model.UserAppSettings;
import com.dorderio.android.data.remote.request.ShiftActionRequest;
import com.dorderio.android.data.remote.request.UpdateAlroRaRequest;
import com.dorderio.android.data.remote.response.InserviceSummaryResponse;

import java.util.List;

import org.joda.time.LocalDate;

import Sa.d_2;

import qa.k_2;

/**
 * Shift and account operations. Most results arrive through a k_2 or ResultCallback argument
 * rather than a return value.
 */
public interface ShiftService {
    void acceptShift(int i, k_2 apiCallback);

    void cacheInserviceSummary(InserviceSummaryResponse inserviceSummaryResponse);

    void cancelShift(int i, ShiftActionRequest shiftActionRequest, k_2 apiCallback);

    void clearCache(ResultCallback resultCallback);

    void clockIn(int i, String str, Location location, k_2 apiCallback);

    void clockOut(int i, k_2 apiCallback);

    void declineShift(int i, k_2 apiCallback);

    void deleteByKey(String str, ResultCallback resultCallback);

    void deleteShift(int i, k_2 apiCallback);

    void dispose();

    void fetchAgencyList(ResultCallback resultCallback);

    void fetchAllShifts(k_2 apiCallback);

    void fetchAvailabilityOnDate(String str, LocalDate localDate, k_2 apiCallback);

    void fetchByCode(String str, k_2 apiCallback);

    void fetchByName(String str, k_2 apiCallback);

    void fetchByPhone(String str, k_2 apiCallback);

    void fetchByToken(String str, k_2 apiCallback);

    void fetchCarer(int i, k_2 apiCallback);

    void fetchCommonProfile(ResultCallback resultCallback);

    void fetchConfig(k_2 apiCallback);

    /**
     * The ints are positional and have no telling names, so check the call sites before reordering
     * or swapping them.
     */
    void fetchFilteredShifts(int i, int i2, int i3, boolean z, List list, k_2 apiCallback);

    void fetchInservice(String str, k_2 apiCallback);

    void fetchNotifications(k_2 apiCallback);

    void fetchNotesForId(String str, k_2 apiCallback);

    void fetchPreferences(k_2 apiCallback);

    void fetchSettings(k_2 apiCallback);

    void fetchShiftAttachments(int i, k_2 apiCallback);

    void fetchShiftBrief(int i, k_2 apiCallback);

    void fetchShiftById(int i, k_2 apiCallback);

    void fetchShiftCount(int i, int i2, ResultCallback resultCallback);

    void fetchShiftDay(int i, int i2, ResultCallback resultCallback);

    void fetchShiftDetail(int i, k_2 apiCallback);

    void fetchShiftHistory(k_2 apiCallback);

    void fetchShiftNotes(int i, k_2 apiCallback);

    void fetchShiftPage(int i, int i2, ResultCallback resultCallback);

    void fetchShiftRating(int i, k_2 apiCallback);

    void fetchShiftRemarks(int i, String str, k_2 apiCallback);

    void fetchShiftRoster(int i, k_2 apiCallback);

    void fetchShiftStatus(int i, k_2 apiCallback);

    void fetchShiftSummary(int i, k_2 apiCallback);

    void fetchShiftsForDateAndSite(LocalDate localDate, String str, k_2 apiCallback);

    void fetchShiftsInRange(int i, int i2, int i3, k_2 apiCallback);

    void fetchShiftsForPeriod(int i, int i2, int i3, k_2 apiCallback);

    void fetchShiftsOnDate(String str, LocalDate localDate, k_2 apiCallback);

    void fetchShiftsWithFilter(int i, int i2, String str, ResultCallback resultCallback);

    /**
     * Five booleans in a row: a swapped pair still compiles, so argument order must match the
     * implementation.
     */
    void updateShiftSettings(int i, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, k_2 apiCallback);

    void fetchTimesheet(k_2 apiCallback);

    void fetchTodayShifts(k_2 apiCallback);

    void fetchUnread(k_2 apiCallback);

    void fetchUserProfile(k_2 apiCallback);

    void logout(k_2 apiCallback);

    void performShiftAction(int i, ShiftActionRequest shiftActionRequest, k_2 apiCallback);

    void refreshToken(k_2 apiCallback);

    void registerDevice(String str, String str2, String str3, String str4, String str5, k_2 apiCallback);

    void sendShiftMessage(int i, String str, ResultCallback resultCallback);

    /**
     * Takes no callback, so callers get no signal of completion or failure.
     */
    void setNotificationsEnabled(boolean z);

    void setShiftFlag(int i, boolean z, k_2 apiCallback);

    /**
     * Continuation-style: the caller passes a d_2 last and must handle the returned Object. Both
     * Boolean parameters are boxed, so null can be passed.
     */
    Object updateAccountDetails(String str, String str2, String str3, String str4, String str5, String str6, String str7, Boolean bool, String str8, Boolean bool2, d_2 continuation);

    /**
     * Sits beside performShiftAction, submitShiftAction and requestShiftAction with the same id
     * and request; only this one and requestShiftAction use a continuation.
     */
    Object applyShiftAction(int i, ShiftActionRequest shiftActionRequest, d_2 continuation);

    /**
     * Unlike submitCredentials and updateCredentials, this takes no callback and reports no
     * outcome.
     */
    void saveCredentials(String str, String str2);

    void saveAppSettings(UserAppSettings userAppSettings, k_2 apiCallback);

    /**
     * Shares the five-boolean pattern of updateShiftSettings, so the same ordering care applies.
     */
    void saveShift(Shift shift, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, k_2 apiCallback);

    void submitBatch(List list, k_2 apiCallback);

    Object requestShiftAction(int i, ShiftActionRequest shiftActionRequest, d_2 continuation);

    void submitCredentials(String str, String str2, k_2 apiCallback);

    void submitShiftAction(int i, ShiftActionRequest shiftActionRequest, k_2 apiCallback);

    void submitShiftList(int i, List list, k_2 apiCallback);

    void syncShifts(List list, k_2 apiCallback);

    void updateAgencyProfile(int i, AgencyProfile agencyProfile, k_2 apiCallback);

    void updateCredentials(String str, String str2, k_2 apiCallback);

    void updateNameFields(String str, String str2, k_2 apiCallback);

    void updatePreferences(int i, Preferences preferences, k_2 apiCallback);

    void updateProfile(CommonProfile commonProfile, k_2 apiCallback);

    void updateAlroRa(int i, UpdateAlroRaRequest updateAlroRaRequest, k_2 apiCallback);

    void updateShiftList(int i, List list, k_2 apiCallback);

    void updateShiftNote(int i, String str, boolean z, k_2 apiCallback);

    void updateShiftTags(int i, List list, k_2 apiCallback);
}
