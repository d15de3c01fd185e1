/*
 * Turns view-model values into view state for the layouts' binding classes: visibility, text,
 * colours, images and layout sizes. Most adapters accept a null value and then clear the view (no
 * text, no image, GONE or a default colour), so a view bound again with missing data does not keep
 * the earlier value. Many are aliases that forward to one helper such as setVisible,
 * setJoinedText, setTextRes, setImageRes or setBackgroundColorRes, so changing a helper changes
 * every alias. Status wording and status colours come from two separate switches that group the
 * same statuses.
 */
package app.binding2;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

import com.bumptech.glide.Glide;
import com.dorderio.android.R;
import com.dorderio.android.data.model.Agency;
import com.dorderio.android.data.model.Gender;
import com.dorderio.android.data.model.ShiftRecommendationAdditionalData;
import com.dorderio.android.data.model.ShiftStatus;
import com.dorderio.android.data.model.TravelTimeResults;
import com.dorderio.android.ui.appointment.matchingshifts.RecommendedShiftData;
import com.dorderio.android.ui.appointment.matchingshifts.RecommendedShiftGroupData;
import com.dorderio.android.ui.landing.elearning.CourseItemViewModel;
import com.dorderio.android.ui.landing.elearning.quiz.QuizAnswerItem;
import com.dorderio.android.ui.widget.CustomGauge;
import com.google.android.material.button.MaterialButton;

import org.joda.time.DateTime;

import java.io.File;
import java.util.List;

import app.androidutil.TextFormatUtilsKt;
import app.shift.viewmodel.ShiftItemViewModel;
import app.util.DateTimeUtils;
import ui.profile.agency.AgencyViewModel2;

/** Static binding adapters that the layouts' binding classes call. */
public final class BindingAdapters {
    /**
     * Private, so the class is never instantiated; every member is static.
     */
    private BindingAdapters() {
    }

    // ----- Visibility ------------------------------------------------------------------------------

    /** VISIBLE when true, GONE otherwise. */
    public static void setVisible(View view, boolean visible) {
        // GONE also frees the view's layout space; the aliases below all route here.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * This and the next four methods only forward to setVisible, so each behaves exactly like it.
     */
    public static void setGroupVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setShown(View view, boolean shown) {
        setVisible(view, shown);
    }

    public static void setPagerVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setProgressVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** VISIBLE when true, INVISIBLE (keeping its space) otherwise. */
    public static void setInvisibleIfFalse(View view, boolean visible) {
        // INVISIBLE still measures the view, so neighbours do not shift when it hides.
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void setVisibleOrInvisible(View view, boolean visible) {
        setInvisibleIfFalse(view, visible);
    }

    /**
     * Only null hides: an empty string or a zero still counts as a value and shows the view.
     */
    public static void setVisibleIfNotNull(View view, Object value) {
        setVisible(view, value != null);
    }

    /** Shows the view only for a field the agency's profile shows. */
    public static void setFieldVisibility(View view, AgencyViewModel2 profile, String fieldId) {
        // A null profile hides the view; isFieldVisible is asked only when a profile exists.
        setVisible(view, profile != null && profile.isFieldVisible(fieldId));
    }

    /** Shows a phone number only when there is one and the agency's profile shows the field. */
    public static void setPhoneVisibility(TextView view, String phone, AgencyViewModel2 profile, String fieldId) {
        // Null and empty phone both hide, e.g. an empty number with a visible field still gives
        // GONE.
        setVisible(view, !TextUtils.isEmpty(phone) && profile != null && profile.isFieldVisible(fieldId));
    }

    // ----- Text ------------------------------------------------------------------------------------

    /** Text given as HTML. */
    public static void setFormattedText(TextView view, String html) {
        // Legacy mode separates block elements with blank lines; a null html clears the text
        // instead of being parsed.
        view.setText(html == null ? null : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    public static void setTextRes(TextView view, int textRes) {
        // 0 is never a valid resource id and setText(0) would throw, so it stands for no text;
        // shiftStatusTextRes and setStatusText return 0 to clear.
        if (textRes != 0) {
            view.setText(textRes);
        } else {
            view.setText(null);
        }
    }

    /** A Typeface style: NORMAL, BOLD, ITALIC or BOLD_ITALIC. */
    public static void setTextStyle(TextView view, int style) {
        // Deriving from the current typeface keeps the font family and changes only weight and
        // slant.
        view.setTypeface(Typeface.create(view.getTypeface(), style));
    }

    public static void setTextColorInt(TextView view, int color) {
        // Takes a packed ARGB colour, not a colour resource id.
        view.setTextColor(color);
    }

    /** The text in the colour it carries. */
    public static void setTextWithColor(TextView view, TextWithIndex value) {
        if (value == null) {
            // Only the text is cleared; the view keeps whatever colour it had.
            view.setText(null);
            return;
        }
        view.setText(value.getText());
        // The index value is handed to setTextColor as an ARGB colour, after the text is set.
        view.setTextColor(value.getIndex());
    }

    /**
     * This and the next two forward to setJoinedText.
     */
    public static void setLabelsText(TextView view, List<?> labels) {
        setJoinedText(view, labels);
    }

    public static void setLanguagesText(TextView view, List<?> languages) {
        setJoinedText(view, languages);
    }

    public static void setPetsText(TextView view, List<?> pets) {
        setJoinedText(view, pets);
    }

    private static void setJoinedText(TextView view, List<?> items) {
        // Each element's toString is joined with ", ", e.g. [Dog, Cat] gives "Dog, Cat"; an empty
        // list gives empty text, and only null gives no text.
        view.setText(items == null ? null : TextUtils.join(", ", items));
    }

    /** The date relative to today (today, yesterday, N days ago or a short date) and its time. */
    public static void setDateText(TextView view, DateTime dateTime) {
        view.setText(dateTime == null ? null : DateTimeUtils.INSTANCE.formatRelativeDateTime(view.getContext(), dateTime));
    }

    /** As setDateText, with the time in bold. */
    public static void setDateWithStyledTime(TextView view, DateTime dateTime) {
        if (dateTime == null) {
            view.setText(null);
            return;
        }
        // The date and a space go first so the bold span can start right after them.
        SpannableStringBuilder text = new SpannableStringBuilder(
                DateTimeUtils.INSTANCE.formatRelativeDate(view.getContext(), dateTime)).append(' ');
        // Recorded before the time is added: with "Yesterday " (10 chars) and "14:30", the span
        // covers 10 to 15.
        int start = text.length();
        text.append(DateTimeUtils.INSTANCE.formatShortTime(dateTime));
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge from turning bold.
        text.setSpan(new StyleSpan(Typeface.BOLD), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
    }

    /** The travel time of the first travel-time result. */
    public static void setTravelTimeText(TextView view, ShiftRecommendationAdditionalData data) {
        String text = null;
        // Each level is checked before it is used; an empty result list leaves the text null, and
        // only the first result is read.
        if (data != null && data.getTravelTime() != null && !data.getTravelTime().getResults().isEmpty()) {
            TravelTimeResults result = data.getTravelTime().getResults().get(0);
            // A result without a duration also clears the text.
            text = result.getDuration() == null ? null : result.getDuration().getText();
        }
        view.setText(text);
    }

    /** The shift's day; its time range has a line of its own. */
    public static void setShiftText(TextView view, ShiftItemViewModel shift) {
        view.setText(shift == null ? null : shift.getStartDateText());
    }

    /** The shift's length, e.g. "4 hours". */
    public static void setShiftHoursText(TextView view, ShiftItemViewModel shift) {
        String hours = shift == null ? null : shift.getDurationHours();
        // A null count clears the text instead of filling the format string with null.
        view.setText(hours == null ? null : view.getResources().getString(com.dorderio.android.R.string.shift_duration_hours, hours));
    }

    /** The same pattern as a shift's start date elsewhere, e.g. "Monday, Jan 5 2026". */
    private static final String DAY_PATTERN = "EEEE, MMM d yyyy";

    /** The day the range starts on, and the day it ends on when that is another one. */
    public static void setDateRange(TextView view, DateRange2 range) {
        if (range == null) {
            view.setText(null);
            return;
        }
        String text = DateTimeUtils.formatLocalized(range.getStart(), DAY_PATTERN, false);
        // Days are compared as local dates in each value's own zone: 22:00 to 06:00 the next
        // morning shows both days, while 08:00 to 16:00 shows one.
        if (!range.getStart().toLocalDate().equals(range.getEnd().toLocalDate())) {
            text += " - " + DateTimeUtils.formatLocalized(range.getEnd(), DAY_PATTERN, false);
        }
        view.setText(text);
    }

    /** The length of the range, e.g. "8 hours 30 minutes". */
    public static void setDurationText(TextView view, DateRange2 range) {
        // Whole minutes from the millisecond difference, with seconds truncated: 08:00 to 16:30 is
        // 30,600,000 ms, so 510 minutes go to formatDuration.
        view.setText(range == null ? null : TextFormatUtilsKt.formatDuration(
                (int) ((range.getEnd().getMillis() - range.getStart().getMillis()) / 60_000), view.getContext()));
    }

    /** The agency's name, shown only when the item shows agency names. */
    public static void setTextAndVisibility(TextView view, AgencyInfo info) {
        // All three must hold: an empty name hides the view even when isVisible is true, and a
        // hidden view gets null text.
        boolean visible = info != null && info.isVisible() && !TextUtils.isEmpty(info.getName());
        view.setText(visible ? info.getName() : null);
        setVisible(view, visible);
    }

    public static void setAgencyInfo(TextView view, AgencyInfo info) {
        setTextAndVisibility(view, info);
    }

    /** "N applied" for the shifts whose status is applied; hidden while there is none. */
    public static void setAppliedCountText(TextView view, List<?> statuses) {
        int applied = 0;
        if (statuses != null) {
            for (Object status : statuses) {
                // The constant's equals is called, so null elements never match; e.g. APPLIED,
                // ASSIGNED, APPLIED counts 2, shown through the format string as "2".
                if (ShiftStatus.APPLIED.equals(status)) {
                    applied++;
                }
            }
        }
        view.setText(applied == 0 ? null
                : view.getContext().getString(R.string.shift_group_applied_count, String.valueOf(applied)));
        setVisible(view, applied > 0);
    }

    /** The group's status, worded as on the shift group screen. */
    public static void setMatchingShiftStatusText(TextView view, RecommendedShiftGroupData group) {
        // A null group maps to 0, which setTextRes turns into empty text.
        setTextRes(view, group == null ? 0 : shiftStatusTextRes(group.getStatus()));
    }

    /** The client's name, with the number of open related shifts when there are several. */
    public static void setShiftSummary(TextView view, RecommendedShiftData shift) {
        if (shift == null) {
            view.setText(null);
            return;
        }
        String text = shift.getClientDisplayName();
        // The count is appended only with several related shifts, e.g. the name, " · 3 " and the
        // shifts string.
        if (shift.hasMultipleRelatedShifts()) {
            text += " · " + shift.getOpenRelatedShiftCount() + " " + view.getContext().getString(R.string.shifts);
        }
        view.setText(text);
    }

    /** Text for a shift status, as the shift group screen words it; 0 for an unknown one. */
    private static int shiftStatusTextRes(String status) {
        // Guarded because a switch on a null String throws NullPointerException.
        if (status == null) {
            return 0;
        }
        // The case labels group statuses as setStatusBackground does; a status added to one switch
        // needs a matching case in the other.
        switch (status) {
            case ShiftStatus.OFFERED:
            case ShiftStatus.UNAPPLIED:
            case ShiftStatus.AVAILABLE:
                return R.string.shift_status_available;
            case ShiftStatus.APPLIED:
                return R.string.shift_status_applied;
            case ShiftStatus.ASSIGNED:
                return R.string.shift_status_assigned;
            case ShiftStatus.CONFLICT:
                return R.string.shift_status_conflict;
            case ShiftStatus.CANCELLED:
                return R.string.shift_status_cancelled;
            case ShiftStatus.DECLINED:
                return R.string.shift_status_declined;
            case ShiftStatus.IN_PROGRESS:
                return R.string.shift_status_in_progress;
            default:
                // Unknown statuses give 0, so the text is cleared rather than left stale.
                return 0;
        }
    }

    /** What the course's open button does next: start it, continue it or review it. */
    public static void setCourseStatusText(TextView view, CourseItemViewModel course) {
        // Null or not started gives start; once started, completed gives review and otherwise
        // continue. Completion is only checked for a started course.
        view.setText(course == null || !course.isStarted() ? R.string.start
                : course.isCompleted() ? R.string.course_review : R.string.course_continue);
    }

    /** The agency's connection status (active or pending); no text for another one. */
    public static void setStatusText(TextView view, String status) {
        // Constants are compared on the left, so a null status falls through to 0 and clears the
        // text; "disconnected" is matched as a plain string.
        setTextRes(view, Agency.STATUS_ACTIVE.equals(status) ? R.string.agency_status_active
                : Agency.STATUS_PENDING.equals(status) ? R.string.agency_status_pending
                : "disconnected".equals(status) ? R.string.agency_status_disconnected : 0);
    }

    public static void setStatusColor(View view, String status) {
        // Anything but active or pending, including null and disconnected, gets the neutral
        // colour.
        setBackgroundColorRes(view, Agency.STATUS_ACTIVE.equals(status) ? R.color.statusFinal
                : Agency.STATUS_PENDING.equals(status) ? R.color.statusPending : R.color.statusNeutral);
    }

    /** The shift status colours of the shift group screen. */
    public static void setStatusBackground(View view, String shiftStatus) {
        // Starts from the default so a null or unmatched status still gets a colour; the null
        // check keeps the switch from throwing.
        int colorRes = R.color.status_default;
        if (shiftStatus != null) {
            switch (shiftStatus) {
                case ShiftStatus.OFFERED:
                case ShiftStatus.AVAILABLE:
                case ShiftStatus.UNAPPLIED:
                    colorRes = R.color.status_offered;
                    break;
                case ShiftStatus.APPLIED:
                    colorRes = R.color.status_applied;
                    break;
                case ShiftStatus.ASSIGNED:
                // In progress shares the assigned colour, though its wording differs.
                case ShiftStatus.IN_PROGRESS:
                    colorRes = R.color.status_assigned;
                    break;
                case ShiftStatus.DECLINED:
                case ShiftStatus.CONFLICT:
                case ShiftStatus.CANCELLED:
                    colorRes = R.color.status_inactive;
                    break;
                default:
                    break;
            }
        }
        setBackgroundColorRes(view, colorRes);
    }

    /** Colours the view by the client's gender code (see Gender). */
    public static void setGenderBackground(View view, String gender) {
        // Null and any code other than the two constants get the unknown colour.
        setBackgroundColorRes(view, Gender.MALE.equals(gender) ? R.color.gender_male
                : Gender.FEMALE.equals(gender) ? R.color.gender_female : R.color.gender_unknown);
    }

    public static void setClientGender(View view, String gender) {
        setGenderBackground(view, gender);
    }

    /** Tints a shaped background, or fills the view when it has none. */
    private static void setBackgroundColorRes(View view, int colorRes) {
        // Resolved with the view's context, so configuration-specific colour resources apply.
        int color = ContextCompat.getColor(view.getContext(), colorRes);
        // Tinting keeps a shaped background such as a rounded drawable, whereas setBackgroundColor
        // would replace it with a plain rectangle.
        if (view.getBackground() != null) {
            ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
        } else {
            view.setBackgroundColor(color);
        }
    }

    // ----- Images ----------------------------------------------------------------------------------

    public static void loadImage(ImageView view, String url) {
        // Glide.with(view) ties the load to the lifecycle of the screen holding the view, and
        // into(view) replaces an earlier load on the same view, so an old image cannot land after
        // a rebind.
        Glide.with(view).load(url).into(view);
    }

    /** Keeps the view's own image until the one at the url has loaded; no url shows the plain placeholder. */
    public static void loadImageWithPlaceholder(ImageView view, String url) {
        // view.getDrawable() is read as the request is built, so whatever is shown at that moment,
        // or nothing, becomes the placeholder.
        Glide.with(view).load(url).placeholder(view.getDrawable()).fallback(R.drawable.ic_image_placeholder).into(view);
    }

    public static void loadImageFromPath(ImageView view, String path) {
        // A non-null path is wrapped in a File so Glide loads it from local storage rather than
        // treating it as a url.
        Glide.with(view).load(path == null ? null : new File(path)).into(view);
    }

    public static void setImageRes(ImageView view, int drawableRes) {
        // 0 stands for no image and clears it instead of being looked up as a resource.
        if (drawableRes != 0) {
            view.setImageResource(drawableRes);
        } else {
            view.setImageDrawable(null);
        }
    }

    public static void setImageResource(ImageView view, int drawableRes) {
        setImageRes(view, drawableRes);
    }

    public static void setTint2(ImageView view, int color) {
        // ImageViewCompat applies the tint on older API levels as well; the colour is ARGB, not a
        // resource id.
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }

    /** The label's icon, tinted in its colour (untinted for none). */
    public static void setIconWithTint(ImageView view, SpannableLabel label) {
        if (label == null) {
            view.setImageDrawable(null);
            return;
        }
        // The text field holds the drawable resource; a null colour sets a null tint list so a
        // tint from an earlier bind is removed.
        view.setImageResource(label.getText());
        ImageViewCompat.setImageTintList(view, label.getColor() == null ? null : ColorStateList.valueOf(label.getColor()));
    }

    /** The commute icon of a travel mode, as on the shift group screen; none without a mode. */
    public static void setTravelModeBackground(ImageView view, String travelMode) {
        // Sets the background, not the image source. Matching ignores case, and any other non-null
        // mode, e.g. "bicycling" or an empty string, gets the walking icon.
        if (travelMode == null) {
            view.setBackground(null);
        } else if ("driving".equalsIgnoreCase(travelMode)) {
            view.setBackgroundResource(R.drawable.ic_commute_driving);
        } else if ("public".equalsIgnoreCase(travelMode) || "transit".equalsIgnoreCase(travelMode)) {
            view.setBackgroundResource(R.drawable.ic_commute_public);
        } else {
            view.setBackgroundResource(R.drawable.ic_commute_walking);
        }
    }

    /** Previews a picked image file; another file type, or none, shows no preview. */
    public static void loadVaccinationImage(ImageView view, String path, String fileType, Object viewModel) {
        // A null file type counts as an image: "image/png" loads and "application/pdf" clears.
        // clear cancels a pending load so a late image does not appear in the emptied view.
        if (path == null || (fileType != null && !fileType.startsWith("image"))) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
        } else {
            loadImageFromPath(view, path);
        }
    }

    public static void setGaugeValue(CustomGauge gauge, int percent) {
        gauge.setValue(percent);
    }

    /** One colour resource for the whole arc. */
    public static void setGaugeColor(CustomGauge gauge, int colorRes) {
        // 0 leaves the current colours untouched; start and end get the same colour, so the arc
        // has no gradient.
        if (colorRes != 0) {
            int color = ContextCompat.getColor(gauge.getContext(), colorRes);
            gauge.setPointStartColor(color);
            gauge.setPointEndColor(color);
        }
    }

    public static void setIconResource(Button button, int iconRes) {
        // A plain Button is left as it is; only a MaterialButton has an icon to set.
        if (button instanceof MaterialButton) {
            ((MaterialButton) button).setIconResource(iconRes);
        }
    }

    public static void setIconTintColor(Button button, int color) {
        if (button instanceof MaterialButton) {
            ((MaterialButton) button).setIconTint(ColorStateList.valueOf(color));
        }
    }

    /** Applied shifts have their own background. */
    public static void setShiftBackground(View view, ShiftItemViewModel shift) {
        // A null shift gets the ordinary background.
        view.setBackgroundResource(shift != null && shift.isApplied()
                ? R.drawable.shiftBackgroundApplied : R.drawable.shiftBackground);
    }

    // ----- State and size --------------------------------------------------------------------------

    /** Clears the pressed state when asked, e.g. after the row's action ran. */
    public static void resetPressed(View view, boolean reset) {
        // False does nothing; it never sets the view pressed.
        if (reset) {
            view.setPressed(false);
        }
    }

    public static void setClipToOutline(View view, boolean clip) {
        // Clips drawing to the view's outline, which by default comes from its background.
        view.setClipToOutline(clip);
    }

    public static void setEnabledState(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /** A quiz answer is selected as the item is. */
    public static void setOptionState(TextView view, QuizAnswerItem item) {
        view.setSelected(item != null && item.isSelected());
    }

    /** A quiz answer can be changed until it has been marked right or wrong. */
    public static void setAnswerEnabled(View view, QuizAnswerItem item) {
        // isCorrect is a nullable Boolean where null means not yet judged; true and false both
        // lock the answer, and a null item is disabled.
        view.setEnabled(item != null && item.isCorrect() == null);
    }

    public static void setViewHeight(View view, float height) {
        // Requires the view to have layout params, which it gets from its parent; the height is in
        // pixels.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Math.round rounds half up, e.g. 47.5 px gives 48.
        params.height = Math.round(height);
        view.setLayoutParams(params);
    }

    /** The same top and bottom margin. */
    public static void setVerticalMargin(View view, float margin) {
        // The cast requires the parent's params to be MarginLayoutParams; other types throw
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = Math.round(margin);
        params.bottomMargin = Math.round(margin);
        // setLayoutParams requests a new layout so the change takes effect.
        view.setLayoutParams(params);
    }

    /** The expanded part shows only while expanded. */
    public static void setExpanded(View view, boolean expanded) {
        setVisible(view, expanded);
    }

    /** The line keeps clear of the expanded card below it. */
    public static void setVerticalLineMargin(View view, float margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Only the bottom margin changes; the top margin stays as it was.
        params.bottomMargin = Math.round(margin);
        view.setLayoutParams(params);
    }

    public static void setVerticalMarginDimen(View view, float margin) {
        // Forwards to setVerticalMargin, so the value is in pixels too.
        setVerticalMargin(view, margin);
    }
}
