/*
 * Declares shift, profile, settings and account operations that mostly give the caller no value
 * directly. Four result styles appear: RxJava MaybeObserver callbacks, ResultCallback callbacks,
 * three Kotlin continuation methods returning Object, and four void methods with no completion
 * signal. Inputs are plain ints, strings, booleans, raw Lists and request objects matched by
 * position, so argument order is what a caller most easily gets wrong.
 */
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

import kotlin.coroutines.Continuation;

import io.reactivex.MaybeObserver;

/**
 * Shift and account operations. Most results arrive through a MaybeObserver or ResultCallback argument
 * rather than a return value.
 */
public interface ShiftService {
    /**
     * After onSubscribe, a MaybeObserver receives exactly one of onSuccess, onComplete with no
     * value, or onError. Every MaybeObserver method here therefore needs its empty case handled.
     */
    void acceptShift(int i, MaybeObserver apiCallback);

    /**
     * No callback here, so the caller learns nothing of success or failure. dispose,
     * setNotificationsEnabled and saveCredentials behave the same way.
     */
    void cacheInserviceSummary(InserviceSummaryResponse inserviceSummaryResponse);

    void cancelShift(int i, ShiftActionRequest shiftActionRequest, MaybeObserver apiCallback);

    /**
     * Uses the ResultCallback form, shared with deleteByKey, fetchAgencyList, fetchCommonProfile,
     * the shift count, day, page and filter fetches, and sendShiftMessage.
     */
    void clearCache(ResultCallback resultCallback);

    /**
     * The only method here that takes an Android Location.
     */
    void clockIn(int i, String str, Location location, MaybeObserver apiCallback);

    void clockOut(int i, MaybeObserver apiCallback);

    void declineShift(int i, MaybeObserver apiCallback);

    void deleteByKey(String str, ResultCallback resultCallback);

    void deleteShift(int i, MaybeObserver apiCallback);

    void dispose();

    void fetchAgencyList(ResultCallback resultCallback);

    void fetchAllShifts(MaybeObserver apiCallback);

    void fetchAvailabilityOnDate(String str, LocalDate localDate, MaybeObserver apiCallback);

    void fetchByCode(String str, MaybeObserver apiCallback);

    void fetchByName(String str, MaybeObserver apiCallback);

    void fetchByPhone(String str, MaybeObserver apiCallback);

    void fetchByToken(String str, MaybeObserver apiCallback);

    void fetchCarer(int i, MaybeObserver apiCallback);

    void fetchCommonProfile(ResultCallback resultCallback);

    void fetchConfig(MaybeObserver apiCallback);

    /**
     * The List is raw, so element types go unchecked at the call. submitBatch, submitShiftList,
     * syncShifts, updateShiftList and updateShiftTags also take raw Lists.
     */
    void fetchFilteredShifts(int i, int i2, int i3, boolean z, List list, MaybeObserver apiCallback);

    void fetchInservice(String str, MaybeObserver apiCallback);

    void fetchNotifications(MaybeObserver apiCallback);

    void fetchNotesForId(String str, MaybeObserver apiCallback);

    void fetchPreferences(MaybeObserver apiCallback);

    void fetchSettings(MaybeObserver apiCallback);

    void fetchShiftAttachments(int i, MaybeObserver apiCallback);

    void fetchShiftBrief(int i, MaybeObserver apiCallback);

    void fetchShiftById(int i, MaybeObserver apiCallback);

    /**
     * fetchShiftCount, fetchShiftDay and fetchShiftPage share the shape (int, int,
     * ResultCallback), so calling the wrong one or swapping the ints still compiles.
     */
    void fetchShiftCount(int i, int i2, ResultCallback resultCallback);

    void fetchShiftDay(int i, int i2, ResultCallback resultCallback);

    void fetchShiftDetail(int i, MaybeObserver apiCallback);

    void fetchShiftHistory(MaybeObserver apiCallback);

    void fetchShiftNotes(int i, MaybeObserver apiCallback);

    void fetchShiftPage(int i, int i2, ResultCallback resultCallback);

    void fetchShiftRating(int i, MaybeObserver apiCallback);

    void fetchShiftRemarks(int i, String str, MaybeObserver apiCallback);

    void fetchShiftRoster(int i, MaybeObserver apiCallback);

    void fetchShiftStatus(int i, MaybeObserver apiCallback);

    void fetchShiftSummary(int i, MaybeObserver apiCallback);

    void fetchShiftsForDateAndSite(LocalDate localDate, String str, MaybeObserver apiCallback);

    /**
     * Has the same (int, int, int, MaybeObserver) shape as fetchShiftsForPeriod, and the three
     * ints cannot be told apart by type.
     */
    void fetchShiftsInRange(int i, int i2, int i3, MaybeObserver apiCallback);

    void fetchShiftsForPeriod(int i, int i2, int i3, MaybeObserver apiCallback);

    void fetchShiftsOnDate(String str, LocalDate localDate, MaybeObserver apiCallback);

    void fetchShiftsWithFilter(int i, int i2, String str, ResultCallback resultCallback);

    /**
     * Five booleans matched only by position. saveShift takes the same run of five after its
     * Shift.
     */
    void updateShiftSettings(int i, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, MaybeObserver apiCallback);

    void fetchTimesheet(MaybeObserver apiCallback);

    void fetchTodayShifts(MaybeObserver apiCallback);

    void fetchUnread(MaybeObserver apiCallback);

    void fetchUserProfile(MaybeObserver apiCallback);

    void logout(MaybeObserver apiCallback);

    void performShiftAction(int i, ShiftActionRequest shiftActionRequest, MaybeObserver apiCallback);

    void refreshToken(MaybeObserver apiCallback);

    /**
     * Five positional strings; a swapped pair still compiles.
     */
    void registerDevice(String str, String str2, String str3, String str4, String str5, MaybeObserver apiCallback);

    void sendShiftMessage(int i, String str, ResultCallback resultCallback);

    void setNotificationsEnabled(boolean z);

    void setShiftFlag(int i, boolean z, MaybeObserver apiCallback);

    /**
     * Continuation-style: the caller passes a Continuation last and must handle the returned Object. Both
     * Boolean parameters are boxed, so null can be passed.
     */
    Object updateAccountDetails(String str, String str2, String str3, String str4, String str5, String str6, String str7, Boolean bool, String str8, Boolean bool2, Continuation continuation);

    /**
     * Follows the Kotlin continuation convention: the returned Object is either the
     * COROUTINE_SUSPENDED marker, with the outcome resumed later through the continuation, or the
     * outcome itself. requestShiftAction has this same signature.
     */
    Object applyShiftAction(int i, ShiftActionRequest shiftActionRequest, Continuation continuation);

    void saveCredentials(String str, String str2);

    void saveAppSettings(UserAppSettings userAppSettings, MaybeObserver apiCallback);

    void saveShift(Shift shift, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, MaybeObserver apiCallback);

    void submitBatch(List list, MaybeObserver apiCallback);

    Object requestShiftAction(int i, ShiftActionRequest shiftActionRequest, Continuation continuation);

    void submitCredentials(String str, String str2, MaybeObserver apiCallback);

    /**
     * cancelShift, performShiftAction and submitShiftAction take the same int and
     * ShiftActionRequest, with a MaybeObserver in place of a continuation.
     */
    void submitShiftAction(int i, ShiftActionRequest shiftActionRequest, MaybeObserver apiCallback);

    void submitShiftList(int i, List list, MaybeObserver apiCallback);

    void syncShifts(List list, MaybeObserver apiCallback);

    void updateAgencyProfile(int i, AgencyProfile agencyProfile, MaybeObserver apiCallback);

    void updateCredentials(String str, String str2, MaybeObserver apiCallback);

    void updateNameFields(String str, String str2, MaybeObserver apiCallback);

    void updatePreferences(int i, Preferences preferences, MaybeObserver apiCallback);

    void updateProfile(CommonProfile commonProfile, MaybeObserver apiCallback);

    void updateAlroRa(int i, UpdateAlroRaRequest updateAlroRaRequest, MaybeObserver apiCallback);

    void updateShiftList(int i, List list, MaybeObserver apiCallback);

    void updateShiftNote(int i, String str, boolean z, MaybeObserver apiCallback);

    void updateShiftTags(int i, List list, MaybeObserver apiCallback);
}
