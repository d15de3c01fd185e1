/*
 * Shows one group of shifts as a scrolling list with a map that can expand over it. onCreate
 * passes the group id from the launching Intent to the view model, adds a map fragment when Play
 * Services is available, and binds the view model's holder and presenter to the layout. Changes to
 * the holder and the view model's LiveData drive the header colour, the footer, the map markers
 * and the analytics. Map clicks, marker clicks and the icon view call toggleMapLayout, which
 * switches between the list and the expanded map. Event-bus handlers pass server and group updates
 * to the view model on the UI thread.
 */
package com.dorderio.android.ui.appointment.shiftgroup

import ui.alert.AlertData
import ui.alert.ConfirmDialogFragment
import ui.base.addCallbackUntilDestroyed
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsParam.AnalyticsIdProperty
import analytics.AnalyticsParam.AnalyticsResProperty
import analytics.AnalyticsProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import animation.AnimationInterpolators
import com.dorderio.android.data.event.ServerAvailableEvent
import com.dorderio.android.data.event.ShiftGroupIdUpdatedEvent
import com.dorderio.android.data.event.ShiftGroupUpdatedEvent
import com.dorderio.android.ui.appointment.BaseShiftActivity
import com.google.android.gms.maps.model.LatLng
import app.binding.ShiftGroupBinding3 as ActivityShiftGroupBinding
import org.greenrobot.eventbus.Subscribe
import Q6.e_2 as MapMarker
import com.google.android.gms.common.GoogleApiAvailability
import com.dorderio.android.R
import app.routing.Screen
import app.shift.ui.ShiftGroupAdapter
import app.shift.ui.ShiftGroupViewModel2
import shiftmap.ItemPresenter
import shiftmap.ShiftMapFragment
import java.util.Random
import org.joda.time.DateTime

class ShiftGroupActivity : BaseShiftActivity<ActivityShiftGroupBinding, ShiftGroupViewModel>() {
    private var requestSentDialog: ConfirmDialogFragment? = null

    private val requireViewModel by viewModels<ShiftGroupViewModel>()
    /**
     * Stays true until trackShiftGroupView runs, so the loadedData observer sends the view event
     * only on the first successful load.
     */
    private var mapPending = true

    /**
     * If Play Services is not available, no fragment is added and mapController is not assigned
     * here, so the later mapController?. calls skip that work.
     */
    private fun setupMapFragment() {
        // Only display the map if Google Play Services are available.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0) {
            mapController = ShiftMapFragment.newInstance()
            val mapFragment = mapController

            mapFragment?.also {
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.map_container, it)
                    .commit()
            }
        }
    }

    /**
     * A visible view moves back to translation 0. A hidden one moves down by its own height, so a
     * 120px footer ends 120px below its place. The move takes 1000 ms.
     */
    private fun animateVisibility(view: View, visible: Boolean) {
        val inset = if (visible) 0f else view.height.toFloat()
        view.animate()
            .translationY(inset)
            .setInterpolator(AnimationInterpolators.interpolator)
            .setDuration(1000L)
            .start()
    }

    /**
     * While isMapReady() is false, a marker tap only switches the layout. The marker is selected
     * on a tap after that.
     */
    override fun I(marker: MapMarker): Boolean {
        if (!isMapReady()) {
            toggleMapLayout()
        } else {
            mapController?.onMarkerSelected(marker)
        }

        return true
    }

    override fun getLayoutId(): Int = R.layout.activity_shift_group

    override fun getVariableId(): Int = 299

    override fun createViewModel(): ShiftGroupViewModel {
        return requireViewModel
    }

    /**
     * The map fragment and the layout presenter share this stateHolder, so both work from the same
     * view model instance.
     */
    override fun getMapViewModel(): ItemPresenter? {
        return requireViewModel.stateHolder
    }

    /**
     * Screen and source are always sent. The group id and the list of shift ids are added only
     * when the holder has a shiftGroup. The event goes to Mixpanel only.
     */
    private fun trackShiftGroupView() {
        val properties = hashMapOf<Int, AnalyticsParam>(
            R.string.analytics_key_screen to AnalyticsResProperty(R.string.analytics_value_shift_group),
            R.string.analytics_key_source to AnalyticsResProperty(R.string.analytics_value_source)
        )

        requireViewModel
            .shiftGroupHolder
            .shiftGroup
            ?.let { shiftGroup ->
                properties[R.string.analytics_key_shift_group_id] = AnalyticsIdProperty(shiftGroup.id.toString())
                properties[R.string.analytics_key_shift_ids] = AnalyticsIdProperty(shiftGroup.shifts.map { it.id.toString() })
            }

        AnalyticsEvent(R.string.analytics_event_shift_group_viewed, properties, listOf(AnalyticsProvider.MIXPANEL))
            .let(::trackAnalyticsEvent)
        mapPending = false
    }

    /**
     * Maps the display status to a header colour and to whether the footer shows. && binds tighter
     * than ||, so the footer and colour are turned off for a cancelled group, or for any status
     * other than assigned once its end time has passed.
     */
    fun updateStatusColor(data: ShiftGroupViewModel2) {
        val status = data.getDisplayStatus()
        val hideShiftJobs = "cancelled" == status ||
            "assigned" != status && DateTime.now().isAfter(data.getEnd())

        // The first matching branch wins. For example, "applied" gives status_applied with a
        // visible footer, but if its end time has passed the let below turns this into
        // status_inactive with the footer hidden.
        val (statusId, visibility) = when {
            "offered" == status || "available" == status || "unapplied" == status ->
                R.color.status_offered to View.VISIBLE
            "applied" == status ->
                R.color.status_applied to View.VISIBLE
            "declined" == status ->
                R.color.status_inactive to View.VISIBLE
            "assigned" == status ->
                R.color.status_assigned to View.INVISIBLE
            "inProgress" == status ->
                R.color.status_assigned to View.INVISIBLE
            "conflict" == status ->
                R.color.status_inactive to View.INVISIBLE
            // isVisible() is checked only when the status matches none of the strings above.
            data.isVisible() ->
                R.color.status_highlighted to View.INVISIBLE
            else ->
                R.color.status_inactive to View.INVISIBLE
        }.let { (statusId, visibility) ->
            if (hideShiftJobs) {
                return@let R.color.status_inactive to View.INVISIBLE
            }

            return@let (statusId to visibility)
        }

        binding.header.setColor(statusId)
        binding.footer.visibility = visibility

        (binding.leftPanel.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            if (visibility == View.VISIBLE) {
                resources.getDimensionPixelSize(R.dimen.content_margin_bottom_footer)
            } else {
                resources.getDimensionPixelSize(R.dimen.content_margin_bottom)
            }

        val dividerLayout = binding.dividerView as ViewGroup

        // Each ImageView card in the divider gets the icon for the current status and end time,
        // and other children are skipped.
        for (i in 0 until dividerLayout.childCount) {
            val child = dividerLayout.getChildAt(i)

            if (child is ImageView) {
                setShiftIcon(child, data.getDisplayStatus(), data.getEnd())
            }
        }
    }

    /**
     * Does nothing without a map controller. The current isMapReady() value picks the direction.
     * When true, the map shrinks to the sheet peek height and the header, footer and list
     * scrolling come back. Otherwise the map grows to the full content height and the header and
     * footer move away.
     */
    private fun toggleMapLayout() {
        val map = mapController ?: return
        val mapReady = isMapReady()

        // The location layer is on while the map grows and off while it shrinks.
        map.isMyLocationEnabled = !mapReady

        binding.apply {
            val firstContainer = this.firstContainer
            val secondContainer = this.secondContainer
            val scrollView = this.scrollView
            val mapFooter = thirdContainer
            val footerLayout = footer

            // Runs on every toggle, in both directions.
            requestLocationPermission()

            if (mapReady) {
                animateContainerHeight(secondContainer, scrollView, map.sheetPeekHeight)
                slideHeader(firstContainer, true)
                animateVisibility(footerLayout, true)

                if (mapFooter.visibility != View.INVISIBLE) {
                    fadeOut(mapFooter)
                }

                map.setPadding(
                    0,
                    resources.getDimensionPixelSize(R.dimen.map_padding_top),
                    0,
                    0
                )

                scrollView.setScrollingEnabled(true)
            } else {
                animateContainerHeight(
                    secondContainer, scrollView, map.activityContentHeight
                )
                slideHeader(firstContainer, false)
                animateVisibility(footerLayout, false)

                // The map footer fades in only while the view model is not ready.
                if (!requireViewModel.isReady) {
                    fadeIn(mapFooter, 0)
                }

                // When the map grows, the status bar height is added to the top padding so the map
                // controls sit below the status bar.
                map.setPadding(
                    0,
                    statusBarHeight + resources.getDimensionPixelSize(R.dimen.map_padding_top_offset),
                    0,
                    0
                )

                scrollView.setScrollingEnabled(false)
            }

            // Force map layout to adjust its children
            secondContainer.parent.requestLayout()

            // Runs after the padding changes, so the map's UI settings use the new layout.
            map.refreshUiSettings()
        }
    }

    /**
     * A map click grows the map only when isMapReady() is false. Otherwise it is ignored.
     */
    override fun h(latLng: LatLng) {
        if (!isMapReady()) {
            toggleMapLayout()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireViewModel.apply {
            // If the extra is missing, 0 is passed on unchanged.
            onShiftGroupIdChanged(intent.getIntExtra("CC.extra_shift_group_id", 0))
        }

        setupMapFragment()

        binding.apply {
            setViewState(requireViewModel.shiftGroupHolder)
            setPresenter(requireViewModel.stateHolder)

            header.setColor(R.color.status_offered)

            (dividerView as ViewGroup).apply {
                val random = Random()

                for (i in 0 until childCount) {
                    val child = getChildAt(i)

                    if (child is ImageView) {
                        child.setImageResource(R.drawable.ic_shift_card)
                        // nextInt(25) turns each card by a whole number of degrees from 0 to 24.
                        child.rotation = random.nextInt(25).toFloat()
                    }
                }
            }

            recyclerView.layoutManager = LinearLayoutManager(this@ShiftGroupActivity)
            // The list sits inside scrollView, which takes over scrolling. toggleMapLayout turns
            // that scrolling on and off.
            ViewCompat.setNestedScrollingEnabled(recyclerView, false)
            recyclerView.adapter = ShiftGroupAdapter(this@ShiftGroupActivity, requireViewModel.shiftListData)

            badgeView.setOnClickListener {
                openShiftLocation()
            }

            backButton.setOnClickListener {
                finish()
            }

            iconView.setOnClickListener {
                toggleMapLayout()
            }

            // When every property changes (id 0) or property 267 changes, the header is recoloured
            // and the map's UI settings and marker icons are refreshed.
            requireViewModel.shiftGroupHolder.addCallbackUntilDestroyed(this@ShiftGroupActivity, object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    // 0 is sent when all properties change
                    if (propertyId == 0 || propertyId == 267) {
                        updateStatusColor(requireViewModel.shiftGroupHolder)
                        mapController?.refreshUiSettings()
                        mapController?.resetMarkerIcons()
                    }
                }
            })
        }

        // A null or false value is ignored. True reloads the shifts on the map each time, but the
        // view is tracked only while mapPending is set.
        requireViewModel.loadedData.observe(this) { shiftGroup ->
            if (shiftGroup != null && shiftGroup) {
                mapController?.loadShifts()

                if (mapPending) {
                    trackShiftGroupView()
                }
            }
        }

        // Null shifts are ignored, and any other shift opens a maps intent.
        requireViewModel.shiftEvent.observe(this) { shift ->
            shift ?: return@observe

            launchMapsIntent(shift)
        }

        // Colours the screen from whatever the holder holds now, before any change callback has
        // run.
        updateStatusColor(requireViewModel.shiftGroupHolder)
    }

    /**
     * Tracks a new view each time the activity comes back from being stopped, even after
     * mapPending has been cleared.
     */
    override fun onRestart() {
        super.onRestart()

        trackShiftGroupView()
    }

    /**
     * CONVERSATION starts nothing when there is no conversation or getIntent returns null. The
     * agency name is added only when the conversation has an agency. SHIFT_GROUP_REQUEST_SENT
     * shows a dialog, and all other screens go to the base class.
     */
    override fun startNextActivity(nextActivity: Screen, extraId: Int?) {
        when (nextActivity) {
            Screen.CONVERSATION -> (
                requireViewModel.conversation
                    ?.let { conversation ->
                        nextActivity.getIntent(this)?.apply {
                            putExtra("CC.extra_conversation_id", conversation.id)

                            conversation.agency?.let { agency ->
                                putExtra("CC.extra_agency_name", agency.name)
                            }
                        }
                    } ?: return
            ).also(this::startActivity)
            Screen.SHIFT_GROUP_REQUEST_SENT -> {
                // The dialog is stored in a field so its own button callback can dismiss it. It
                // has only a secondary button, and any click closes it.
                requestSentDialog = ConfirmDialogFragment.newInstance(
                    AlertData().apply {
                        title = getString(R.string.shift_group_request_sent_title)
                        message = getString(R.string.shift_group_request_sent_message)
                        secondaryButtonText = getString(R.string.dialog_ok)
                        callback = object : AlertData.AlertActionListener {
                            override fun onButtonClick(which: Int) {
                                requestSentDialog?.dismiss()
                            }
                        }
                    }
                )
                requestSentDialog?.show(supportFragmentManager, "")
            }
            else -> super.startNextActivity(nextActivity, extraId)
        }
    }

    @Subscribe
    fun onServerAvailable(serverAvailableEvent: ServerAvailableEvent?) {
        runOnUiThread {
            requireViewModel.onActive()
        }
    }

    @Subscribe
    fun onShiftGroupIdUpdated(event: ShiftGroupIdUpdatedEvent) {
        runOnUiThread {
            requireViewModel.onShiftGroupIdUpdated(event)
        }
    }

    @Subscribe
    fun onShiftGroupUpdated(event: ShiftGroupUpdatedEvent) {
        runOnUiThread {
            requireViewModel.onShiftGroupResponse(event.shiftGroup)
        }
    }

    companion object {
        /**
         * Adds no extras, so onCreate reads group id 0 unless the caller puts
         * "CC.extra_shift_group_id" on the returned Intent.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ShiftGroupActivity::class.java)
        }
    }
}
