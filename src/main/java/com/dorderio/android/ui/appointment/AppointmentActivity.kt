/*
 * Shows one shift's details screen on top of AppointmentViewModel. onCreate reads the shift id,
 * origin and chat source from the intent, binds the view model's presenter, handler and controller
 * to the layout, and registers LiveData observers that turn one-shot boolean flags into dialogs
 * and then reset those flags. applyShiftState recolors the header and shows or hides the map,
 * reason and slot views whenever certain shift properties change, while toggleMapMode switches
 * between two layouts with animations. A map fragment is attached only when the Play services
 * check succeeds, so map calls here all tolerate a null mapController, and EventBus handlers and
 * onResume re-run viewModel.onActive.
 */
package com.dorderio.android.ui.appointment

import ui.alert.AlertData
import ui.alert.ConfirmDialogFragment
import ui.base.addCallbackUntilDestroyed
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsProvider
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import com.dorderio.android.data.event.ChimeClearDialogsEvent
import com.dorderio.android.data.event.ChimeForceEndMeetingEvent
import com.dorderio.android.data.event.ChimeleaveLobbyEvent
import com.dorderio.android.data.event.ServerAvailableEvent
import com.dorderio.android.data.event.ShiftUpdatedEvent
import com.dorderio.android.data.event.ShiftsRefreshNeededEvent
import com.dorderio.android.ui.feedback.AlroRaActivity
import com.google.android.gms.maps.model.LatLng
import app.binding.AppointmentDetailBinding
import appointment.dialogs.AppointmentDetailsDialog
import appointment.dialogs.AppointmentObserverDialog
import appointment.dialogs.ConfirmActionDialog
import appointment.dialogs.ConfirmOnlyDialog
import appointment.dialogs.DismissConfirmDialog
import app.binding2.NotificationHelper
import com.dorderio.android.R
import app.routing.Screen
import app.appointment.ShiftViewModel
import shiftmap.ShiftMapFragment
import timber.log.Timber
import app.util.DateTimeUtils

/**
 * The generic arguments tie the base activity to the data-binding class and view model; the view
 * model comes from viewModels() and is handed back through createViewModel.
 */
class AppointmentActivity : AppointmentHiltActivity<AppointmentDetailBinding, AppointmentViewModel>() {

  /**
   * Conversation id from the launching intent; when it equals the view model's conversation id,
   * the CONVERSATION route finishes this screen instead of starting another conversation screen.
   */
  private var openedFromChat: String? = null
  private val viewModel: AppointmentViewModel by viewModels()

  /**
   * Adds a ShiftMapFragment to fragment_holder and stores it as mapController only when the
   * availability check returns success; otherwise no fragment is added.
   */
  private fun attachDetailFragment() {
    val googleApi = com.google.android.gms.common.GoogleApiAvailability.getInstance()

    // 0: Google Play services are available
    if (googleApi.isGooglePlayServicesAvailable(this) == 0) {
      mapController = ShiftMapFragment.newInstance()
      mapController?.let {
        supportFragmentManager.beginTransaction().apply {
          add(R.id.fragment_holder, it)
        }.commit()
      }
    }
  }

  /**
   * Cleared after the first trackShiftViewed so the shiftDisplayed observer logs only once;
   * onRestart calls trackShiftViewed directly and does not check this flag.
   */
  private var shouldTrackView = true
  /**
   * Kept so the dialog's own button callback can dismiss it; replaced each time a request-sent or
   * request-canceled dialog is shown.
   */
  private var confirmationDialog: ConfirmDialogFragment? = null

  /**
   * Opens AlroRaActivity with the first feedback's id (null when the shift has no feedbacks) and
   * the rating passed by one of the five buttons, 1 to 5; does nothing once feedback has been
   * submitted.
   */
  private fun openFeedback(rating: Int) {
    if (viewModel.shiftViewModel!!.isFeedbackSubmitted) {
      return
    } else {
      val intent = Intent(this, AlroRaActivity::class.java)
      intent.putExtra(
        "CC.extra_feedback_id",
        viewModel.shiftViewModel?.shift?.feedbacks?.firstOrNull()?.id
      )
      intent.putExtra("CC.extra_feedback_rating", rating)
      startActivity(intent)
    }

  }

  /**
   * Sends one shift-viewed event to both providers with source, status and shift id. Only the
   * exact status "assigned" maps to the assigned label, so "inProgress" is logged as unassigned.
   * If the shift is not loaded yet, nothing is sent but the flag is still cleared.
   */
  private fun trackShiftViewed() {
    viewModel.shiftViewModel?.shift?.let { shift ->
      val status =
        if (shift.status == "assigned") R.string.analytics_status_assigned else R.string.analytics_status_unassigned
      val params = mutableMapOf<Int, AnalyticsParam>(
        R.string.analytics_param_source to AnalyticsParam.AnalyticsResProperty(
          R.string.analytics_source_shift_details
        ), R.string.analytics_param_status to AnalyticsParam.AnalyticsResProperty(status)
      )
      params[R.string.analytics_param_shift_id] = AnalyticsParam.AnalyticsIdProperty(shift.id)
      trackAnalyticsEvent(
        AnalyticsEvent(
          R.string.analytics_event_shift_viewed,
          params,
          listOf(AnalyticsProvider.SELDEVEL, AnalyticsProvider.MIXPANEL)
        )
      )
    }
    shouldTrackView = false
  }

  /**
   * Checks the shift's time range against selectedShift and alternateShift separately, so both
   * branches can fire; each overlap sets a flag on the shift view model, notifies data binding and
   * paints two text views red. Called only from the "conflict" branch of applyShiftStateOnUi.
   */
  private fun highlightConflictingShifts() {
    viewModel.shiftViewModel?.apply {
      val shift = shift ?: return@apply
      val selectedShift = this.selectedShift
      val alternateShift = this.alternateShift
      val color = ContextCompat.getColor(this@AppointmentActivity, R.color.Red)

      val dateTimeUtils = DateTimeUtils
      if (dateTimeUtils.overlaps(
          shift.start,
          shift.end,
          selectedShift?.start,
          selectedShift?.end
        )
      ) {
        isCancellable = true
        // data binding id of the changed property
        notifyPropertyChanged(51)
        binding.locationText.setTextColor(color)
        binding.phoneText.setTextColor(color)
      }
      if (dateTimeUtils.overlaps(
          shift.start,
          shift.end,
          alternateShift?.start,
          alternateShift?.end
        )
      ) {
        isSynced = true
        // data binding id of the changed property
        notifyPropertyChanged(19)
        binding.subtitleText.setTextColor(color)
        binding.addressText.setTextColor(color)
      }
    }
  }

  /**
   * Clears the layout first so repeated calls do not duplicate rows; a null list leaves it empty.
   * Rows are inflated against the layout without attaching, so they get its layout params, then
   * added one by one in list order.
   */
  private fun fillPreferenceList(layout: LinearLayout, preferences: List<String>?) {
    layout.removeAllViews()
    if (preferences != null) {
      for (preference in preferences) {
        val textView: TextView =
          layoutInflater.inflate(R.layout.text_appointment, layout, false) as AppCompatTextView
        textView.text = preference
        layout.addView(textView)
      }
    }
  }

  /**
   * Fills the five preference sections from the controller's lists; runs each time
   * showLockedReason emits true.
   */
  private fun bindPreferences() {
    val controller = viewModel.shiftObservable

    fillPreferenceList(
      binding.additionalInfoPreferences.languageValues,
      controller.languageNames
    )
    fillPreferenceList(
      binding.additionalInfoPreferences.skillValues,
      controller.skillLabels
    )
    fillPreferenceList(
      binding.additionalInfoPreferences.experienceValues,
      controller.experienceLabels
    )
    fillPreferenceList(
      binding.additionalInfoPreferences.environmentValues,
      controller.environmentLabels
    )
    fillPreferenceList(
      binding.additionalInfoPreferences.additionalValues,
      controller.otherLabels
    )
  }

  /**
   * Does nothing without a map. When isMapReady() is true, the notes container animates to the
   * sheet peek height, the billing view fades out, the map container and divider fade in and
   * scrolling is enabled; otherwise the notes grow to the full content height, the map views fade
   * out, scrolling is disabled and a map-expanded event is logged. The location layer is enabled
   * only in the second case.
   */
  private fun toggleMapMode() {
    val controller = mapController ?: return
    val maxMap = !isMapReady()
    controller.isMyLocationEnabled = maxMap

    val detailsContainer = binding.detailsContainer
    val notesContainer = binding.notesContainer
    val scrollView = binding.scrollView
    val billingContainer = binding.billingContainer
    val mapContainer = binding.mapContainer
    val dividerView = binding.divider
    val infoCard = binding.infoCard
    requestLocationPermission()

    if (!maxMap) {
      animateContainerHeight(notesContainer, scrollView, controller.sheetPeekHeight)
      slideHeader(detailsContainer, true)
      if (infoCard.visibility == View.VISIBLE) {
        animatePaddingTop(infoCard, resources.getDimensionPixelSize(R.dimen.map_horizontal_margin))
      }
      if (billingContainer.visibility != View.INVISIBLE) {
        fadeOut(billingContainer)
      }
      fadeIn(mapContainer, viewModel.footerHeight)
      fadeIn(dividerView, viewModel.footerHeight)

      controller.setPadding(0, resources.getDimensionPixelSize(R.dimen.map_top_padding), 0, 0)
      scrollView.setScrollingEnabled(true)
    } else {
      animateContainerHeight(notesContainer, scrollView, controller.activityContentHeight)
      slideHeader(detailsContainer, false)
      if (infoCard.visibility == View.VISIBLE) {
        animatePaddingTop(infoCard, 0)
      }
      if (!viewModel.isMapFooterVisible) {
        fadeIn(billingContainer, 0)
      }
      fadeOut(mapContainer)
      fadeOut(dividerView)

      // This branch adds the status bar height to the top padding, where the other branch uses the
      // fixed map_top_padding.
      controller.setPadding(
        0,
        statusBarHeight + resources.getDimensionPixelSize(R.dimen.activity_vertical_margin),
        0,
        0
      )
      scrollView.setScrollingEnabled(false)

      val params = viewModel.buildAnalyticsParams(false)
      if (params != null) {
        trackAnalyticsEvent(AnalyticsEvent(R.string.analytics_event_map_expanded, params))
      }
    }

    // Requesting layout on the parent makes the new container heights take effect;
    // refreshUiSettings then reapplies the map settings after the location flag change.
    notesContainer.parent.requestLayout()
    controller.refreshUiSettings()
  }

  /**
   * A null view model is ignored. The work is posted with runOnUiThread so callers on any thread
   * can use it; on the UI thread it runs at once.
   */
  private fun applyShiftState(controller: ShiftViewModel?) {
    if (controller == null) return

    runOnUiThread {
      applyShiftStateOnUi(controller)
    }
  }

  /**
   * Maps the effective status to a header color and view visibilities; everything starts INVISIBLE
   * and each branch turns on only what it needs. Example: "declined" gives a red header with the
   * map and reason visible and both slots hidden. isMissed is checked first, so a missed shift is
   * red whatever its status.
   */
  private fun applyShiftStateOnUi(shiftViewModel: ShiftViewModel) {
    val status = shiftViewModel.effectiveStatus
    val associated =
      shiftViewModel.shift?.groupId != null

    var mapVisibility = View.INVISIBLE
    var reasonLayoutVisibility = View.INVISIBLE
    var morningVisibility = View.INVISIBLE
    var afternoonVisibility = View.INVISIBLE
    val statusBar = when {
      shiftViewModel.isMissed -> R.color.Red
      "offered" == status || "available" == status || "unapplied" == status
        || (shiftViewModel.hasVirtualTraining && !shiftViewModel.isTrainingConfirmed) -> {
        // An unconfirmed virtual training falls into this yellow branch but keeps the map and
        // morning slot hidden.
        if (!shiftViewModel.hasVirtualTraining) {
          mapVisibility = View.VISIBLE
          morningVisibility = View.VISIBLE
        }
        R.color.Yellow
      }
      "applied" == status -> {
        mapVisibility = View.VISIBLE
        afternoonVisibility = View.VISIBLE
        R.color.Orange
      }
      "declined" == status -> {
        mapVisibility = View.VISIBLE
        reasonLayoutVisibility = View.VISIBLE
        R.color.Red
      }
      "assigned" == status -> R.color.Blue
      "inProgress" == status -> R.color.Blue
      "conflict" == status -> {
        highlightConflictingShifts()
        R.color.Red
      }
      else -> {
        // Any status not listed above is purple when dismissed and red otherwise.
        if (shiftViewModel.isDismissed) R.color.Purple else R.color.Red
      }
    }

    // Shifts that belong to a group never show the map, whatever their status.
    if (associated) {
      mapVisibility = View.INVISIBLE
    }

    // Every ImageView child of bottomDivider gets the status icon; other children are skipped.
    val iconGroup = binding.bottomDivider as ViewGroup
    for (index in 0 until iconGroup.childCount) {
      val child = iconGroup.getChildAt(index)
      if (child is ImageView) {
        setShiftIcon(child, shiftViewModel.effectiveStatus, shiftViewModel.endTime)
      }
    }
    binding.headerBackground.setColor(statusBar)

    binding.mapContainer.visibility = mapVisibility
    binding.divider.visibility = mapVisibility
    // GONE rather than INVISIBLE, so the separator takes no space unless the map or the training
    // reminder is shown.
    binding.separator.visibility =
      if (mapVisibility == View.VISIBLE || shiftViewModel.isTrainingReminderVisible) View.VISIBLE else View.GONE
    binding.reasonLayout.visibility = reasonLayoutVisibility
    binding.morningSlot.visibility = morningVisibility
    binding.afternoonSlot.visibility = afternoonVisibility

    // The view model keeps the footer state that toggleMapMode later reads through
    // isMapFooterVisible and footerHeight.
    viewModel.setFooterVisibility(mapVisibility)
    mapController?.refreshUiSettings()
    mapController?.resetMarkerIcons()
  }

  // data binding variable id of the presenter
  override fun getVariableId(): Int
    = 299

  override fun getLayoutId(): Int
    = R.layout.activity_appointment

  /**
   * Always returns true. While isMapReady() is false, a marker tap only toggles map mode; the
   * marker is forwarded to the map controller only after that.
   */
  override fun I(marker: Q6.e_2) = true.also {
    if (!isMapReady()) {
      toggleMapMode()
    } else {
      mapController?.onMarkerSelected(marker)
    }
  }

  /**
   * 103 is the same request code passed to requestPermissionOrRun in the CALL route; once granted,
   * it places a call to the client's phone number.
   */
  override fun onPermissionGranted(requestCode: Int) {
    if (requestCode == 103) {
      val intent = Intent(Intent.ACTION_CALL)
      intent.data = Uri.parse("tel:" + viewModel.clientPhone)
      startActivity(intent)
    }
  }

  override fun createViewModel() = viewModel

  override fun startNextActivity(nextActivity: Screen, screenId: Int?) {
    when (nextActivity) {
      // Both screens share one dialog whose texts depend on the screen; only the canceled variant
      // finishes the activity after its button is pressed.
      Screen.SHIFT_REQUEST_SENT, Screen.SHIFT_REQUEST_CANCELED -> {
        val alertData = AlertData().apply {
          title = getString(if (nextActivity == Screen.SHIFT_REQUEST_SENT) R.string.shift_request_sent_title else R.string.shift_request_canceled_title)
          message = getString(if (nextActivity == Screen.SHIFT_REQUEST_SENT) R.string.shift_request_sent_message else R.string.shift_request_canceled_message)
          secondaryButtonText = getString(R.string.alert_secondary_button)

          callback = object : AlertData.AlertActionListener {
            override fun onButtonClick(buttonId: Int) {
              confirmationDialog?.dismiss()
              if (nextActivity == Screen.SHIFT_REQUEST_CANCELED) finish()
            }
          }
        }

        confirmationDialog = ConfirmDialogFragment.newInstance(alertData)
        confirmationDialog?.show(supportFragmentManager, "")
      }
      // Opens the virtual training link of the shift's training event in a viewer activity.
      Screen.URL -> {
        val url = viewModel.shiftViewModel
          ?.trainingEvent
          ?.virtualTrainingUrl
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
      }
      Screen.CALL -> {
        requestPermissionOrRun("android.permission.CALL_PHONE", 103)
      }
      // The conversation screen is started only when the view model holds a conversation, with its
      // id and, if present, the agency name as extras.
      Screen.CONVERSATION -> {
        if (TextUtils.equals(openedFromChat, viewModel.conversation?.id)) {
          finish()
        } else {
          val intent = nextActivity.getIntent(this)
          viewModel.conversation?.let {
            intent!!.putExtra("CC.extra_conversation_id", it.id)
            it.agency?.let { agency ->
              intent.putExtra("CC.extra_agency_name", agency.name)
            }
            startActivity(intent)
          }
        }
      }
      else -> super.startNextActivity(nextActivity, screenId)
    }
  }

  /**
   * Reuses the leave-lobby handler to clear the dirty flag, then refreshes through onActive.
   */
  @org.greenrobot.eventbus.Subscribe
  fun forceEndMeeting(event: ChimeForceEndMeetingEvent) {
    Timber.d("Refresh chime event")
    onChimeleaveLobbyEvent(ChimeleaveLobbyEvent())
    viewModel.onActive()
  }

  /**
   * A tap on the map toggles map mode only while isMapReady() is false; otherwise it is ignored.
   */
  override fun h(latLng: LatLng) {
    if (!isMapReady()) {
      toggleMapMode()
    }
  }

  /**
   * While isMapReady() is true, back toggles the map mode instead of leaving the screen.
   */
  override fun onBackPressed() {
    if (isMapReady()) {
      toggleMapMode()
    } else {
      super.onBackPressed()
    }
  }

  /**
   * notifyChange reports property id 0, which the callback registered in onCreate treats as a full
   * change, so applyShiftState runs again.
   */
  @org.greenrobot.eventbus.Subscribe
  fun onChimeleaveLobbyEvent(event: ChimeleaveLobbyEvent) {
    viewModel.shiftViewModel?.isDirty = false
    viewModel.shiftViewModel?.notifyChange()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Logs the view on the first true value while shouldTrackView is still set.
    viewModel.shiftDisplayed.observe(this) { fetched ->
      if (fetched && shouldTrackView) trackShiftViewed()
    }

    openedFromChat = intent.getStringExtra("CC.extra_opened_from_chat")
    // A missing extra gives shift id 0.
    viewModel.initShift(intent.getIntExtra("CC.extra_shift_id", 0))
    viewModel.setOrigin(intent.getStringExtra("CC.extra_origin"))

    // First pass of the state rendering; the property callback below handles later changes.
    applyShiftState(viewModel.shiftViewModel)
    attachDetailFragment()
    binding.setPresenter(viewModel.shiftViewModel)
    binding.setHandler(viewModel.stateHolder)
    binding.setController(viewModel.shiftObservable)
    // The phone and mail icons both open the shift location and log the same event when analytics
    // params are available.
    binding.phoneIcon.setOnClickListener {
      openShiftLocation()
      val params = viewModel.buildAnalyticsParams(false)
      if (params != null) {
        trackAnalyticsEvent(AnalyticsEvent(R.string.analytics_event_location_opened, params))
      }
    }
    binding.mailIcon.setOnClickListener {
      openShiftLocation()
      val params = viewModel.buildAnalyticsParams(false)
      if (params != null) {
        trackAnalyticsEvent(AnalyticsEvent(R.string.analytics_event_location_opened, params))
      }
    }
    binding.backButton.setOnClickListener { finish() }
    binding.menuIcon.setOnClickListener { toggleMapMode() }

    // setPaintFlags replaces all paint flags, leaving only the underline flag on the status text.
    binding.statusText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
    // Each header tap flips the controller's loading flag.
    binding.headerLayout.setOnClickListener {
      viewModel.shiftObservable.loading = !viewModel.shiftObservable.loading
    }

    // Only a full change (0) or the three listed property ids re-render the shift state; other
    // property changes are ignored.
    viewModel.shiftViewModel?.addCallbackUntilDestroyed(this, object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(observable: Observable, propertyId: Int) {
        // data binding ids of the properties that change the shift state (0: all properties)
        if (propertyId == 0 || propertyId == 18
          || propertyId == 50
          || propertyId == 267
        ) {
          applyShiftState(viewModel.shiftViewModel)
        }
      }
    })

    // Loads the map's shifts each time details are shown; null or false values, or a missing map,
    // do nothing.
    viewModel.detailsDisplayed.observe(this) {
      if (it != null) {
        if (it) {
          mapController?.loadShifts()
        }
      }
    }

    // One-shot flag: the dialog is shown and the flag is reset to false, so an observer that
    // receives the last value again does not show it a second time.
    viewModel.chimeFailure.observe(this) {
      if (it != null) {
        if (it) {
          supportFragmentManager.beginTransaction().apply {
            add(ConfirmActionDialog.factory.create {}, null)
          }.commit()
          viewModel.chimeFailure.value = false
        }
      }
    }

    // Goes back through onBackPressed, so with isMapReady() true it only toggles the map; it then
    // asks the shift lists to refresh and resets the flag asynchronously with postValue.
    viewModel.trainingPresent.observe(this) {
      if (it != null) {
        if (it) {
          onBackPressed()
          org.greenrobot.eventbus.EventBus.getDefault().post(ShiftsRefreshNeededEvent())
          viewModel.trainingPresent.postValue(false)
        }
      }
    }

    // The dialog's action opens the system settings screen.
    viewModel.permDenied.observe(this) {
      if (it != null) {
        if (it) {
          supportFragmentManager.beginTransaction().apply {
            add(DismissConfirmDialog.factory.create { startActivity(Intent(Settings.ACTION_SETTINGS)) }, null)
          }.commit()
          viewModel.permDenied.value = false
        }
      }
    }

    // Clears other dialogs through the bus first, then shows the observer dialog for a locked
    // shift, the details dialog when a meeting status exists, or nothing; the empty transaction is
    // still committed. Both dialogs post ChimeleaveLobbyEvent from their callback.
    viewModel.statusPending.observe(this) {
      if (it != null) {
        if (it) {
          Timber.d("pendingNotStarted observer")
          org.greenrobot.eventbus.EventBus.getDefault().post(ChimeClearDialogsEvent())
          supportFragmentManager.beginTransaction().apply {
            if (viewModel.shiftViewModel?.isLocked == true) {
              add(AppointmentObserverDialog.factory.create({ org.greenrobot.eventbus.EventBus.getDefault().post(ChimeleaveLobbyEvent()) }, viewModel), null)
            } else if (viewModel.chimeMeetingStatus != null) {
              add(AppointmentDetailsDialog.factory.create({ org.greenrobot.eventbus.EventBus.getDefault().post(ChimeleaveLobbyEvent()) }, viewModel), null)
            } else {
              Timber.d("Skipped pendingNotStarted")
            }
          }.commit()
          viewModel.statusPending.value = false
        }
      }
    }

    // Unlike statusPending, this flag always shows the observer dialog.
    viewModel.isLocked.observe(this) {
      if (it != null) {
        if (it) {
          Timber.d("pendingLobbyOpen observer")
          org.greenrobot.eventbus.EventBus.getDefault().post(ChimeClearDialogsEvent())
          supportFragmentManager.beginTransaction().apply {
            add(AppointmentObserverDialog.factory.create({ org.greenrobot.eventbus.EventBus.getDefault().post(ChimeleaveLobbyEvent()) }, viewModel), null)
          }.commit()
          viewModel.isLocked.value = false
        }
      }
    }

    viewModel.statusExpired.observe(this) {
      if (it != null) {
        if (it) {
          supportFragmentManager.beginTransaction().apply {
            add(ConfirmOnlyDialog.factory.create {}, null)
          }.commit()
          viewModel.statusExpired.value = false
        }
      }
    }

    // Rebuilds the bullet list from scratch on every emission, one item per reason in list order.
    viewModel.feedbackReasons.observe(this) { preferences ->
      binding.timelineLayout.removeAllViews()
      for (preference in preferences) {
        val view = layoutInflater.inflate(R.layout.bullet_point_item, null)
        (view.findViewById<View>(R.id.title) as TextView).text = preference
        binding.timelineLayout.addView(view)
      }
    }

    viewModel.showLockedReason.observe(this) { available ->
      if (available) bindPreferences()
    }

    // Cancels the notification keyed by the shift id, only when the shift is already loaded at
    // this point.
    viewModel.shiftViewModel?.shift?.let {
      NotificationHelper.cancelById(this, it.id)
    }

    // The five buttons pass ratings 1 to 5 to openFeedback.
    binding.cancelButton.setOnClickListener { openFeedback(1) }
    binding.confirmButton.setOnClickListener { openFeedback(2) }
    binding.rescheduleButton.setOnClickListener { openFeedback(3) }
    binding.checkInButton.setOnClickListener { openFeedback(4) }
    binding.callButton.setOnClickListener { openFeedback(5)}
  }

  /**
   * Polling is cancelled before the base class tears down.
   */
  override fun onDestroy() {
    viewModel.cancelPolling()
    super.onDestroy()
  }

  /**
   * Logs a new view each time the activity comes back from the stopped state.
   */
  override fun onRestart() {
    super.onRestart()
    trackShiftViewed()
  }

  override fun onResume() {
    super.onResume()
    viewModel.onActive()
  }

  /**
   * The event payload is unused; the refresh is posted to the UI thread.
   */
  @org.greenrobot.eventbus.Subscribe
  fun onServerAvailable(event: ServerAvailableEvent?) {
    runOnUiThread { viewModel.onActive() }
  }

  /**
   * The update is handed to the view model on the UI thread.
   */
  @org.greenrobot.eventbus.Subscribe
  fun onShiftUpdated(event: ShiftUpdatedEvent) {
    runOnUiThread {
      viewModel.onShiftUpdated(event)
    }
  }

  /**
   * The map receives the same stateHolder that is bound as the layout's handler.
   */
  override fun getMapViewModel() = viewModel.stateHolder

  companion object {
    /**
     * The intent carries no extras, so unless the caller adds them the shift id defaults to 0.
     */
    fun createIntent(context: Context) = Intent(context, AppointmentActivity::class.java)
  }
}
