/*
 * Builds the app's object graph with Dagger: a builder makes one SingletonCImpl, which creates
 * activity-retained components, which create activity components, which in turn create fragment
 * components and the view model builders behind view model lookup. Each scope keeps references to
 * its parents and builds values through a SwitchingProvider that picks a construction branch by
 * integer id, mostly wrapped in DoubleCheck so a value is made once per component instance. App
 * members come from the singleton scope, while view models are found by class-name key in a map
 * that each ViewModelCImpl serves. The singleton has to exist first, since every lower builder is
 * handed it.
 */
package app.di;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import analytics.AnalyticsTracker;

import app.appointment.AppointmentViewModelBinding;
import app.appointment.AppointmentViewModelProvider;
import app.appointment.MatchingShiftsOnboardingViewModelProvider;
import app.appointment.MatchingShiftsViewModelProvider;
import app.appointment.MultiShiftViewModelProvider;
import app.appointment.ShiftGroupViewModelProvider;
import app.appointment.ShiftUnavailableViewModelBinding;
import app.appointment.ShiftUnavailableViewModelProvider;
import app.appointment.ShiftViewModelFactory;

import app.availableshifts.AgencyRepository;
import app.availableshifts.AvailableShiftsViewModelKey;
import app.availableshifts.AvailableShiftsViewModelProvider;

import app.chat.ChatViewModelKey;
import app.chat.ConversationViewModelKey;

import app.chime.AppointmentRepository;
import app.chime.ChimeAttendeesViewModelProvider;
import app.chime.ChimeChatViewModelProvider;
import app.chime.ChimePresentationViewModelProvider;
import app.chime.ChimeTabbedViewModelKey;
import app.chime.ChimeTabbedViewModelProvider;
import attendees.ChimeAttendeesFragment;
import app.chime.attendees.ChimeAttendeesViewModelKey;
import chime.chat.ui.ChimeChatFragment;
import app.chime.chat.ChimeChatViewModelKey;
import app.chime.ui.ChimePresentationFragment;
import app.chime.ui.ChimePresentationViewModelKey;

import app.documents.DocumentRemoteDataSource;
import app.documents.DocumentRepository;

import app.elearning.ui.ELearningFragment;
import app.elearning.ELearningViewModelKey;
import app.elearning.course.ELearningCourseViewModelKey;
import app.elearning.player.ELearningPlayerViewModelKey;
import app.elearning.quiz.ELearningQuizViewModelKey;

import app.feed.ActivityFeedFragment;
import app.feed.ActivityFeedViewModelKey;

import app.lookup.CareConnectApiResolver;
import app.lookup.ChimeMeetingApiResolver;
import app.lookup.ClientSource;
import app.lookup.ComplianceDocumentApiResolver;
import app.lookup.ConfigResolver;
import app.lookup.ContextResolver;
import app.lookup.DocumentRepositoryResolver;
import app.lookup.MeetingRepositoryResolver;
import app.lookup.PayoutRepositoryResolver;
import app.lookup.ProviderFactory;
import app.lookup.ProviderSource;
import app.lookup.SdpBankingApiResolver;
import app.lookup.ServiceResolver;
import app.lookup.WidgetResolver;

import app.maintenance.MaintenanceViewModelKey;

import app.matchingshifts.MatchingShiftsOnboardingViewModelKey;
import app.matchingshifts.MatchingShiftsViewModelKey;

import app.meeting.MeetingRemoteDataSource;
import app.meeting.MeetingRepository;

import app.multishift.MultiShiftViewModelKey;

import app.onboarding.ComplianceRepository;
import app.onboarding.DateOfBirthVerificationViewModelKey;
import app.onboarding.DateOfBirthVerificationViewModelProvider;
import app.onboarding.InvitationLinkSentViewModelKey;
import app.onboarding.InvitationLinkSentViewModelProvider;
import app.onboarding.NoAccountViewModelKey;
import app.onboarding.NoAccountViewModelProvider;
import app.onboarding.OnboardingLanguageViewModelKey;
import app.onboarding.OnboardingLanguageViewModelProvider;
import app.onboarding.OnboardingViewModelKey;
import app.onboarding.OnboardingViewModelProvider;
import app.onboarding.ReceiveShiftInvitationsViewModelKey;
import app.onboarding.ReceiveShiftInvitationsViewModelProvider;

import app.passcode.ChimeRepository;
import app.passcode.PasscodeViewModelKey;
import app.passcode.PasscodeViewModelProvider;

import app.payout.PayoutRemoteDataSource;
import app.payout.PayoutRepository;

import app.preferences.PreferencesFragment;
import app.preferences.PreferencesViewModelResolver;

import app.preferredlanguage.factory.PreferredLanguageCompletedViewModelKeys;
import app.preferredlanguage.factory.PreferredLanguageCompletedViewModelProvider;
import app.preferredlanguage.factory.PreferredLanguageViewModelFactory;
import app.preferredlanguage.factory.PreferredLanguageViewModelKeys;
import app.preferredlanguage.factory.PreferredLanguageViewModelProvider;

import app.profile.AgencyViewModelProvider;
import app.profile.ComplianceListViewModelProvider;
import app.profile.ExclusionsViewModelProvider;
import app.profile.ImageCropViewModelProvider;
import app.profile.LanguagesViewModelProvider;
import app.profile.NameViewModelProvider;
import app.profile.PhoneViewModelProvider;
import app.profile.ProfileViewModelNameHolder;
import app.profile.ProfileViewModelProvider;
import app.profile.TrainingCertificationViewModelProvider;
import app.profile.TrainingDetailViewModelProvider;
import app.profile.TrainingViewModelProvider;
import app.profile.ViewModelFactory;
import ui.profile.agency.AgencyViewModelKey;
import app.profile.avatar.ImageCropViewModelKey;
import app.compliance.TrainingViewModelLocator;
import app.profile.compliance.exclusions.ExclusionsViewModelKey;
import app.profile.compliance.list.ComplianceViewModelKey;
import app.profile.compliance.training.TrainingCertificationViewModelKey;
import app.profile.compliance.training.TrainingDetailViewModelKey;
import app.profile.languages.LanguagesViewModelKey;
import app.profile.name.NameViewModelKey;
import app.profile.phone.PhoneViewModelNameResolver;

import app.profile2.MainRepository;
import app.profile2.ProfileView;

import app.remote.api.BackendApi;
import app.remote.api.ChimeMeetingApi;
import app.remote.api.ComplianceDocumentApi;
import app.remote.api.SdpBankingApi;

import app.sdp.SdpActivityViewModelProvider;
import app.sdp.SdpBankAccountsViewModelProvider;
import app.sdp.SdpOverviewViewModelProvider;
import app.sdp.SdpRedeemViewModelProvider;
import app.sdp.SdpTransactionsViewModelProvider;
import app.sdp.SdpViewModelFactory;
import app.sdp.activity.SDPActivityFragment;
import app.sdp.activity.SDPActivityViewModelKey;
import app.sdp.onboarding.SDPOnboardingViewModelKey;
import app.sdp.overview.SdpOverviewViewModelKey;

import sdp.redeem.ui.SDPRedeemFragment;
import app.sdp2.SDPRedeemViewModelBinding;

import app.session.SessionManager;

import app.shift.ui.ShiftGroupViewModelKey;

import app.shift.viewmodel.AcceptSignatureTermsViewModelProvider;
import app.shift.viewmodel.ActivityFeedViewModelProvider;
import app.shift.viewmodel.AuthRepository;
import app.shift.viewmodel.BlockDatesViewModelFactory;
import app.shift.viewmodel.CaptureSignatureViewModelProvider;
import app.shift.viewmodel.ChatViewModelProvider;
import app.shift.viewmodel.ConversationViewModelProvider;
import app.shift.viewmodel.ELearningCourseViewModelProvider;
import app.shift.viewmodel.ELearningPlayerViewModelProvider;
import app.shift.viewmodel.ELearningQuizViewModelProvider;
import app.shift.viewmodel.ELearningViewModelProvider;
import app.shift.viewmodel.LandingViewModelKey;
import app.shift.viewmodel.LandingViewModelProvider;
import app.shift.viewmodel.PreferencesViewModelProvider;

import app.alrora.AlroRaListViewModelKey;
import app.alrora.AlroRaViewModelKey;
import app.alrora.AlroRaViewModelProvider;
import app.alrora.ShiftsRepository;

import app.shifts.calendar.BlockDatesViewModelProvider;
import app.shifts.calendar.ShiftsBaseViewModelProvider;
import app.shifts.calendar.ShiftsCalendarFragment;

import app.signature.AcceptSignatureTermsViewModelKey;
import app.signature.CaptureSignatureViewModelKey;

import app.smc.LanguageRepository;
import app.smc.SmcLinkViewModelKey;
import app.smc.SmcLinkViewModelProvider;

import app.splash.SmcRepository;
import app.splash.SplashViewModelKey;
import app.splash.SplashViewModelProvider;

import app.terms.TermsRepository;
import app.terms.TermsViewModelKey;
import app.terms.TermsViewModelProvider;

import app.vaccination.DocumentUploadViewModelFactory;
import app.vaccination.DocumentUploadViewModelKey;
import app.vaccination.DocumentUploadViewModelProvider;

import sdp.bankaccounts.SdpBankAccountsViewModelKey;

import sdp.transactions.SdpTransactionsViewModelKey;
import sdp.transactions.TransactionsFragment;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import com.dorderio.android.App;
import com.dorderio.android.ui.appointment.AppointmentActivity;
import com.dorderio.android.ui.appointment.ShiftUnavailableActivity;
import com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsActivity;
import com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsOnboardingFragment;
import com.dorderio.android.ui.appointment.multishift.MultiShiftActivity;
import com.dorderio.android.ui.availableshifts.AvailableShiftsActivity;
import com.dorderio.android.ui.chime.ChimeTabbedActivity;
import com.dorderio.android.ui.documentupload.DocumentUploadActivity;
import com.dorderio.android.ui.feedback.AlroRaActivity;
import com.dorderio.android.ui.feedback.AlroRaListActivity;
import com.dorderio.android.ui.feedback.AlroRaListViewModel;
import com.dorderio.android.ui.landing.LandingActivity;
import com.dorderio.android.ui.landing.chat.ConversationActivity;
import com.dorderio.android.ui.landing.elearning.course.ELearningCourseActivity;
import com.dorderio.android.ui.landing.elearning.player.ELearningPlayerActivity;
import com.dorderio.android.ui.landing.elearning.quiz.ELearningQuizActivity;
import com.dorderio.android.ui.landing.elearning.signature.AcceptSignatureTermsActivity;
import com.dorderio.android.ui.landing.elearning.signature.CaptureSignatureActivity;
import com.dorderio.android.ui.landing.shifts.BlockDatesActivity;
import com.dorderio.android.ui.landing.shifts.ShiftsBaseViewModel;
import com.dorderio.android.ui.languages.PreferredLanguageActivity;
import com.dorderio.android.ui.languages.PreferredLanguageCompletedActivity;
import com.dorderio.android.ui.maintenance.MaintenanceActivity;
import com.dorderio.android.ui.maintenance.MaintenanceViewModel;
import com.dorderio.android.ui.notifications.NotificationActivity;
import com.dorderio.android.ui.notifications.NotificationViewModelFactory;
import com.dorderio.android.ui.notifications.NotificationViewModelModule;
import com.dorderio.android.ui.notifications.NotificationViewModelResolver;
import com.dorderio.android.ui.notifications.NotificationsActivity;
import com.dorderio.android.ui.notifications.NotificationsViewModelFactory;
import com.dorderio.android.ui.notifications.NotificationsViewModelResolver;
import com.dorderio.android.ui.onboarding.DateOfBirthVerificationActivity;
import com.dorderio.android.ui.onboarding.InvitationLinkSentActivity;
import com.dorderio.android.ui.onboarding.NoAccountActivity;
import com.dorderio.android.ui.onboarding.OnboardingActivity;
import com.dorderio.android.ui.onboarding.OnboardingLanguageActivity;
import com.dorderio.android.ui.onboarding.ReceiveShiftInvitationsActivity;
import com.dorderio.android.ui.passcode.PasscodeActivity;
import com.dorderio.android.ui.profile.ProfileActivity;
import com.dorderio.android.ui.profile.address.ProfileAddressActivity;
import com.dorderio.android.ui.profile.agency.ProfileAgencyActivity;
import com.dorderio.android.ui.profile.avatar.ImageCropActivity;
import com.dorderio.android.ui.profile.compliance.AdditionalDocumentationActivity;
import com.dorderio.android.ui.profile.compliance.EligibilityActivity;
import com.dorderio.android.ui.profile.compliance.TrainingActivity;
import com.dorderio.android.ui.profile.compliance.exclusions.ExclusionsActivity;
import com.dorderio.android.ui.profile.compliance.history.WorkHistoryActivity;
import com.dorderio.android.ui.profile.compliance.list.ComplianceListActivity;
import com.dorderio.android.ui.profile.compliance.training.InServiceTrainingActivity;
import com.dorderio.android.ui.profile.compliance.training.TrainingCertificationActivity;
import com.dorderio.android.ui.profile.compliance.training.TrainingDetailActivity;
import com.dorderio.android.ui.profile.custom.ProfileCustomFieldActivity;
import com.dorderio.android.ui.profile.email.ProfileAgencyEmailActivity;
import com.dorderio.android.ui.profile.emergency.ProfileEmergencyContactActivity;
import com.dorderio.android.ui.profile.languages.ProfileLanguagesActivity;
import com.dorderio.android.ui.profile.name.ProfileNameActivity;
import com.dorderio.android.ui.profile.phone.ProfilePhoneActivity;
import com.dorderio.android.ui.sdp.bankaccounts.SDPBankAccountsActivity;
import com.dorderio.android.ui.sdp.onboarding.SDPOnboardingActivity;
import com.dorderio.android.ui.sdp.onboarding.SDPOnboardingViewModel;
import com.dorderio.android.ui.sdp.overview.SDPOverviewActivity;
import com.dorderio.android.ui.settings.SettingsActivity;
import com.dorderio.android.ui.settings.SettingsViewModelFactory;
import com.dorderio.android.ui.settings.SettingsViewModelKeyProvider;
import com.dorderio.android.ui.settings.SettingsViewModelProvider;
import com.dorderio.android.ui.smc.SMCLinkActivity;
import com.dorderio.android.ui.splash.SplashActivity;
import com.dorderio.android.ui.terms.TermsActivity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import javax.inject.Provider;

/**
 * Abstract, so it is not instantiated itself; callers start from the static builder(), and every
 * other type here is a private nested class reached only through the SingletonComponent and the
 * builder interfaces it returns.
 */
public abstract class DaggerAppComponent {
  /**
   * Returns a new builder on each call, and builders share no fields, so two builders produce two
   * separate singleton graphs with separate cached values.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Collects the four module objects the singleton scope needs. Only applicationContextModule has
   * a setter; the other three are made with their no-argument constructors inside build() when
   * they are still null, and the builder keeps whatever build() filled in.
   */
  public static final class AppComponentBuilder {
    /**
     * Becomes appModule in SingletonCImpl, the only input used to resolve the API objects under
     * singleton ids 3, 4, 8 and 10.
     */
    private ProviderFactory appModuleBuilder;

    /**
     * Becomes retrofitModule in SingletonCImpl, where singleton ids 0, 1, 5 and 6 pass it to their
     * resolvers.
     */
    private ProviderSource networkModuleBuilder;

    /**
     * The one required input: build() throws while it is null. It supplies the application Context
     * through ApplicationContextModule_ProvideContextFactory.provideContext, which ids 0, 5 and 6
     * call.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Becomes serviceModule in SingletonCImpl, passed to the payout, meeting and document
     * repository resolvers.
     */
    private ClientSource serviceModuleBuilder;

    /**
     * Private, so instances come only from DaggerAppComponent.builder().
     */
    private AppComponentBuilder() {
    }

    /**
     * The argument goes through Preconditions.checkNotNull before it is stored, and the builder itself is returned
     * so calls can be chained.
     */
    public AppComponentBuilder setApplicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = (ApplicationContextModule) Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Creates an instance of {@link SingletonComponent}.
     */
    public SingletonComponent build() {
      // Defaults are stored on the builder itself, so a second build() reuses these module objects
      // but creates a new SingletonCImpl whose DoubleCheck providers start empty; values cached by
      // one graph are not seen through the other graph's providers.
      if (appModuleBuilder == null) {
        this.appModuleBuilder = new ProviderFactory();
      }
      if (networkModuleBuilder == null) {
        this.networkModuleBuilder = new ProviderSource();
      }
      // Only the application context module is passed to Preconditions.checkBuilderRequirement together with its class, because
      // it is the one module build() cannot create itself.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Order matters only on failure: if the context module is missing, the check throws after
      // the first two defaults were stored, and a later build() with the module set reuses them.
      if (serviceModuleBuilder == null) {
        this.serviceModuleBuilder = new ClientSource();
      }
      // The constructor takes appModule, retrofitModule, applicationContextModule, serviceModule
      // in that order, matching the builder fields passed here; all four have distinct types, so a
      // swapped argument would not compile.
      return new SingletonCImpl(appModuleBuilder, networkModuleBuilder, applicationContextModule, serviceModuleBuilder);
    }
  }

  /**
   * Holds the app-wide values. Each Provider field is set once in initialize() and caches its
   * first result, so every lower scope that reaches a value through singletonCImpl gets the same
   * instance. Nothing is constructed up front; a value and the values it depends on are built on
   * the first get() that needs them.
   */
  private static final class SingletonCImpl extends SingletonComponent {
    /**
     * Id 0. The cached tracker goes both to App through injectApp and into MainRepository under id
     * 2, so both hold one instance.
     */
    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Id 3, typed BackendApi and resolved from appModule alone; within this class only
     * MainRepository (id 2) reads it.
     */
    private Provider<BackendApi> careConnectApiProvider;

    /**
     * Id 4. Read by MainRepository (id 2) and by PayoutRemoteDataSource (id 11), which therefore
     * receive the same SdpBankingApi object.
     */
    private Provider<SdpBankingApi> sdpBankingApiProvider;

    /**
     * Id 5, a Context returned by ContextResolver from retrofitModule and the application context;
     * only MainRepository reads this provider, while ids 0 and 6 call provideContext directly.
     */
    private Provider<Context> contextProvider;

    /**
     * Id 6, built by ServiceResolver; MainRepository is its only reader here.
     */
    private Provider<SessionManager> sessionManagerProvider;

    /**
     * Id 2, the widest node: its first get() pulls ids 3, 4, 5, 6 and 0 before calling the
     * MainRepository constructor.
     */
    private Provider<MainRepository> mainRepositoryProvider;

    /**
     * Id 1, built by ConfigResolver from retrofitModule and the cached MainRepository, so its
     * first get() builds the whole chain under id 2.
     */
    private Provider<ProfileView> profileViewProvider;

    /**
     * Id 8, resolved from appModule and read only by MeetingRemoteDataSource under id 7.
     */
    private Provider<ChimeMeetingApi> chimeMeetingApiProvider;

    /**
     * Id 7; its cached value is the input of meetingRepositoryProvider.
     */
    private Provider<MeetingRemoteDataSource> meetingRemoteDataSourceProvider;

    /**
     * Id 10, resolved from appModule and wrapped by DocumentRemoteDataSource under id 9.
     */
    private Provider<ComplianceDocumentApi> complianceDocumentApiProvider;

    /**
     * Id 9; no singleton reads it, only ViewModelCImpl.getPathMapper.
     */
    private Provider<DocumentRemoteDataSource> documentRemoteDataSourceProvider;

    /**
     * Id 11; its cached value is the input of payoutRepositoryProvider.
     */
    private Provider<PayoutRemoteDataSource> payoutRemoteDataSourceProvider;

    /**
     * Built by a lambda instead of a SwitchingProvider id, yet DoubleCheck still caches it, so
     * ViewModelCImpl.getSessionMapper returns one PayoutRepository for the life of this graph.
     */
    private Provider<PayoutRepository> payoutRepositoryProvider;

    /**
     * Same lambda pattern as payoutRepositoryProvider; ViewModelCImpl.getDataSource reads it.
     */
    private Provider<MeetingRepository> meetingRepositoryProvider;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() hands it to each SwitchingProvider.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The four module fields are kept because SwitchingProvider.get() reads them through
     * singletonCImpl on each construction, long after the constructor has returned.
     */
    private final ProviderSource retrofitModule;

    private final ApplicationContextModule applicationContextModule;

    private final ProviderFactory appModule;

    private final ClientSource serviceModule;

    private SingletonCImpl(ProviderFactory appModule, ProviderSource retrofitModule,
        ApplicationContextModule applicationContextModule, ClientSource serviceModule) {
      this.retrofitModule = retrofitModule;
      this.applicationContextModule = applicationContextModule;
      this.appModule = appModule;
      this.serviceModule = serviceModule;
      // Runs after the module fields are assigned. The providers read those fields and each other
      // only inside get(), so the order of assignments in initialize() does not matter as long as
      // no get() is called there.
      initialize(appModule, retrofitModule, applicationContextModule, serviceModule);
    }

    /**
     * DoubleCheck.provider builds on the first get() and returns that object afterwards, with
     * locking so concurrent first calls still end with one instance. The ids are not in field
     * order (mainRepositoryProvider is 2, profileViewProvider is 1); the id alone picks the branch
     * in SwitchingProvider.get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProviderFactory appModule,
        final ProviderSource retrofitModule, final ApplicationContextModule applicationContextModule,
        final ClientSource serviceModule) {
      this.analyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsTracker>(singletonCImpl, 0));
      this.careConnectApiProvider = DoubleCheck.provider(new SwitchingProvider<BackendApi>(singletonCImpl, 3));
      this.sdpBankingApiProvider = DoubleCheck.provider(new SwitchingProvider<SdpBankingApi>(singletonCImpl, 4));
      this.contextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 5));
      this.sessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<SessionManager>(singletonCImpl, 6));
      this.mainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainRepository>(singletonCImpl, 2));
      this.profileViewProvider = DoubleCheck.provider(new SwitchingProvider<ProfileView>(singletonCImpl, 1));
      this.chimeMeetingApiProvider = DoubleCheck.provider(new SwitchingProvider<ChimeMeetingApi>(singletonCImpl, 8));
      this.meetingRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<MeetingRemoteDataSource>(singletonCImpl, 7));
      this.complianceDocumentApiProvider = DoubleCheck.provider(new SwitchingProvider<ComplianceDocumentApi>(singletonCImpl, 10));
      this.documentRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DocumentRemoteDataSource>(singletonCImpl, 9));
      this.payoutRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PayoutRemoteDataSource>(singletonCImpl, 11));
      // serviceModule here is the parameter, the same object the constructor stored in the field;
      // payoutRemoteDataSourceProvider is read through this when the lambda runs, so it yields the
      // cached id 11 value.
      this.payoutRepositoryProvider = DoubleCheck.provider(() -> PayoutRepositoryResolver.resolve(serviceModule, payoutRemoteDataSourceProvider.get()));
      // Mirrors the payout lambda: MeetingRepositoryResolver gets serviceModule and the cached id
      // 7 data source, and DoubleCheck keeps the one result.
      this.meetingRepositoryProvider = DoubleCheck.provider(() -> MeetingRepositoryResolver.resolve(serviceModule, meetingRemoteDataSourceProvider.get()));
    }

    /**
     * Sets the two App members through AppMembersInjector and returns the same instance. The
     * tracker is fetched first; the profileView get() that follows builds MainRepository, which
     * reuses that already cached tracker instead of making a second one.
     */
    private App injectApp(App instance) {
      AppMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      AppMembersInjector.injectProfileView(instance, profileViewProvider.get());
      return instance;
    }

    @Override
    public void inject(App app) {
      // Ignores the returned value; the App passed in is the object that receives its members.
      injectApp(app);
    }

    @Override
    public Set getDisableFragmentGetContextFix() {
      // Collections.emptySet() is immutable, so this always reports no entries and callers cannot
      // add to it.
      return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call; each builds a separate ActivityRetainedCImpl, all pointing at this
      // singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * One Provider class stands in for all twelve singleton bindings; the id fixed in initialize()
     * selects the branch. Dependencies are read through singletonCImpl's provider fields rather
     * than built inline, which keeps each shared value cached once.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      /**
       * Only stores the owner and the id; nothing is constructed until get().
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // An id outside 0 to 11 reaches the default branch and throws AssertionError carrying that
        // id, so a new binding needs both a case here and a matching id in initialize().
        switch (id) {
          case 0:
          // Ids 0 and 5 both pass retrofitModule and the result of
          // ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule). They differ only in the resolver.
          return (T) WidgetResolver.resolve(singletonCImpl.retrofitModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1:
          // The first mainRepositoryProvider.get() triggers case 2, which in turn pulls ids 3, 4,
          // 5, 6 and 0.
          return (T) ConfigResolver.resolve(singletonCImpl.retrofitModule, singletonCImpl.mainRepositoryProvider.get());

          case 2:
          // Each of the five arguments is a cached singleton, so any other provider that reads the
          // same API, context, session or tracker later receives the identical object.
          return (T) new MainRepository(singletonCImpl.careConnectApiProvider.get(), singletonCImpl.sdpBankingApiProvider.get(), singletonCImpl.contextProvider.get(), singletonCImpl.sessionManagerProvider.get(), singletonCImpl.analyticsTrackerProvider.get());

          case 3:
          // Ids 3, 4, 8 and 10 each build an API object from appModule only and depend on no other
          // provider.
          return (T) CareConnectApiResolver.resolve(singletonCImpl.appModule);

          case 4:
          return (T) SdpBankingApiResolver.resolve(singletonCImpl.appModule);

          case 5:
          return (T) ContextResolver.resolve(singletonCImpl.retrofitModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6:
          // Uses retrofitModule and the application context, with no other provider as input.
          return (T) ServiceResolver.resolve(singletonCImpl.retrofitModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7:
          // Wraps the cached id 8 API, so id 7 is built after id 8.
          return (T) new MeetingRemoteDataSource(singletonCImpl.chimeMeetingApiProvider.get());

          case 8:
          return (T) ChimeMeetingApiResolver.resolve(singletonCImpl.appModule);

          case 9:
          // Wraps the cached id 10 API in the same way.
          return (T) new DocumentRemoteDataSource(singletonCImpl.complianceDocumentApiProvider.get());

          case 10:
          return (T) ComplianceDocumentApiResolver.resolve(singletonCImpl.appModule);

          case 11:
          // Reads sdpBankingApiProvider, the same instance MainRepository got under id 2.
          return (T) new PayoutRemoteDataSource(singletonCImpl.sdpBankingApiProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Sits between the singleton and activity components. It holds a single binding, the ActivityRetainedLifecycle
   * returned by b(), and it hands the same singleton to every activity builder it creates.
   */
  private static final class ActivityRetainedCImpl extends ActivityRetainedComponent {
    /**
     * Cached per retained component by DoubleCheck, so repeated getActivityRetainedLifecycle()
     * calls on one instance return one object.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    /**
     * Set by its initializer before initialize() runs, so it can be passed to the
     * SwitchingProvider there.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * Each ActivityRetainedCBuilder.build() runs this constructor, so every retained component
     * gets its own lifecycle provider.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call; every activity component it builds shares this retained component
      // and the singleton.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Each call goes through lifecycleProvider.get(). The value comes from
      // ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle() in case 0 below.
      return lifecycleProvider.get();
    }

    /**
     * Only id 0 is defined; any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // provideActivityRetainedLifecycle takes no argument; lifecycleProvider's DoubleCheck
          // keeps the one result.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance per ViewModelCBuilder.build(). It receives sixteen newly made repository and
   * factory objects plus the saved-state handle and lifecycle, and serves view model providers
   * through getHiltViewModelMap(). View models from one component share those sixteen objects;
   * those from different components do not, while values reached through singletonCImpl are shared
   * by all.
   */
  private static final class ViewModelCImpl extends ViewModelComponent {
    /**
     * Typed Provider<Object> because the map values carry no view model type. The fields run in
     * the same order as their ids, 0 through 59, set in initialize().
     */
    private Provider<Object> acceptSignatureTermsViewModelProvider;

    private Provider<Object> activityFeedViewModelProvider;

    private Provider<Object> agencyViewModelProvider;

    private Provider<Object> appointmentViewModelProvider;

    private Provider<Object> availableShiftsViewModelProvider;

    private Provider<Object> blockDatesViewModelProvider;

    private Provider<Object> captureSignatureViewModelProvider;

    private Provider<Object> chatViewModelProvider;

    private Provider<Object> chimeAttendeesViewModelProvider;

    private Provider<Object> chimeChatViewModelProvider;

    private Provider<Object> chimePresentationViewModelProvider;

    private Provider<Object> chimeTabbedViewModelProvider;

    private Provider<Object> complianceListViewModelProvider;

    private Provider<Object> conversationViewModelProvider;

    private Provider<Object> dateOfBirthVerificationViewModelProvider;

    private Provider<Object> documentUploadViewModelProvider;

    private Provider<Object> eLearningCourseViewModelProvider;

    private Provider<Object> eLearningPlayerViewModelProvider;

    private Provider<Object> eLearningQuizViewModelProvider;

    private Provider<Object> eLearningViewModelProvider;

    private Provider<Object> exclusionsViewModelProvider;

    private Provider<Object> imageCropViewModelProvider;

    private Provider<Object> invitationLinkSentViewModelProvider;

    private Provider<Object> landingViewModelProvider;

    private Provider<Object> languagesViewModelProvider;

    private Provider<Object> maintenanceViewModelProvider;

    private Provider<Object> matchingShiftsOnboardingViewModelProvider;

    private Provider<Object> matchingShiftsViewModelProvider;

    private Provider<Object> multiShiftViewModelProvider;

    private Provider<Object> nameViewModelProvider;

    private Provider<Object> noAccountViewModelProvider;

    private Provider<Object> notificationViewModelProvider;

    private Provider<Object> notificationsViewModelProvider;

    private Provider<Object> onboardingLanguageViewModelProvider;

    private Provider<Object> onboardingViewModelProvider;

    private Provider<Object> passcodeViewModelProvider;

    private Provider<Object> phoneViewModelProvider;

    private Provider<Object> preferencesViewModelProvider;

    private Provider<Object> preferredLanguageCompletedViewModelProvider;

    private Provider<Object> preferredLanguageViewModelProvider;

    private Provider<Object> profileViewModelProvider;

    private Provider<Object> receiveShiftInvitationsViewModelProvider;

    private Provider<Object> sdpActivityViewModelProvider;

    private Provider<Object> sdpBankAccountsViewModelProvider;

    private Provider<Object> sDPOnboardingViewModelProvider;

    private Provider<Object> sdpOverviewViewModelProvider;

    private Provider<Object> sdpRedeemViewModelProvider;

    private Provider<Object> sdpTransactionsViewModelProvider;

    private Provider<Object> smcLinkViewModelProvider;

    private Provider<Object> settingsViewModelProvider;

    private Provider<Object> alroRaListViewModelProvider;

    private Provider<Object> alroRaViewModelProvider;

    private Provider<Object> shiftGroupViewModelProvider;

    private Provider<Object> shiftUnavailableViewModelProvider;

    private Provider<Object> shiftsBaseViewModelProvider;

    private Provider<Object> splashViewModelProvider;

    private Provider<Object> termsViewModelProvider;

    private Provider<Object> trainingCertificationViewModelProvider;

    private Provider<Object> trainingDetailViewModelProvider;

    private Provider<Object> trainingViewModelProvider;

    /**
     * Passed to each SwitchingProvider so the cases can read this component's fields and helpers.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Shared by twelve view models: ids 0, 1, 5, 6, 7, 13, 16 to 19, 23 and 37.
     */
    private final AuthRepository authRepository;

    /**
     * Typed ViewModelFactory; ids 2, 12, 20, 21, 24, 29, 36, 40 and 57 to 59 read it.
     */
    private final ViewModelFactory profileRepository;

    /**
     * Typed ShiftViewModelFactory; ids 3, 26, 27, 28, 52 and 53 read it.
     */
    private final ShiftViewModelFactory shiftRepository;

    /**
     * Read only by id 4.
     */
    private final AgencyRepository agencyRepository;

    /**
     * Read by ids 8 to 11, each alongside getDataSource().
     */
    private final AppointmentRepository appointmentRepository;

    /**
     * Read by ids 14, 22, 30, 33, 34 and 41.
     */
    private final ComplianceRepository complianceRepository;

    /**
     * Typed DocumentUploadViewModelFactory and read only by id 15.
     */
    private final DocumentUploadViewModelFactory feedbackRepository;

    /**
     * Typed NotificationViewModelModule; ids 31 and 32 read it.
     */
    private final NotificationViewModelModule notificationsHelper;

    /**
     * Read only by id 35.
     */
    private final ChimeRepository chimeRepository;

    /**
     * Typed PreferredLanguageViewModelFactory; ids 38 and 39 read it.
     */
    private final PreferredLanguageViewModelFactory elearningRepository;

    /**
     * Read by ids 42, 43 and 45 to 47, each paired with getSessionMapper().
     */
    private final SdpViewModelFactory sdpRepository;

    /**
     * Ids 48, 49, 51, 55 and 56 each read one of these five fields, and no other case reads it.
     */
    private final LanguageRepository languageRepository;

    private final SettingsViewModelFactory settingsRepository;

    private final ShiftsRepository shiftsRepository;

    private final SmcRepository smcRepository;

    private final TermsRepository termsRepository;

    /**
     * Parameter order differs from field order (shiftRepository precedes authRepository here), so
     * match by name when editing; every parameter has its own type, so a swapped argument fails to
     * compile instead of miswiring.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ShiftViewModelFactory shiftRepository,
        AgencyRepository agencyRepository, AppointmentRepository appointmentRepository,
        DocumentUploadViewModelFactory feedbackRepository, AuthRepository authRepository,
        NotificationViewModelModule notificationsHelper,
        ComplianceRepository complianceRepository, ChimeRepository chimeRepository,
        PreferredLanguageViewModelFactory elearningRepository,
        ViewModelFactory profileRepository, SdpViewModelFactory sdpRepository,
        LanguageRepository languageRepository, SettingsViewModelFactory settingsRepository,
        ShiftsRepository shiftsRepository, SmcRepository smcRepository,
        TermsRepository termsRepository, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.authRepository = authRepository;
      this.profileRepository = profileRepository;
      this.shiftRepository = shiftRepository;
      this.agencyRepository = agencyRepository;
      this.appointmentRepository = appointmentRepository;
      this.complianceRepository = complianceRepository;
      this.feedbackRepository = feedbackRepository;
      this.notificationsHelper = notificationsHelper;
      this.chimeRepository = chimeRepository;
      this.elearningRepository = elearningRepository;
      this.sdpRepository = sdpRepository;
      this.languageRepository = languageRepository;
      this.settingsRepository = settingsRepository;
      this.shiftsRepository = shiftsRepository;
      this.smcRepository = smcRepository;
      this.termsRepository = termsRepository;
      // Runs once every field is set and receives the same objects as parameters.
      initialize(shiftRepository, agencyRepository, appointmentRepository, feedbackRepository, authRepository, notificationsHelper, complianceRepository, chimeRepository, elearningRepository, profileRepository, sdpRepository, languageRepository, settingsRepository, shiftsRepository, smcRepository, termsRepository, savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * The singleton MeetingRepository, so ids 3 and 8 to 11 share the meeting the join loaded.
     */
    private MeetingRepository getDataSource() {
      return singletonCImpl.meetingRepositoryProvider.get();
    }

    /**
     * Not cached here: each call runs DocumentRepositoryResolver.resolve with serviceModule and
     * the singleton DocumentRemoteDataSource. Its one caller, case 15, sits behind DoubleCheck, so
     * the call happens at most once per component.
     */
    private DocumentRepository getPathMapper() {
      return DocumentRepositoryResolver.resolve(singletonCImpl.serviceModule, singletonCImpl.documentRemoteDataSourceProvider.get());
    }

    // The maintenance, SDP onboarding, shift feedback list and shifts base view models are not cached.
    @SuppressWarnings("unchecked")
    private void initialize(final ShiftViewModelFactory shiftRepository,
        final AgencyRepository agencyRepository, final AppointmentRepository appointmentRepository,
        final DocumentUploadViewModelFactory feedbackRepository,
        final AuthRepository authRepository, final NotificationViewModelModule notificationsHelper,
        final ComplianceRepository complianceRepository,
        final ChimeRepository chimeRepository,
        final PreferredLanguageViewModelFactory elearningRepository,
        final ViewModelFactory profileRepository, final SdpViewModelFactory sdpRepository,
        final LanguageRepository languageRepository,
        final SettingsViewModelFactory settingsRepository,
        final ShiftsRepository shiftsRepository, final SmcRepository smcRepository,
        final TermsRepository termsRepository, final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // DoubleCheck caches within this component only: asking twice for id 0 from one
      // ViewModelCImpl returns the same view model, while a component from a new
      // ViewModelCBuilder.build() starts with empty caches.
      this.acceptSignatureTermsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0));
      this.activityFeedViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
      this.agencyViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2));
      this.appointmentViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
      this.availableShiftsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
      this.blockDatesViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5));
      this.captureSignatureViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6));
      this.chatViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7));
      this.chimeAttendeesViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8));
      this.chimeChatViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9));
      this.chimePresentationViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10));
      this.chimeTabbedViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11));
      this.complianceListViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12));
      this.conversationViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      this.dateOfBirthVerificationViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14));
      this.documentUploadViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15));
      this.eLearningCourseViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16));
      this.eLearningPlayerViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
      this.eLearningQuizViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18));
      this.eLearningViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19));
      this.exclusionsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20));
      this.imageCropViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21));
      this.invitationLinkSentViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22));
      this.landingViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23));
      this.languagesViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24));
      // Assigned without the DoubleCheck.provider wrapper, so every lookup reaches SwitchingProvider.get()
      // directly. Case 25 builds a new MaintenanceViewModel each time.
      this.maintenanceViewModelProvider = new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.matchingShiftsOnboardingViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26));
      this.matchingShiftsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27));
      this.multiShiftViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28));
      this.nameViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29));
      this.noAccountViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30));
      this.notificationViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31));
      this.notificationsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32));
      this.onboardingLanguageViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33));
      this.onboardingViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34));
      this.passcodeViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35));
      this.phoneViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36));
      this.preferencesViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37));
      this.preferredLanguageCompletedViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38));
      this.preferredLanguageViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39));
      this.profileViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40));
      this.receiveShiftInvitationsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41));
      this.sdpActivityViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42));
      this.sdpBankAccountsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43));
      // The four unwrapped ids, 25, 44, 50 and 54, are exactly the cases that call a no-argument
      // constructor, so they take nothing from this component.
      this.sDPOnboardingViewModelProvider = new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.sdpOverviewViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45));
      this.sdpRedeemViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46));
      this.sdpTransactionsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47));
      this.smcLinkViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48));
      this.settingsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49));
      // Also assigned without the wrapper. Case 50 builds a new AlroRaListViewModel on
      // every get().
      this.alroRaListViewModelProvider = new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.alroRaViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51));
      this.shiftGroupViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52));
      this.shiftUnavailableViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53));
      // Leaving a provider unwrapped changes only repeated get() calls on one component; the map
      // still hands out this same provider object each time.
      this.shiftsBaseViewModelProvider = new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.splashViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55));
      this.termsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56));
      this.trainingCertificationViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57));
      this.trainingDetailViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58));
      this.trainingViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59));
    }

    /**
     * The singleton PayoutRepository, so the pay screens (ids 42, 43 and 45 to 47) share what it loaded.
     */
    private PayoutRepository getSessionMapper() {
      return singletonCImpl.payoutRepositoryProvider.get();
    }

    /**
     * Builds a new map on every call, but the values are the provider fields set in initialize(),
     * so repeated calls still reach the same cached view models. The entries follow ids 0 to 59,
     * the same order as the key sources in ActivityCImpl.getViewModelKeys().
     */
    @Override
    public Map getHiltViewModelMap() {
      // Maps the fully qualified view model class name to its provider. The 60 passed to MapBuilder.newMapBuilder
      // equals the number of entries and of provider ids 0 to 59. A key string that does not match
      // the class name exactly leaves that view model without an entry.
      return MapBuilder.newMapBuilder(60)
          .put("com.dorderio.android.ui.landing.elearning.signature.AcceptSignatureTermsViewModel", acceptSignatureTermsViewModelProvider)
          .put("com.dorderio.android.ui.landing.feed.ActivityFeedViewModel", activityFeedViewModelProvider)
          .put("com.dorderio.android.ui.profile.agency.AgencyViewModel", agencyViewModelProvider)
          .put("com.dorderio.android.ui.appointment.AppointmentViewModel", appointmentViewModelProvider)
          .put("com.dorderio.android.ui.availableshifts.AvailableShiftsViewModel", availableShiftsViewModelProvider)
          .put("com.dorderio.android.ui.landing.shifts.BlockDatesViewModel", blockDatesViewModelProvider)
          .put("com.dorderio.android.ui.landing.elearning.signature.CaptureSignatureViewModel", captureSignatureViewModelProvider)
          .put("com.dorderio.android.ui.landing.chat.ChatViewModel", chatViewModelProvider)
          .put("com.dorderio.android.ui.chime.attendees.ChimeAttendeesViewModel", chimeAttendeesViewModelProvider)
          .put("com.dorderio.android.ui.chime.chat.ChimeChatViewModel", chimeChatViewModelProvider)
          .put("com.dorderio.android.ui.chime.presentation.ChimePresentationViewModel", chimePresentationViewModelProvider)
          .put("com.dorderio.android.ui.chime.ChimeTabbedViewModel", chimeTabbedViewModelProvider)
          .put("com.dorderio.android.ui.profile.compliance.list.ComplianceListViewModel", complianceListViewModelProvider)
          .put("com.dorderio.android.ui.landing.chat.ConversationViewModel", conversationViewModelProvider)
          .put("com.dorderio.android.ui.onboarding.DateOfBirthVerificationViewModel", dateOfBirthVerificationViewModelProvider)
          .put("com.dorderio.android.ui.documentupload.DocumentUploadViewModel", documentUploadViewModelProvider)
          .put("com.dorderio.android.ui.landing.elearning.course.ELearningCourseViewModel", eLearningCourseViewModelProvider)
          .put("com.dorderio.android.ui.landing.elearning.player.ELearningPlayerViewModel", eLearningPlayerViewModelProvider)
          .put("com.dorderio.android.ui.landing.elearning.quiz.ELearningQuizViewModel", eLearningQuizViewModelProvider)
          .put("com.dorderio.android.ui.landing.elearning.ELearningViewModel", eLearningViewModelProvider)
          .put("com.dorderio.android.ui.profile.compliance.exclusions.ExclusionsViewModel", exclusionsViewModelProvider)
          .put("com.dorderio.android.ui.profile.avatar.ImageCropViewModel", imageCropViewModelProvider)
          .put("com.dorderio.android.ui.onboarding.InvitationLinkSentViewModel", invitationLinkSentViewModelProvider)
          .put("com.dorderio.android.ui.landing.LandingViewModel", landingViewModelProvider)
          .put("com.dorderio.android.ui.profile.languages.LanguagesViewModel", languagesViewModelProvider)
          .put("com.dorderio.android.ui.maintenance.MaintenanceViewModel", maintenanceViewModelProvider)
          .put("com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsOnboardingViewModel", matchingShiftsOnboardingViewModelProvider)
          .put("com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsViewModel", matchingShiftsViewModelProvider)
          .put("com.dorderio.android.ui.appointment.multishift.MultiShiftViewModel", multiShiftViewModelProvider)
          .put("com.dorderio.android.ui.profile.name.NameViewModel", nameViewModelProvider)
          .put("com.dorderio.android.ui.onboarding.NoAccountViewModel", noAccountViewModelProvider)
          .put("com.dorderio.android.ui.notifications.NotificationViewModel", notificationViewModelProvider)
          .put("com.dorderio.android.ui.notifications.NotificationsViewModel", notificationsViewModelProvider)
          .put("com.dorderio.android.ui.onboarding.OnboardingLanguageViewModel", onboardingLanguageViewModelProvider)
          .put("com.dorderio.android.ui.onboarding.OnboardingViewModel", onboardingViewModelProvider)
          .put("com.dorderio.android.ui.passcode.PasscodeViewModel", passcodeViewModelProvider)
          .put("com.dorderio.android.ui.profile.phone.PhoneViewModel", phoneViewModelProvider)
          .put("com.dorderio.android.ui.landing.prefs.PreferencesViewModel", preferencesViewModelProvider)
          .put("com.dorderio.android.ui.languages.PreferredLanguageCompletedViewModel", preferredLanguageCompletedViewModelProvider)
          .put("com.dorderio.android.ui.languages.PreferredLanguageViewModel", preferredLanguageViewModelProvider)
          .put("com.dorderio.android.ui.profile.ProfileViewModel", profileViewModelProvider)
          .put("com.dorderio.android.ui.onboarding.ReceiveShiftInvitationsViewModel", receiveShiftInvitationsViewModelProvider)
          .put("com.dorderio.android.ui.sdp.overview.activity.SDPActivityViewModel", sdpActivityViewModelProvider)
          .put("com.dorderio.android.ui.sdp.bankaccounts.SDPBankAccountsViewModel", sdpBankAccountsViewModelProvider)
          .put("com.dorderio.android.ui.sdp.onboarding.SDPOnboardingViewModel", sDPOnboardingViewModelProvider)
          .put("com.dorderio.android.ui.sdp.overview.SDPOverviewViewModel", sdpOverviewViewModelProvider)
          .put("com.dorderio.android.ui.sdp.overview.redeem.SDPRedeemViewModel", sdpRedeemViewModelProvider)
          .put("com.dorderio.android.ui.sdp.overview.transactions.SDPTransactionsViewModel", sdpTransactionsViewModelProvider)
          .put("com.dorderio.android.ui.smc.SMCLinkViewModel", smcLinkViewModelProvider)
          .put("com.dorderio.android.ui.settings.SettingsViewModel", settingsViewModelProvider)
          .put("com.dorderio.android.ui.feedback.AlroRaListViewModel", alroRaListViewModelProvider)
          .put("com.dorderio.android.ui.feedback.AlroRaViewModel", alroRaViewModelProvider)
          .put("com.dorderio.android.ui.appointment.shiftgroup.ShiftGroupViewModel", shiftGroupViewModelProvider)
          .put("com.dorderio.android.ui.appointment.ShiftUnavailableViewModel", shiftUnavailableViewModelProvider)
          .put("com.dorderio.android.ui.landing.shifts.ShiftsBaseViewModel", shiftsBaseViewModelProvider)
          .put("com.dorderio.android.ui.splash.SplashViewModel", splashViewModelProvider)
          .put("com.dorderio.android.ui.terms.TermsViewModel", termsViewModelProvider)
          .put("com.dorderio.android.ui.profile.compliance.training.TrainingCertificationViewModel", trainingCertificationViewModelProvider)
          .put("com.dorderio.android.ui.profile.compliance.training.TrainingDetailViewModel", trainingDetailViewModelProvider)
          .put("com.dorderio.android.ui.profile.compliance.TrainingViewModel", trainingViewModelProvider)
          .build();
    }

    /**
     * Reads per-component objects through viewModelCImpl, and singleton objects only via its
     * getDataSource, getPathMapper and getSessionMapper helpers; no case reads singletonCImpl
     * directly.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // As in the singleton switch, the (T) casts are unchecked. Every provider here is declared
        // Provider<Object>, so the caller sees the concrete type only through the map key.
        switch (id) {
          case 0:
          // Like every authRepository case, this receives the component's one AuthRepository, so
          // two such view models from the same component see the same object.
          return (T) AcceptSignatureTermsViewModelProvider.provideAcceptSignatureTermsViewModel(viewModelCImpl.authRepository);

          case 1:
          return (T) ActivityFeedViewModelProvider.provideActivityFeedViewModel(viewModelCImpl.authRepository);

          case 2:
          // The obtain* factories (ids 2, 12, 20, 21, 24, 29, 36, 40 and 57 to 59) each take only
          // profileRepository.
          return (T) AgencyViewModelProvider.obtainAgencyViewModel(viewModelCImpl.profileRepository);

          case 3:
          // Combines a component-scoped object (shiftRepository) with the singleton
          // MeetingRepository from getDataSource().
          return (T) AppointmentViewModelProvider.provideAppointmentViewModel(viewModelCImpl.shiftRepository, viewModelCImpl.getDataSource());

          case 4:
          // The only case that reads agencyRepository.
          return (T) AvailableShiftsViewModelProvider.provideAvailableShiftsViewModel(viewModelCImpl.agencyRepository);

          case 5:
          // The provider class here is BlockDatesViewModelFactory, while getViewModelKeys() takes
          // this view model's key from BlockDatesViewModelProvider.getViewModelName().
          return (T) BlockDatesViewModelFactory.provideBlockDatesViewModel(viewModelCImpl.authRepository);

          case 6:
          return (T) CaptureSignatureViewModelProvider.provideCaptureSignatureViewModel(viewModelCImpl.authRepository);

          case 7:
          return (T) ChatViewModelProvider.provideChatViewModel(viewModelCImpl.authRepository);

          case 8:
          // Ids 8 to 11 share appointmentRepository and, through getDataSource(), the singleton
          // MeetingRepository.
          return (T) ChimeAttendeesViewModelProvider.provideChimeAttendeesViewModel(viewModelCImpl.appointmentRepository, viewModelCImpl.getDataSource());

          case 9:
          return (T) ChimeChatViewModelProvider.provideChimeChatViewModel(viewModelCImpl.appointmentRepository, viewModelCImpl.getDataSource());

          case 10:
          return (T) ChimePresentationViewModelProvider.provideChimePresentationViewModel(viewModelCImpl.appointmentRepository, viewModelCImpl.getDataSource());

          case 11:
          return (T) ChimeTabbedViewModelProvider.provideChimeTabbedViewModel(viewModelCImpl.appointmentRepository, viewModelCImpl.getDataSource());

          case 12:
          return (T) ComplianceListViewModelProvider.obtainComplianceListViewModel(viewModelCImpl.profileRepository);

          case 13:
          return (T) ConversationViewModelProvider.provideConversationViewModel(viewModelCImpl.authRepository);

          case 14:
          // Ids 14, 22, 30, 33, 34 and 41 take complianceRepository only.
          return (T) DateOfBirthVerificationViewModelProvider.provideDateOfBirthVerificationViewModel(viewModelCImpl.complianceRepository);

          case 15:
          // Pairs the per-component feedbackRepository with the DocumentRepository from
          // getPathMapper(), which is resolved afresh on each call of that helper.
          return (T) DocumentUploadViewModelProvider.provideDocumentUploadViewModel(viewModelCImpl.feedbackRepository, viewModelCImpl.getPathMapper());

          case 16:
          return (T) ELearningCourseViewModelProvider.provideELearningCourseViewModel(viewModelCImpl.authRepository);

          case 17:
          return (T) ELearningPlayerViewModelProvider.provideELearningPlayerViewModel(viewModelCImpl.authRepository);

          case 18:
          return (T) ELearningQuizViewModelProvider.provideELearningQuizViewModel(viewModelCImpl.authRepository);

          case 19:
          return (T) ELearningViewModelProvider.provideELearningViewModel(viewModelCImpl.authRepository);

          case 20:
          return (T) ExclusionsViewModelProvider.obtainExclusionsViewModel(viewModelCImpl.profileRepository);

          case 21:
          return (T) ImageCropViewModelProvider.obtainImageCropViewModel(viewModelCImpl.profileRepository);

          case 22:
          return (T) InvitationLinkSentViewModelProvider.provideInvitationLinkSentViewModel(viewModelCImpl.complianceRepository);

          case 23:
          return (T) LandingViewModelProvider.provideLandingViewModel(viewModelCImpl.authRepository);

          case 24:
          return (T) LanguagesViewModelProvider.obtainLanguagesViewModel(viewModelCImpl.profileRepository);

          case 25:
          // Ids 25, 44, 50 and 54 go through no factory class and pass no arguments.
          return (T) new MaintenanceViewModel();

          case 26:
          // Ids 26 to 28, 52 and 53 share this component's shiftRepository with id 3.
          return (T) MatchingShiftsOnboardingViewModelProvider.provideMatchingShiftsOnboardingViewModel(viewModelCImpl.shiftRepository);

          case 27:
          return (T) MatchingShiftsViewModelProvider.provideMatchingShiftsViewModel(viewModelCImpl.shiftRepository);

          case 28:
          return (T) MultiShiftViewModelProvider.provideMultiShiftViewModel(viewModelCImpl.shiftRepository);

          case 29:
          return (T) NameViewModelProvider.obtainNameViewModel(viewModelCImpl.profileRepository);

          case 30:
          return (T) NoAccountViewModelProvider.provideNoAccountViewModel(viewModelCImpl.complianceRepository);

          case 31:
          // Ids 31 and 32 both read notificationsHelper.
          return (T) NotificationViewModelFactory.provideNotificationViewModel(viewModelCImpl.notificationsHelper);

          case 32:
          return (T) NotificationsViewModelFactory.provideNotificationsViewModel(viewModelCImpl.notificationsHelper);

          case 33:
          return (T) OnboardingLanguageViewModelProvider.provideOnboardingLanguageViewModel(viewModelCImpl.complianceRepository);

          case 34:
          return (T) OnboardingViewModelProvider.provideOnboardingViewModel(viewModelCImpl.complianceRepository);

          case 35:
          // The only case that reads chimeRepository.
          return (T) PasscodeViewModelProvider.providePasscodeViewModel(viewModelCImpl.chimeRepository);

          case 36:
          return (T) PhoneViewModelProvider.obtainPhoneViewModel(viewModelCImpl.profileRepository);

          case 37:
          return (T) PreferencesViewModelProvider.providePreferencesViewModel(viewModelCImpl.authRepository);

          case 38:
          // Both preferred-language view models, ids 38 and 39, read elearningRepository.
          return (T) PreferredLanguageCompletedViewModelProvider.provideCompletedViewModel(viewModelCImpl.elearningRepository);

          case 39:
          return (T) PreferredLanguageViewModelProvider.provideViewModel(viewModelCImpl.elearningRepository);

          case 40:
          return (T) ProfileViewModelProvider.obtainProfileViewModel(viewModelCImpl.profileRepository);

          case 41:
          return (T) ReceiveShiftInvitationsViewModelProvider.provideReceiveShiftInvitationsViewModel(viewModelCImpl.complianceRepository);

          case 42:
          // Pairs the per-component sdpRepository with the singleton PayoutRepository; ids 43 and
          // 45 to 47 use the same pair, and id 44 sits among them using neither.
          return (T) SdpActivityViewModelProvider.provideSdpActivityViewModel(viewModelCImpl.sdpRepository, viewModelCImpl.getSessionMapper());

          case 43:
          return (T) SdpBankAccountsViewModelProvider.provideSdpBankAccountsViewModel(viewModelCImpl.sdpRepository, viewModelCImpl.getSessionMapper());

          case 44:
          return (T) new SDPOnboardingViewModel();

          case 45:
          return (T) SdpOverviewViewModelProvider.provideSdpOverviewViewModel(viewModelCImpl.sdpRepository, viewModelCImpl.getSessionMapper());

          case 46:
          return (T) SdpRedeemViewModelProvider.provideSdpRedeemViewModel(viewModelCImpl.sdpRepository, viewModelCImpl.getSessionMapper());

          case 47:
          return (T) SdpTransactionsViewModelProvider.provideSdpTransactionsViewModel(viewModelCImpl.sdpRepository, viewModelCImpl.getSessionMapper());

          case 48:
          return (T) SmcLinkViewModelProvider.provideSmcLinkViewModel(viewModelCImpl.languageRepository);

          case 49:
          return (T) SettingsViewModelProvider.provideSettingsViewModel(viewModelCImpl.settingsRepository);

          case 50:
          return (T) new AlroRaListViewModel();

          case 51:
          return (T) AlroRaViewModelProvider.provideAlroRaViewModel(viewModelCImpl.shiftsRepository);

          case 52:
          return (T) ShiftGroupViewModelProvider.provideShiftGroupViewModel(viewModelCImpl.shiftRepository);

          case 53:
          return (T) ShiftUnavailableViewModelProvider.provideShiftUnavailableViewModel(viewModelCImpl.shiftRepository);

          case 54:
          return (T) new ShiftsBaseViewModel();

          case 55:
          return (T) SplashViewModelProvider.provideSplashViewModel(viewModelCImpl.smcRepository);

          case 56:
          return (T) TermsViewModelProvider.provideTermsViewModel(viewModelCImpl.termsRepository);

          case 57:
          return (T) TrainingCertificationViewModelProvider.obtainTrainingCertificationViewModel(viewModelCImpl.profileRepository);

          case 58:
          return (T) TrainingDetailViewModelProvider.obtainTrainingDetailViewModel(viewModelCImpl.profileRepository);

          case 59:
          return (T) TrainingViewModelProvider.obtainTrainingViewModel(viewModelCImpl.profileRepository);

          // An id outside 0 to 59 throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity scope. Its many inject methods have empty bodies, so this graph sets no members on
   * those activities; the working methods are getHiltInternalFactoryFactory(), which pairs the
   * view model key set with a builder for new ViewModelCImpl instances, and
   * fragmentComponentBuilder().
   */
  private static final class ActivityCImpl extends ActivityComponent {
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Keeps only the two parent scopes, which the view model and fragment builders created below
     * receive.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The body is empty, so the call returns without touching the activity; the same holds for
     * every other inject, bind and injectActivity method in this class.
     */
    @Override
    public void inject(ELearningCourseActivity eLearningCourseActivity) {
    }

    @Override
    public void injectOnboardingLanguageActivity(
        OnboardingLanguageActivity onboardingLanguageActivity) {
    }

    @Override
    public void inject(ProfileActivity profileActivity) {
    }

    @Override
    public void inject(
        SDPOnboardingActivity sdpOnboardingActivity) {
    }

    @Override
    public void injectProfileAgencyEmailActivity(
        ProfileAgencyEmailActivity profileAgencyEmailActivity) {
    }

    @Override
    public void injectTermsActivity(TermsActivity termsActivity) {
    }

    @Override
    public void inject(ComplianceListActivity complianceListActivity) {
    }

    @Override
    public void inject(
        AdditionalDocumentationActivity additionalDocumentationActivity) {
    }

    @Override
    public void injectNotificationsActivity(
        NotificationsActivity notificationsActivity) {
    }

    @Override
    public void injectMatchingShiftsActivity(
        MatchingShiftsActivity matchingShiftsActivity) {
    }

    @Override
    public void injectConversationActivity(ConversationActivity conversationActivity) {
    }

    @Override
    public void injectAppointmentActivity(AppointmentActivity appointmentActivity) {
    }

    @Override
    public void injectChimeTabbedActivity(
        ChimeTabbedActivity chimeTabbedActivity) {
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
    }

    @Override
    public void injectProfileCustomFieldActivity(ProfileCustomFieldActivity profileCustomFieldActivity) {
    }

    @Override
    public void inject(ELearningQuizActivity eLearningQuizActivity) {
    }

    @Override
    public void injectShiftUnavailableActivity(
        ShiftUnavailableActivity shiftUnavailableActivity) {
    }

    @Override
    public void injectSMCLinkActivity(SMCLinkActivity smcLinkActivity) {
    }

    @Override
    public void inject(ExclusionsActivity exclusionsActivity) {
    }

    @Override
    public void injectNoAccountActivity(NoAccountActivity noAccountActivity) {
    }

    @Override
    public void inject(
        InServiceTrainingActivity inServiceTrainingActivity) {
    }

    @Override
    public void injectProfileAddressActivity(ProfileAddressActivity profileAddressActivity) {
    }

    @Override
    public void injectAlroRaActivity(
        AlroRaActivity alroRaActivity) {
    }

    @Override
    public void inject(ProfileNameActivity profileNameActivity) {
    }

    @Override
    public void inject(
        PreferredLanguageCompletedActivity preferredLanguageCompletedActivity) {
    }

    @Override
    public void inject(
        CaptureSignatureActivity captureSignatureActivity) {
    }

    /**
     * Each call rebuilds the key set and makes a new ViewModelCBuilder tied to this activity's
     * parents; that builder needs savedStateHandle and viewModelLifecycle before its build()
     * succeeds.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public void bindActivity(ProfileAgencyActivity profileAgencyActivity) {
    }

    @Override
    public void injectMultiShiftActivity(MultiShiftActivity multiShiftActivity) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
    }

    @Override
    public void injectAlroRaListActivity(
        AlroRaListActivity alroRaListActivity) {
    }

    @Override
    public void injectAvailableShiftsActivity(
        AvailableShiftsActivity availableShiftsActivity) {
    }

    @Override
    public void injectProfileLanguagesActivity(ProfileLanguagesActivity profileLanguagesActivity) {
    }

    @Override
    public void inject(TrainingDetailActivity trainingDetailActivity) {
    }

    @Override
    public void injectSDPOverviewActivity(SDPOverviewActivity sdpOverviewActivity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component along so fragment components can delegate
      // getHiltInternalFactoryFactory() to it.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectActivity(NotificationActivity notificationActivity) {
    }

    /**
     * Collects sixty class-name keys from key holders, in the same order as the entries of
     * getHiltViewModelMap(). Because it is a set, two holders returning the same name would leave
     * fewer than sixty elements.
     */
    public Set getViewModelKeys() {
      return SetBuilder.newSetBuilder(60).add(AcceptSignatureTermsViewModelKey.get()).add(ActivityFeedViewModelKey.get()).add(AgencyViewModelKey.resolve()).add(AppointmentViewModelBinding.resolveViewModelClass()).add(AvailableShiftsViewModelKey.get()).add(BlockDatesViewModelProvider.getViewModelName())
          .add(CaptureSignatureViewModelKey.get()).add(ChatViewModelKey.get()).add(ChimeAttendeesViewModelKey.get()).add(ChimeChatViewModelKey.get()).add(ChimePresentationViewModelKey.get()).add(ChimeTabbedViewModelKey.get()).add(ComplianceViewModelKey.get())
          .add(ConversationViewModelKey.get()).add(DateOfBirthVerificationViewModelKey.get()).add(DocumentUploadViewModelKey.get()).add(ELearningCourseViewModelKey.get()).add(ELearningPlayerViewModelKey.get()).add(ELearningQuizViewModelKey.get()).add(ELearningViewModelKey.get())
          .add(ExclusionsViewModelKey.get()).add(ImageCropViewModelKey.get()).add(InvitationLinkSentViewModelKey.get()).add(LandingViewModelKey.get()).add(LanguagesViewModelKey.get()).add(MaintenanceViewModelKey.get()).add(MatchingShiftsOnboardingViewModelKey.get())
          .add(MatchingShiftsViewModelKey.get()).add(MultiShiftViewModelKey.get()).add(NameViewModelKey.get()).add(NoAccountViewModelKey.get())
          .add(NotificationViewModelResolver.resolveClassName())
          .add(NotificationsViewModelResolver.resolveClassName()).add(OnboardingLanguageViewModelKey.get()).add(OnboardingViewModelKey.get()).add(PasscodeViewModelKey.get())
          .add(PhoneViewModelNameResolver.resolveViewModelName()).add(PreferencesViewModelResolver.resolveViewModelName()).add(PreferredLanguageCompletedViewModelKeys.getResolvedName()).add(PreferredLanguageViewModelKeys.getResolvedName()).add(ProfileViewModelNameHolder.getProfileViewModelName()).add(ReceiveShiftInvitationsViewModelKey.get()).add(SDPActivityViewModelKey.get())
          .add(SdpBankAccountsViewModelKey.get()).add(SDPOnboardingViewModelKey.get()).add(SdpOverviewViewModelKey.get()).add(SDPRedeemViewModelBinding.resolveViewModelClass()).add(SdpTransactionsViewModelKey.get()).add(SmcLinkViewModelKey.get())
          .add(SettingsViewModelKeyProvider.provideKey()).add(AlroRaListViewModelKey.get()).add(AlroRaViewModelKey.get()).add(ShiftGroupViewModelKey.get())
          .add(ShiftUnavailableViewModelBinding.resolveViewModelClass()).add(ShiftsBaseViewModelProvider.getViewModelName()).add(SplashViewModelKey.get()).add(TermsViewModelKey.get()).add(TrainingCertificationViewModelKey.get()).add(TrainingDetailViewModelKey.get()).add(TrainingViewModelLocator.resolveViewModel())
          .build();
    }

    @Override
    public void inject(
        PreferredLanguageActivity preferredLanguageActivity) {
    }

    @Override
    public void inject(MaintenanceActivity maintenanceActivity) {
    }

    @Override
    public void inject(BlockDatesActivity blockDatesActivity) {
    }

    @Override
    public void inject(EligibilityActivity eligibilityActivity) {
    }

    @Override
    public void injectProfileEmergencyContactActivity(
        ProfileEmergencyContactActivity profileEmergencyContactActivity) {
    }

    @Override
    public void injectDateOfBirthVerificationActivity(
        DateOfBirthVerificationActivity dateOfBirthVerificationActivity) {
    }

    @Override
    public void injectDocumentUploadActivity(
        DocumentUploadActivity documentUploadActivity) {
    }

    @Override
    public void injectReceiveShiftInvitationsActivity(
        ReceiveShiftInvitationsActivity receiveShiftInvitationsActivity) {
    }

    @Override
    public void inject(
        TrainingCertificationActivity trainingCertificationActivity) {
    }

    @Override
    public void injectPasscodeActivity(PasscodeActivity passcodeActivity) {
    }

    @Override
    public void inject(TrainingActivity trainingActivity) {
    }

    @Override
    public void injectLandingActivity(LandingActivity landingActivity) {
    }

    @Override
    public void inject(
        AcceptSignatureTermsActivity acceptSignatureTermsActivity) {
    }

    @Override
    public void inject(
        SDPBankAccountsActivity sdpBankAccountsActivity) {
    }

    @Override
    public void inject(ELearningPlayerActivity eLearningPlayerActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectInvitationLinkSentActivity(
        InvitationLinkSentActivity invitationLinkSentActivity) {
    }

    @Override
    public void inject(WorkHistoryActivity workHistoryActivity) {
    }

    @Override
    public void inject(ProfilePhoneActivity profilePhoneActivity) {
    }

    @Override
    public void injectImageCropActivity(ImageCropActivity imageCropActivity) {
    }
  }

  /**
   * Fragment scope whose inject methods have empty bodies; its one working method hands view model
   * factory creation to the host activity's component.
   */
  private static final class FragmentCImpl extends FragmentComponent {
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates, so a fragment and its activity use the same key set and ViewModelCImpl
      // construction, though each call still makes a new factory and builder.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Empty body, like every other fragment method here, onCalendarAttached included.
     */
    @Override
    public void inject(PreferencesFragment preferencesFragment) {
    }

    @Override
    public void injectChimePresentationFragment(
        ChimePresentationFragment chimePresentationFragment) {
    }

    @Override
    public void injectActivityFeedFragment(ActivityFeedFragment activityFeedFragment) {
    }

    @Override
    public void injectChimeChatFragment(ChimeChatFragment chimeChatFragment) {
    }

    @Override
    public void onCalendarAttached(
        ShiftsCalendarFragment shiftsCalendarFragment) {
    }

    @Override
    public void injectSdpActivityFragment(SDPActivityFragment sdpActivityFragment) {
    }

    @Override
    public void injectELearningFragment(ELearningFragment eLearningFragment) {
    }

    @Override
    public void injectMatchingShiftsOnboardingFragment(
        MatchingShiftsOnboardingFragment matchingShiftsOnboardingFragment) {
    }

    @Override
    public void injectChimeAttendeesFragment(ChimeAttendeesFragment chimeAttendeesFragment) {
    }

    @Override
    public void injectTransactionsFragment(TransactionsFragment transactionsFragment) {
    }

    @Override
    public void injectSdpRedeemFragment(SDPRedeemFragment sdpRedeemFragment) {
    }
  }

  /**
   * Gathers the two per-view-model inputs and builds a ViewModelCImpl under the given singleton
   * and retained scopes.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    /**
     * Must be set through savedStateHandle() before build(); it stays set if the builder is
     * reused.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Must be set through viewModelLifecycle() before build().
     */
    private ViewModelLifecycle viewModelLifecycle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponent build() {
      // Checked in this order, so when both are missing the failure names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Makes all sixteen repository and factory objects with no-argument constructors on every
      // build(), including those the requested view model never reads, so none of them carries
      // over between components.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new ShiftViewModelFactory(), new AgencyRepository(), new AppointmentRepository(), new DocumentUploadViewModelFactory(), new AuthRepository(), new NotificationViewModelModule(), new ComplianceRepository(), new ChimeRepository(), new PreferredLanguageViewModelFactory(), new ViewModelFactory(), new SdpViewModelFactory(), new LanguageRepository(), new SettingsViewModelFactory(), new ShiftsRepository(), new SmcRepository(), new TermsRepository(), savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      // The value passes through Preconditions.checkNotNull first, and the builder is returned for chaining.
      this.savedStateHandle = (SavedStateHandle) Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // A null argument throws NullPointerException here, before build(); the builder is returned
      // for chaining.
      this.viewModelLifecycle = (ViewModelLifecycle) Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  /**
   * Builds a FragmentCImpl under one activity component; fragment() must be called first.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private Fragment fragment;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponent build() {
      // Throws when fragment() was never called; a builder reused after build() keeps the previous
      // fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment throws NullPointerException immediately rather than at build().
      this.fragment = (Fragment) Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Builds an ActivityCImpl under one retained component; activity() must be called before
   * build().
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws NullPointerException at once; the builder is returned for chaining.
      this.activity = (Activity) Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws when activity() was never called; the stored activity is then passed to the
      // ActivityCImpl constructor.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Needs nothing beyond the singleton, so build() has no requirement check.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Each build() creates a separate retained component with its own cached lifecycle.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }
}
