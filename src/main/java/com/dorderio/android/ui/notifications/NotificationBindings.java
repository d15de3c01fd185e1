/*
 * Static binding helpers that turn a NotificationItemViewModel into its icon, message text, logo
 * and title views. Each helper switches on the notification type string. A null or empty type, or
 * one no case lists, falls back to the item's own data: logo URL, text or title. For a matched
 * type, the icon gets a drawable and an optional tint, the message gets a formatted string with a
 * phrase shown in the type's colour and in bold, and the title gets a fixed coloured string.
 */
package com.dorderio.android.ui.notifications;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import com.dorderio.android.R;
import app.di.ResourceIdsGroupA;
import app.binding2.SpanUtils;

public abstract class NotificationBindings {

    /**
     * imageId and colorId stay 0 when no case sets them; 0 is never a valid resource id, so the
     * checks below treat it as "nothing chosen".
     */
    public static void bindIcon(ImageView imageView, NotificationItemViewModel item) {
        int imageId = 0;
        int colorId = 0;
        // The emptiness check also keeps a null type out of the switch, where switching on a null
        // String would throw a NullPointerException.
        if (!TextUtils.isEmpty(item.getType())) {
            switch (item.getType()) {
                case "SHIFTS_ASSIGNED":
                case "SHIFT_ASSIGNED":
                    imageId = ResourceIdsGroupA.iconShiftAssigned;
                    break;
                case "NEW_SHIFT_OFFERED":
                case "NEW_SHIFTS_OFFERED":
                    imageId = ResourceIdsGroupA.iconShiftOffered;
                    break;
                case "SHIFT_CANCELLED":
                case "SHIFT_REMOVED":
                case "TRAINING_EVENT_CANCELLED":
                    imageId = ResourceIdsGroupA.iconShiftCancelled;
                    break;
                // The three *_CHANGED types share one icon and differ only in tint; for example,
                // SHIFT_ASSIGNED_CHANGED draws iconShiftChanged filtered with assignedColor.
                case "SHIFT_APPLIED_CHANGED":
                    imageId = ResourceIdsGroupA.iconShiftChanged;
                    colorId = R.color.changedColor;
                    break;
                case "SHIFT_ASSIGNED_CHANGED":
                    imageId = ResourceIdsGroupA.iconShiftChanged;
                    colorId = R.color.assignedColor;
                    break;
                case "SHIFT_OFFERED_CHANGED":
                    imageId = ResourceIdsGroupA.iconShiftChanged;
                    colorId = R.color.offeredColor;
                    break;
            }
        }

        // An ImageView keeps its colour filter across binds, so clearing it here stops a tint from
        // an earlier item staying on an untinted icon.
        if (colorId != 0) {
            imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), colorId));
        } else {
            imageView.clearColorFilter();
        }

        // Types without a fixed icon, such as ANNOUNCEMENT or TRAINING_EVENT_ASSIGNED, show the
        // agency logo, which Glide loads and crops to a circle.
        if (imageId != 0) {
            imageView.setImageResource(imageId);
        } else {
            if (!TextUtils.isEmpty(item.getAgencyLogoUrl()))
                com.bumptech.glide.Glide.with(imageView.getContext()).load(item.getAgencyLogoUrl()).circleCrop().into(imageView);
        }
    }


    /**
     * Here imageId holds a string resource: the phrase inside the message to highlight. textId is
     * a fixed message. text is a message formatted from item details, and when it is set it wins
     * over textId.
     */
    public static void bindText(TextView textView, NotificationItemViewModel item) {
        Context context = textView.getContext();
        int imageId = 0;
        int colorId = 0;
        int textId = 0;
        String text = null;
        if (!TextUtils.isEmpty(item.getType())) {
            switch (item.getType()) {
                case "SHIFTS_ASSIGNED":
                    imageId = R.string.highlightAssigned;
                    colorId = R.color.assignedColor;
                    text = context.getString(R.string.notificationShiftsAssigned, item.getClientDisplayName());
                    break;
                case "NEW_SHIFTS_OFFERED":
                    imageId = R.string.highlightShiftsOffered;
                    colorId = R.color.offeredColor;
                    text = context.getString(R.string.notificationShiftsOffered, item.getClientDisplayName());
                    break;
                // The detailed message needs the client name. When that name is null, text stays
                // null, and the fixed notificationShiftAssigned string is used with the same
                // assigned highlight.
                case "SHIFT_ASSIGNED":
                    imageId = R.string.highlightAssigned;
                    textId = R.string.notificationShiftAssigned;
                    colorId = R.color.assignedColor;
                    if (item.getClientDisplayName() != null)
                        text = context.getString(R.string.notificationShiftAssignedDetails, item.getClientDisplayName(), item.getShiftStartRelative(), item.getShiftDay());
                    break;
                case "NEW_SHIFT_OFFERED":
                    imageId = R.string.highlightShiftOffered;
                    textId = R.string.notificationShiftOffered;
                    colorId = R.color.offeredColor;
                    if (item.getClientDisplayName() != null)
                        text = context.getString(R.string.notificationShiftOfferedDetails, item.getClientDisplayName(), item.getShiftStartRelative(), item.getShiftDay());
                    break;
                case "SHIFT_CANCELLED":
                    imageId = R.string.highlightCancelled;
                    textId = R.string.notificationShiftCancelled;
                    colorId = R.color.cancelledColor;
                    break;
                case "SHIFT_REMOVED":
                    imageId = R.string.highlightRemoved;
                    textId = R.string.notificationShiftRemoved;
                    colorId = R.color.cancelledColor;
                    if (item.getClientDisplayName() != null)
                        text = context.getString(R.string.notificationShiftRemovedDetails, item.getClientDisplayName(), item.getShiftStartRelative(), item.getShiftDay());
                    break;
                case "SHIFT_APPLIED_CHANGED":
                    imageId = R.string.highlightChanged;
                    textId = R.string.notificationShiftAppliedChanged;
                    colorId = R.color.changedColor;
                    break;
                case "SHIFT_ASSIGNED_CHANGED":
                    imageId = R.string.highlightChanged;
                    textId = R.string.notificationShiftAssignedChanged;
                    colorId = R.color.assignedColor;
                    break;
                case "SHIFT_OFFERED_CHANGED":
                    textId = R.string.notificationShiftOfferedChanged;
                    imageId = R.string.highlightChanged;
                    colorId = R.color.offeredColor;
                    break;
                // This case and SHIFT_START_REMINDED set only textId, so their message appears
                // without a highlight.
                case "NEW_SHIFT_FEEDBACK":
                    textId = R.string.notificationNewAlroRa;
                    break;
                case "TRAINING_EVENT_ASSIGNED":
                    // The arguments come in the order day, then relative start, which is the
                    // reverse of the shift detail messages above.
                    text = context.getString(R.string.notificationTrainingEventAssigned, item.getShiftDay(), item.getShiftStartRelative());
                    break;
                case "TRAINING_EVENT_CANCELLED":
                    imageId = R.string.highlightRemoved;
                    textId = R.string.notificationTrainingEventCancelled;
                    colorId = R.color.cancelledColor;
                    break;
                case "SHIFT_START_REMINDED":
                    textId = R.string.notificationShiftStartReminded;
                    break;
            }
        }

        // textId > 0 skips the 0 default, which leaves text null for the fallback below.
        if (text == null && textId > 0) {
            text = context.getString(textId);
        }

        if (text != null) {
            // Every case that sets a highlight also sets colorId, so getColor never receives 0,
            // which would throw Resources.NotFoundException. A colour span and a bold span are
            // passed with the text and phrase to SpanUtils.applySpans.
            if (imageId != 0) {
                List spans = new ArrayList<>();
                spans.add(new ForegroundColorSpan(ContextCompat.getColor(context, colorId)));
                spans.add(new StyleSpan(Typeface.BOLD));
                SpanUtils.applySpans(textView, text, context.getString(imageId), spans);
            } else {
                textView.setText(text);
            }
        } else {
            // No type-specific message applied, so the item's own text is shown.
            textView.setText(item.getText());
        }
    }


    /**
     * A null item is ignored, and only a non-empty logo URL starts a Glide load.
     */
    public static void bindImage(ImageView imageView, NotificationItemViewModel item) {
        if (item != null) {
            if (!TextUtils.isEmpty(item.getAgencyLogoUrl()))
                com.bumptech.glide.Glide.with(imageView.getContext()).load(item.getAgencyLogoUrl()).circleCrop().into(imageView);
        }
    }


    /**
     * Only NEW_SHIFT_OFFERED, SHIFT_CANCELLED and the three *_CHANGED types get a fixed coloured
     * title, and the *_CHANGED types all use changedColor. Other types show item.getTitle(); a
     * null item leaves the view untouched.
     */
    public static void bindTitle(TextView textView, NotificationItemViewModel item) {
        if (item != null) {
            int textId = 0;
            int colorId = 0;
            if (!TextUtils.isEmpty(item.getType())) {
                switch (item.getType()) {
                    case "NEW_SHIFT_OFFERED":
                        textId = R.string.titleShiftOffered;
                        colorId = R.color.offeredColor;
                        break;
                    case "SHIFT_CANCELLED":
                        textId = R.string.titleCancelled;
                        colorId = R.color.cancelledColor;
                        break;
                    case "SHIFT_APPLIED_CHANGED":
                    case "SHIFT_ASSIGNED_CHANGED":
                    case "SHIFT_OFFERED_CHANGED":
                        textId = R.string.titleChanged;
                        colorId = R.color.changedColor;
                        break;
                }
            }

            if (textId > 0) {
                Context context = textView.getContext();
                String text = context.getString(textId);
                // The title is passed both as the text and as the part to style, so the span
                // covers the whole string.
                SpanUtils.applySpan(textView, text, text, new ForegroundColorSpan(ContextCompat.getColor(context, colorId)));
            } else {
                textView.setText(item.getTitle());
            }
        }
    }
}
