/*
 * Shows the view model's shift list as markers on a map and keeps the camera fitted to them.
 * onCreate wires the view model, icon factory and location client; d receives the map object,
 * configures it and starts loadShifts. loadShifts repeats through viewModel.runRepeatedly until
 * markers exist, then records their bounds and moves the camera. Selection lives in
 * viewModel.stateHolder, and icons are rebuilt on selection or reset. f fetches the last known
 * location and fits the camera to the shift bounds widened by it.
 */
package shiftmap

import app.appointment.ShiftMapBase
import app.appointment.MarkerIconFactory
import app.appointment.ShiftInfoWindowAdapter
import app.binding2.DisplayUtils
import com.dorderio.android.R
import android.Manifest
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import com.dorderio.android.data.model.Shift
import com.dorderio.android.ui.appointment.BaseShiftActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Task
import O6.b_2
import O6.c_2
import O6.e_2
import O6.i_2
import Q6.f_2
import kotlin.math.min
import timber.log.Timber

/**
 * Requires a host activity of type BaseShiftActivity whose createViewModel result is a
 * ShiftMapBase.
 */
class ShiftMapFragment : i_2(), e_2, c_2.k_2 {
    private lateinit var viewModel: ShiftMapBase
    private lateinit var appointmentActivity: BaseShiftActivity<*, *>
    /**
     * Null until loadShifts places at least one marker; once set, loading stops and moveCamera
     * fits to it.
     */
    private var bounds: LatLngBounds? = null
    private var locationClient: FusedLocationProviderClient? = null
    /**
     * Null until d runs; every map call goes through ?., so earlier calls do nothing.
     */
    private var googleMap: c_2? = null
    private lateinit var markerGenerator: MarkerIconFactory

    /**
     * Drives the four UI settings, the k flag and which height computePadding starts from.
     */
    var isMyLocationEnabled: Boolean = false
    /**
     * Markers in shift order; the list index is what createMarkerIcon receives.
     */
    private var markers = mutableListOf<Q6.e_2>()

    // Padding used when fitting the camera to the shift bounds.
    private fun computePadding(): Int {
        // Without a view, falls back to the fixed map_padding dimension.
        val view = view ?: return resources.getDimensionPixelSize(R.dimen.map_padding)

        // Enabled: content container height minus status bar plus map_expanded_offset; otherwise
        // sheet peek height minus map_top_padding.
        val availableHeight = if (isMyLocationEnabled) {
            activityContentHeight - topInset + resources.getDimensionPixelSize(R.dimen.map_expanded_offset)
        } else {
            sheetPeekHeight - resources.getDimensionPixelSize(R.dimen.map_top_padding)
        }

        // The smaller of width and height, each divided by 2.2; for example, width 1080 gives 490
        // and height 600 gives 272, so 272 is used.
        return min((view.width / 2.2).toInt(), (availableHeight / 2.2).toInt())
    }

    private val topInset: Int
        get() = activity?.let { DisplayUtils.getStatusBarHeight(it) } ?: 0

    fun moveCamera(animated: Boolean) {
        val containerView = view ?: return
        // doOnLayout runs at once if already laid out, otherwise after the next layout; a
        // zero-sized view skips the move.
        containerView.doOnLayout { laidOutView ->
            if (laidOutView.width == 0 || laidOutView.height == 0) return@doOnLayout

            // Any exception while building or applying the update is caught and dropped, so the
            // camera stays where it was.
            try {
                val shifts = viewModel.shiftList
                val cameraUpdate = when {
                    // With exactly one shift, targets the selected marker's shift address with
                    // 15f; if c() isn't a Shift or has no address, the update is null and nothing
                    // moves. Any other count fits the stored bounds.
                    shifts != null && shifts.size == 1 -> {
                        val selectedMarker = viewModel.stateHolder.selectedMarker
                        val value = selectedMarker?.c()
                        val shift = value as? Shift
                        shift?.address?.let { address ->
                            val position = LatLng(address.lat, address.lon)
                            b_2.c(position, 15f)
                        }
                    }
                    else -> bounds?.let { b_2.b(it, computePadding()) }
                }
                if (cameraUpdate != null) {
                    if (animated) {
                        googleMap?.b(cameraUpdate)
                    } else {
                        googleMap?.g(cameraUpdate)
                    }
                }
            } catch (_: Exception) {
            }
        }
    }

    fun onMarkerSelected(marker: Q6.e_2) {
        // While viewModel.isReady is true, selection is ignored.
        if (viewModel.isReady) return
        viewModel.stateHolder.selectedMarker = marker
        marker.o()

        // With two or more markers, every icon is rebuilt so only the tapped marker gets the
        // selected flag; the list still holds the same marker objects.
        if (markers.size > 1) {
            markers = markers.mapIndexed { i, it ->
                val isSelected = it == marker
                it.h(
                    markerGenerator.createMarkerIcon(i, true, isSelected, false)
                )
                it
            }.toMutableList()
        }
    }

    // Places one marker per shift and fits the camera to them the first time.
    fun loadShifts() {
        // Runs the block with 500L; the same pass cancels the job once bounds exist.
        viewModel.runRepeatedly(500L) {
            if (bounds == null) {
                // Each pass starts from an empty list; a pass that ends with no markers leaves the
                // list empty for the next try.
                markers.clear()
                val boundsBuilder = LatLngBounds.builder()
                val isReady = viewModel.isReady
                val shifts = viewModel.shiftList

                shifts?.forEachIndexed { index, shift ->
                    val total = viewModel.shiftList?.size ?: 0
                    shift.address?.let { address ->
                        var latLng: LatLng? = LatLng(address.lat, address.lon)
                        // A 0,0 address is geocoded instead; a null geocode result skips the
                        // shift.
                        if (latLng!!.latitude == 0.0 && latLng.longitude == 0.0) {
                            val context = requireContext()
                            latLng = viewModel.geocodeShift(shift, context)
                        }

                        latLng?.let { pos ->
                            val isNext = index == 0
                            val hasMultiple = total > 1
                            boundsBuilder.include(pos)
                            // The vertical anchor value is 0.5 when the view model is ready and
                            // 0.95 otherwise; the fourth icon flag is true for any status other
                            // than assigned or inProgress.
                            googleMap?.a(
                                f_2()
                                    .x(pos)
                                    .d(0.5f, if (isReady) 0.5f else 0.95f)
                                    .A(Float.MAX_VALUE - index)
                            )?.let { marker ->
                                marker.h(
                                    markerGenerator.createMarkerIcon(
                                        index,
                                        hasMultiple,
                                        hasMultiple && isNext && (shift.status == "assigned" || shift.status == "inProgress"),
                                        shift.status != "assigned" && shift.status != "inProgress",
                                    )
                                )
                                marker.k(shift)

                                if (isNext) {
                                    viewModel.stateHolder.selectedMarker = marker
                                    marker.o()
                                }

                                markers.add(marker)
                            }
                        }
                    }
                }
                // Bounds and the first, non-animated camera move happen only when a marker was
                // placed; otherwise the next pass retries.
                if (markers.isNotEmpty()) {
                    bounds = boundsBuilder.build()
                    moveCamera(false)
                }
            }
            if (bounds != null) viewModel.cancelJob()
        }
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Does nothing before d has stored the map.
        googleMap?.u(left, top, right, bottom)
    }

    val sheetPeekHeight: Int get() = resources.getDimensionPixelSize(R.dimen.sheet_peek_height)

    val activityContentHeight: Int
        get() = activity?.findViewById<View>(R.id.content_container)?.height ?: 0

    fun resetMarkerIcons() {
        // Acts only with exactly one marker, the opposite case to onMarkerSelected: the icon loses
        // the multiple and selected flags and takes its last flag from isReady.
        if (markers.size == 1) {
            markers = markers.mapIndexed { i, it ->
                it.h(
                    markerGenerator.createMarkerIcon(
                        i,
                        false,
                        false,
                        viewModel.isReady
                    )
                )
                it
            }.toMutableList()
        }
    }

    fun refreshUiSettings() {
        googleMap?.f()?.let { applyUiSettings(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These casts throw ClassCastException if the host activity or view model has another
        // type.
        appointmentActivity = requireActivity() as BaseShiftActivity<*, *>
        viewModel = appointmentActivity.createViewModel() as ShiftMapBase
        markerGenerator = MarkerIconFactory(requireContext())
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        y(this)
    }

    override fun d(googleMap: c_2) {
        // Stored first so applyUiSettings and loadShifts, which read googleMap, act on this map.
        this.googleMap = googleMap
        applyUiSettings(googleMap.f())
        googleMap.f().c(false)
        // Only the top padding is set, from map_top_padding.
        googleMap.u(0, resources.getDimensionPixelSize(R.dimen.map_top_padding), 0, 0)
        googleMap.q(appointmentActivity)
        googleMap.t(this)
        googleMap.i(ShiftInfoWindowAdapter(requireContext()))
        googleMap.h(false)
        loadShifts()
        googleMap.r(appointmentActivity)
    }

    private fun applyUiSettings(uiSettings: O6.j_2) {
        // All four settings follow isMyLocationEnabled.
        uiSettings.a(isMyLocationEnabled)
        uiSettings.e(isMyLocationEnabled)
        uiSettings.d(isMyLocationEnabled)
        uiSettings.b(isMyLocationEnabled)
        // 0 is PERMISSION_GRANTED; without fine location permission, k always gets false
        // regardless of isMyLocationEnabled.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == 0
        ) {
            googleMap?.k(isMyLocationEnabled)
        } else {
            googleMap?.k(false)
        }
        // 17f when the view model is ready, 20f otherwise.
        googleMap?.j(
            if (viewModel.isReady) 17f else 20f
        )
    }

    override fun f(): Boolean {
        try {
            // The activity-scoped listener is removed when the activity stops; a missing
            // permission surfaces as SecurityException and is logged. Returns true in every case.
            locationClient?.lastLocation?.addOnCompleteListener(requireActivity()) { task ->
                onLocationResult(task)
            }
        } catch (e: SecurityException) {
            Timber.e("Exception: %s", e.message!!)
        }
        return true
    }

    private fun onLocationResult(task: Task<Location>) {
        // Failure, a null location or unset bounds leave the camera alone.
        if (task.isSuccessful) {
            val latLng = task.result?.let { location: Location ->
                LatLng(location.latitude, location.longitude)
            } ?: return
            // including returns a new value, so the stored bounds are not widened and each call
            // starts again from the shift bounds.
            val updatedBounds = bounds?.including(latLng)
            if (updatedBounds != null) {
                val padding = resources.getDimensionPixelSize(R.dimen.map_padding)
                googleMap?.b(b_2.b(updatedBounds, padding))
            }
        }
    }

    companion object {
        fun newInstance(): ShiftMapFragment {
            return ShiftMapFragment()
        }
    }
}
