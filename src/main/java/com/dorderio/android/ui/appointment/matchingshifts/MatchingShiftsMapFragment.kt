/*
 * Puts the screen's shift items on a map and keeps one item or cluster selected in step with
 * MatchingShiftsViewModel. It also moves the camera to fit the home address, the shifts or the
 * device's last location. Once d() receives the map, it builds the marker and cluster managers and
 * then observes the view model: a loading sync state clears ring clusters, list updates feed items
 * to clusterManager, and map update requests move the camera and are then reset. A selection
 * starts in g(), selectShift or I(); each stores a selection object, tells the view model, and
 * redraws the old and new markers through refreshRenderer, while h(), l(), i() and clearSelection
 * undo it. In BY_CLIENT mode a multi-item cluster can be fanned out into a ring of markers around
 * a bubble background, kept in clusters until the zoom moves off zoomLevel.
 */
package com.dorderio.android.ui.appointment.matchingshifts

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.VectorDrawable
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.dorderio.android.R.color as ColorRes
import com.dorderio.android.R.dimen as DimenRes
import app.di.ResourceIdsGroupA
import app.shifts.ClientCluster
import app.shifts.ClusterSelection
import app.shifts.ItemListener
import app.shifts.ItemSelection
import app.shifts.ListMode
import app.shifts.MapUpdateRequest
import app.shifts.MarkerSelection
import app.shifts.NonInstantiable
import app.shifts.ShiftClusterRenderer
import app.di.ResourceIdsGroupC
import app.di.ResourceIdsGroupD
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * clusterManager, markerManager and markerCollection are lateinit and set only in d(), so
 * removeShift and refreshRenderer, which use clusterManager without a guard, need d() to have run
 * first.
 */
class MatchingShiftsMapFragment : O6.i_2(), O6.e_2, O6.c_2.h_2, O6.c_2.e_2, O6.c_2.i_2, O6.c_2.c_3, O6.c_2.d_2,
    m9.c_2.f_2<BaseRecommendedData>, m9.c_2.c_3<BaseRecommendedData>, ItemListener {

    /** The matching-shifts screen's own view model, so a fragment the system re-creates finds it too. */
    private val viewModel: MatchingShiftsViewModel by activityViewModels()

    companion object {
        fun newInstance(): MatchingShiftsMapFragment {
            return MatchingShiftsMapFragment()
        }
    }

    /**
     * Null until d() stores the map; most map calls go through ?. on it, so calls made earlier
     * skip the map work.
     */
    private var googleMap: O6.c_2? = null
    private lateinit var clusterManager: m9.c_2<BaseRecommendedData>
    private lateinit var markerManager: p9.b_2
    private lateinit var markerCollection: p9.b_2.a_2
    private lateinit var inflater: LayoutInflater
    private lateinit var markerIconGenerator: t9.b_2
    /**
     * Set once by addHomeMarker; its non-null value is what stops a second home marker being added
     * when the address is delivered again.
     */
    private var homeMarker: Q6.e_2? = null

    /**
     * Set from the current target when g() or selectShift makes a selection; h() moves back to it,
     * and clearSelection drops it.
     */
    private var previousCameraTarget: LatLng? = null
    /**
     * Holds a ClusterSelection, ItemSelection or MarkerSelection, or null; refreshRenderer and
     * centerSelectedItem branch on which of the three it is.
     */
    private var selectedItem: NonInstantiable? = null
    /**
     * One-shot flag: g(), selectShift and I() set it, and the next l() call resets it instead of
     * clearing the selection those paths just made.
     */
    private var cameraIdleByClick = false
    private var locationClient: FusedLocationProviderClient? = null
    /**
     * Reference zoom: configureUiSettings passes it to the map, computePixelDistance projects at
     * it, g() zooms to it, and e() and i() compare the current zoom with it exactly.
     */
    private val zoomLevel = 17f
    /**
     * Ring clusters built by addClusterAt, each with its background marker and fanned-out item
     * markers; emptied only by clearClusters.
     */
    private val clusters = mutableListOf<ClientCluster>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created from the activity here and used only by requestLastLocation.
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        y(this)
        // markerIconGenerator and inflater are lateinit and assigned only when a context is
        // present; createMarkerIcon throws if they were never set.
        context?.let {
            markerIconGenerator = t9.b_2(it).apply {
                e(null)
            }
            inflater = it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
    }

    /**
     * Setup order matters: markerCollection comes first because addHomeMarker and addClusterAt add
     * to it, then clusterManager, which the observers registered further down call directly.
     */
    override fun d(googleMap: O6.c_2) {
        this.googleMap = googleMap
        markerManager = p9.b_2(googleMap)
        markerCollection = markerManager.k()
        markerCollection.l(this)

        configureUiSettings(googleMap.f())

        googleMap.q(this)
        googleMap.n(this)
        googleMap.m(this)
        googleMap.l(this)
        googleMap.h(false)

        // Screen size in pixels, read from the window bounds on API 30 and later and from the
        // deprecated display metrics before that; only the first path can leave the values null.
        val metrics = DisplayMetrics()
        val screenHeightPx: Int?
        val screenWidthPx: Int?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = activity?.windowManager?.currentWindowMetrics?.bounds
            screenWidthPx = bounds?.width()
            screenHeightPx = bounds?.height()
        } else {
            @Suppress("DEPRECATION")
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            screenWidthPx = metrics.widthPixels
            screenHeightPx = metrics.heightPixels
        }

        context?.let {
            clusterManager = m9.c_2<BaseRecommendedData>(it, googleMap, markerManager).apply {
                val screenWidthDp = screenWidthPx
                val screenHeightDp = screenHeightPx
                // Passes height before width, and only when both were found.
                if (screenHeightDp != null && screenWidthDp != null) {
                    n(n9.d_2(screenHeightDp, screenWidthDp))
                }
                p(this@MatchingShiftsMapFragment)
                o(this@MatchingShiftsMapFragment)
            }

            googleMap.r(clusterManager)

            // The renderer gets this same clusterManager; refreshRenderer later casts
            // clusterManager.l() back to ShiftClusterRenderer.
            clusterManager.let { clusterManager ->
                clusterManager.q(ShiftClusterRenderer(it, googleMap, clusterManager))
            }
        }

        // A loading state removes any ring clusters and their markers (see clearClusters) before
        // e() and f() run on clusterManager.
        viewModel.syncState.observe(this) { state ->
            if (state.loading == true) {
                if (hasClusters()) {
                    clearClusters()
                }
                clusterManager.e()
                clusterManager.f()
            }
        }

        // A null result from takeItems() does nothing; otherwise each item gets this fragment as
        // listener and goes to clusterManager.b, and f() is skipped while selectedItem is set.
        viewModel.listUpdates.observe(this) { event ->
            event.takeItems()?.let { items ->
                items.onEach { item ->
                    item.setListener(this)
                    clusterManager.b(item)
                }

                if (selectedItem == null) {
                    clusterManager.f()
                }
            }
        }

        // After centering, a non-requested value is posted so this observer does not act on the
        // same request again.
        viewModel.updateMap.observe(this) { mapUpdate ->
            if (mapUpdate.requested) {
                centerOnHomeMarker()
                viewModel.updateMap.postValue(MapUpdateRequest(false, false))
            }
        }

        // Adds the home marker at once when the address is already known; otherwise each non-null
        // address triggers addHomeMarker, which does nothing once homeMarker exists.
        if (viewModel.address.value != null) {
            addHomeMarker()
        } else {
            viewModel.address.observe(this) { address ->
                if (address != null) {
                    addHomeMarker()
                }
            }
        }

        // A request already pending when the map arrives fits the camera to all shifts, using its
        // animate flag, and is reset the same way as in the observer above.
        if (viewModel.updateMap.value?.requested == true) {
            fitBoundsToShifts(viewModel.updateMap.value?.animate ?: false)
            viewModel.updateMap.postValue(MapUpdateRequest(false, false))
        }
    }

    /**
     * Re-running the settings re-checks location permission, so a call after the permission is
     * granted updates the map.
     */
    fun refreshUiSettings() {
        googleMap?.let { map ->
            val uiSettings = map.f()
            configureUiSettings(uiSettings)
        }
    }

    /** Keeps the map's controls and camera fits clear of the header and the cards over it. */
    fun updateMapPadding(top: Int, bottom: Int) {
        googleMap?.u(0, top, 0, bottom)
    }

    /**
     * The value passed to googleMap.k is true only if fine location permission is granted at the
     * moment of the call.
     */
    private fun configureUiSettings(uiSettings: O6.j_2) {
        uiSettings.run {
            a(true)
            e(false)
            d(false)
            b(true)
            c(false)
        }
        googleMap?.k(
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        )
        googleMap?.j(zoomLevel)
    }

    /**
     * For each ring cluster, passes to its background's m() whether the current zoom equals
     * zoomLevel exactly; with no map it returns at once.
     */
    override fun e() {
        val map = googleMap ?: return

        if (hasClusters()) {
            clusters.forEach { cluster ->
                cluster.background?.m(map.d().zoom == zoomLevel)
            }
        }
    }

    /**
     * Moves back to the saved target before clearSelection runs, because clearSelection sets
     * previousCameraTarget to null.
     */
    override fun h(latLng: LatLng) {
        previousCameraTarget?.let {
            googleMap?.c(O6.b_2.a(it), 300, null)
            previousCameraTarget = null
        }
        clearSelection()
    }

    override fun c(item: BaseRecommendedData?): Boolean {
        return selectShift(item)
    }

    /**
     * Skips exactly one clear after a selection: after selectShift sets the flag, the first call
     * only resets it and the second call clears the selection.
     */
    override fun l(reason: Int) {
        if (cameraIdleByClick) {
            cameraIdleByClick = false
        } else {
            clearSelection()
        }
    }

    /**
     * Draws the home vector drawable into an ARGB bitmap of its intrinsic size, adds a marker at
     * the address's lat/lon and centers on it; it does nothing without an address or context, or
     * once homeMarker exists.
     */
    private fun addHomeMarker() {
        if (homeMarker == null) {
            viewModel.address.value?.let { address ->
                context?.let { context ->
                    val drawable = ContextCompat.getDrawable(
                        context, ResourceIdsGroupA.ic_home_marker) as VectorDrawable
                    val bitmap = Bitmap.createBitmap(
                        drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)

                    val descriptor = Q6.c_2.a(bitmap)
                    val options = Q6.f_2()
                        .x(
                            LatLng(
                                address.lat,
                                address.lon
                            )
                        ).d(0.5f, 0.5f)
                        .A(0F)
                    // If markerCollection.i returns null, homeMarker stays null and a later
                    // address can try again.
                    homeMarker = markerCollection.i(options)?.apply {
                        h(descriptor)
                    }
                    centerOnHomeMarker()
                }
            }
        }
    }

    /**
     * Fits the camera to every item in viewModel.items with map padding, but only once the view
     * has a nonzero size; if layout is still pending, a listener repeats the same fit on the next
     * layout change.
     */
    private fun fitBoundsToShifts(animate: Boolean) {
        // Wait for map layout
        view?.let { view ->
            if (view.isLaidOut && !view.isLayoutRequested) {
                if (view.width != 0 && view.height != 0) {
                    val shiftList = viewModel.items
                    val boundsBuilder = LatLngBounds.builder()
                    shiftList.forEach { shift -> boundsBuilder.include(shift.position) }
                    // An empty list gives no bounds, which avoids LatLngBounds.Builder.build()
                    // throwing IllegalStateException with no points; the camera then stays where
                    // it is.
                    val bounds = if (shiftList.isNotEmpty()) {
                        boundsBuilder.build()
                    }
                    else {
                        null
                    }

                    bounds?.let {
                        try {
                            // animate chooses between b() and g() on the map; both get the same
                            // bounds and padding.
                            if (animate) {
                                googleMap?.b(O6.b_2.b(it, getMapPaddingPx()))
                            }
                            else {
                                googleMap?.g(O6.b_2.b(it, getMapPaddingPx()))
                            }
                        } catch (e: Exception) {

                        }
                    }
                }
            } else {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first, so each deferral runs the fit at most once.
                        v.removeOnLayoutChangeListener(this)
                        if (v.width != 0 && v.height != 0) {
                            val shiftList = viewModel.items
                            val boundsBuilder = LatLngBounds.builder()
                            shiftList.forEach { shift -> boundsBuilder.include(shift.position) }
                            val bounds = if (shiftList.isNotEmpty()) {
                                boundsBuilder.build()
                            } else {
                                null
                            }

                            bounds?.let {
                                try {
                                    if (animate) {
                                        googleMap?.b(O6.b_2.b(it, getMapPaddingPx()))
                                    }
                                    else {
                                        googleMap?.g(O6.b_2.b(it, getMapPaddingPx()))
                                    }
                                } catch (e: Exception) {

                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Uses moveCameraTo with fitAll true, so the bounds cover the home position plus every
     * position getPositionsNear(null) returns.
     */
    fun centerOnHomeMarker() {
        homeMarker?.a()?.let {
            moveCameraTo(it, true)
        }
    }

    /**
     * location is always included, so the builder never builds empty; fitAll passes null to
     * getPositionsNear, otherwise the location itself.
     */
    private fun moveCameraTo(location: LatLng, fitAll: Boolean) {
        val nearbyShifts = viewModel.getPositionsNear(if (fitAll) null else location)
        val boundsBuilder = LatLngBounds.builder()
        boundsBuilder.include(location)

        nearbyShifts.forEach { position ->
            boundsBuilder.include(position)
        }

        val bounds = boundsBuilder.build()
        googleMap?.b(O6.b_2.b(bounds, getMapPaddingPx()))
    }

    /**
     * Reads the fused provider's last known location; a failed task or null result leaves the
     * camera alone, and a SecurityException from missing permission is ignored. On success it fits
     * that location with nearby shifts only.
     */
    fun requestLastLocation() {
        locationClient?.let {
            try {
                it.lastLocation
                    .addOnCompleteListener(requireActivity()) { task ->
                        if (task.isSuccessful && task.result != null) {
                            val loc = task.result as Location
                            moveCameraTo(LatLng(
                                    loc.latitude,
                                    loc.longitude
                            ), false)                        }
                    }
            } catch (_: SecurityException) {
            }
        }
    }

    private fun hasClusters() = clusters.isNotEmpty()

    /**
     * Clears the selection first; then, for each ring cluster, it hands the items to
     * clusterManager.c and calls f() on the background and on every item marker. Finally it
     * empties clusters and calls clusterManager.f().
     */
    private fun clearClusters() {
        clearSelection()
        clusters.forEach { cluster ->
            clusterManager.c(cluster.items)
            cluster.background?.f()
            cluster.markers.forEach { marker -> marker.f() }
        }
        clusters.clear()
        clusterManager.f()
    }

    private fun getClusterRadiusPx(): Int {
        return resources.getDimensionPixelSize(DimenRes.cluster_min_radius)
    }

    private fun getRingPaddingPx(): Int {
        return resources.getDimensionPixelSize(DimenRes.cluster_ring_padding)
    }

    private fun getMapPaddingPx(): Int {
        return resources.getDimensionPixelSize(DimenRes.map_padding)
    }

    private fun getMarkerHeight(): Int {
        return resources.getDimensionPixelSize(DimenRes.marker_height)
    }

    /**
     * Spaces n items evenly on a circle of screen pixels around center and converts each point
     * back to LatLng. Adjacent points are 2·r·sin(step/2) apart, so requiredRadius makes that gap
     * equal the ring padding: padding 24 with 6 items gives step π/3 and 12 / sin(π/6) = 24 px.
     * The radius is raised to cluster_min_radius and capped at half the screen width; the second
     * result is that radius in pixels, or 0.0 with no map.
     */
    private fun computeClusterPositions(list: List<BaseRecommendedData>, center: LatLng): Pair<MutableList<LatLng>, Double> {
        val positions = mutableListOf<LatLng>()
        var clusterRadiusInMeters = 0.0
        googleMap?.let { map ->
            val projection = map.e()
            val numItems = list.size
            val minRadiusInPixels = getClusterRadiusPx().toDouble()
            val maxRadiusInPixels = resources.displayMetrics.widthPixels.toDouble()
            val paddingInPixels = getRingPaddingPx()
            val angleStep = (2 * Math.PI) / numItems
            // paddingInPixels / 2 is integer division before the sine divides it; with one item
            // sin(π) is near zero, so the radius ends at the half-width cap.
            val requiredRadius = paddingInPixels / 2 / sin(angleStep / 2)
            val radius = requiredRadius
                .coerceAtLeast(minRadiusInPixels)
                .coerceAtMost(maxRadiusInPixels / 2)
            val centerInPixels = projection.c(center)
            for (i in list.indices) {
                // Angle 0 lies straight to the right of center; since screen y grows downward,
                // higher indices run clockwise.
                val angle = angleStep * i
                val x = centerInPixels.x + (radius * cos(angle))
                val y = centerInPixels.y + (radius * sin(angle))
                val perimeterPoint = Point(x.roundToInt(), y.roundToInt())
                positions.add(projection.a(perimeterPoint))
            }
            clusterRadiusInMeters = radius
        }
        return positions to clusterRadiusInMeters
    }

    /**
     * Projects both points with the Web Mercator formula, always at zoomLevel whatever the current
     * zoom, where the world is 256·2^17 = 33,554,432 units wide. It then divides the straight-line
     * distance by screen density: 0.001° of longitude on the equator is about 93 units, giving 31
     * at density 3.
     */
    private fun computePixelDistance(corner1: LatLng, corner2: LatLng): Int {
        val zoom = zoomLevel.toInt()
        val world = 1 shl zoom
        val lat1 = Math.toRadians(corner1.latitude)
        val lng1 = Math.toRadians(corner1.longitude)
        val lat2 = Math.toRadians(corner2.latitude)
        val lng2 = Math.toRadians(corner2.longitude)
        val worldSize = 256 * world
        val projLat1 = (1 - ln(tan(lat1) + 1 / cos(lat1)) / PI) / 2 * worldSize
        val projLat2 = (1 - ln(tan(lat2) + 1 / cos(lat2)) / PI) / 2 * worldSize
        val projLng1 = (lng1 + PI) / (2 * PI) * worldSize
        val projLng2 = (lng2 + PI) / (2 * PI) * worldSize
        val dx = projLng2 - projLng1
        val dy = projLat2 - projLat1
        val distancePx = sqrt(dx * dx + dy * dy)
        val screenDensity = resources.displayMetrics.density
        return (distancePx / screenDensity).toInt()
    }

    /**
     * Passes the items to clusterManager.m() and calls f(), then adds one marker per item at the
     * ring positions, with an icon from createMarkerIcon and the item given to k(). Last it adds a
     * background marker at the cluster center and records the cluster in clusters.
     */
    private fun addClusterAt(list: List<BaseRecommendedData>, install: LatLng) {
        clusterManager.m(list)
        clusterManager.f()
        val cluster = ClientCluster(
            install,
            list.toMutableList(),
            mutableListOf(),
            null
        )
        var clusterRadiusInMeters: Double
        computeClusterPositions(
            list,
            install
        ).also { result ->
            val bounds = LatLngBounds.builder()
            val positions = result.first
            clusterRadiusInMeters = result.second
            list.forEachIndexed { index, item ->
                val position = positions[index]
                bounds.include(position)
                markerCollection.i(
                    Q6.f_2()
                        .x(position)
                        .d(0.5f, 0.5f)
                        .A(1f)
                ).also { marker ->
                    marker?.h(
                        Q6.c_2.a(
                            createMarkerIcon(item)
                        )
                    )
                    marker?.k(item)
                    marker?.let { cluster.markers.add(it) }
                }
            }
        }

        context?.let {
            val vectorDrawable = ContextCompat.getDrawable(
                it,
                ResourceIdsGroupA.bg_cluster_bubble
            ) as VectorDrawable

            // The background side is twice the ring radius plus ring padding: radius 24 and
            // padding 24 give a 96 px square.
            val sizeInPx = ((clusterRadiusInMeters + getRingPaddingPx()) * 2).toInt()
            val bitmap = Bitmap.createBitmap(sizeInPx, sizeInPx, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vectorDrawable.draw(canvas)
            val descriptor = Q6.c_2.a(bitmap)

            val baseMarkerOptions = Q6.f_2()
                .x(install)
                .d(0.5f, 0.5f)
                .A(0f)
                .s(descriptor)

            val baseMarker = markerCollection.i(baseMarkerOptions)
            baseMarker.m(true)
            cluster.background = baseMarker
        }
        clusters.add(cluster)
    }

    /**
     * Always returns true; a null cluster or missing map does nothing, and a cluster with any
     * selected item is ignored.
     */
    override fun g(cluster: m9.a_2<BaseRecommendedData>?): Boolean {
        if (cluster != null) {
            googleMap?.let { map ->
                
                if (cluster.a().any { it.isSelected }) {
                    return true
                }
                // Set before the branches, so the next l() is skipped even when a branch below
                // clears the selection.
                cameraIdleByClick = true

                val hasClose = cluster.a().any {
                    computePixelDistance(cluster.position, it.position) > clusterManager.g().j() / 2
                }

                // With several items, zoom below zoomLevel and some item farther from the cluster
                // position than half of clusterManager.g().j() (as computePixelDistance measures
                // it), it clears the selection and fits all items with 600.
                if (cluster.a().size != 1 &&
                    !(map.d().zoom >= zoomLevel) &&
                    hasClose
                ) {
                    clearSelection()
                    val boundsBuilder = LatLngBounds.builder()
                    cluster.a().forEach { boundsBuilder.include(it.position) }
                    map.c(O6.b_2.b(boundsBuilder.build(), getMapPaddingPx()), 600, null)
                }
                else if (cluster.a().size > 1 && viewModel.listMode == ListMode.BY_CLIENT) {
                    // In BY_CLIENT mode, several items that did not take the branch above are
                    // zoomed to the first item at zoomLevel with 300. The a() of the object passed
                    // to map.c then builds the ring; its d() is empty.
                    clearSelection()
                    val list = cluster.a()
                    map.c(
                        O6.b_2.c(
                            list.first().position, zoomLevel
                        ),
                        300,
                        object : O6.c_2.a_2 {
                            override fun d() {
                            }

                            override fun a() {
                                addClusterAt(cluster.a().toList(), cluster.position)
                            }
                        }
                    )
                }
                else {
                    // Any other case, including a single item, selects the whole cluster and saves
                    // the camera target for h().
                    val previousSelection = selectedItem
                    previousCameraTarget = map.d().target
                    selectedItem = ClusterSelection(
                        cluster
                    )
                    viewModel.selectItems(cluster.a().toList())

                    refreshRenderer(previousSelection)
                    refreshRenderer(selectedItem)
                }

            }
        }
        return true
    }

    /**
     * An already-selected shift returns at once; otherwise it stores an ItemSelection, tells the
     * view model and redraws the old marker and then the new one. Returns true in every case, also
     * when shift or map is null.
     */
    fun selectShift(shift: BaseRecommendedData?): Boolean {
        if (shift != null) {
            googleMap?.let { map ->
                if (shift.isSelected) {
                    return true
                }
                cameraIdleByClick = true

                val previousSelection = selectedItem
                previousCameraTarget = map.d().target
                selectedItem = ItemSelection(
                    shift
                )
                viewModel.selectItems(listOf(shift))
                refreshRenderer(previousSelection)
                refreshRenderer(selectedItem)
            }
        }
        return true
    }

    override fun i() {
        // Elvis binds tighter than !=, so a missing map compares 0f with zoomLevel and counts as
        // changed.
        val zoomLevelChanged = googleMap?.d()?.zoom ?: 0f != zoomLevel
        if (zoomLevelChanged && hasClusters()) {
            clearClusters()
        }
        // Runs on every call, whether or not clusters were cleared, and before clusterManager.i().
        pushVisibleBounds()
        clusterManager.i()
    }

    /**
     * Passes the shift to clusterManager.r, then redraws the current selection's marker.
     */
    override fun removeShift(shift: BaseRecommendedData) {
        clusterManager.r(shift)
        refreshRenderer(selectedItem)
    }

    /**
     * Inflates a marker view, styles it from the shift and renders it to a bitmap through
     * markerIconGenerator. Selected shifts get full alpha and the selected text color, others 0.6
     * alpha; isAllApplied picks the highlighted icon.
     */
    private fun createMarkerIcon(shift: BaseRecommendedData): Bitmap {
        val markerView = inflater.inflate(
            ResourceIdsGroupD.view_map_marker, null)

        val markerIcon = markerView.findViewById<ImageView>(ResourceIdsGroupC.marker_icon)
        markerIcon.alpha = if (shift.isSelected) 1f else 0.6f

        markerView.findViewById<TextView>(ResourceIdsGroupC.marker_count).let {
            val count = shift.shiftCount
            // Counts above 999 are capped: 1000 shows "999+", while 42 shows "42".
            if (count > 999) {
                it.text = "999+"
            } else {
                it.text = "$count"
            }
            context?.let { context ->
                it.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (shift.isSelected) {
                            ColorRes.marker_text_selected
                        } else {
                            ColorRes.marker_text
                        }
                    )
                )
            }
        }

        markerIcon.setImageResource(
            if (shift.isAllApplied) {
                ResourceIdsGroupA.ic_marker_highlighted
            } else {
                ResourceIdsGroupA.ic_marker
            }
        )

        markerIconGenerator.g(markerView)
        return markerIconGenerator.c()
    }

    /**
     * Redraws the old selection before nulling selectedItem, since refreshRenderer needs it to
     * find the marker. With no selected items in the view model, selectedItem is left as is;
     * previousCameraTarget is dropped either way.
     */
    private fun clearSelection() {
        if (viewModel.selectedItems.value?.isNotEmpty() == true) {
            viewModel.clearSelection()
            refreshRenderer(selectedItem)
            selectedItem = null
        }
        previousCameraTarget = null
    }

    /**
     * Throws ClassCastException unless the renderer is the ShiftClusterRenderer installed in
     * d().
     */
    private fun refreshRenderer(selectedItem: NonInstantiable?) {
        (clusterManager.l() as ShiftClusterRenderer).run {
            when (selectedItem) {
                is ClusterSelection -> {
                    updateClusterMarker(selectedItem.cluster)
                }
                is ItemSelection -> {
                    updateItemMarker(selectedItem.item)
                }
                is MarkerSelection -> {
                    refreshMarkerIcon(selectedItem.marker)
                }
                else -> {
                }
            }
        }
    }

    /**
     * A null c() skips the redraw; a non-null value that is not BaseRecommendedData makes the cast
     * throw.
     */
    private fun refreshMarkerIcon(marker: Q6.e_2) {
        marker.c()?.let {
            val item = it as BaseRecommendedData
            marker.h(Q6.c_2.a(createMarkerIcon(item)))
        }
    }

    /**
     * Passes null to the view model when there is no map.
     */
    private fun pushVisibleBounds() {
        viewModel.setMapBounds(googleMap?.e()?.b()?.e)
    }

    /* Center on selected shift */
    fun centerSelectedItem(
        sheetPeekPx: Int,
        sheetExtraPx: Int
    ) {
        // Shifts the selection's projected point down by delta plus a list-mode offset, converts
        // it back and passes it to map.c with 300. With peek 400, marker height 48 and extra 100,
        // sheetBottomPx is 252 and delta is 200 − 252 = −52; an offset of 80 then gives 28 px.
        selectedItem?.let { item ->
            googleMap?.let { map ->
                val pos: LatLng? = when (item) {
                    is ClusterSelection -> {
                        item.cluster.position
                    }
                    is ItemSelection -> {
                        item.item.position
                    }
                    is MarkerSelection -> {
                        item.marker.a()
                    }
                    else -> null
                }
                pos?.let {
                    val sheetBottomPx = sheetPeekPx -
                            getMarkerHeight() -
                            sheetExtraPx

                    val delta = sheetPeekPx / 2 - sheetBottomPx

                    val point = map.e().c(pos)

                    // BY_DAY uses map_offset_by_day; every other list mode uses
                    // map_offset_by_client.
                    val dimenRes =
                        if (viewModel.listMode == ListMode.BY_DAY) DimenRes.map_offset_by_day
                        else DimenRes.map_offset_by_client

                    val offsetPx = delta + resources.getDimensionPixelSize(dimenRes)

                    point.y += offsetPx

                    val adjusted = map.e().a(point)
                    map.c(O6.b_2.a(adjusted), 300, null)
                }
            }
        }
    }

    /**
     * Only markers whose c() is a BaseRecommendedData are selected. Unlike g() and selectShift,
     * this path neither saves previousCameraTarget nor skips an item that is already selected; it
     * returns true in every case.
     */
    override fun I(marker: Q6.e_2): Boolean {
        if (marker.c() is BaseRecommendedData) {
            cameraIdleByClick = true

            val previousSelection = selectedItem
            selectedItem = MarkerSelection(marker)

            val shift = marker.c() as BaseRecommendedData
            viewModel.selectItems(listOf(shift))

            refreshRenderer(previousSelection)
            refreshRenderer(selectedItem)
        }
        return true
    }
}
