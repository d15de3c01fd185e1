/*
 * Gathers, by implementing their interfaces, one injection method per activity type, so a single
 * generated implementation can inject any activity of the app. An activity's Hilt base obtains
 * this component from its retained component's builder, casts it to its own injector interface and
 * calls that method, which sets the activity's injected fields. Each new activity needs its
 * injector interface listed here, or that cast fails at run time. Through the two entry points the
 * same component also supplies the default view model factory and the builder that fragment
 * components come from.
 */
package app.di;

import app.alrora.AlroRaActivityComponent;
import app.alrora.AlroRaListActivityComponent;
import app.appointment.AppointmentActivityInjector;
import app.appointment.ShiftUnavailableActivityInjector;
import app.availableshifts.AvailableShiftsActivityComponent;
import app.chat.ConversationActivity_GeneratedInjector;
import app.chime.ChimeTabbedActivityComponent;
import app.compliance.AdditionalDocumentationComponent;
import app.compliance.EligibilityView;
import app.compliance.TrainingView;
import app.multishift.MultiShiftActivityComponent;
import app.preferredlanguage.factory.PreferredLanguageActivityInjector;
import app.preferredlanguage.factory.PreferredLanguageCompletedActivityInjector;
import app.profile.ProfileActivityInjector;
import app.profile.phone.PhoneActivityInjector;
import app.shifts.MatchingShiftsActivityComponent;
import app.shifts.calendar.BlockDatesInjector;
import app.vaccination.DocumentUploadActivityComponent;
import com.dorderio.android.ui.landing.ShiftComponent;
import com.dorderio.android.ui.landing.elearning.course.ELearningCourseComponent;
import com.dorderio.android.ui.landing.elearning.player.ELearningPlayerComponent;
import com.dorderio.android.ui.landing.elearning.quiz.ELearningQuizComponent;
import com.dorderio.android.ui.landing.elearning.signature.AcceptSignatureTermsComponent;
import com.dorderio.android.ui.landing.elearning.signature.CaptureSignatureComponent;
import com.dorderio.android.ui.maintenance.MaintenanceActivityInjector;
import com.dorderio.android.ui.notifications.NotificationActivityInjector;
import com.dorderio.android.ui.notifications.NotificationsActivityInjector;
import com.dorderio.android.ui.onboarding.DateOfBirthVerificationInjector;
import com.dorderio.android.ui.onboarding.InvitationLinkSentInjector;
import com.dorderio.android.ui.onboarding.NoAccountInjector;
import com.dorderio.android.ui.onboarding.OnboardingInjector;
import com.dorderio.android.ui.onboarding.OnboardingLanguageInjector;
import com.dorderio.android.ui.onboarding.ReceiveShiftInvitationsInjector;
import com.dorderio.android.ui.passcode.PasscodeActivityInjector;
import com.dorderio.android.ui.profile.avatar.ImageCropActivityComponent;
import com.dorderio.android.ui.profile.compliance.exclusions.ExclusionsComponent_GeneratedInjector;
import com.dorderio.android.ui.profile.compliance.history.WorkHistoryComponent_GeneratedInjector;
import com.dorderio.android.ui.profile.compliance.list.ComplianceListComponent_GeneratedInjector;
import com.dorderio.android.ui.profile.compliance.training.InServiceTrainingComponent_GeneratedInjector;
import com.dorderio.android.ui.profile.compliance.training.TrainingCertificationComponent_GeneratedInjector;
import com.dorderio.android.ui.profile.compliance.training.TrainingDetailComponent_GeneratedInjector;
import com.dorderio.android.ui.profile.custom.ProfileCustomFieldComponent;
import com.dorderio.android.ui.profile.email.ProfileEmailComponent;
import com.dorderio.android.ui.profile.emergency.ProfileEmergencyContactComponent;
import com.dorderio.android.ui.profile.languages.ProfileLanguagesComponent;
import com.dorderio.android.ui.profile.name.ProfileNameComponent;
import com.dorderio.android.ui.sdp.onboarding.SdpOnboardingComponent;
import com.dorderio.android.ui.sdp.overview.SDPOverviewActivityInjector;
import com.dorderio.android.ui.settings.SettingsActivityInjector;
import com.dorderio.android.ui.smc.SMCLinkActivityInjector;
import com.dorderio.android.ui.splash.SplashActivityInjector;
import com.dorderio.android.ui.terms.TermsActivityInjector;
import sdp.bankaccounts.SdpBankAccountsComponent;
import ui.profile.agency.AgencyActivityBinder;
import com.dorderio.android.ui.profile.address.ProfileAddressActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The per-activity component: the injectors the Hilt activity bases cast it to, the view model
 * factory entry point and the fragment component builder.
 */
public abstract class ActivityComponent
    implements dagger.hilt.android.components.ActivityComponent, GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    AlroRaActivityComponent,
    AlroRaListActivityComponent,
    AppointmentActivityInjector,
    ShiftUnavailableActivityInjector,
    AvailableShiftsActivityComponent,
    ConversationActivity_GeneratedInjector,
    ChimeTabbedActivityComponent,
    AdditionalDocumentationComponent,
    EligibilityView,
    TrainingView,
    MultiShiftActivityComponent,
    PreferredLanguageActivityInjector,
    PreferredLanguageCompletedActivityInjector,
    ProfileActivityInjector,
    PhoneActivityInjector,
    MatchingShiftsActivityComponent,
    BlockDatesInjector,
    DocumentUploadActivityComponent,
    ShiftComponent,
    ELearningCourseComponent,
    ELearningPlayerComponent,
    ELearningQuizComponent,
    AcceptSignatureTermsComponent,
    CaptureSignatureComponent,
    MaintenanceActivityInjector,
    NotificationActivityInjector,
    NotificationsActivityInjector,
    DateOfBirthVerificationInjector,
    InvitationLinkSentInjector,
    NoAccountInjector,
    OnboardingInjector,
    OnboardingLanguageInjector,
    ReceiveShiftInvitationsInjector,
    PasscodeActivityInjector,
    ImageCropActivityComponent,
    ExclusionsComponent_GeneratedInjector,
    WorkHistoryComponent_GeneratedInjector,
    ComplianceListComponent_GeneratedInjector,
    InServiceTrainingComponent_GeneratedInjector,
    TrainingCertificationComponent_GeneratedInjector,
    TrainingDetailComponent_GeneratedInjector,
    ProfileCustomFieldComponent,
    ProfileEmailComponent,
    ProfileEmergencyContactComponent,
    ProfileLanguagesComponent,
    ProfileNameComponent,
    SdpOnboardingComponent,
    SDPOverviewActivityInjector,
    SettingsActivityInjector,
    SMCLinkActivityInjector,
    SplashActivityInjector,
    TermsActivityInjector,
    SdpBankAccountsComponent,
    AgencyActivityBinder {
  // ProfileAddressActivity's injection is declared directly rather than through an injector
  // interface; the generated implementation fills its fields, and this call has to happen before
  // the activity reads any of them.
  public abstract void injectProfileAddressActivity(ProfileAddressActivity profileAddressActivity);
}
