/*
 * Builds and posts the app's Android notifications for chat messages, support-chat pushes,
 * announcements, a document rejection and shift events, and wraps channel setup, channel checks,
 * settings screens and cancellation. Each notify method returns early when the app's notifications
 * are switched off, builds a back stack with TaskStackBuilder so a tap opens a target screen above
 * its parents, and posts through NotificationManager on one of the four channels createChannels
 * registers; those channels must exist before posting for anything to show. Fixed ids make a later
 * notification of the same kind replace the earlier one. The static requestCode counter and the
 * chat message count kept in App preferences are shared by all calls, and notifyShift also keeps a
 * per-type group summary through updateGroupSummary.
 */
package app.binding2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dorderio.android.App;
import com.dorderio.android.data.AppBroadcastReceiver;
import com.dorderio.android.data.model.NotificationPayload;
import com.dorderio.android.ui.appointment.AppointmentActivity;
import com.dorderio.android.ui.appointment.shiftgroup.ShiftGroupActivity;
import com.dorderio.android.ui.feedback.AlroRaActivity;
import com.dorderio.android.ui.landing.LandingActivity;
import com.dorderio.android.ui.notifications.NotificationsActivity;
import com.hubspot.mobilesdk.HubspotWebActivity;
import com.hubspot.mobilesdk.firebase.PushNotificationChatData;

import java.util.Random;

import org.joda.time.DateTime;

import com.dorderio.android.R;
import app.di.LandingTab;
import app.util.DateTimeUtils;

/*
    Notification channels and their use:
    channelChat - chat messages
    channelShift - shift pushes
    channelInApp - shift pushes while the app is in foreground
    channelOther - all other types
*/

public abstract class NotificationHelper {

    /**
     * Request code for content PendingIntents, incremented after each use. PendingIntents whose
     * intents differ only in extras match when their request codes are equal, so with
     * FLAG_UPDATE_CURRENT a shared code would overwrite the extras, such as the shift id, of
     * notifications already on screen. It starts at 1 in each process and is not stored.
     */
    private static int requestCode = 1;

    /**
     * Reflects only the app-wide switch in system settings; single channels can still be off,
     * which isChannelEnabled checks.
     */
    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Removes every notification this app has posted but, unlike cancelById(1), leaves the stored
     * chat message count alone, so the next chat notification keeps counting from the old value.
     */
    public static void cancelAll2(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * Id 1 is the chat notification; setting its stored count to zero before cancelling makes the
     * next chat push read as a single new message again. Any other id is only cancelled.
     */
    public static void cancelById(Context context, int id) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (id == 1) {
            App.getPreferences().setNotificationCount(id, 0);
        }
        notificationManager.cancel(id);
    }

    /**
     * The ids are the summary ids notifyShift hands to updateGroupSummary; summaries for ids 6,
     * 10, 11, 12 and 14 are not cancelled here. Individual shift notifications, posted under their
     * shift ids, stay visible.
     */
    public static void cancelStaleNotifications(Context context) {
        // Cancel the shift group summary notifications.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(3); // NEW_SHIFT_OFFERED / NEW_SHIFTS_OFFERED summary
        notificationManager.cancel(4); // SHIFT_ASSIGNED / SHIFTS_ASSIGNED summary
        notificationManager.cancel(5); // SHIFT_CANCELLED
        notificationManager.cancel(7); // SHIFT_OFFERED_CHANGED
        notificationManager.cancel(8); // SHIFT_APPLIED_CHANGED
        notificationManager.cancel(9); // SHIFT_ASSIGNED_CHANGED
        notificationManager.cancel(15); // NEW_SHIFT_FEEDBACK
    }

    /**
     * Posts a summary for a group once it has at least two children. Children are active
     * notifications whose group equals the given key, excluding baseId so an existing summary is
     * not counted. Example: shifts 101 and 102 both posted with group "NEW_SHIFT_OFFERED" give a
     * count of 2, so a summary is posted under id 3; with only shift 101 active the method returns
     * and no summary appears.
     */
    private static void updateGroupSummary(NotificationManager notificationManager,
                                           Context context, String group, String channelId,
                                           int baseId) {
        StatusBarNotification[] statusBarNotifications = notificationManager.getActiveNotifications();

        int notificationsCount = 0;
        for (StatusBarNotification sbn : statusBarNotifications) {
            if (sbn.getNotification().getGroup().equals(group) && sbn.getId() != baseId) {
                notificationsCount++;
            }
        }

        // A single child is shown on its own. An existing summary is not removed here when the
        // count falls below two.
        if (notificationsCount < 2) {
            return;
        }

        // The summary opens the notifications list.
        Intent homeIntent = new Intent(context, NotificationsActivity.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(homeIntent);
        // Request code 0 is shared by every summary; FLAG_ONE_SHOT lets the PendingIntent launch
        // only once.
        PendingIntent notificationIntent = stackBuilder.getPendingIntent(0,
                PendingIntent.FLAG_ONE_SHOT
                        | PendingIntent.FLAG_IMMUTABLE);

        // GROUP_ALERT_ALL (0) lets both summary and children alert. Priority is high (1) while the
        // app is in the foreground and default (0) otherwise; on Android versions without
        // channels, priority rather than channel importance decides whether a notification pops
        // up.
        Notification summaryNotification =
                new NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setAutoCancel(true)
                        .setChannelId(channelId)
                        .setGroup(group)
                        .setGroupSummary(true)
                        .setGroupAlertBehavior(0)
                        .setPriority(App.isInForeground() ? 1 : 0)
                        .setContentIntent(notificationIntent)
                        .build();

        // Posting under baseId replaces the previous summary of the same type instead of adding
        // another.
        notificationManager.notify(baseId, summaryNotification);
    }

    /**
     * Registers the four channels listed above. channelInApp gets IMPORTANCE_HIGH so shift pushes
     * arriving while the app is open can pop up; the rest use default importance. Creating a
     * channel that already exists only updates its name, so importance changed by the user
     * survives repeated calls.
     */
    public static void createChannels(Context context, NotificationManager manager) {
        NotificationChannel channelChat = new NotificationChannel("channelChat",
                context.getString(R.string.channel_chat_name),
                NotificationManager.IMPORTANCE_DEFAULT);
        manager.createNotificationChannel(channelChat);

        NotificationChannel channelShift = new NotificationChannel("channelShift",
                context.getString(R.string.channel_shift_name),
                NotificationManager.IMPORTANCE_DEFAULT);
        manager.createNotificationChannel(channelShift);

        NotificationChannel channelInApp = new NotificationChannel("channelInApp",
                context.getString(R.string.channel_in_app_name),
                NotificationManager.IMPORTANCE_HIGH);
        manager.createNotificationChannel(channelInApp);

        NotificationChannel channelOther = new NotificationChannel("channelOther",
                context.getString(R.string.channel_other_name),
                NotificationManager.IMPORTANCE_DEFAULT);
        manager.createNotificationChannel(channelOther);

    }

    /**
     * Fills a string resource with two arguments from the shift start: the date in the pattern
     * "EEE MMM d" and the short time. Returns null when the payload has no start, which makes
     * notifyShift drop the notification for every type that uses this helper.
     */
    private static String formatShiftText(Context context, int stringId, NotificationPayload np) {
        if (np.getShiftStart() != null) {
            DateTime start = np.getShiftStart();
            return context.getString(stringId,
                    DateTimeUtils.formatPattern(start, "EEE MMM d"),
                    DateTimeUtils.formatShortTime(start));
        }
        return null;
    }

    /**
     * Reads, increments and stores the per-id counter in preferences and returns the new value; a
     * stored 2 becomes 3. Within this class only cancelById(1) sets it back to zero.
     */
    private static int nextNotificationCount(int notificationId) {
        int notificationCount = App.getPreferences().getNotificationCount(notificationId);
        notificationCount++;
        App.getPreferences().setNotificationCount(notificationId, notificationCount);
        return notificationCount;
    }

    /**
     * True only when the current activity is a LandingActivity with its chat tab selected; any
     * other screen gives false.
     */
    private static boolean isLandingVisible() {
        return App.getCurrentActivity() instanceof LandingActivity
                && ((LandingActivity) App.getCurrentActivity()).isChatTabSelected()
                ;
    }

    /**
     * False when the channel was never created (null) or the user set it to IMPORTANCE_NONE, which
     * is how a blocked channel appears.
     */
    public static boolean isChannelEnabled(Context context, String channelId) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
        return notificationChannel != null
                && notificationChannel.getImportance() != NotificationManager.IMPORTANCE_NONE
                ;
    }

    /**
     * Shift pushes need both the app-wide switch and channelShift to be on; channelInApp is not
     * checked.
     */
    public static boolean isShiftChannelEnabled(Context context) {
        return areNotificationsEnabled(context)
                && isChannelEnabled(context, "channelShift")
                ;
    }

    /**
     * Opens the system settings page for one channel of this app, identified by package name and
     * channel id.
     */
    public static void openChannelSettings(Context context, String channelId) {
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        context.startActivity(intent);
    }

    /**
     * Opens this app's notification settings page, which lists all of its channels.
     */
    public static void openAppNotificationSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);

        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());

        context.startActivity(intent);
    }

    /**
     * channelId is compared with the id of the chat the user has open; the notification channel
     * itself is always channelChat.
     */
    public static void notifyChat(Context context, String channelId) {
        if (!NotificationHelper.areNotificationsEnabled(context)) return;

        // In the background the notification always shows; in the foreground it shows only when
        // the chat tab is not visible and the message belongs to a chat other than the open one.
        // Example: the user is reading chat "A" and a message for "A" arrives, so the method
        // returns before the counter is incremented.
        boolean showNotification = !App.isInForeground()
                || (!isLandingVisible() && !channelId.equals(App.getPreferences().getOpenChatChannelId()));

        if (!showNotification) return;

        // Only shown notifications are counted, under fixed id 1, so messages collect into one
        // notification: the first reads chat_new_message, the third chat_new_messages with "3".
        int notificationCount = nextNotificationCount(1);

        String contentText;
        if (notificationCount == 1) {
            contentText = context.getString(R.string.chat_new_message);
        } else {
            contentText = context.getString(R.string.chat_new_messages, String.valueOf(notificationCount));
        }

        Intent homeIntent = new Intent(context, LandingActivity.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Tapping opens the landing screen on its chat tab.
        homeIntent.putExtra("CC.extra_select_tab_position", LandingTab.CHAT.getPosition());

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(homeIntent);
        PendingIntent notificationIntent = stackBuilder.getPendingIntent(requestCode++,
                PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE);

        // Broadcast sent when the user swipes the notification away, carrying id 1 so the receiver
        // can tell which notification was dismissed. A fixed request code 0 suffices because its
        // extras are the same on every call.
        Intent broadcastIntent = new Intent(context, AppBroadcastReceiver.class);
        broadcastIntent.putExtra("CC.extra_notification_id", 1);
        PendingIntent deleteIntent = PendingIntent.getBroadcast(context,
                0,
                broadcastIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // setNumber passes the same count on for launchers that show badges.
        NotificationCompat.Builder notification =
                new NotificationCompat.Builder(context, "channelChat")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(contentText)
                .setNumber(notificationCount)
                .setAutoCancel(true)
                .setChannelId("channelChat")
                .setGroup("CHAT")
                .setGroupAlertBehavior(0)
                .setSound(soundUri)
                .setPriority(0)
                .setContentIntent(notificationIntent)
                .setDeleteIntent(deleteIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Fixed id 1 replaces the previous chat notification and matches the counter key used by
        // nextNotificationCount and cancelById.
        notificationManager.notify(1, notification.build());
    }

    /**
     * Posts one notification under fixed id 13 on channelOther, so a newer rejection replaces the
     * older one; tapping opens the landing feed tab.
     */
    public static void notifyVaccinationRejected(
        Context context,
        NotificationPayload payload
    ) {
        if (!NotificationHelper.areNotificationsEnabled(context)) return;

        final int VACCINATION_DOCUMENT_REJECTED_NOTIFICATION_ID = 13;

        // The agency name goes in by literal replacement of "%s" rather than getString formatting,
        // so every "%s" in the string is replaced.
        String contentText = context.getString(R.string.informed_consent_doc_rejected).replace("%s",payload.getAgencyName());

        Intent homeIntent = new Intent(context, LandingActivity.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeIntent.putExtra("CC.extra_select_tab_position", LandingTab.FEED.getPosition());

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(homeIntent);
        PendingIntent notificationIntent = stackBuilder.getPendingIntent(requestCode++,
                PendingIntent.FLAG_UPDATE_CURRENT |
                PendingIntent.FLAG_IMMUTABLE);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notification =
                new NotificationCompat.Builder(context, "channelOther")
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(contentText)
                        .setAutoCancel(true)
                        .setChannelId("channelOther")
                        .setGroup("VACCINATION_DOCUMENT_REJECTED")
                        .setGroupAlertBehavior(0)
                        .setSound(soundUri)
                        .setPriority(0)
                        .setContentIntent(notificationIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(VACCINATION_DOCUMENT_REJECTED_NOTIFICATION_ID, notification.build());
    }


    /**
     * The back stack puts the landing screen on its chat tab beneath the HubSpot web activity, so
     * Back from the conversation returns into the app. The chat data travels as the "hsPushData"
     * extra with action "hubspot.push.action".
     */
    public static void notifyHubspotChat(Context context, PushNotificationChatData chatData) {
        if (!NotificationHelper.areNotificationsEnabled(context)) return;

        Intent homeIntent = new Intent(context, LandingActivity.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeIntent.putExtra("CC.extra_select_tab_position", LandingTab.CHAT.getPosition());

        Intent hubspotIntent = new Intent(context, HubspotWebActivity.class);
        hubspotIntent.setAction("hubspot.push.action");
        hubspotIntent.putExtra("hsPushData", chatData);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(homeIntent);
        stackBuilder.addNextIntent(hubspotIntent);
        PendingIntent notificationIntent = stackBuilder.getPendingIntent(requestCode++, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notification =
                new NotificationCompat.Builder(context, "channelChat")
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(chatData.getTitle())
                        .setAutoCancel(true)
                        .setChannelId("channelChat")
                        .setGroup("HUBSPOT")
                        .setGroupAlertBehavior(0)
                        .setSound(soundUri)
                        .setPriority(App.isInForeground() ? 1 : 0)
                        .setContentIntent(notificationIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Tag "HUBSPOT" plus a random id makes each push a separate notification instead of
        // replacing the last, and the tag keeps these apart from untagged ids such as 1 or 3.
        notificationManager.notify("HUBSPOT", new Random().nextInt(), notification.build());
    }

    /**
     * Fixed id 2 keeps a single announcement notification that a newer one replaces. The payload
     * is not read: the text is fixed and a tap opens the notifications list.
     */
    public static void notifyAnnouncement(Context context, NotificationPayload payload) {
        if (!NotificationHelper.areNotificationsEnabled(context)) return;

        final int ANNOUNCEMENT_NOTIFICATION_ID = 2;

        String contentText = context.getString(R.string.announcement_notification);

        Intent homeIntent = new Intent(context, NotificationsActivity.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(homeIntent);
        PendingIntent notificationIntent = stackBuilder.getPendingIntent(requestCode++,
                PendingIntent.FLAG_UPDATE_CURRENT |
                PendingIntent.FLAG_IMMUTABLE);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notification =
                new NotificationCompat.Builder(context, "channelOther")
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(contentText)
                        .setAutoCancel(true)
                        .setChannelId("channelOther")
                        .setGroup("ANNOUNCEMENT")
                        .setGroupAlertBehavior(0)
                        .setSound(soundUri)
                        .setPriority(0)
                        .setContentIntent(notificationIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(ANNOUNCEMENT_NOTIFICATION_ID, notification.build());
    }

    public static void notifyShift(Context context, NotificationPayload payload) {
        if (!NotificationHelper.areNotificationsEnabled(context)) return;

        // A non-empty shifts list takes precedence: its first entry's shift becomes the id used
        // both to post and to open the shift screen. Feedback pushes may carry no shift, so they
        // pass the check through feedbackId.
        int shiftId = payload.getShift();
        Integer groupId = payload.getGroupId();
        int feedbackId = payload.getFeedbackId();
        if (!payload.getShifts().isEmpty()) {
            shiftId = payload.getShifts().get(0).getShift();
        }
        if (shiftId == 0 && feedbackId == 0) return;

        String contentText = null;
        int textId = 0;
        int notificationId = 0;
        Intent homeIntent = null;

        String type = payload.getLocKey();
        // Each case sets the text and the summary id later passed to updateGroupSummary; only
        // SHIFTS_ASSIGNED and NEW_SHIFT_FEEDBACK choose their own target screen. Plural keys put
        // the size of the shifts list into the text, so three entries give "3", and the
        // group-shift strings are used when the payload has a group id.
        switch (type) {
            case "NEW_SHIFT_OFFERED":
                if (groupId != null) {
                    contentText = formatShiftText(context, R.string.group_shift_offered, payload);
                } else {
                    contentText = formatShiftText(context, R.string.shift_offered, payload);
                }
                notificationId = 3;
                break;
            case "NEW_SHIFTS_OFFERED":
                textId = R.string.new_shifts_offered;
                contentText = context.getString(textId, String.valueOf(payload.getShifts().size()));
                notificationId = 3;
                break;
            case "SHIFTS_ASSIGNED":
                textId = R.string.shifts_assigned;
                contentText = context.getString(textId, String.valueOf(payload.getShifts().size()));
                notificationId = 4;
                homeIntent = new Intent(context, NotificationsActivity.class);
                break;
            case "SHIFT_ASSIGNED":
                if (groupId != null) {
                    contentText = formatShiftText(context, R.string.group_shift_assigned, payload);
                } else {
                    contentText = formatShiftText(context, R.string.shift_assigned, payload);
                }
                notificationId = 4;
                break;
            case "SHIFT_CANCELLED":
                textId = R.string.shift_cancelled;
                contentText = context.getString(textId);
                notificationId = 5;
                break;
            case "SHIFT_REMOVED":
                contentText = formatShiftText(context, R.string.shift_removed, payload);
                notificationId = 6;
                break;
            case "NEW_SHIFT_FEEDBACK":
                textId = R.string.new_shift_feedback;
                contentText = context.getString(textId);
                notificationId = 15;
                // Opens the feedback screen with the feedback id instead of a shift screen.
                homeIntent = new Intent(context, AlroRaActivity.class);
                homeIntent.putExtra("CC.extra_feedback_id", feedbackId);
                break;
            case "SHIFT_OFFERED_CHANGED":
                textId = R.string.shift_offered_changed;
                contentText = context.getString(textId);
                notificationId = 7;
                break;
            case "SHIFT_ASSIGNED_CHANGED":
                textId = R.string.shift_assigned_changed;
                contentText = context.getString(textId);
                notificationId = 9;
                break;
            case "SHIFT_APPLIED_CHANGED":
                textId = R.string.shift_applied_changed;
                contentText = context.getString(textId);
                notificationId = 8;
                break;
            case "SHIFT_START_REMINDED":
                textId = R.string.shift_start_reminder;
                contentText = context.getString(textId);
                notificationId = 10;
                break;
            case "VIRTUAL_TRAINING_REMINDER":
                textId = R.string.virtual_training_reminder;
                contentText = context.getString(textId);
                notificationId = 14;
                break;
            case "TRAINING_EVENT_ASSIGNED":
                contentText = formatShiftText(context, R.string.training_event_assigned, payload);
                notificationId = 11;
                break;
            case "TRAINING_EVENT_CANCELLED":
                textId = R.string.training_event_cancelled;
                contentText = context.getString(textId);
                notificationId = 12;
                break;
        }

        // Falls back to the plain string when a case set a string id but produced no text.
        if (contentText == null && textId != 0) {
            contentText = context.getString(textId);
        }
        // Loc keys no case handles, and date-based types without a shift start, end here without
        // posting.
        if (contentText == null) return;

        // Default target: the shift group screen when the payload names a group, otherwise the
        // single shift screen for shiftId.
        if (homeIntent == null) {
            if (groupId != null) {
                homeIntent = new Intent(context, ShiftGroupActivity.class);
                homeIntent.putExtra("CC.extra_shift_group_id", groupId);
            } else {
                homeIntent = new Intent(context, AppointmentActivity.class);
                homeIntent.putExtra("CC.extra_shift_id", shiftId);
            }
        }

        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeIntent.putExtra("CC.extra_analytics_event", 0);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(homeIntent);
        PendingIntent notificationIntent = stackBuilder.getPendingIntent(requestCode++,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // In the foreground the high-importance channelInApp lets the push pop up over the app;
        // otherwise channelShift. The summary is posted on the same channel.
        String channelId = App.isInForeground() ? "channelInApp" : "channelShift";
        // The agency name is the title and the shift message the text, which BigTextStyle lets
        // expand. The loc key is the group key, so each type groups and is summarised separately.
        NotificationCompat.Builder notification =
                new NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setAutoCancel(true)
                        .setChannelId(channelId)
                        .setSound(soundUri)
                        .setGroup(type)
                        .setGroupAlertBehavior(0)
                        .setPriority(App.isInForeground() ? 1 : 0)
                        .setContentIntent(notificationIntent)
                        .setContentTitle(payload.getAgencyName())
                        .setContentText(contentText)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(contentText));

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posted under the shift id, so a later push about the same shift replaces this one while
        // different shifts stack up and add to the summary count.
        notificationManager.notify(shiftId, notification.build());
        // Must run after notify so the notification just posted is counted among the active ones.
        updateGroupSummary(notificationManager, context, type, channelId, notificationId);
    }
}
