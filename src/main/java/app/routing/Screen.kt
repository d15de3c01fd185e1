/*
 * Names each navigable destination in the app as an enum constant and turns one into a launchable
 * Intent on request. Most constants delegate to a factory on their target activity. Some pass a
 * flag, step or screen so that one activity serves several constants. Three build browser view
 * intents for fixed web pages. Constants without a mapping yield null, so callers must check the
 * result before starting it.
 */
package app.routing

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.di.LandingTab
import com.dorderio.android.ui.appointment.AppointmentActivity
import com.dorderio.android.ui.appointment.ShiftUnavailableActivity
import com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsActivity
import com.dorderio.android.ui.appointment.multishift.MultiShiftActivity
import com.dorderio.android.ui.appointment.shiftgroup.ShiftGroupActivity
import com.dorderio.android.ui.availableshifts.AvailableShiftsActivity
import com.dorderio.android.ui.chime.ChimeTabbedActivity
import com.dorderio.android.ui.documentupload.DocumentUploadActivity
import com.dorderio.android.ui.feedback.AlroRaActivity
import com.dorderio.android.ui.feedback.AlroRaListActivity
import com.dorderio.android.ui.landing.LandingActivity
import com.dorderio.android.ui.landing.chat.ConversationActivity
import com.dorderio.android.ui.landing.elearning.course.ELearningCourseActivity
import com.dorderio.android.ui.landing.elearning.player.ELearningPlayerActivity
import com.dorderio.android.ui.landing.elearning.quiz.ELearningQuizActivity
import com.dorderio.android.ui.landing.elearning.signature.AcceptSignatureTermsActivity
import com.dorderio.android.ui.landing.elearning.signature.CaptureSignatureActivity
import com.dorderio.android.ui.landing.shifts.BlockDatesActivity
import com.dorderio.android.ui.languages.PreferredLanguageActivity
import com.dorderio.android.ui.languages.PreferredLanguageCompletedActivity
import com.dorderio.android.ui.maintenance.MaintenanceActivity
import com.dorderio.android.ui.notifications.NotificationActivity
import com.dorderio.android.ui.notifications.NotificationsActivity
import com.dorderio.android.ui.onboarding.DateOfBirthVerificationActivity
import com.dorderio.android.ui.onboarding.InvitationLinkSentActivity
import com.dorderio.android.ui.onboarding.NoAccountActivity
import com.dorderio.android.ui.onboarding.OnboardingActivity
import com.dorderio.android.ui.onboarding.OnboardingLanguageActivity
import com.dorderio.android.ui.onboarding.ReceiveShiftInvitationsActivity
import com.dorderio.android.ui.passcode.PasscodeActivity
import com.dorderio.android.ui.passcode.PasscodeViewModel
import com.dorderio.android.ui.profile.ProfileActivity
import com.dorderio.android.ui.profile.address.ProfileAddressActivity
import com.dorderio.android.ui.profile.agency.ProfileAgencyActivity
import com.dorderio.android.ui.profile.compliance.AdditionalDocumentationActivity
import com.dorderio.android.ui.profile.compliance.EligibilityActivity
import com.dorderio.android.ui.profile.compliance.TrainingActivity
import com.dorderio.android.ui.profile.compliance.exclusions.ExclusionsActivity
import com.dorderio.android.ui.profile.compliance.history.WorkHistoryActivity
import com.dorderio.android.ui.profile.compliance.list.ComplianceListActivity
import com.dorderio.android.ui.profile.compliance.training.InServiceTrainingActivity
import com.dorderio.android.ui.profile.compliance.training.TrainingCertificationActivity
import com.dorderio.android.ui.profile.compliance.training.TrainingDetailActivity
import com.dorderio.android.ui.profile.custom.ProfileCustomFieldActivity
import com.dorderio.android.ui.profile.email.ProfileAgencyEmailActivity
import com.dorderio.android.ui.profile.email.ProfileEmailActivity
import com.dorderio.android.ui.profile.emergency.ProfileEmergencyContactActivity
import com.dorderio.android.ui.profile.languages.ProfileLanguagesActivity
import com.dorderio.android.ui.profile.name.ProfileNameActivity
import com.dorderio.android.ui.profile.phone.ProfilePhoneActivity
import com.dorderio.android.ui.sdp.bankaccounts.SDPBankAccountsActivity
import com.dorderio.android.ui.sdp.onboarding.SDPOnboardingActivity
import com.dorderio.android.ui.sdp.overview.SDPOverviewActivity
import com.dorderio.android.ui.settings.SettingsActivity
import com.dorderio.android.ui.smc.SMCLinkActivity
import com.dorderio.android.ui.splash.SplashActivity
import com.dorderio.android.ui.terms.TermsActivity

/**
 * A constant is only launchable through getIntent if it has a branch there; one left out falls to
 * the else and yields null rather than failing to compile.
 */
enum class Screen {
    SPLASH,
    ONBOARDING,
    ONBOARDING_INVITATION_LINK_SENT_EMAIL,
    ONBOARDING_INVITATION_LINK_SENT_SMS,
    ONBOARDING_NO_ACCOUNT,
    ONBOARDING_DATE_OF_BIRTH,
    ONBOARDING_RECEIVE_SHIFT_INVITATIONS,
    ONBOARDING_SET_PASSCODE,
    ENTER_PASSCODE,
    ONBOARDING_LANGUAGE,
    ENTER_PASSCODE_ON_START,
    LANDING,
    LANDING_ELEARNING,
    LANDING_CALENDAR,
    LANDING_CHAT,
    LANDING_CHAT_WITH_HELP_CENTER,
    LANDING_PROFILE,
    LANDING_PREFERENCES,
    BLOCK_DATE,
    CONVERSATION,
    PROFILE,
    PROFILE_NAME,
    PROFILE_AGENCY,
    PROFILE_ADDRESS,
    PROFILE_PHONE,
    PROFILE_EMAIL,
    PROFILE_AGENCY_EMAIL,
    PROFILE_EMERGENCY_CONTACT,
    PROFILE_LANGUAGES,
    PROFILE_CUSTOM_FIELD,
    PROFILE_COMPLIANCE_ELIGIBILITY,
    PROFILE_COMPLIANCE_TRAINING,
    PROFILE_COMPLIANCE_ADDITIONAL_DOCUMENTATION,
    PROFILE_COMPLIANCE_LIST,
    PROFILE_WORK_HISTORY,
    PROFILE_IN_SERVICE_TRAINING,
    PROFILE_TRAINING_CERTIFICATION,
    PROFILE_TRAINING_DETAIL,
    PROFILE_EXCLUSIONS,
    PREFERRED_LANGUAGE_SELECTION,
    PREFERRED_LANGUAGE_COMPLETED,
    SETTINGS,
    NOTIFICATIONS,
    NOTIFICATION,



    APPOINTMENT,
    MULTISHIFT,
    SHIFT_GROUP,
    MATCHING_SHIFTS,
    SHIFT_UNAVAILABLE,
    REQUESTED_SHIFT_UNAVAILABLE,
    /**
     * CALL, DISCONNECT_CONFIRMATION and the three shift request confirmation constants below have
     * no branch in getIntent and resolve to null.
     */
    CALL,
    DISCONNECT_CONFIRMATION,
    SHIFT_REQUEST_SENT,
    SHIFT_REQUEST_CANCELED,
    SHIFT_GROUP_REQUEST_SENT,
    SHIFT_FEEDBACK,
    SHIFT_FEEDBACK_SENT,
    SHIFT_FEEDBACK_LIST,
    TERMS_AND_CONDITIONS,
    PRIVACY_POLICY,
    /**
     * The store, email, SMS and URL constants also have no getIntent branch, so asking them for an
     * Intent returns null.
     */
    PLAY_STORE,
    PLAY_STORE_SMC_APP,
    EMAIL_APP,
    SMS_APP,
    SMC_LINK,
    URL,
    E_LEARNING_COURSE,
    E_LEARNING_PLAYER,
    E_LEARNING_QUIZ,
    E_LEARNING_SIGNATURE_TERMS,
    E_LEARNING_SIGNATURE_CAPTURE,

    TERMS,
    AVAILABLE_SHIFTS,
    SDP_ONBOARDING,
    /**
     * SDP_LINK_ACCOUNT and SDP_REDEEM fall to the else in getIntent, unlike the other three SDP
     * constants.
     */
    SDP_LINK_ACCOUNT,
    SDP_OVERVIEW,
    SDP_REDEEM,
    SDP_BANK_ACCOUNTS,
    DOCUMENT_UPLOAD,
    CHIME_MEETING,
    MAINTENANCE,
    SUPPORT_URL,

    /**
     * Also unmapped in getIntent, so it returns null.
     */
    HUBSPOT

    /**
     * The semicolon closes the constant list so that member functions can follow inside the enum
     * body.
     */
    ;

    /**
     * The else branch sends any unlisted constant to null, so callers must null-check before
     * starting an activity. For example, CALL matches no branch and gives null, while SETTINGS
     * gives the settings activity's intent.
     */
    fun getIntent(context: Context): Intent? = when (this) {
        SPLASH -> SplashActivity.createIntent(context)
        ONBOARDING -> OnboardingActivity.createIntent(context)
        // The email and SMS variants share one activity and differ only in this boolean: true for
        // the email case, false for the SMS case.
        ONBOARDING_INVITATION_LINK_SENT_EMAIL -> InvitationLinkSentActivity.createIntent(context, true)
        ONBOARDING_INVITATION_LINK_SENT_SMS -> InvitationLinkSentActivity.createIntent(context, false)
        ONBOARDING_NO_ACCOUNT -> NoAccountActivity.createIntent(context)
        ONBOARDING_DATE_OF_BIRTH -> DateOfBirthVerificationActivity.createIntent(context)
        ONBOARDING_RECEIVE_SHIFT_INVITATIONS -> ReceiveShiftInvitationsActivity.createIntent(context)
        // Three constants share the passcode activity and are told apart only by the PasscodeStep
        // they pass: ONBOARDING_SET, ENTER or ENTER_ON_START.
        ONBOARDING_SET_PASSCODE -> PasscodeActivity.createIntent(context, PasscodeViewModel.PasscodeStep.ONBOARDING_SET)
        ONBOARDING_LANGUAGE -> OnboardingLanguageActivity.createIntent(context)
        ENTER_PASSCODE -> PasscodeActivity.createIntent(context, PasscodeViewModel.PasscodeStep.ENTER)
        ENTER_PASSCODE_ON_START -> PasscodeActivity.createIntent(context, PasscodeViewModel.PasscodeStep.ENTER_ON_START)

        // The plain landing screen passes null as the second argument, where LANDING_PROFILE below
        // passes PROFILE.
        LANDING -> LandingActivity.createIntent(context, null)
        // Tab constants pick a landing tab by the position LandingTab holds, not by this enum's
        // own ordinal.
        LANDING_PREFERENCES -> LandingActivity.createTabIntent(context, LandingTab.PREFERENCES.position, null)
        // Built by hand rather than through createTabIntent, with no third argument. The tab
        // position goes under a literal extra key, and LandingActivity only receives it if it
        // reads exactly that key.
        LANDING_ELEARNING -> Intent(context, LandingActivity::class.java).apply {
            putExtra("CC.extra_select_tab_position", LandingTab.ELEARNING.position)
        }
        LANDING_CALENDAR -> LandingActivity.createTabIntent(context, LandingTab.SHIFTS.position, null)
        // Both chat constants open the same chat tab with identical arguments, so the help-center
        // variant is not distinguished at this level.
        LANDING_CHAT,
        LANDING_CHAT_WITH_HELP_CENTER -> LandingActivity.createTabIntent(context, LandingTab.CHAT.position, null)
        // Opens the landing activity, not ProfileActivity directly, and hands it the PROFILE
        // constant as its second argument.
        LANDING_PROFILE -> LandingActivity.createIntent(context, PROFILE)
        // Factory names differ between activities, newIntent here and createIntent elsewhere, so
        // each branch calls whichever name its activity exposes.
        BLOCK_DATE -> BlockDatesActivity.newIntent(context)
        CONVERSATION -> ConversationActivity.createIntent(context)

        PROFILE -> ProfileActivity.createIntent(context)
        PROFILE_NAME -> ProfileNameActivity.createIntent(context)
        PROFILE_AGENCY -> ProfileAgencyActivity.createIntent(context)
        PROFILE_ADDRESS -> ProfileAddressActivity.createIntent(context)
        PROFILE_PHONE -> ProfilePhoneActivity.createIntent(context)
        PROFILE_EMAIL -> ProfileEmailActivity.newIntent(context)
        PROFILE_AGENCY_EMAIL -> ProfileAgencyEmailActivity.newIntent(context)
        PROFILE_EMERGENCY_CONTACT -> ProfileEmergencyContactActivity.newIntent(context)
        PROFILE_LANGUAGES -> ProfileLanguagesActivity.newIntent(context)
        PROFILE_CUSTOM_FIELD -> ProfileCustomFieldActivity.newIntent(context)
        PROFILE_COMPLIANCE_ELIGIBILITY -> EligibilityActivity.newIntent(context)
        PROFILE_COMPLIANCE_TRAINING -> TrainingActivity.newIntent(context)
        PROFILE_COMPLIANCE_ADDITIONAL_DOCUMENTATION -> AdditionalDocumentationActivity.newIntent(context)
        PROFILE_COMPLIANCE_LIST -> ComplianceListActivity.createIntent(context)
        PROFILE_WORK_HISTORY -> WorkHistoryActivity.createIntent(context)
        PROFILE_IN_SERVICE_TRAINING -> InServiceTrainingActivity.createIntent(context)
        PROFILE_TRAINING_CERTIFICATION -> TrainingCertificationActivity.createIntent(context)
        PROFILE_TRAINING_DETAIL -> TrainingDetailActivity.createIntent(context)
        PROFILE_EXCLUSIONS -> ExclusionsActivity.createIntent(context)

        SETTINGS -> SettingsActivity.createIntent(context)

        PREFERRED_LANGUAGE_SELECTION -> PreferredLanguageActivity.createIntent(context)
        PREFERRED_LANGUAGE_COMPLETED -> PreferredLanguageCompletedActivity.createIntent(context)

        NOTIFICATIONS -> NotificationsActivity.createIntent(context)
        // The singular and plural notification constants map to two different activities, each
        // built from the context alone.
        NOTIFICATION -> NotificationActivity.createIntent(context)
        APPOINTMENT -> AppointmentActivity.createIntent(context)
        MULTISHIFT -> MultiShiftActivity.createIntent(context)
        SHIFT_GROUP -> ShiftGroupActivity.createIntent(context)
        MATCHING_SHIFTS -> MatchingShiftsActivity.createIntent(context)
        // Both unavailable-shift constants share one activity: false here for a plain shift, true
        // for REQUESTED_SHIFT_UNAVAILABLE below.
        SHIFT_UNAVAILABLE -> ShiftUnavailableActivity.createIntent(context, false)
        // Shift feedback maps to the AlroRa activity, while SHIFT_FEEDBACK_SENT has no branch and
        // yields null.
        SHIFT_FEEDBACK -> AlroRaActivity.createIntent(context)
        REQUESTED_SHIFT_UNAVAILABLE -> ShiftUnavailableActivity.createIntent(context, true)

        // These three branches need no activity inside the app. They are ACTION_VIEW intents on
        // fixed web addresses that any installed browser can handle, and they ignore the context
        // argument.
        TERMS_AND_CONDITIONS -> Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example/terms"))
        PRIVACY_POLICY -> Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example/privacy"))
        SUPPORT_URL -> Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/help/"))

        SMC_LINK -> SMCLinkActivity.createIntent(context)
        E_LEARNING_COURSE -> ELearningCourseActivity.createIntent(context)
        E_LEARNING_PLAYER -> ELearningPlayerActivity.createIntent(context)
        E_LEARNING_QUIZ -> ELearningQuizActivity.createIntent(context)
        E_LEARNING_SIGNATURE_CAPTURE -> CaptureSignatureActivity.createIntent(context)
        E_LEARNING_SIGNATURE_TERMS -> AcceptSignatureTermsActivity.createIntent(context)

        // TERMS opens an in-app activity, separate from TERMS_AND_CONDITIONS above, which opens a
        // web page.
        TERMS -> TermsActivity.createIntent(context)

        AVAILABLE_SHIFTS -> AvailableShiftsActivity.createIntent(context)
        // Only onboarding, overview and bank accounts among the SDP constants get an activity
        // here.
        SDP_ONBOARDING -> SDPOnboardingActivity.createIntent(context)
        SDP_OVERVIEW -> SDPOverviewActivity.createIntent(context)
        SDP_BANK_ACCOUNTS -> SDPBankAccountsActivity.createIntent(context)
        DOCUMENT_UPLOAD -> DocumentUploadActivity.createIntent(context)

        CHIME_MEETING -> ChimeTabbedActivity.createIntent(context)

        MAINTENANCE -> MaintenanceActivity.createIntent(context)
        // Branch order here has no effect, because each branch matches a distinct constant;
        // SHIFT_FEEDBACK_LIST can sit apart from SHIFT_FEEDBACK.
        SHIFT_FEEDBACK_LIST -> AlroRaListActivity.createIntent(context)

        else -> null
    }
}
