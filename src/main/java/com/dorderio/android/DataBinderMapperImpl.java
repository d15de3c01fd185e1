/*
 * Maps layout ids to the ViewDataBinding class that wraps an inflated view, for the androidx data
 * binding runtime that calls this DataBinderMapper. getDataBinder first turns a layout id into a
 * local number from 1 to 166 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of four group
 * methods from that number, and the group method checks the root view's tag string before it
 * builds the binding. getLayoutId goes the other way, from a tag string to a stored layout id, and
 * convertBrIdToString names the two binding variable ids. All three lookup tables are static and
 * are filled in static initializers.
 */
package com.dorderio.android;

import app.binding.AcceptTermsBinding;
import app.binding.ActivityAppointmentBinding;
import app.binding.AvailableShiftsFragmentBinding;
import app.binding.BlockDatesBinding;
import app.binding.CaptureSignatureBinding2;
import app.binding.ChimeTabbedBinding2;
import app.binding.ConversationBinding2;
import app.binding.DateOfBirthVerificationBinding;
import app.binding.DocumentUploadBinding2;
import app.binding.ELearningCourseBindingImpl;
import app.binding.ELearningPlayerBinding;
import app.binding.ElearningQuizBindingImpl;
import app.binding.ActivityImageCropBinding;
import app.binding.InvitationLinkSentBindingImpl;
import app.binding.LandingPagerBinding;
import app.binding.MaintenanceBinding;
import app.binding.MatchingShiftsBinding2;
import app.binding.MultiShiftBinding2;
import app.binding.NoAccountBindingImpl;
import app.binding.NotificationItemBinding;
import app.binding.NotificationsBindingImpl;
import app.binding.OnboardingBinding2;
import app.binding.OnboardingLanguageBinding;
import app.binding.PasscodeBinding2;
import app.binding.PreferredLanguageBinding2;
import app.binding.ImageOnlyBinding;
import app.binding.ProfileBinding4;
import app.binding.ProfileBinding2;
import app.binding.AddressEditBinding;
import app.binding.ProfileAgencyBinding;
import app.binding.InputFieldBinding;
import app.binding.ComplianceListBinding2;
import app.binding.MessageInputBinding;
import app.binding.ProfileDetailBinding;
import app.binding.InputFieldBinding2;
import app.binding.EditFormBindingImpl;
import app.binding.ExclusionsBinding;
import app.binding.ProfileDetailsBinding;
import app.binding.ActivityProfileLanguagesBinding;
import app.binding.NameEditBinding;
import app.binding.PhoneEditBinding;
import app.binding.TrainingBinding;
import app.binding.TrainingCertificationBinding2;
import app.binding.TrainingDetailBinding2;
import app.binding.ItemActionBinding;
import app.binding.ReceiveShiftInvitationsBinding;
import app.binding.SdpBankAccountsBindingImpl;
import app.binding.SdpOnboardingBinding2;
import app.binding.SdpOverviewBinding3;
import app.binding.SettingsLayoutBindingImpl;
import app.binding.AlroRaBindingImpl;
import app.binding.AlroRaBinding3;
import app.binding.ShiftGroupBinding4;
import app.binding.ShiftUnavailableItemBinding;
import app.binding.SmcLinkFragmentBinding;
import app.binding.SplashBinding;
import app.binding.ActivityTermsBinding;
import app.binding.TextPairBinding3;
import app.binding.FeedItemBinding7;
import app.binding.FeedCardBinding;
import app.binding.FeedItemBinding9;
import app.binding.FeedItemBindingImpl2;
import app.binding.FeedItemBinding12;
import app.binding.FeedItemCardBinding;
import app.binding.FragmentActivityFeedBinding;
import app.binding.TitleActionBinding;
import app.binding.ChatViewBinding;
import app.binding.ChimeAttendeesBinding;
import app.binding.ChimeChatInputBinding;
import app.binding.ChimePresentationBinding2;
import app.binding.ELearningBinding2;
import app.binding.MatchingShiftsOnboardingBinding;
import app.binding.PreferencesBindingImpl;
import app.binding.SdpOverviewBinding;
import app.binding.SdpRedeemBinding2;
import app.binding.SdpTransactionsBindingImpl;
import app.binding.ShiftsLandingBindingImpl;
import app.binding.AvailableShiftItemBinding;
import app.binding.AvailableShiftBinding;
import app.binding.ShiftCountBinding;
import app.binding.ListHeaderPreferenceBinding;
import app.binding.TransactionsBinding;
import app.binding.ListHeaderTodoCoursesBinding;
import app.binding.TrainingCertificationBinding6;
import app.binding.SearchFieldBinding;
import app.binding.ProfileSummaryBinding2;
import app.binding.StatusItemBinding;
import app.binding.QuizItemBindingImpl;
import app.binding.AlroRaBinding5;
import app.binding.ShiftCardBinding2;
import app.binding.ListItemAvailableShiftGroupBinding;
import app.binding.SingleTextBinding;
import app.binding.AttendeeItemBinding;
import app.binding.VideoTileBinding;
import app.binding.ChimeMessageBinding2;
import app.binding.VideoRenderBinding;
import app.binding.VideoTileBinding3;
import app.binding.ShiftStatusBinding;
import app.binding.ChatItemBinding2;
import app.binding.ToggleItemBinding;
import app.binding.ContentItemBinding;
import app.binding.ElearningItemBindingImpl;
import app.binding.ProfileItemBinding3;
import app.binding.CourseItemBinding2;
import app.binding.ShiftDetailBinding;
import app.binding.ItemDetailBinding;
import app.binding.ListItemFeedbackReasonBinding;
import app.binding.ItemDetailBinding2;
import app.binding.ListItemLanguageBinding;
import app.binding.FeedCardItemBinding;
import app.binding.ChatMessageBinding;
import app.binding.ChatItemBinding4;
import app.binding.AppointmentMultishiftBinding;
import app.binding.ShiftCardBinding;
import app.binding.NotificationItemBinding4;
import app.binding.SwitchSettingBinding;
import app.binding.LanguageItemBinding;
import app.binding.ProfileCardBinding;
import app.binding.ProfileItemBinding;
import app.binding.VerticalLineBinding;
import app.binding.ShiftItemBinding;
import app.binding.ItemTitleBinding;
import app.binding.CourseItemBinding;
import app.binding.ShiftGroupBinding;
import app.binding.ShiftGroupBinding2;
import app.binding.CardItemBinding;
import app.binding.InfoItemBinding;
import app.binding.ActionItemBindingImpl;
import app.binding.NotificationItemBinding2;
import app.binding.CheckBoxGroupBinding;
import app.binding.ShiftSummaryBinding2;
import app.binding.TitleTextBinding;
import app.binding.SectionBarBinding;
import app.binding.SectionListBinding;
import app.binding.ViewSeldevelActivityFrameBinding;
import app.binding.FeedPostBinding;
import app.binding.AvailableShiftBinding2;
import app.binding.FeedTabsBindingImpl;
import app.binding.SimpleTextItemBinding;
import app.binding.ItemStatusBinding;
import app.binding.EditFormBinding2;
import app.binding.FeedListBinding;
import app.binding.ButtonOverlayBinding;
import app.binding.ErrorBannerBinding;
import app.binding.ComplianceItemBinding;
import app.binding.MatchingShiftsBindingImpl;
import app.binding.MatchingShiftItemBinding2;
import app.binding.MatchingShiftsBindingImpl2;
import app.binding.MatchingShiftsItemBinding;
import app.binding.FeedItemBinding2;
import app.binding.ListScreenBinding;
import app.binding.RecyclerItemBinding;
import app.binding.LandingFeedCardBinding;
import app.binding.FeedItemBindingImpl;
import app.binding.TrainingCertificationBinding4;
import app.binding.TextValueBinding;
import app.binding.StatusRowBinding;
import app.binding.ClickableItemBinding;
import app.binding.ViewReceiveShiftInvitationsBinding;
import app.binding.DetailCardBinding;
import app.binding.ViewShiftGroupBinding;
import app.binding.FeedDetailBinding;
import app.binding.FilterSliderBinding;
import app.binding.FeedPagerBindingImpl;
import app.binding.NotificationItemBinding3;
import app.binding.FeedItemBinding11;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.ResourceIdsGroupD;

/**
 * Holds no instance state; every lookup reads one of three static tables that must stay in step.
 * Each layout needs four things: a LAYOUT_ number, a put into INTERNAL_LAYOUT_ID_LOOKUP from its
 * ResourceIdsGroupD id to that number, a case in the group method whose range covers the number,
 * and a tag entry in InnerLayoutIdLookup. A layout without its put makes getDataBinder return
 * null. One without its case also ends in null. One without its tag entry makes getLayoutId return
 * 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers begin at 1, not 0, because SparseIntArray.get answers 0 for a key it does not
   * hold, and getDataBinder reads any value not above 0 as an unknown layout. A layout numbered 0
   * would therefore never get a binding. The numbers run from 1 to 166 with no gaps or repeats.
   * Group dispatch in getDataBinder depends on that, since each block of 50 consecutive numbers
   * belongs to one group method.
   */
  private static final int LAYOUT_ACTIVITYACCEPTSIGNATURETERMS = 1;

  /**
   * These numbers are private to this class and only pair a ResourceIdsGroupD id with a switch
   * case. They can be renumbered as long as the put, the case label and the covering group method
   * all move together; otherwise a layout is routed to a method with no case for it.
   */
  private static final int LAYOUT_ACTIVITYAPPOINTMENT = 2;

  private static final int LAYOUT_ACTIVITYAVAILABLESHIFTS = 3;

  private static final int LAYOUT_ACTIVITYBLOCKDATES = 4;

  private static final int LAYOUT_ACTIVITYCAPTURESIGNATURE = 5;

  private static final int LAYOUT_ACTIVITYCHIMEMEETING = 6;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 7;

  private static final int LAYOUT_ACTIVITYDATEOFBIRTHVERIFICATION = 8;

  private static final int LAYOUT_ACTIVITYDOCUMENTUPLOAD = 9;

  private static final int LAYOUT_ACTIVITYELEARNINGCOURSE = 10;

  private static final int LAYOUT_ACTIVITYELEARNINGPLAYER = 11;

  private static final int LAYOUT_ACTIVITYELEARNINGQUIZ = 12;

  private static final int LAYOUT_ACTIVITYIMAGECROP = 13;

  private static final int LAYOUT_ACTIVITYINVITATIONLINKSENT = 14;

  private static final int LAYOUT_ACTIVITYLANDING = 15;

  private static final int LAYOUT_ACTIVITYMAINTENANCE = 16;

  private static final int LAYOUT_ACTIVITYMATCHINGSHIFTS = 17;

  private static final int LAYOUT_ACTIVITYMULTISHIFT = 18;

  private static final int LAYOUT_ACTIVITYNOACCOUNT = 19;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 20;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 21;

  private static final int LAYOUT_ACTIVITYONBOARDING = 22;

  private static final int LAYOUT_ACTIVITYONBOARDINGLANGUAGE = 23;

  private static final int LAYOUT_ACTIVITYPASSCODE = 24;

  private static final int LAYOUT_ACTIVITYPREFERREDLANGUAGE = 25;

  private static final int LAYOUT_ACTIVITYPREFERREDLANGUAGECOMPLETED = 26;

  private static final int LAYOUT_ACTIVITYPROFILE = 27;

  private static final int LAYOUT_ACTIVITYPROFILEADDITIONALDOCUMENTATION = 28;

  private static final int LAYOUT_ACTIVITYPROFILEADDRESS = 29;

  private static final int LAYOUT_ACTIVITYPROFILEAGENCY = 30;

  private static final int LAYOUT_ACTIVITYPROFILEAGENCYEMAIL = 31;

  private static final int LAYOUT_ACTIVITYPROFILECOMPLIANCELIST = 32;

  private static final int LAYOUT_ACTIVITYPROFILECUSTOMFIELD = 33;

  private static final int LAYOUT_ACTIVITYPROFILEELIGIBILITY = 34;

  private static final int LAYOUT_ACTIVITYPROFILEEMAIL = 35;

  private static final int LAYOUT_ACTIVITYPROFILEEMERGENCY = 36;

  private static final int LAYOUT_ACTIVITYPROFILEEXCLUSIONS = 37;

  private static final int LAYOUT_ACTIVITYPROFILEINSERVICETRAINING = 38;

  private static final int LAYOUT_ACTIVITYPROFILELANGUAGES = 39;

  private static final int LAYOUT_ACTIVITYPROFILENAME = 40;

  private static final int LAYOUT_ACTIVITYPROFILEPHONE = 41;

  private static final int LAYOUT_ACTIVITYPROFILETRAINING = 42;

  private static final int LAYOUT_ACTIVITYPROFILETRAININGCERTIFICATION = 43;

  private static final int LAYOUT_ACTIVITYPROFILETRAININGDETAIL = 44;

  private static final int LAYOUT_ACTIVITYPROFILEWORKHISTORY = 45;

  private static final int LAYOUT_ACTIVITYRECEIVESHIFTINVITATIONS = 46;

  private static final int LAYOUT_ACTIVITYSDPBANKACCOUNTS = 47;

  private static final int LAYOUT_ACTIVITYSDPONBOARDING = 48;

  private static final int LAYOUT_ACTIVITYSDPOVERVIEW = 49;

  /**
   * Number 50 is the last one createBindingGroup1To50 handles, since (50 - 1) / 50 = 0. If this
   * value became 51 it would be routed to createBindingGroup51To100, which has no case for the
   * settings tag, and the lookup would end in null.
   */
  private static final int LAYOUT_ACTIVITYSETTINGS = 50;

  /**
   * Number 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder hands it to
   * createBindingGroup51To100, where this is the first case.
   */
  private static final int LAYOUT_ACTIVITYSHIFTFEEDBACK = 51;

  private static final int LAYOUT_ACTIVITYSHIFTFEEDBACKLIST = 52;

  private static final int LAYOUT_ACTIVITYSHIFTGROUP = 53;

  private static final int LAYOUT_ACTIVITYSHIFTUNAVAILABLE = 54;

  private static final int LAYOUT_ACTIVITYSMCLINK = 55;

  private static final int LAYOUT_ACTIVITYSPLASH = 56;

  private static final int LAYOUT_ACTIVITYTERMS = 57;

  /**
   * Number 58 follows the last ACTIVITY constant without a gap. (58 - 1) / 50 = 1, so it is
   * resolved by createBindingGroup51To100 along with 51 to 57, although its name has a different
   * prefix.
   */
  private static final int LAYOUT_BULLETPOINTITEM = 58;

  private static final int LAYOUT_FEEDTILEMATCHINGSHIFTS = 59;

  private static final int LAYOUT_FEEDTILENEWINVITATIONS = 60;

  private static final int LAYOUT_FEEDTILEPAYMENTSUMMARY = 61;

  private static final int LAYOUT_FEEDTILEPROGRESS = 62;

  private static final int LAYOUT_FEEDTILESHIFTFEEDBACK = 63;

  private static final int LAYOUT_FEEDTILEVACCINATION = 64;

  private static final int LAYOUT_FRAGMENTACTIVITYFEED = 65;

  private static final int LAYOUT_FRAGMENTALERTDIALOG = 66;

  private static final int LAYOUT_FRAGMENTCHAT = 67;

  private static final int LAYOUT_FRAGMENTCHIMEATTENDEES = 68;

  private static final int LAYOUT_FRAGMENTCHIMECHAT = 69;

  private static final int LAYOUT_FRAGMENTCHIMEPRESENTATION = 70;

  private static final int LAYOUT_FRAGMENTELEARNING = 71;

  private static final int LAYOUT_FRAGMENTMATCHINGSHIFTSONBOARDING = 72;

  private static final int LAYOUT_FRAGMENTPREFERENCES = 73;

  private static final int LAYOUT_FRAGMENTSDPACTIVITY = 74;

  private static final int LAYOUT_FRAGMENTSDPREDEEM = 75;

  private static final int LAYOUT_FRAGMENTSDPTRANSACTIONS = 76;

  private static final int LAYOUT_FRAGMENTSHIFTS = 77;

  private static final int LAYOUT_LISTFOOTERAVAILABLESHIFTS = 78;

  private static final int LAYOUT_LISTHEADERAVAILABLESHIFTS = 79;

  private static final int LAYOUT_LISTHEADERNEWSHIFTS = 80;

  private static final int LAYOUT_LISTHEADERPREFERENCE = 81;

  private static final int LAYOUT_LISTHEADERSDPTRANSACTIONS = 82;

  private static final int LAYOUT_LISTHEADERTODOCOURSES = 83;

  private static final int LAYOUT_LISTHEADERTRAININGCERTIFICATIONUPDATED = 84;

  private static final int LAYOUT_LISTITEMADDITIONALPHONE = 85;

  private static final int LAYOUT_LISTITEMAGENCY = 86;

  private static final int LAYOUT_LISTITEMAGENCYVALIDATIONSTATUS = 87;

  private static final int LAYOUT_LISTITEMANSWER = 88;

  private static final int LAYOUT_LISTITEMAPPOINTMENTFEEDBACK = 89;

  private static final int LAYOUT_LISTITEMAVAILABLESHIFT = 90;

  private static final int LAYOUT_LISTITEMAVAILABLESHIFTGROUP = 91;

  private static final int LAYOUT_LISTITEMAVAILABLESHIFTSECTION = 92;

  private static final int LAYOUT_LISTITEMCHIMEATTENDEE = 93;

  private static final int LAYOUT_LISTITEMCHIMEATTENDEEVIDEO = 94;

  private static final int LAYOUT_LISTITEMCHIMEMESSAGE = 95;

  private static final int LAYOUT_LISTITEMCHIMEVIDEO = 96;

  private static final int LAYOUT_LISTITEMCHIMEVIDEOPRESENTATION = 97;

  private static final int LAYOUT_LISTITEMCOMPLIANCE = 98;

  private static final int LAYOUT_LISTITEMCONVERSATION = 99;

  /**
   * Number 100 is the last in the second block because (100 - 1) / 50 = 1; the following number,
   * 101, gives 2 and moves to the next group method.
   */
  private static final int LAYOUT_LISTITEMCUSTOMCHECKBOX = 100;

  /**
   * Number 101 starts the third block: (101 - 1) / 50 = 2 routes it to createBindingGroup101To150.
   */
  private static final int LAYOUT_LISTITEMCUSTOMFIELD = 101;

  private static final int LAYOUT_LISTITEMELEARNINGCOURSE = 102;

  private static final int LAYOUT_LISTITEMELEARNINGCOURSEISSUINGAGENCY = 103;

  private static final int LAYOUT_LISTITEMELEARNINGMODULE = 104;

  private static final int LAYOUT_LISTITEMELEARNINGPOLICY = 105;

  private static final int LAYOUT_LISTITEMEXCLUSION = 106;

  private static final int LAYOUT_LISTITEMFEEDBACKREASON = 107;

  private static final int LAYOUT_LISTITEMINLINEEMPTY = 108;

  private static final int LAYOUT_LISTITEMLANGUAGE = 109;

  private static final int LAYOUT_LISTITEMMAINTENANCE = 110;

  private static final int LAYOUT_LISTITEMMESSAGERECEIVED = 111;

  private static final int LAYOUT_LISTITEMMESSAGESENT = 112;

  private static final int LAYOUT_LISTITEMMULTISHIFT = 113;

  private static final int LAYOUT_LISTITEMNEXTAPPOINTMENT = 114;

  private static final int LAYOUT_LISTITEMNOTIFICATION = 115;

  private static final int LAYOUT_LISTITEMPREFERENCE = 116;

  private static final int LAYOUT_LISTITEMPREFERREDLANGUAGE = 117;

  private static final int LAYOUT_LISTITEMPROFILE = 118;

  private static final int LAYOUT_LISTITEMPROFILEVACCINATION = 119;

  private static final int LAYOUT_LISTITEMSCHEDULEAVAILABLESHIFT = 120;

  private static final int LAYOUT_LISTITEMSCHEDULESHIFT = 121;

  private static final int LAYOUT_LISTITEMSDPBANKACCOUNT = 122;

  private static final int LAYOUT_LISTITEMSDPTRANSACTION = 123;

  private static final int LAYOUT_LISTITEMSHIFT = 124;

  private static final int LAYOUT_LISTITEMSHIFTHEADER = 125;

  private static final int LAYOUT_LISTITEMTRAININGCERTIFICATION = 126;

  private static final int LAYOUT_LISTITEMTRAININGEVENT = 127;

  private static final int LAYOUT_LISTITEMUNAVAILABILITYSHIFT = 128;

  private static final int LAYOUT_LISTITEMURGENTANNOUNCEMENT = 129;

  private static final int LAYOUT_LISTITEMWEEKDAY = 130;

  private static final int LAYOUT_LISTITEMWORKHISTORY = 131;

  private static final int LAYOUT_LISTSECTIONSDPTRANSACTION = 132;

  private static final int LAYOUT_SECTIONBAR = 133;

  private static final int LAYOUT_SHIFTADDITIONALINFORMATION = 134;

  private static final int LAYOUT_VIEWAPPCUESACTIVITYFRAME = 135;

  private static final int LAYOUT_VIEWAVAILABLESHIFTS = 136;

  private static final int LAYOUT_VIEWAVAILABLESHIFTSEMPTY = 137;

  private static final int LAYOUT_VIEWAVAILABLESHIFTSHEADER = 138;

  private static final int LAYOUT_VIEWCHIMETAB = 139;

  private static final int LAYOUT_VIEWCONTENTERROR = 140;

  private static final int LAYOUT_VIEWEDITADDRESS = 141;

  private static final int LAYOUT_VIEWFEEDACTION = 142;

  private static final int LAYOUT_VIEWHUBSPOTBUTTON = 143;

  private static final int LAYOUT_VIEWINLINEERROR = 144;

  private static final int LAYOUT_VIEWLINKBANKACCOUNT = 145;

  private static final int LAYOUT_VIEWMATCHINGCLIENTCARD = 146;

  private static final int LAYOUT_VIEWMATCHINGCLIENTLISTITEM = 147;

  private static final int LAYOUT_VIEWMATCHINGSHIFTCARD = 148;

  private static final int LAYOUT_VIEWMATCHINGSHIFTGROUPCARD = 149;

  /**
   * Number 150 closes the third block, since (150 - 1) / 50 = 2, while 151 gives 3.
   */
  private static final int LAYOUT_VIEWMATCHINGSHIFTSBANNER = 150;

  /**
   * Number 151 begins the fourth and shortest block. (151 - 1) / 50 = 3 routes it to
   * createBindingGroup151To166, which holds only 16 cases.
   */
  private static final int LAYOUT_VIEWMSONBOARDINGPREFS = 151;

  private static final int LAYOUT_VIEWMSPREFS = 152;

  private static final int LAYOUT_VIEWNEXTAPPOINTMENTEMPTY = 153;

  private static final int LAYOUT_VIEWNOAVAILABLESHIFTS = 154;

  private static final int LAYOUT_VIEWNOCERTIFICATIONS = 155;

  private static final int LAYOUT_VIEWPROFILEDIVIDEHEADER = 156;

  private static final int LAYOUT_VIEWPROFILEITEM = 157;

  private static final int LAYOUT_VIEWPROFILEITEMDATA = 158;

  private static final int LAYOUT_VIEWRECEIVESHIFTINVITATIONS = 159;

  private static final int LAYOUT_VIEWSHIFT = 160;

  private static final int LAYOUT_VIEWSHIFTGROUP = 161;

  private static final int LAYOUT_VIEWSHIFTITEM = 162;

  private static final int LAYOUT_VIEWTRAVELTIME = 163;

  private static final int LAYOUT_VIEWUPCOMINGSHIFTS = 164;

  private static final int LAYOUT_VIEWURGENTANNOUNCEMENT = 165;

  /**
   * 166 is both the highest number and the count of layouts, matching the initial capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. A 167th layout would compute
   * (167 - 1) / 50 = 3 and reach createBindingGroup151To166, which would need a new case. From 201
   * upward the quotient is 4, which getDataBinder's switch does not handle, so such numbers return
   * null.
   */
  private static final int LAYOUT_VIEWVACCINATIONCARD = 166;

  /**
   * Turns the ids callers pass to getDataBinder into the local numbers 1 to 166. An initial
   * capacity of 166 lets the static block fill it without growing the backing arrays. A lookup is
   * a binary search over the sorted keys, and a missing key yields 0, the value getDataBinder
   * treats as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(166);

  static {
    // Each put pairs one ResourceIdsGroupD id with one local number. SparseIntArray.put replaces
    // the value for a key already present. If two of these ids ever held the same int, only the
    // later pairing would survive, and views of the earlier layout would then fail the later
    // layout's tag check with IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_ACCEPT_SIGNATURE_TERMS, LAYOUT_ACTIVITYACCEPTSIGNATURETERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_APPOINTMENT, LAYOUT_ACTIVITYAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_AVAILABLE_SHIFTS, LAYOUT_ACTIVITYAVAILABLESHIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_BLOCK_DATES, LAYOUT_ACTIVITYBLOCKDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_CAPTURE_SIGNATURE, LAYOUT_ACTIVITYCAPTURESIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_CHIME_MEETING, LAYOUT_ACTIVITYCHIMEMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_CONVERSATION, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_DATE_OF_BIRTH_VERIFICATION, LAYOUT_ACTIVITYDATEOFBIRTHVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_DOCUMENT_UPLOAD, LAYOUT_ACTIVITYDOCUMENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_ELEARNING_COURSE, LAYOUT_ACTIVITYELEARNINGCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_ELEARNING_PLAYER, LAYOUT_ACTIVITYELEARNINGPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_ELEARNING_QUIZ, LAYOUT_ACTIVITYELEARNINGQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_IMAGE_CROP, LAYOUT_ACTIVITYIMAGECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_INVITATION_LINK_SENT, LAYOUT_ACTIVITYINVITATIONLINKSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_LANDING, LAYOUT_ACTIVITYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_MAINTENANCE, LAYOUT_ACTIVITYMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_MATCHING_SHIFTS, LAYOUT_ACTIVITYMATCHINGSHIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_MULTI_SHIFT, LAYOUT_ACTIVITYMULTISHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_NO_ACCOUNT, LAYOUT_ACTIVITYNOACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_NOTIFICATION, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_NOTIFICATIONS, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_ONBOARDING, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_ONBOARDING_LANGUAGE, LAYOUT_ACTIVITYONBOARDINGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_PASSCODE, LAYOUT_ACTIVITYPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_PREFERRED_LANGUAGE, LAYOUT_ACTIVITYPREFERREDLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_PREFERRED_LANGUAGE_COMPLETED, LAYOUT_ACTIVITYPREFERREDLANGUAGECOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_PROFILE, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_PROFILE_ADDITIONAL_DOCUMENTATION, LAYOUT_ACTIVITYPROFILEADDITIONALDOCUMENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_PROFILE_ADDRESS, LAYOUT_ACTIVITYPROFILEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_PROFILE_AGENCY, LAYOUT_ACTIVITYPROFILEAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_PROFILE_AGENCY_EMAIL, LAYOUT_ACTIVITYPROFILEAGENCYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_PROFILE_COMPLIANCE_LIST, LAYOUT_ACTIVITYPROFILECOMPLIANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_PROFILE_CUSTOM_FIELD, LAYOUT_ACTIVITYPROFILECUSTOMFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_PROFILE_ELIGIBILITY, LAYOUT_ACTIVITYPROFILEELIGIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_PROFILE_EMAIL, LAYOUT_ACTIVITYPROFILEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_PROFILE_EMERGENCY, LAYOUT_ACTIVITYPROFILEEMERGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_PROFILE_EXCLUSIONS, LAYOUT_ACTIVITYPROFILEEXCLUSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_PROFILE_IN_SERVICE_TRAINING, LAYOUT_ACTIVITYPROFILEINSERVICETRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_PROFILE_LANGUAGES, LAYOUT_ACTIVITYPROFILELANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_PROFILE_NAME, LAYOUT_ACTIVITYPROFILENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_PROFILE_PHONE, LAYOUT_ACTIVITYPROFILEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_PROFILE_TRAINING, LAYOUT_ACTIVITYPROFILETRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_PROFILE_TRAINING_CERTIFICATION, LAYOUT_ACTIVITYPROFILETRAININGCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_PROFILE_TRAINING_DETAIL, LAYOUT_ACTIVITYPROFILETRAININGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_PROFILE_WORK_HISTORY, LAYOUT_ACTIVITYPROFILEWORKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_RECEIVE_SHIFT_INVITATIONS, LAYOUT_ACTIVITYRECEIVESHIFTINVITATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_SDP_BANK_ACCOUNTS, LAYOUT_ACTIVITYSDPBANKACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_SDP_ONBOARDING, LAYOUT_ACTIVITYSDPONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_SDP_OVERVIEW, LAYOUT_ACTIVITYSDPOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_SETTINGS, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_SHIFT_FEEDBACK, LAYOUT_ACTIVITYSHIFTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_SHIFT_FEEDBACK_LIST, LAYOUT_ACTIVITYSHIFTFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_SHIFT_GROUP, LAYOUT_ACTIVITYSHIFTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_SHIFT_UNAVAILABLE, LAYOUT_ACTIVITYSHIFTUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_SMC_LINK, LAYOUT_ACTIVITYSMCLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_SPLASH, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.ACTIVITY_TERMS, LAYOUT_ACTIVITYTERMS);
    // The order of these puts has no effect on lookups, because SparseIntArray keeps its keys
    // sorted as they are inserted. What matters is that each id appears once and carries the right
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.BULLET_POINT_ITEM, LAYOUT_BULLETPOINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.FEED_TILE_MATCHING_SHIFTS, LAYOUT_FEEDTILEMATCHINGSHIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.FEED_TILE_NEW_INVITATIONS, LAYOUT_FEEDTILENEWINVITATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.FEED_TILE_PAYMENT_SUMMARY, LAYOUT_FEEDTILEPAYMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.FEED_TILE_PROGRESS, LAYOUT_FEEDTILEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.FEED_TILE_SHIFT_FEEDBACK, LAYOUT_FEEDTILESHIFTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.FEED_TILE_VACCINATION, LAYOUT_FEEDTILEVACCINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.FRAGMENT_ACTIVITY_FEED, LAYOUT_FRAGMENTACTIVITYFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.FRAGMENT_ALERT_DIALOG, LAYOUT_FRAGMENTALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.FRAGMENT_CHAT, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.FRAGMENT_CHIME_ATTENDEES, LAYOUT_FRAGMENTCHIMEATTENDEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.FRAGMENT_CHIME_CHAT, LAYOUT_FRAGMENTCHIMECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.FRAGMENT_CHIME_PRESENTATION, LAYOUT_FRAGMENTCHIMEPRESENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.FRAGMENT_ELEARNING, LAYOUT_FRAGMENTELEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.FRAGMENT_MATCHING_SHIFTS_ONBOARDING, LAYOUT_FRAGMENTMATCHINGSHIFTSONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.FRAGMENT_PREFERENCES, LAYOUT_FRAGMENTPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.FRAGMENT_SDP_ACTIVITY, LAYOUT_FRAGMENTSDPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.FRAGMENT_SDP_REDEEM, LAYOUT_FRAGMENTSDPREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.FRAGMENT_SDP_TRANSACTIONS, LAYOUT_FRAGMENTSDPTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.FRAGMENT_SHIFTS, LAYOUT_FRAGMENTSHIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_FOOTER_AVAILABLE_SHIFTS, LAYOUT_LISTFOOTERAVAILABLESHIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_HEADER_AVAILABLE_SHIFTS, LAYOUT_LISTHEADERAVAILABLESHIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_HEADER_NEW_SHIFTS, LAYOUT_LISTHEADERNEWSHIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_HEADER_PREFERENCE, LAYOUT_LISTHEADERPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_HEADER_SDP_TRANSACTIONS, LAYOUT_LISTHEADERSDPTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_HEADER_TODO_COURSES, LAYOUT_LISTHEADERTODOCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_HEADER_TRAINING_CERTIFICATION_UPDATED, LAYOUT_LISTHEADERTRAININGCERTIFICATIONUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_ADDITIONAL_PHONE, LAYOUT_LISTITEMADDITIONALPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_AGENCY, LAYOUT_LISTITEMAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_AGENCY_VALIDATION_STATUS, LAYOUT_LISTITEMAGENCYVALIDATIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_ANSWER, LAYOUT_LISTITEMANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_APPOINTMENT_FEEDBACK, LAYOUT_LISTITEMAPPOINTMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_AVAILABLE_SHIFT, LAYOUT_LISTITEMAVAILABLESHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_AVAILABLE_SHIFT_GROUP, LAYOUT_LISTITEMAVAILABLESHIFTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_AVAILABLE_SHIFT_SECTION, LAYOUT_LISTITEMAVAILABLESHIFTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_CHIME_ATTENDEE, LAYOUT_LISTITEMCHIMEATTENDEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_CHIME_ATTENDEE_VIDEO, LAYOUT_LISTITEMCHIMEATTENDEEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_CHIME_MESSAGE, LAYOUT_LISTITEMCHIMEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_CHIME_VIDEO, LAYOUT_LISTITEMCHIMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_CHIME_VIDEO_PRESENTATION, LAYOUT_LISTITEMCHIMEVIDEOPRESENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_COMPLIANCE, LAYOUT_LISTITEMCOMPLIANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_CONVERSATION, LAYOUT_LISTITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_CUSTOM_CHECKBOX, LAYOUT_LISTITEMCUSTOMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_CUSTOM_FIELD, LAYOUT_LISTITEMCUSTOMFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_ELEARNING_COURSE, LAYOUT_LISTITEMELEARNINGCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_ELEARNING_COURSE_ISSUING_AGENCY, LAYOUT_LISTITEMELEARNINGCOURSEISSUINGAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_ELEARNING_MODULE, LAYOUT_LISTITEMELEARNINGMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_ELEARNING_POLICY, LAYOUT_LISTITEMELEARNINGPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_EXCLUSION, LAYOUT_LISTITEMEXCLUSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_FEEDBACK_REASON, LAYOUT_LISTITEMFEEDBACKREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_INLINE_EMPTY, LAYOUT_LISTITEMINLINEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_LANGUAGE, LAYOUT_LISTITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_MAINTENANCE, LAYOUT_LISTITEMMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_MESSAGE_RECEIVED, LAYOUT_LISTITEMMESSAGERECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_MESSAGE_SENT, LAYOUT_LISTITEMMESSAGESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_MULTI_SHIFT, LAYOUT_LISTITEMMULTISHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_NEXT_APPOINTMENT, LAYOUT_LISTITEMNEXTAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_NOTIFICATION, LAYOUT_LISTITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_PREFERENCE, LAYOUT_LISTITEMPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_PREFERRED_LANGUAGE, LAYOUT_LISTITEMPREFERREDLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_PROFILE, LAYOUT_LISTITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_PROFILE_VACCINATION, LAYOUT_LISTITEMPROFILEVACCINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_SCHEDULE_AVAILABLE_SHIFT, LAYOUT_LISTITEMSCHEDULEAVAILABLESHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_SCHEDULE_SHIFT, LAYOUT_LISTITEMSCHEDULESHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_SDP_BANK_ACCOUNT, LAYOUT_LISTITEMSDPBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_SDP_TRANSACTION, LAYOUT_LISTITEMSDPTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_SHIFT, LAYOUT_LISTITEMSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_SHIFT_HEADER, LAYOUT_LISTITEMSHIFTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_TRAINING_CERTIFICATION, LAYOUT_LISTITEMTRAININGCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_TRAINING_EVENT, LAYOUT_LISTITEMTRAININGEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_UNAVAILABILITY_SHIFT, LAYOUT_LISTITEMUNAVAILABILITYSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_URGENT_ANNOUNCEMENT, LAYOUT_LISTITEMURGENTANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_WEEKDAY, LAYOUT_LISTITEMWEEKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_ITEM_WORK_HISTORY, LAYOUT_LISTITEMWORKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.LIST_SECTION_SDP_TRANSACTION, LAYOUT_LISTSECTIONSDPTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.SECTION_BAR, LAYOUT_SECTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.SHIFT_ADDITIONAL_INFORMATION, LAYOUT_SHIFTADDITIONALINFORMATION);
    // Here the ResourceIdsGroupD field and the LAYOUT_ constant do not share wording. Lookups go
    // only by the int values, so this id still routes to number 135 and to the case that checks
    // the view_seldevel_activity_frame tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_SELDEVEL_ACTIVITY_FRAME, LAYOUT_VIEWAPPCUESACTIVITYFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_AVAILABLE_SHIFTS, LAYOUT_VIEWAVAILABLESHIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_AVAILABLE_SHIFTS_EMPTY, LAYOUT_VIEWAVAILABLESHIFTSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_AVAILABLE_SHIFTS_HEADER, LAYOUT_VIEWAVAILABLESHIFTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_CHIME_TAB, LAYOUT_VIEWCHIMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_CONTENT_ERROR, LAYOUT_VIEWCONTENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_EDIT_ADDRESS, LAYOUT_VIEWEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_FEED_ACTION, LAYOUT_VIEWFEEDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_HUBSPOT_BUTTON, LAYOUT_VIEWHUBSPOTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_INLINE_ERROR, LAYOUT_VIEWINLINEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_LINK_BANK_ACCOUNT, LAYOUT_VIEWLINKBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_MATCHING_CLIENT_CARD, LAYOUT_VIEWMATCHINGCLIENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_MATCHING_CLIENT_LIST_ITEM, LAYOUT_VIEWMATCHINGCLIENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_MATCHING_SHIFT_CARD, LAYOUT_VIEWMATCHINGSHIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_MATCHING_SHIFT_GROUP_CARD, LAYOUT_VIEWMATCHINGSHIFTGROUPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_MATCHING_SHIFTS_BANNER, LAYOUT_VIEWMATCHINGSHIFTSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_MS_ONBOARDING_PREFS, LAYOUT_VIEWMSONBOARDINGPREFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_MS_PREFS, LAYOUT_VIEWMSPREFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_NEXT_APPOINTMENT_EMPTY, LAYOUT_VIEWNEXTAPPOINTMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_NO_AVAILABLE_SHIFTS, LAYOUT_VIEWNOAVAILABLESHIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_NO_CERTIFICATIONS, LAYOUT_VIEWNOCERTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_PROFILE_DIVIDE_HEADER, LAYOUT_VIEWPROFILEDIVIDEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_PROFILE_ITEM, LAYOUT_VIEWPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_PROFILE_ITEM_DATA, LAYOUT_VIEWPROFILEITEMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_RECEIVE_SHIFT_INVITATIONS, LAYOUT_VIEWRECEIVESHIFTINVITATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_SHIFT, LAYOUT_VIEWSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_SHIFT_GROUP, LAYOUT_VIEWSHIFTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_SHIFT_ITEM, LAYOUT_VIEWSHIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_TRAVEL_TIME, LAYOUT_VIEWTRAVELTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_UPCOMING_SHIFTS, LAYOUT_VIEWUPCOMINGSHIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_URGENT_ANNOUNCEMENT, LAYOUT_VIEWURGENTANNOUNCEMENT);
    // This is the last put. If the 166 ResourceIdsGroupD ids are distinct, the table now holds 166
    // entries, one per local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdsGroupD.VIEW_VACCINATION_CARD, LAYOUT_VIEWVACCINATIONCARD);
  }

  /**
   * Lists the mappers of two other modules so their layouts can be resolved as well: one for the
   * androidx base adapters and one from the signaturepad package. Each call builds a new ArrayList
   * holding new mapper instances, so a caller may keep or modify the returned list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view in three steps: map layoutId to a local number, require a tag on
   * the view, then let the group method for that number verify the tag and build the binding.
   * Unknown layout ids return null without touching the view; a null result is how this mapper
   * reports a layout it does not own.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, whatever int ResourceIdsGroupD.SECTION_BAR holds comes back as 133 here, and
    // any int that was never put into the table comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No stored number is 0 or negative, so this one test separates known ids from unknown ones.
    // For unknown ids the tag check below is skipped entirely, so a view with no tag and a foreign
    // layout id returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the group methods compare the same object that
      // was checked for null here.
      final Object tag = view.getTag();
      // A null tag on a known layout raises a plain RuntimeException. It comes before the more
      // specific IllegalArgumentException that the group methods throw for a tag of the wrong
      // value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // These are plain copies of the number and the view; the switch and the group calls use them
      // unchanged.
      int localizedLayout = localizedLayoutId;
      View localizedView = view;
      // each group method covers 50 consecutive layout ids
      switch((localizedLayout - 1) / 50) {
        // Quotient 0 covers numbers 1 to 50. As an example, activity_profile_email is number 35,
        // and (35 - 1) / 50 = 34 / 50 = 0 in integer division, so it lands here.
        case 0: {
          return createBindingGroup1To50(component, localizedView, localizedLayout, tag);
        }
        // Quotient 1 covers numbers 51 to 100; list_item_answer is number 88, and (88 - 1) / 50 =
        // 1.
        case 1: {
          return createBindingGroup51To100(component, localizedView, localizedLayout, tag);
        }
        // Quotient 2 covers numbers 101 to 150; section_bar is number 133, and 132 / 50 = 2.
        case 2: {
          return createBindingGroup101To150(component, localizedView, localizedLayout, tag);
        }
        // Quotient 3 covers 151 to 200, though only 151 to 166 exist; view_vaccination_card is
        // number 166, and 165 / 50 = 3. The switch has no default branch, so a quotient of 4 or
        // more falls through to the return below.
        case 3: {
          return createBindingGroup151To166(component, localizedView, localizedLayout, tag);
        }
      }
    }
    // This return is reached for unknown layout ids and for any number above 200. With the current
    // table, every stored number hits one of the four groups instead.
    return null;
  }

  /**
   * Handles numbers 1 to 50. Every case follows one pattern: compare the tag with the exact string
   * for that layout, build the binding on a match, and otherwise throw IllegalArgumentException
   * naming the layout and the tag received. The string literal is the receiver of equals, so a tag
   * that is not a String just fails the match rather than causing a ClassCastException.
   */
  private final ViewDataBinding createBindingGroup1To50(DataBindingComponent component,
      View view, int localizedLayout, Object tag) {
    // The case labels are LAYOUT_ constants, so this switch keys on the local numbers, not on the
    // ids callers pass to getDataBinder.
    switch(localizedLayout) {
      // Number 1: a view tagged layout/activity_accept_signature_terms_0 becomes an
      // AcceptTermsBinding. Code that receives this result and casts it to any other binding type
      // fails with ClassCastException.
      case  LAYOUT_ACTIVITYACCEPTSIGNATURETERMS: {
        if ("layout/activity_accept_signature_terms_0".equals(tag)) {
          return new AcceptTermsBinding(component, view);
        }
        // The message concatenates the tag, so a tag that is not a String shows up through its
        // toString. This throw is the whole failure path, and no other binding is tried for this
        // number.
        throw new IllegalArgumentException("The tag for activity_accept_signature_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPOINTMENT: {
        if ("layout/activity_appointment_0".equals(tag)) {
          return new ActivityAppointmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment is invalid. Received: " + tag);
      }
      // Number 3: activity_available_shifts produces AvailableShiftsFragmentBinding. The tag
      // literal here and the key for this layout in InnerLayoutIdLookup are the same string, so a
      // tag that getLayoutId recognises also passes this check.
      case  LAYOUT_ACTIVITYAVAILABLESHIFTS: {
        if ("layout/activity_available_shifts_0".equals(tag)) {
          return new AvailableShiftsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_available_shifts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOCKDATES: {
        if ("layout/activity_block_dates_0".equals(tag)) {
          return new BlockDatesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_block_dates is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAPTURESIGNATURE: {
        if ("layout/activity_capture_signature_0".equals(tag)) {
          return new CaptureSignatureBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_capture_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHIMEMEETING: {
        if ("layout/activity_chime_meeting_0".equals(tag)) {
          return new ChimeTabbedBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chime_meeting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATION: {
        if ("layout/activity_conversation_0".equals(tag)) {
          return new ConversationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATEOFBIRTHVERIFICATION: {
        if ("layout/activity_date_of_birth_verification_0".equals(tag)) {
          return new DateOfBirthVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_of_birth_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTUPLOAD: {
        if ("layout/activity_document_upload_0".equals(tag)) {
          return new DocumentUploadBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELEARNINGCOURSE: {
        if ("layout/activity_elearning_course_0".equals(tag)) {
          return new ELearningCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elearning_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELEARNINGPLAYER: {
        if ("layout/activity_elearning_player_0".equals(tag)) {
          return new ELearningPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elearning_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELEARNINGQUIZ: {
        if ("layout/activity_elearning_quiz_0".equals(tag)) {
          return new ElearningQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elearning_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGECROP: {
        if ("layout/activity_image_crop_0".equals(tag)) {
          return new ActivityImageCropBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATIONLINKSENT: {
        if ("layout/activity_invitation_link_sent_0".equals(tag)) {
          return new InvitationLinkSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_link_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANDING: {
        if ("layout/activity_landing_0".equals(tag)) {
          return new LandingPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTENANCE: {
        if ("layout/activity_maintenance_0".equals(tag)) {
          return new MaintenanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHINGSHIFTS: {
        if ("layout/activity_matching_shifts_0".equals(tag)) {
          return new MatchingShiftsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_matching_shifts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMULTISHIFT: {
        if ("layout/activity_multi_shift_0".equals(tag)) {
          return new MultiShiftBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOACCOUNT: {
        if ("layout/activity_no_account_0".equals(tag)) {
          return new NoAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_account is invalid. Received: " + tag);
      }
      // Number 20, activity_notification, produces NotificationItemBinding. The plural
      // activity_notifications at number 21 has its own tag and produces NotificationsBindingImpl,
      // and whole-string equality keeps the two from matching each other.
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONS: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new NotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new OnboardingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDINGLANGUAGE: {
        if ("layout/activity_onboarding_language_0".equals(tag)) {
          return new OnboardingLanguageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSCODE: {
        if ("layout/activity_passcode_0".equals(tag)) {
          return new PasscodeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREFERREDLANGUAGE: {
        if ("layout/activity_preferred_language_0".equals(tag)) {
          return new PreferredLanguageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preferred_language is invalid. Received: " + tag);
      }
      // Number 26 differs from number 25 only by the _completed part of its tag. Because equals
      // needs the whole string, activity_preferred_language_0 never matches here, and this tag
      // never matches case 25.
      case  LAYOUT_ACTIVITYPREFERREDLANGUAGECOMPLETED: {
        if ("layout/activity_preferred_language_completed_0".equals(tag)) {
          return new ImageOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preferred_language_completed is invalid. Received: " + tag);
      }
      // Number 27's tag, layout/activity_profile_0, shares its start with many later tags such as
      // activity_profile_address_0. Equality rather than prefix matching keeps all of those away
      // from this binding.
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ProfileBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEADDITIONALDOCUMENTATION: {
        if ("layout/activity_profile_additional_documentation_0".equals(tag)) {
          return new ProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_additional_documentation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEADDRESS: {
        if ("layout/activity_profile_address_0".equals(tag)) {
          return new AddressEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEAGENCY: {
        if ("layout/activity_profile_agency_0".equals(tag)) {
          return new ProfileAgencyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_agency is invalid. Received: " + tag);
      }
      // Numbers 31 and 35 both use email layouts but produce different classes: InputFieldBinding
      // here for activity_profile_agency_email, and InputFieldBinding2 for activity_profile_email.
      case  LAYOUT_ACTIVITYPROFILEAGENCYEMAIL: {
        if ("layout/activity_profile_agency_email_0".equals(tag)) {
          return new InputFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_agency_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILECOMPLIANCELIST: {
        if ("layout/activity_profile_compliance_list_0".equals(tag)) {
          return new ComplianceListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_compliance_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILECUSTOMFIELD: {
        if ("layout/activity_profile_custom_field_0".equals(tag)) {
          return new MessageInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_custom_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEELIGIBILITY: {
        if ("layout/activity_profile_eligibility_0".equals(tag)) {
          return new ProfileDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_eligibility is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEEMAIL: {
        if ("layout/activity_profile_email_0".equals(tag)) {
          return new InputFieldBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEEMERGENCY: {
        if ("layout/activity_profile_emergency_0".equals(tag)) {
          return new EditFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_emergency is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEEXCLUSIONS: {
        if ("layout/activity_profile_exclusions_0".equals(tag)) {
          return new ExclusionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_exclusions is invalid. Received: " + tag);
      }
      // Number 38, activity_profile_in_service_training, produces ProfileDetailsBinding, while
      // number 34, activity_profile_eligibility, produces ProfileDetailBinding. The class names
      // differ by one letter, so a cast to the other one fails.
      case  LAYOUT_ACTIVITYPROFILEINSERVICETRAINING: {
        if ("layout/activity_profile_in_service_training_0".equals(tag)) {
          return new ProfileDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_in_service_training is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILELANGUAGES: {
        if ("layout/activity_profile_languages_0".equals(tag)) {
          return new ActivityProfileLanguagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_languages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILENAME: {
        if ("layout/activity_profile_name_0".equals(tag)) {
          return new NameEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEPHONE: {
        if ("layout/activity_profile_phone_0".equals(tag)) {
          return new PhoneEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILETRAINING: {
        if ("layout/activity_profile_training_0".equals(tag)) {
          return new TrainingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_training is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILETRAININGCERTIFICATION: {
        if ("layout/activity_profile_training_certification_0".equals(tag)) {
          return new TrainingCertificationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_training_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILETRAININGDETAIL: {
        if ("layout/activity_profile_training_detail_0".equals(tag)) {
          return new TrainingDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_training_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEWORKHISTORY: {
        if ("layout/activity_profile_work_history_0".equals(tag)) {
          return new ItemActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_work_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVESHIFTINVITATIONS: {
        if ("layout/activity_receive_shift_invitations_0".equals(tag)) {
          return new ReceiveShiftInvitationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_shift_invitations is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSDPBANKACCOUNTS: {
        if ("layout/activity_sdp_bank_accounts_0".equals(tag)) {
          return new SdpBankAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sdp_bank_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSDPONBOARDING: {
        if ("layout/activity_sdp_onboarding_0".equals(tag)) {
          return new SdpOnboardingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sdp_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSDPOVERVIEW: {
        if ("layout/activity_sdp_overview_0".equals(tag)) {
          return new SdpOverviewBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sdp_overview is invalid. Received: " + tag);
      }
      // Number 50 is the last case in this method. With no default branch, a number from 1 to 50
      // that lacked a case would fall through to the return null below instead of throwing.
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new SettingsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
    }
    // Reachable only if a number routed here has no case. Each of the numbers 1 to 50 has one
    // above.
    return null;
  }

  /**
   * Handles numbers 51 to 100 with the same match-or-throw pattern as createBindingGroup1To50. Two
   * of its cases expect tags under layout-v23 rather than layout, so their views pass only if they
   * carry that variant's tag.
   */
  private final ViewDataBinding createBindingGroup51To100(DataBindingComponent component, View view,
      int localizedLayout, Object tag) {
    switch(localizedLayout) {
      // Number 51 produces AlroRaBindingImpl. Number 52, activity_shift_feedback_list, produces
      // AlroRaBinding3, and list_item_appointment_feedback at 89 produces AlroRaBinding5. Similar
      // class names here do not mean shared tags; each tag maps to exactly one class.
      case  LAYOUT_ACTIVITYSHIFTFEEDBACK: {
        if ("layout/activity_shift_feedback_0".equals(tag)) {
          return new AlroRaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shift_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHIFTFEEDBACKLIST: {
        if ("layout/activity_shift_feedback_list_0".equals(tag)) {
          return new AlroRaBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shift_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHIFTGROUP: {
        if ("layout/activity_shift_group_0".equals(tag)) {
          return new ShiftGroupBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shift_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHIFTUNAVAILABLE: {
        if ("layout/activity_shift_unavailable_0".equals(tag)) {
          return new ShiftUnavailableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shift_unavailable is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMCLINK: {
        if ("layout/activity_smc_link_0".equals(tag)) {
          return new SmcLinkFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smc_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMS: {
        if ("layout/activity_terms_0".equals(tag)) {
          return new ActivityTermsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
      }
      // Number 58 is the first layout whose tag does not begin with activity_. The dispatch and
      // the tag check work exactly as for numbers 1 to 57.
      case  LAYOUT_BULLETPOINTITEM: {
        if ("layout/bullet_point_item_0".equals(tag)) {
          return new TextPairBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for bullet_point_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDTILEMATCHINGSHIFTS: {
        if ("layout/feed_tile_matching_shifts_0".equals(tag)) {
          return new FeedItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_tile_matching_shifts is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDTILENEWINVITATIONS: {
        if ("layout/feed_tile_new_invitations_0".equals(tag)) {
          return new FeedCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_tile_new_invitations is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDTILEPAYMENTSUMMARY: {
        if ("layout/feed_tile_payment_summary_0".equals(tag)) {
          return new FeedItemBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_tile_payment_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDTILEPROGRESS: {
        if ("layout/feed_tile_progress_0".equals(tag)) {
          return new FeedItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_tile_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDTILESHIFTFEEDBACK: {
        if ("layout/feed_tile_shift_feedback_0".equals(tag)) {
          return new FeedItemBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_tile_shift_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDTILEVACCINATION: {
        if ("layout/feed_tile_vaccination_0".equals(tag)) {
          return new FeedItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_tile_vaccination is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVITYFEED: {
        if ("layout/fragment_activity_feed_0".equals(tag)) {
          return new FragmentActivityFeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTDIALOG: {
        if ("layout/fragment_alert_dialog_0".equals(tag)) {
          return new TitleActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new ChatViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHIMEATTENDEES: {
        if ("layout/fragment_chime_attendees_0".equals(tag)) {
          return new ChimeAttendeesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chime_attendees is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHIMECHAT: {
        if ("layout/fragment_chime_chat_0".equals(tag)) {
          return new ChimeChatInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chime_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHIMEPRESENTATION: {
        if ("layout/fragment_chime_presentation_0".equals(tag)) {
          return new ChimePresentationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chime_presentation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELEARNING: {
        if ("layout/fragment_elearning_0".equals(tag)) {
          return new ELearningBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_elearning is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHINGSHIFTSONBOARDING: {
        if ("layout/fragment_matching_shifts_onboarding_0".equals(tag)) {
          return new MatchingShiftsOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matching_shifts_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREFERENCES: {
        if ("layout/fragment_preferences_0".equals(tag)) {
          return new PreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preferences is invalid. Received: " + tag);
      }
      // Number 74: fragment_sdp_activity produces SdpOverviewBinding, while activity_sdp_overview
      // at number 49 produces SdpOverviewBinding3. The two results are different classes and
      // cannot be used in place of each other.
      case  LAYOUT_FRAGMENTSDPACTIVITY: {
        if ("layout/fragment_sdp_activity_0".equals(tag)) {
          return new SdpOverviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sdp_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSDPREDEEM: {
        if ("layout/fragment_sdp_redeem_0".equals(tag)) {
          return new SdpRedeemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sdp_redeem is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSDPTRANSACTIONS: {
        if ("layout/fragment_sdp_transactions_0".equals(tag)) {
          return new SdpTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sdp_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHIFTS: {
        if ("layout/fragment_shifts_0".equals(tag)) {
          return new ShiftsLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shifts is invalid. Received: " + tag);
      }
      // Number 78, a footer layout, produces AvailableShiftItemBinding, and the header at 79
      // produces AvailableShiftBinding. Code that inflates both must cast each result to its own
      // type.
      case  LAYOUT_LISTFOOTERAVAILABLESHIFTS: {
        if ("layout/list_footer_available_shifts_0".equals(tag)) {
          return new AvailableShiftItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_footer_available_shifts is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHEADERAVAILABLESHIFTS: {
        if ("layout/list_header_available_shifts_0".equals(tag)) {
          return new AvailableShiftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_header_available_shifts is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHEADERNEWSHIFTS: {
        if ("layout/list_header_new_shifts_0".equals(tag)) {
          return new ShiftCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_header_new_shifts is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHEADERPREFERENCE: {
        if ("layout/list_header_preference_0".equals(tag)) {
          return new ListHeaderPreferenceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_header_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHEADERSDPTRANSACTIONS: {
        if ("layout/list_header_sdp_transactions_0".equals(tag)) {
          return new TransactionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_header_sdp_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHEADERTODOCOURSES: {
        if ("layout/list_header_todo_courses_0".equals(tag)) {
          return new ListHeaderTodoCoursesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_header_todo_courses is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHEADERTRAININGCERTIFICATIONUPDATED: {
        if ("layout/list_header_training_certification_updated_0".equals(tag)) {
          return new TrainingCertificationBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for list_header_training_certification_updated is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMADDITIONALPHONE: {
        if ("layout/list_item_additional_phone_0".equals(tag)) {
          return new SearchFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_additional_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAGENCY: {
        if ("layout/list_item_agency_0".equals(tag)) {
          return new ProfileSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_agency is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAGENCYVALIDATIONSTATUS: {
        if ("layout/list_item_agency_validation_status_0".equals(tag)) {
          return new StatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_agency_validation_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMANSWER: {
        if ("layout/list_item_answer_0".equals(tag)) {
          return new QuizItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAPPOINTMENTFEEDBACK: {
        if ("layout/list_item_appointment_feedback_0".equals(tag)) {
          return new AlroRaBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_appointment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAVAILABLESHIFT: {
        if ("layout/list_item_available_shift_0".equals(tag)) {
          return new ShiftCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_available_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAVAILABLESHIFTGROUP: {
        if ("layout/list_item_available_shift_group_0".equals(tag)) {
          return new ListItemAvailableShiftGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_available_shift_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAVAILABLESHIFTSECTION: {
        if ("layout/list_item_available_shift_section_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_available_shift_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHIMEATTENDEE: {
        if ("layout/list_item_chime_attendee_0".equals(tag)) {
          return new AttendeeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chime_attendee is invalid. Received: " + tag);
      }
      // Number 94 accepts only the tag layout-v23/list_item_chime_attendee_video_0, which matches
      // the layout-v23 key in InnerLayoutIdLookup. A view carrying the plain
      // layout/list_item_chime_attendee_video_0 form fails this check and throws.
      case  LAYOUT_LISTITEMCHIMEATTENDEEVIDEO: {
        if ("layout-v23/list_item_chime_attendee_video_0".equals(tag)) {
          return new VideoTileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chime_attendee_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHIMEMESSAGE: {
        if ("layout/list_item_chime_message_0".equals(tag)) {
          return new ChimeMessageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chime_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHIMEVIDEO: {
        if ("layout/list_item_chime_video_0".equals(tag)) {
          return new VideoRenderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chime_video is invalid. Received: " + tag);
      }
      // Number 97 has the same layout-v23 requirement as 94. Any tag for this name under the plain
      // layout/ prefix throws IllegalArgumentException.
      case  LAYOUT_LISTITEMCHIMEVIDEOPRESENTATION: {
        if ("layout-v23/list_item_chime_video_presentation_0".equals(tag)) {
          return new VideoTileBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chime_video_presentation is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMPLIANCE: {
        if ("layout/list_item_compliance_0".equals(tag)) {
          return new ShiftStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_compliance is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCONVERSATION: {
        if ("layout/list_item_conversation_0".equals(tag)) {
          return new ChatItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_conversation is invalid. Received: " + tag);
      }
      // Number 100 is the last case in this group. Numbers 101 and above are sent to
      // createBindingGroup101To150 by the quotient in getDataBinder.
      case  LAYOUT_LISTITEMCUSTOMCHECKBOX: {
        if ("layout/list_item_custom_checkbox_0".equals(tag)) {
          return new ToggleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_custom_checkbox is invalid. Received: " + tag);
      }
    }
    // Not reached for numbers 51 to 100, since each of them has a case above.
    return null;
  }

  /**
   * Handles numbers 101 to 150. As in the earlier groups, each case returns a new binding on an
   * exact tag match and throws otherwise, so a number with a case never gets null from here.
   */
  private final ViewDataBinding createBindingGroup101To150(DataBindingComponent component,
      View view, int localizedLayout, Object tag) {
    switch(localizedLayout) {
      // Number 101. Its tag differs from list_item_custom_checkbox at number 100 only in the word
      // after custom_. The two sit in different group methods, and that causes no conflict because
      // dispatch goes by number, not by tag.
      case  LAYOUT_LISTITEMCUSTOMFIELD: {
        if ("layout/list_item_custom_field_0".equals(tag)) {
          return new ContentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_custom_field is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMELEARNINGCOURSE: {
        if ("layout/list_item_elearning_course_0".equals(tag)) {
          return new ElearningItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_elearning_course is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMELEARNINGCOURSEISSUINGAGENCY: {
        if ("layout/list_item_elearning_course_issuing_agency_0".equals(tag)) {
          return new ProfileItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_elearning_course_issuing_agency is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMELEARNINGMODULE: {
        if ("layout/list_item_elearning_module_0".equals(tag)) {
          return new CourseItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_elearning_module is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMELEARNINGPOLICY: {
        if ("layout/list_item_elearning_policy_0".equals(tag)) {
          return new ShiftDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_elearning_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEXCLUSION: {
        if ("layout/list_item_exclusion_0".equals(tag)) {
          return new ItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_exclusion is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFEEDBACKREASON: {
        if ("layout/list_item_feedback_reason_0".equals(tag)) {
          return new ListItemFeedbackReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_feedback_reason is invalid. Received: " + tag);
      }
      // Number 108, list_item_inline_empty, produces ItemDetailBinding2, while list_item_exclusion
      // at 106 produces ItemDetailBinding. The suffix on the class name is the only difference
      // between the two result types.
      case  LAYOUT_LISTITEMINLINEEMPTY: {
        if ("layout/list_item_inline_empty_0".equals(tag)) {
          return new ItemDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_inline_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLANGUAGE: {
        if ("layout/list_item_language_0".equals(tag)) {
          return new ListItemLanguageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMAINTENANCE: {
        if ("layout/list_item_maintenance_0".equals(tag)) {
          return new FeedCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMESSAGERECEIVED: {
        if ("layout/list_item_message_received_0".equals(tag)) {
          return new ChatMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_message_received is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMESSAGESENT: {
        if ("layout/list_item_message_sent_0".equals(tag)) {
          return new ChatItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_message_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMULTISHIFT: {
        if ("layout/list_item_multi_shift_0".equals(tag)) {
          return new AppointmentMultishiftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_multi_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEXTAPPOINTMENT: {
        if ("layout/list_item_next_appointment_0".equals(tag)) {
          return new ShiftCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_next_appointment is invalid. Received: " + tag);
      }
      // The mapper returns four notification binding classes: NotificationItemBinding for 20,
      // NotificationItemBinding4 here for 115, NotificationItemBinding2 for 129 and
      // NotificationItemBinding3 for 165. Each tag yields exactly one of them.
      case  LAYOUT_LISTITEMNOTIFICATION: {
        if ("layout/list_item_notification_0".equals(tag)) {
          return new NotificationItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPREFERENCE: {
        if ("layout/list_item_preference_0".equals(tag)) {
          return new SwitchSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPREFERREDLANGUAGE: {
        if ("layout/list_item_preferred_language_0".equals(tag)) {
          return new LanguageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preferred_language is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPROFILE: {
        if ("layout/list_item_profile_0".equals(tag)) {
          return new ProfileCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPROFILEVACCINATION: {
        if ("layout/list_item_profile_vaccination_0".equals(tag)) {
          return new ProfileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_profile_vaccination is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSCHEDULEAVAILABLESHIFT: {
        if ("layout/list_item_schedule_available_shift_0".equals(tag)) {
          return new VerticalLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_schedule_available_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSCHEDULESHIFT: {
        if ("layout/list_item_schedule_shift_0".equals(tag)) {
          return new ShiftItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_schedule_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSDPBANKACCOUNT: {
        if ("layout/list_item_sdp_bank_account_0".equals(tag)) {
          return new ItemTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sdp_bank_account is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSDPTRANSACTION: {
        if ("layout/list_item_sdp_transaction_0".equals(tag)) {
          return new CourseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sdp_transaction is invalid. Received: " + tag);
      }
      // Numbers 124 and 125 produce ShiftGroupBinding and ShiftGroupBinding2 for list_item_shift
      // and list_item_shift_header, while activity_shift_group at 53 produces ShiftGroupBinding4.
      // Each result type is tied to its own tag.
      case  LAYOUT_LISTITEMSHIFT: {
        if ("layout/list_item_shift_0".equals(tag)) {
          return new ShiftGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSHIFTHEADER: {
        if ("layout/list_item_shift_header_0".equals(tag)) {
          return new ShiftGroupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_shift_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTRAININGCERTIFICATION: {
        if ("layout/list_item_training_certification_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_training_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTRAININGEVENT: {
        if ("layout/list_item_training_event_0".equals(tag)) {
          return new InfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_training_event is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUNAVAILABILITYSHIFT: {
        if ("layout/list_item_unavailability_shift_0".equals(tag)) {
          return new ActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_unavailability_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMURGENTANNOUNCEMENT: {
        if ("layout/list_item_urgent_announcement_0".equals(tag)) {
          return new NotificationItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_urgent_announcement is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWEEKDAY: {
        if ("layout/list_item_weekday_0".equals(tag)) {
          return new CheckBoxGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_weekday is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWORKHISTORY: {
        if ("layout/list_item_work_history_0".equals(tag)) {
          return new ShiftSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_work_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSECTIONSDPTRANSACTION: {
        if ("layout/list_section_sdp_transaction_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_section_sdp_transaction is invalid. Received: " + tag);
      }
      // Number 133 traced end to end: whatever ResourceIdsGroupD.SECTION_BAR holds maps to 133,
      // (133 - 1) / 50 = 2 routes it to this method, and the tag layout/section_bar_0 yields a
      // SectionBarBinding.
      case  LAYOUT_SECTIONBAR: {
        if ("layout/section_bar_0".equals(tag)) {
          return new SectionBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for section_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIFTADDITIONALINFORMATION: {
        if ("layout/shift_additional_information_0".equals(tag)) {
          return new SectionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shift_additional_information is invalid. Received: " + tag);
      }
      // Number 135 accepts only the view_seldevel_activity_frame tag, the same string used as that
      // layout's key in InnerLayoutIdLookup. The two copies must be edited together, or
      // getLayoutId and getDataBinder stop agreeing about this layout.
      case  LAYOUT_VIEWAPPCUESACTIVITYFRAME: {
        if ("layout/view_seldevel_activity_frame_0".equals(tag)) {
          return new ViewSeldevelActivityFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_seldevel_activity_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAVAILABLESHIFTS: {
        if ("layout/view_available_shifts_0".equals(tag)) {
          return new FeedPostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_available_shifts is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAVAILABLESHIFTSEMPTY: {
        if ("layout/view_available_shifts_empty_0".equals(tag)) {
          return new AvailableShiftBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_available_shifts_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAVAILABLESHIFTSHEADER: {
        if ("layout/view_available_shifts_header_0".equals(tag)) {
          return new FeedTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_available_shifts_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHIMETAB: {
        if ("layout/view_chime_tab_0".equals(tag)) {
          return new SimpleTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chime_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTENTERROR: {
        if ("layout/view_content_error_0".equals(tag)) {
          return new ItemStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_content_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEDITADDRESS: {
        if ("layout/view_edit_address_0".equals(tag)) {
          return new EditFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDACTION: {
        if ("layout/view_feed_action_0".equals(tag)) {
          return new FeedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_action is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHUBSPOTBUTTON: {
        if ("layout/view_hubspot_button_0".equals(tag)) {
          return new ButtonOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hubspot_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINLINEERROR: {
        if ("layout/view_inline_error_0".equals(tag)) {
          return new ErrorBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_inline_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLINKBANKACCOUNT: {
        if ("layout/view_link_bank_account_0".equals(tag)) {
          return new ComplianceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_link_bank_account is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMATCHINGCLIENTCARD: {
        if ("layout/view_matching_client_card_0".equals(tag)) {
          return new MatchingShiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_matching_client_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMATCHINGCLIENTLISTITEM: {
        if ("layout/view_matching_client_list_item_0".equals(tag)) {
          return new MatchingShiftItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_matching_client_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMATCHINGSHIFTCARD: {
        if ("layout/view_matching_shift_card_0".equals(tag)) {
          return new MatchingShiftsBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_matching_shift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMATCHINGSHIFTGROUPCARD: {
        if ("layout/view_matching_shift_group_card_0".equals(tag)) {
          return new MatchingShiftsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_matching_shift_group_card is invalid. Received: " + tag);
      }
      // Number 150 is the final case of this group, since (150 - 1) / 50 = 2.
      case  LAYOUT_VIEWMATCHINGSHIFTSBANNER: {
        if ("layout/view_matching_shifts_banner_0".equals(tag)) {
          return new FeedItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_matching_shifts_banner is invalid. Received: " + tag);
      }
    }
    // Not reached for numbers 101 to 150 under the current constants, since each one has a case.
    return null;
  }

  /**
   * Handles the 16 numbers from 151 to 166. getDataBinder sends every number up to 200 here, so a
   * new layout numbered 167 to 200 needs its case added to this method.
   */
  private final ViewDataBinding createBindingGroup151To166(DataBindingComponent component,
      View view, int localizedLayout, Object tag) {
    switch(localizedLayout) {
      // Number 151 is the first case in this group: (151 - 1) / 50 = 3.
      case  LAYOUT_VIEWMSONBOARDINGPREFS: {
        if ("layout/view_ms_onboarding_prefs_0".equals(tag)) {
          return new ListScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ms_onboarding_prefs is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMSPREFS: {
        if ("layout/view_ms_prefs_0".equals(tag)) {
          return new RecyclerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ms_prefs is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEXTAPPOINTMENTEMPTY: {
        if ("layout/view_next_appointment_empty_0".equals(tag)) {
          return new LandingFeedCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_next_appointment_empty is invalid. Received: " + tag);
      }
      // Number 154, view_no_available_shifts, produces FeedItemBindingImpl, while number 62,
      // feed_tile_progress, produces FeedItemBindingImpl2.
      case  LAYOUT_VIEWNOAVAILABLESHIFTS: {
        if ("layout/view_no_available_shifts_0".equals(tag)) {
          return new FeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_available_shifts is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOCERTIFICATIONS: {
        if ("layout/view_no_certifications_0".equals(tag)) {
          return new TrainingCertificationBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_certifications is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILEDIVIDEHEADER: {
        if ("layout/view_profile_divide_header_0".equals(tag)) {
          return new TextValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_divide_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILEITEM: {
        if ("layout/view_profile_item_0".equals(tag)) {
          return new StatusRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILEITEMDATA: {
        if ("layout/view_profile_item_data_0".equals(tag)) {
          return new ClickableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_item_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECEIVESHIFTINVITATIONS: {
        if ("layout/view_receive_shift_invitations_0".equals(tag)) {
          return new ViewReceiveShiftInvitationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_receive_shift_invitations is invalid. Received: " + tag);
      }
      // Number 160, view_shift, produces DetailCardBinding. view_shift_group at 161 and
      // view_shift_item at 162 have their own tags, and equality keeps a shorter tag from matching
      // a longer one.
      case  LAYOUT_VIEWSHIFT: {
        if ("layout/view_shift_0".equals(tag)) {
          return new DetailCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHIFTGROUP: {
        if ("layout/view_shift_group_0".equals(tag)) {
          return new ViewShiftGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shift_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHIFTITEM: {
        if ("layout/view_shift_item_0".equals(tag)) {
          return new FeedDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shift_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRAVELTIME: {
        if ("layout/view_travel_time_0".equals(tag)) {
          return new FilterSliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_travel_time is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUPCOMINGSHIFTS: {
        if ("layout/view_upcoming_shifts_0".equals(tag)) {
          return new FeedPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_upcoming_shifts is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWURGENTANNOUNCEMENT: {
        if ("layout/view_urgent_announcement_0".equals(tag)) {
          return new NotificationItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_urgent_announcement is invalid. Received: " + tag);
      }
      // Number 166 is the highest local number and the last case of any group.
      case  LAYOUT_VIEWVACCINATIONCARD: {
        if ("layout/view_vaccination_card_0".equals(tag)) {
          return new FeedItemBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vaccination_card is invalid. Received: " + tag);
      }
    }
    // Not reached for 151 to 166. A number from 167 to 200 without a case would return null here.
    return null;
  }

  /**
   * Overload that receives several root views in an array. It returns null for a null or empty
   * array and for an unknown layout id. For a known id it requires the first view to carry a tag
   * and throws RuntimeException if it does not. When that tag is present it still returns null,
   * because no layout in this class is resolved through the array form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException further down.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 for any id never put into
    // INTERNAL_LAYOUT_ID_LOOKUP.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the tags of later views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here with null.
    return null;
  }

  /**
   * Maps a root-view tag string back to the int stored for it in InnerLayoutIdLookup. A null tag
   * and a tag with no entry both return 0, so a caller cannot tell the two apart. The first call
   * loads InnerLayoutIdLookup and fills its 166 entries. Calls to other methods never pay that
   * cost, because a nested class's static initializer runs only when that class is first used.
   */
  @Override
  public int getLayoutId(String tag) {
    // This runs before the map lookup. No null key is ever put, so HashMap.get would also find
    // nothing; the check only returns the same 0 sooner.
    if (tag == null) {
      return 0;
    }
    // Held as Integer rather than int because HashMap.get returns null for an unknown key, and
    // unboxing that null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only after the null test. For example, layout/section_bar_0 returns the int stored
    // under that key, while layout/section_bar_1 returns 0 because the whole string, suffix
    // included, must match.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup: 0 gives _all, 1 gives
   * viewModel, and any other id gives null, since SparseArray.get returns null for a missing key.
   * As with getLayoutId, the first call runs InnerBrLookup's static initializer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default name is substituted, so every id other than 0 and 1 comes back as null to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keeps the variable names in a nested class, so the table is built only when
   * convertBrIdToString first touches it; under Java's rules a class's static block runs on first
   * use.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 2 fits the two puts below exactly, so the backing arrays never grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout table behind getLayoutId. Its keys are the same tag strings the group
   * methods compare against, one per layout. A tag changed in one place but not the other makes
   * getLayoutId and getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With 166 as the requested capacity, HashMap rounds its table up to 256 buckets and resizes
     * only after 192 entries at the default 0.75 load factor. Filling all 166 entries therefore
     * never triggers a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(166);

    static {
      // Each key is the full tag, including the trailing _0. HashMap.put replaces the value for a
      // key already present, so a duplicated tag would keep only the later layout's value.
      sKeys.put("layout/activity_accept_signature_terms_0", com.dorderio.android.R.layout.activity_accept_signature_terms);
      sKeys.put("layout/activity_appointment_0", com.dorderio.android.R.layout.activity_appointment);
      sKeys.put("layout/activity_available_shifts_0", com.dorderio.android.R.layout.activity_available_shifts);
      sKeys.put("layout/activity_block_dates_0", com.dorderio.android.R.layout.activity_block_dates);
      sKeys.put("layout/activity_capture_signature_0", com.dorderio.android.R.layout.activity_capture_signature);
      sKeys.put("layout/activity_chime_meeting_0", com.dorderio.android.R.layout.activity_chime_meeting);
      sKeys.put("layout/activity_conversation_0", com.dorderio.android.R.layout.activity_conversation);
      sKeys.put("layout/activity_date_of_birth_verification_0", com.dorderio.android.R.layout.activity_date_of_birth_verification);
      sKeys.put("layout/activity_document_upload_0", com.dorderio.android.R.layout.activity_document_upload);
      sKeys.put("layout/activity_elearning_course_0", com.dorderio.android.R.layout.activity_elearning_course);
      sKeys.put("layout/activity_elearning_player_0", com.dorderio.android.R.layout.activity_elearning_player);
      sKeys.put("layout/activity_elearning_quiz_0", com.dorderio.android.R.layout.activity_elearning_quiz);
      sKeys.put("layout/activity_image_crop_0", com.dorderio.android.R.layout.activity_image_crop);
      sKeys.put("layout/activity_invitation_link_sent_0", com.dorderio.android.R.layout.activity_invitation_link_sent);
      sKeys.put("layout/activity_landing_0", com.dorderio.android.R.layout.activity_landing);
      sKeys.put("layout/activity_maintenance_0", com.dorderio.android.R.layout.activity_maintenance);
      sKeys.put("layout/activity_matching_shifts_0", com.dorderio.android.R.layout.activity_matching_shifts);
      sKeys.put("layout/activity_multi_shift_0", com.dorderio.android.R.layout.activity_multi_shift);
      sKeys.put("layout/activity_no_account_0", com.dorderio.android.R.layout.activity_no_account);
      sKeys.put("layout/activity_notification_0", com.dorderio.android.R.layout.activity_notification);
      sKeys.put("layout/activity_notifications_0", com.dorderio.android.R.layout.activity_notifications);
      sKeys.put("layout/activity_onboarding_0", com.dorderio.android.R.layout.activity_onboarding);
      sKeys.put("layout/activity_onboarding_language_0", com.dorderio.android.R.layout.activity_onboarding_language);
      sKeys.put("layout/activity_passcode_0", com.dorderio.android.R.layout.activity_passcode);
      sKeys.put("layout/activity_preferred_language_0", com.dorderio.android.R.layout.activity_preferred_language);
      sKeys.put("layout/activity_preferred_language_completed_0", com.dorderio.android.R.layout.activity_preferred_language_completed);
      sKeys.put("layout/activity_profile_0", com.dorderio.android.R.layout.activity_profile);
      sKeys.put("layout/activity_profile_additional_documentation_0", com.dorderio.android.R.layout.activity_profile_additional_documentation);
      sKeys.put("layout/activity_profile_address_0", com.dorderio.android.R.layout.activity_profile_address);
      sKeys.put("layout/activity_profile_agency_0", com.dorderio.android.R.layout.activity_profile_agency);
      sKeys.put("layout/activity_profile_agency_email_0", com.dorderio.android.R.layout.activity_profile_agency_email);
      sKeys.put("layout/activity_profile_compliance_list_0", com.dorderio.android.R.layout.activity_profile_compliance_list);
      sKeys.put("layout/activity_profile_custom_field_0", com.dorderio.android.R.layout.activity_profile_custom_field);
      sKeys.put("layout/activity_profile_eligibility_0", com.dorderio.android.R.layout.activity_profile_eligibility);
      sKeys.put("layout/activity_profile_email_0", com.dorderio.android.R.layout.activity_profile_email);
      sKeys.put("layout/activity_profile_emergency_0", com.dorderio.android.R.layout.activity_profile_emergency);
      sKeys.put("layout/activity_profile_exclusions_0", com.dorderio.android.R.layout.activity_profile_exclusions);
      sKeys.put("layout/activity_profile_in_service_training_0", com.dorderio.android.R.layout.activity_profile_in_service_training);
      sKeys.put("layout/activity_profile_languages_0", com.dorderio.android.R.layout.activity_profile_languages);
      sKeys.put("layout/activity_profile_name_0", com.dorderio.android.R.layout.activity_profile_name);
      sKeys.put("layout/activity_profile_phone_0", com.dorderio.android.R.layout.activity_profile_phone);
      sKeys.put("layout/activity_profile_training_0", com.dorderio.android.R.layout.activity_profile_training);
      sKeys.put("layout/activity_profile_training_certification_0", com.dorderio.android.R.layout.activity_profile_training_certification);
      sKeys.put("layout/activity_profile_training_detail_0", com.dorderio.android.R.layout.activity_profile_training_detail);
      sKeys.put("layout/activity_profile_work_history_0", com.dorderio.android.R.layout.activity_profile_work_history);
      sKeys.put("layout/activity_receive_shift_invitations_0", com.dorderio.android.R.layout.activity_receive_shift_invitations);
      sKeys.put("layout/activity_sdp_bank_accounts_0", com.dorderio.android.R.layout.activity_sdp_bank_accounts);
      sKeys.put("layout/activity_sdp_onboarding_0", com.dorderio.android.R.layout.activity_sdp_onboarding);
      sKeys.put("layout/activity_sdp_overview_0", com.dorderio.android.R.layout.activity_sdp_overview);
      sKeys.put("layout/activity_settings_0", com.dorderio.android.R.layout.activity_settings);
      sKeys.put("layout/activity_shift_feedback_0", com.dorderio.android.R.layout.activity_shift_feedback);
      sKeys.put("layout/activity_shift_feedback_list_0", com.dorderio.android.R.layout.activity_shift_feedback_list);
      sKeys.put("layout/activity_shift_group_0", com.dorderio.android.R.layout.activity_shift_group);
      sKeys.put("layout/activity_shift_unavailable_0", com.dorderio.android.R.layout.activity_shift_unavailable);
      sKeys.put("layout/activity_smc_link_0", com.dorderio.android.R.layout.activity_smc_link);
      sKeys.put("layout/activity_splash_0", com.dorderio.android.R.layout.activity_splash);
      sKeys.put("layout/activity_terms_0", com.dorderio.android.R.layout.activity_terms);
      // These entries follow the order of the local numbers, but a HashMap ignores insertion
      // order, so reordering them leaves every lookup unchanged.
      sKeys.put("layout/bullet_point_item_0", com.dorderio.android.R.layout.bullet_point_item);
      sKeys.put("layout/feed_tile_matching_shifts_0", com.dorderio.android.R.layout.feed_tile_matching_shifts);
      sKeys.put("layout/feed_tile_new_invitations_0", com.dorderio.android.R.layout.feed_tile_new_invitations);
      sKeys.put("layout/feed_tile_payment_summary_0", com.dorderio.android.R.layout.feed_tile_payment_summary);
      sKeys.put("layout/feed_tile_progress_0", com.dorderio.android.R.layout.feed_tile_progress);
      sKeys.put("layout/feed_tile_shift_feedback_0", com.dorderio.android.R.layout.feed_tile_shift_feedback);
      sKeys.put("layout/feed_tile_vaccination_0", com.dorderio.android.R.layout.feed_tile_vaccination);
      sKeys.put("layout/fragment_activity_feed_0", com.dorderio.android.R.layout.fragment_activity_feed);
      sKeys.put("layout/fragment_alert_dialog_0", com.dorderio.android.R.layout.fragment_alert_dialog);
      sKeys.put("layout/fragment_chat_0", com.dorderio.android.R.layout.fragment_chat);
      sKeys.put("layout/fragment_chime_attendees_0", com.dorderio.android.R.layout.fragment_chime_attendees);
      sKeys.put("layout/fragment_chime_chat_0", com.dorderio.android.R.layout.fragment_chime_chat);
      sKeys.put("layout/fragment_chime_presentation_0", com.dorderio.android.R.layout.fragment_chime_presentation);
      sKeys.put("layout/fragment_elearning_0", com.dorderio.android.R.layout.fragment_elearning);
      sKeys.put("layout/fragment_matching_shifts_onboarding_0", com.dorderio.android.R.layout.fragment_matching_shifts_onboarding);
      sKeys.put("layout/fragment_preferences_0", com.dorderio.android.R.layout.fragment_preferences);
      sKeys.put("layout/fragment_sdp_activity_0", com.dorderio.android.R.layout.fragment_sdp_activity);
      sKeys.put("layout/fragment_sdp_redeem_0", com.dorderio.android.R.layout.fragment_sdp_redeem);
      sKeys.put("layout/fragment_sdp_transactions_0", com.dorderio.android.R.layout.fragment_sdp_transactions);
      sKeys.put("layout/fragment_shifts_0", com.dorderio.android.R.layout.fragment_shifts);
      sKeys.put("layout/list_footer_available_shifts_0", com.dorderio.android.R.layout.list_footer_available_shifts);
      sKeys.put("layout/list_header_available_shifts_0", com.dorderio.android.R.layout.list_header_available_shifts);
      sKeys.put("layout/list_header_new_shifts_0", com.dorderio.android.R.layout.list_header_new_shifts);
      sKeys.put("layout/list_header_preference_0", com.dorderio.android.R.layout.list_header_preference);
      sKeys.put("layout/list_header_sdp_transactions_0", com.dorderio.android.R.layout.list_header_sdp_transactions);
      sKeys.put("layout/list_header_todo_courses_0", com.dorderio.android.R.layout.list_header_todo_courses);
      sKeys.put("layout/list_header_training_certification_updated_0", com.dorderio.android.R.layout.list_header_training_certification_updated);
      sKeys.put("layout/list_item_additional_phone_0", com.dorderio.android.R.layout.list_item_additional_phone);
      sKeys.put("layout/list_item_agency_0", com.dorderio.android.R.layout.list_item_agency);
      sKeys.put("layout/list_item_agency_validation_status_0", com.dorderio.android.R.layout.list_item_agency_validation_status);
      sKeys.put("layout/list_item_answer_0", com.dorderio.android.R.layout.list_item_answer);
      sKeys.put("layout/list_item_appointment_feedback_0", com.dorderio.android.R.layout.list_item_appointment_feedback);
      sKeys.put("layout/list_item_available_shift_0", com.dorderio.android.R.layout.list_item_available_shift);
      sKeys.put("layout/list_item_available_shift_group_0", com.dorderio.android.R.layout.list_item_available_shift_group);
      sKeys.put("layout/list_item_available_shift_section_0", com.dorderio.android.R.layout.list_item_available_shift_section);
      sKeys.put("layout/list_item_chime_attendee_0", com.dorderio.android.R.layout.list_item_chime_attendee);
      // One of two keys under the layout-v23 prefix, matching the tag the case for number 94
      // checks. The plain layout/ form of this name has no entry, so getLayoutId returns 0 for it.
      sKeys.put("layout-v23/list_item_chime_attendee_video_0", com.dorderio.android.R.layout.list_item_chime_attendee_video);
      sKeys.put("layout/list_item_chime_message_0", com.dorderio.android.R.layout.list_item_chime_message);
      sKeys.put("layout/list_item_chime_video_0", com.dorderio.android.R.layout.list_item_chime_video);
      // The second layout-v23 key, paired with the check in the case for number 97. As with 94,
      // the layout/ form of this name is absent and maps to 0.
      sKeys.put("layout-v23/list_item_chime_video_presentation_0", com.dorderio.android.R.layout.list_item_chime_video_presentation);
      sKeys.put("layout/list_item_compliance_0", com.dorderio.android.R.layout.list_item_compliance);
      sKeys.put("layout/list_item_conversation_0", com.dorderio.android.R.layout.list_item_conversation);
      sKeys.put("layout/list_item_custom_checkbox_0", com.dorderio.android.R.layout.list_item_custom_checkbox);
      sKeys.put("layout/list_item_custom_field_0", com.dorderio.android.R.layout.list_item_custom_field);
      sKeys.put("layout/list_item_elearning_course_0", com.dorderio.android.R.layout.list_item_elearning_course);
      sKeys.put("layout/list_item_elearning_course_issuing_agency_0", com.dorderio.android.R.layout.list_item_elearning_course_issuing_agency);
      sKeys.put("layout/list_item_elearning_module_0", com.dorderio.android.R.layout.list_item_elearning_module);
      sKeys.put("layout/list_item_elearning_policy_0", com.dorderio.android.R.layout.list_item_elearning_policy);
      sKeys.put("layout/list_item_exclusion_0", com.dorderio.android.R.layout.list_item_exclusion);
      sKeys.put("layout/list_item_feedback_reason_0", com.dorderio.android.R.layout.list_item_feedback_reason);
      sKeys.put("layout/list_item_inline_empty_0", com.dorderio.android.R.layout.list_item_inline_empty);
      sKeys.put("layout/list_item_language_0", com.dorderio.android.R.layout.list_item_language);
      sKeys.put("layout/list_item_maintenance_0", com.dorderio.android.R.layout.list_item_maintenance);
      sKeys.put("layout/list_item_message_received_0", com.dorderio.android.R.layout.list_item_message_received);
      sKeys.put("layout/list_item_message_sent_0", com.dorderio.android.R.layout.list_item_message_sent);
      sKeys.put("layout/list_item_multi_shift_0", com.dorderio.android.R.layout.list_item_multi_shift);
      sKeys.put("layout/list_item_next_appointment_0", com.dorderio.android.R.layout.list_item_next_appointment);
      sKeys.put("layout/list_item_notification_0", com.dorderio.android.R.layout.list_item_notification);
      sKeys.put("layout/list_item_preference_0", com.dorderio.android.R.layout.list_item_preference);
      sKeys.put("layout/list_item_preferred_language_0", com.dorderio.android.R.layout.list_item_preferred_language);
      sKeys.put("layout/list_item_profile_0", com.dorderio.android.R.layout.list_item_profile);
      sKeys.put("layout/list_item_profile_vaccination_0", com.dorderio.android.R.layout.list_item_profile_vaccination);
      sKeys.put("layout/list_item_schedule_available_shift_0", com.dorderio.android.R.layout.list_item_schedule_available_shift);
      sKeys.put("layout/list_item_schedule_shift_0", com.dorderio.android.R.layout.list_item_schedule_shift);
      sKeys.put("layout/list_item_sdp_bank_account_0", com.dorderio.android.R.layout.list_item_sdp_bank_account);
      sKeys.put("layout/list_item_sdp_transaction_0", com.dorderio.android.R.layout.list_item_sdp_transaction);
      sKeys.put("layout/list_item_shift_0", com.dorderio.android.R.layout.list_item_shift);
      sKeys.put("layout/list_item_shift_header_0", com.dorderio.android.R.layout.list_item_shift_header);
      sKeys.put("layout/list_item_training_certification_0", com.dorderio.android.R.layout.list_item_training_certification);
      sKeys.put("layout/list_item_training_event_0", com.dorderio.android.R.layout.list_item_training_event);
      sKeys.put("layout/list_item_unavailability_shift_0", com.dorderio.android.R.layout.list_item_unavailability_shift);
      sKeys.put("layout/list_item_urgent_announcement_0", com.dorderio.android.R.layout.list_item_urgent_announcement);
      sKeys.put("layout/list_item_weekday_0", com.dorderio.android.R.layout.list_item_weekday);
      sKeys.put("layout/list_item_work_history_0", com.dorderio.android.R.layout.list_item_work_history);
      sKeys.put("layout/list_section_sdp_transaction_0", com.dorderio.android.R.layout.list_section_sdp_transaction);
      sKeys.put("layout/section_bar_0", com.dorderio.android.R.layout.section_bar);
      sKeys.put("layout/shift_additional_information_0", com.dorderio.android.R.layout.shift_additional_information);
      // Keyed by the view_seldevel_activity_frame tag, the same string that the case for local
      // number 135 accepts.
      sKeys.put("layout/view_seldevel_activity_frame_0", com.dorderio.android.R.layout.view_seldevel_activity_frame);
      sKeys.put("layout/view_available_shifts_0", com.dorderio.android.R.layout.view_available_shifts);
      sKeys.put("layout/view_available_shifts_empty_0", com.dorderio.android.R.layout.view_available_shifts_empty);
      sKeys.put("layout/view_available_shifts_header_0", com.dorderio.android.R.layout.view_available_shifts_header);
      sKeys.put("layout/view_chime_tab_0", com.dorderio.android.R.layout.view_chime_tab);
      sKeys.put("layout/view_content_error_0", com.dorderio.android.R.layout.view_content_error);
      sKeys.put("layout/view_edit_address_0", com.dorderio.android.R.layout.view_edit_address);
      sKeys.put("layout/view_feed_action_0", com.dorderio.android.R.layout.view_feed_action);
      sKeys.put("layout/view_hubspot_button_0", com.dorderio.android.R.layout.view_hubspot_button);
      sKeys.put("layout/view_inline_error_0", com.dorderio.android.R.layout.view_inline_error);
      sKeys.put("layout/view_link_bank_account_0", com.dorderio.android.R.layout.view_link_bank_account);
      sKeys.put("layout/view_matching_client_card_0", com.dorderio.android.R.layout.view_matching_client_card);
      sKeys.put("layout/view_matching_client_list_item_0", com.dorderio.android.R.layout.view_matching_client_list_item);
      sKeys.put("layout/view_matching_shift_card_0", com.dorderio.android.R.layout.view_matching_shift_card);
      sKeys.put("layout/view_matching_shift_group_card_0", com.dorderio.android.R.layout.view_matching_shift_group_card);
      sKeys.put("layout/view_matching_shifts_banner_0", com.dorderio.android.R.layout.view_matching_shifts_banner);
      sKeys.put("layout/view_ms_onboarding_prefs_0", com.dorderio.android.R.layout.view_ms_onboarding_prefs);
      sKeys.put("layout/view_ms_prefs_0", com.dorderio.android.R.layout.view_ms_prefs);
      sKeys.put("layout/view_next_appointment_empty_0", com.dorderio.android.R.layout.view_next_appointment_empty);
      sKeys.put("layout/view_no_available_shifts_0", com.dorderio.android.R.layout.view_no_available_shifts);
      sKeys.put("layout/view_no_certifications_0", com.dorderio.android.R.layout.view_no_certifications);
      sKeys.put("layout/view_profile_divide_header_0", com.dorderio.android.R.layout.view_profile_divide_header);
      sKeys.put("layout/view_profile_item_0", com.dorderio.android.R.layout.view_profile_item);
      sKeys.put("layout/view_profile_item_data_0", com.dorderio.android.R.layout.view_profile_item_data);
      sKeys.put("layout/view_receive_shift_invitations_0", com.dorderio.android.R.layout.view_receive_shift_invitations);
      sKeys.put("layout/view_shift_0", com.dorderio.android.R.layout.view_shift);
      sKeys.put("layout/view_shift_group_0", com.dorderio.android.R.layout.view_shift_group);
      sKeys.put("layout/view_shift_item_0", com.dorderio.android.R.layout.view_shift_item);
      sKeys.put("layout/view_travel_time_0", com.dorderio.android.R.layout.view_travel_time);
      sKeys.put("layout/view_upcoming_shifts_0", com.dorderio.android.R.layout.view_upcoming_shifts);
      sKeys.put("layout/view_urgent_announcement_0", com.dorderio.android.R.layout.view_urgent_announcement);
      // The last of the 166 entries, matching the tag checked by the case for local number 166.
      sKeys.put("layout/view_vaccination_card_0", com.dorderio.android.R.layout.view_vaccination_card);
    }
  }
}
