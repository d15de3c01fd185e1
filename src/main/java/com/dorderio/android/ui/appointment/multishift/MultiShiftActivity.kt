/*
 * Shows one or more bookable shifts as a scrolling list with an optional map that the user can
 * expand or collapse, and reports views to analytics. onCreate wires the view model's live data to
 * the screen: the first successful load triggers analytics, a "loaded" state fills the preference
 * chips, and each extra page refreshes the adapter and the load buttons. The map fragment is
 * attached only when Play services is available, and toggleMapMode, the back button, marker taps
 * and map taps all use isMapReady() to decide whether to expand or collapse. Shift updates arrive
 * through EventBus and are applied on the UI thread.
 */
package com.dorderio.android.ui.appointment.multishift

import com.google.android.gms.common.GoogleApiAvailability
import Q6.e_2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorderio.android.R
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsProvider
import app.appointment.ShiftsAdapter
import app.routing.Screen
import ui.alert.AlertData
import ui.alert.ConfirmDialogFragment
import com.dorderio.android.data.event.ShiftUpdatedEvent
import com.dorderio.android.data.model.Conversation
import com.dorderio.android.ui.widget.CScrollView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.maps.model.LatLng
import shiftmap.ItemPresenter
import shiftmap.ShiftMapFragment
import org.greenrobot.eventbus.Subscribe
import java.util.Random

class MultiShiftActivity : MultiShiftHiltActivity() {

    private val viewModel: MultiShiftViewModel by viewModels()
    /**
     * Cleared by trackShiftsViewed, so the loadedLive observer sends the viewed event at most
     * once; onRestart sends it again regardless.
     */
    private var firstLoad = true
    /**
     * Kept in a field so the dialog's own button callback can dismiss the instance it belongs to.
     */
    private var dialog: ConfirmDialogFragment? = null

    companion object Launcher {

        fun createIntent(context: Context): Intent {
            return Intent(context, MultiShiftActivity::class.java)
        }
    }

    override fun getVariableId(): Int {
        return 299
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_multi_shift
    }

    /**
     * Always reports the tap as handled. When isMapReady() is false, the first tap only switches
     * to map mode and does not select the marker.
     */
    override fun I(marker: e_2): Boolean {
        if (!isMapReady()) {
            toggleMapMode()
        } else {
            mapController?.onMarkerSelected(marker)
        }
        return true
    }

    override fun createViewModel(): MultiShiftViewModel {
        return viewModel
    }

    /**
     * Handles two screens locally and passes every other screen to the base class.
     */
    override fun startNextActivity(nextActivity: Screen, extraId: Int?) {
        when (nextActivity) {
            Screen.CONVERSATION -> {
                // With no loaded conversation the call returns silently and nothing is started.
                val conversation: Conversation = viewModel.conversation ?: return
                val intent = nextActivity.getIntent(this)
                intent?.apply {
                    putExtra("CC.extra_conversation_id", conversation.id)
                    // The agency name extra is added only when the conversation has an agency, so
                    // the receiver must allow it to be missing.
                    conversation.agency?.let { agency ->
                        putExtra("CC.extra_agency_name", agency.name)
                    }
                    startActivity(this)
                }
            }
            Screen.SHIFT_GROUP_REQUEST_SENT -> {
                val alertData = AlertData()
                alertData.title = getString(R.string.shift_group_request_sent)
                alertData.message = getString(R.string.shift_group_request_sent_message)
                alertData.secondaryButtonText = getString(R.string.ok)
                alertData.callback = (object : AlertData.AlertActionListener {
                    override fun onButtonClick(buttonId: Int) {
                        dialog?.dismiss()
                    }
                })
                dialog = ConfirmDialogFragment.newInstance(alertData)
                dialog?.show(supportFragmentManager, "")
            }
            else -> {
                super.startNextActivity(nextActivity, extraId)
            }
        }
    }

    /**
     * A map tap only switches to map mode when it is not already active; it does nothing
     * otherwise.
     */
    override fun h(latLng: LatLng) {
        if (!isMapReady()) {
            toggleMapMode()
        }
    }

    /**
     * While the map is active, back collapses it instead of closing the activity.
     */
    override fun onBackPressed() {
        if (isMapReady()) {
            toggleMapMode()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = binding

        // Since firstLoad becomes false after the first tracking call, later reloads that emit
        // true are not tracked here.
        viewModel.loadedLive.observe(this, { fetched ->
            if (fetched && firstLoad) {
                trackShiftsViewed()
            }
        })

        // A missing shift id is read as 0.
        viewModel.loadShift(intent.getIntExtra("CC.extra_shift_id", 0))
        viewModel.setOrigin(intent.getStringExtra("CC.extra_origin"))

        viewModel.submitResults.observe(this, { submitResponse -> viewModel.onGroupActionResult(submitResponse) })

        viewModel.moreLoaded.observe(this, {

            val adapter = binding.shiftRecycler.adapter
            adapter?.notifyDataSetChanged()
            updateLoadButtons()
        })

        viewModel.loadedState.observe(this, { available ->
            if (available) {
                bindPreferences()
            }
        })

        binding.shiftRecycler.layoutManager = LinearLayoutManager(this)
        ViewCompat.setNestedScrollingEnabled(binding.shiftRecycler, false)
        // The adapter is given the view model's shift list itself, so moreLoaded only needs to
        // call notifyDataSetChanged after the list grows.
        binding.shiftRecycler.adapter = ShiftsAdapter(this, viewModel.shifts)

        // This runs before the bindings and click listeners below, so mapController is already set
        // (or left unset) when they can first fire.
        addMapFragment()

        binding.setMultiShiftState(viewModel.state)
        binding.setShiftBookingViewModel(viewModel.stateHolder)
        binding.setMatchingShiftsViewModel(viewModel.shiftObservable)

        binding.endIcon.setOnClickListener {
            openShiftLocation()
        }

        binding.alertIcon.setOnClickListener {
            openShiftLocation()
        }

        binding.headerBackground.setColor(R.color.seafoam)

        // Scatter the decorative star images at random angles
        val container: ViewGroup = binding.bottomDivider as ViewGroup
        val random = Random()
        // Only ImageView children are changed. nextInt(25) yields 0 to 24, so each star is tilted
        // by a whole number of degrees in that range.
        for (index in 0 until container.childCount) {
            val child: View = container.getChildAt(index)
            if (child is ImageView) {
                child.setImageResource(R.drawable.bg_item_star)
                child.rotation = random.nextInt(25).toFloat()
            }
        }

        binding.alertIcon.setOnClickListener {
            openShiftLocation()
        }

        binding.closeButton.setOnClickListener {
            finish()
        }

        binding.startIcon.setOnClickListener {
            toggleMapMode()
        }

        binding.contentLayout.setOnClickListener {
            val shiftObservable = viewModel.shiftObservable
            // Each tap on the content flips the loading flag, so two taps restore the original
            // value.
            shiftObservable.loading=!shiftObservable.loading
        }

        updateLoadButtons()
    }

    /**
     * When Play services reports anything other than SUCCESS, mapController is not assigned here,
     * and toggleMapMode returns early with no map.
     */
    private fun addMapFragment() {
        val availability: Int = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(this)
        if(availability == ConnectionResult.SUCCESS) {
            val fragment: ShiftMapFragment = ShiftMapFragment.newInstance()
            mapController = fragment
            mapController?.let {
                val t: FragmentTransaction = supportFragmentManager.beginTransaction()
                t.replace(R.id.c_map_layout, it)
                t.commit()
            }
        }
    }
    override fun onRestart() {
        super.onRestart()
        trackShiftsViewed()
    }

    @Subscribe
    fun onShiftUpdated(event: ShiftUpdatedEvent) {
        // EventBus's default @Subscribe mode delivers on the posting thread, so the view model and
        // map updates are moved onto the UI thread.
        runOnUiThread {
            viewModel.onShiftUpdated(event)
            mapController?.refreshUiSettings()
            mapController?.resetMarkerIcons()
        }
    }

    override fun getMapViewModel(): ItemPresenter {
        return viewModel.stateHolder
    }


    private fun trackShiftsViewed() {
        // Role and event name are always sent. Shift ids are added only when both the state and
        // its shift list are non-null; for shifts 7 and 9 the id property holds the strings "7"
        // and "9".
        val parameters = mutableMapOf<Int, AnalyticsParam>(
            R.string.attr_user_role to AnalyticsParam.AnalyticsResProperty(R.string.provider),
            R.string.attr_event to AnalyticsParam.AnalyticsResProperty(R.string.shift_card_viewed),
        )
        val multiShiftState = viewModel.state
        multiShiftState?.let {
            multiShiftState.shifts?.let { list ->
                parameters[R.string.shift_ids] = AnalyticsParam.AnalyticsIdProperty(list.map { it.id.toString() })
            }
        }

        trackAnalyticsEvent(AnalyticsEvent(R.string.abil_hcp, parameters, listOf(AnalyticsProvider.SELDEVEL,AnalyticsProvider.MIXPANEL)))
        firstLoad=false
    }


    private fun bindPreferences() {
        val shiftObservable = viewModel.shiftObservable
        shiftObservable?.let {
            val binding = binding
            // Each category is rebuilt from scratch, so calling this again on a later load
            // replaces the chips instead of adding more.
            addPreferenceValues(binding.additionalInfoPreferences.languageValues, shiftObservable.languageNames)
            addPreferenceValues(binding.additionalInfoPreferences.skillValues, shiftObservable.skillLabels)
            addPreferenceValues(binding.additionalInfoPreferences.experienceValues, shiftObservable.experienceLabels)
            addPreferenceValues(binding.additionalInfoPreferences.environmentValues, shiftObservable.environmentLabels)
            addPreferenceValues(binding.additionalInfoPreferences.additionalValues, shiftObservable.otherLabels)
        }
    }

    /**
     * The layout must sit directly in a FrameLayout; any other parent makes the cast throw.
     */
    private fun setLayoutGravity(ll: LinearLayout, gravity: Int) {
        val layoutParams: FrameLayout.LayoutParams = ll.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = gravity
        ll.layoutParams = layoutParams
    }

    private fun addPreferenceValues(
        layout: LinearLayout,
        labels: List<String>?
    ) {
        // When labels is null the layout is simply left empty.
        layout.removeAllViews()
        labels?.let {
            for (label in labels) {
                val view = layoutInflater.inflate(R.layout.view_text_preference_value, layout, false) as AppCompatTextView
                view.text = label
                layout.addView(view)
            }
        }
    }

    private fun toggleMapMode() {
        val mapController = mapController ?: return

        // True means the map is currently active, so this call leaves map mode; false means it
        // enters map mode.
        val mapMode: Boolean = isMapReady()
        // The my-location layer is turned on only when entering map mode.
        mapController.isMyLocationEnabled = !mapMode

        val binding = binding

        val listContainer: FrameLayout = binding.listContainer
        val targetView: View = binding.overlayLayout
        val scrollView: CScrollView = binding.scrollView

        val leftPanel: View = binding.leftPanel
        val rightPanel: FrameLayout = binding.rightPanel
        val divider: View = binding.dividerView

        val shiftState = viewModel.state
        // When the state is null, the footer counts are treated as absent.
        val hasFooterCounts = shiftState?.hasFooterCounts()?: false

        // Permission is requested on every toggle in either direction.
        requestLocationPermission()

        // Leaving map mode: the container shrinks to the sheet peek height, list scrolling comes
        // back, and the right panel and divider are shown only if footer counts exist.
        if (mapMode) {
            animateContainerHeight(targetView, scrollView, mapController.sheetPeekHeight)
            slideHeader(listContainer, true)
            if (leftPanel.visibility != View.INVISIBLE) fadeOut(leftPanel)
            fadeIn(rightPanel, if (hasFooterCounts) View.VISIBLE else View.INVISIBLE)
            fadeIn(divider, if (hasFooterCounts) View.VISIBLE else View.INVISIBLE)
            mapController.setPadding(0, resources.getDimensionPixelSize(R.dimen.sc_extra_large_margin), 0, 0)
            scrollView.setScrollingEnabled(true)
        } else {
            // Entering map mode: the container grows to the full content height, list scrolling is
            // disabled, and the map's top padding also clears the status bar.
            animateContainerHeight(targetView, scrollView, mapController.activityContentHeight)
            slideHeader(listContainer, false)
            // The left panel is faded back in only while the view model is not ready.
            if(!viewModel.isReady)
                fadeIn(leftPanel, View.VISIBLE)
            if(hasFooterCounts) {
                fadeOut(rightPanel)
                fadeOut(divider)
            }
            mapController.setPadding(0, statusBarHeight+resources.getDimensionPixelSize(R.dimen.sc_large_margin), 0, 0)
            scrollView.setScrollingEnabled(false)

            // Only entering map mode is tracked; leaving it sends no event.
            trackAnalyticsEvent(AnalyticsEvent(R.string.shift_home, viewModel.buildEventParams(false)))
        }
        // The parent is asked to lay out again so the new height and gravity changes take effect
        // together.
        targetView.parent.requestLayout()
        mapController.refreshUiSettings()
    }

    private fun updateLoadButtons() {
        val binding = binding

        val listVisibility: Int
        val footerVisibility: Int

        // With both multiple shifts and missing shifts, the list button sits at the start and the
        // footer at the end. With only one of the two, that button is centred and the other is
        // hidden. With neither, both are hidden. Example: two shifts and none missing gives a
        // centred list and a GONE footer.
        if (viewModel.hasMultipleShifts() && viewModel.hasMissingShifts()) {
            setLayoutGravity(binding.listLayout, Gravity.START)
            setLayoutGravity(binding.footerLayout, Gravity.END)
            listVisibility = View.VISIBLE
            footerVisibility = View.VISIBLE
        } else if (viewModel.hasMultipleShifts()) {
            setLayoutGravity(binding.listLayout, Gravity.CENTER_HORIZONTAL)
            listVisibility = View.VISIBLE
            footerVisibility = View.GONE
        } else if (viewModel.hasMissingShifts()) {
            setLayoutGravity(binding.footerLayout, Gravity.CENTER_HORIZONTAL)
            listVisibility = View.GONE
            footerVisibility = View.VISIBLE
        } else {
            listVisibility = View.GONE
            footerVisibility = View.GONE
        }

        binding.listLayout.visibility = listVisibility
        binding.footerLayout.visibility = footerVisibility
    }
}
