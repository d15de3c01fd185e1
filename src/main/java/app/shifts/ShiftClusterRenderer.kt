/*
 * Builds marker bitmaps for single shift items and groups of them by inflating the
 * shift_map_cluster_marker layout, setting its icon opacity, symbol and count label, and turning
 * the view into a Bitmap through iconGenerator. A group is read through cluster.a(). Its icon is
 * fully opaque with the common text color if any item is selected, shows the recurring symbol only
 * when every item has isAllApplied, and shows the sum of getShiftCount over its items. The
 * overrides and update methods wrap these bitmaps with Q6.c_2.a and pass them, with the 0.5
 * anchors and the value 1f, either to Q6.f_2 options or to existing Q6.e_2 markers.
 * updateClusterMarker and updateItemMarker look up the existing marker through J or K and change
 * nothing when none is returned.
 */
package app.shifts

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorderio.android.R

class ShiftClusterRenderer(context: Context, private val map: O6.c_2, clusterManager: m9.c_2<ShiftListItem>) : o9.b_2<ShiftListItem>(context, map, clusterManager) {
    private val context = context
    private val iconGenerator = t9.b_2(context)
    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Both anchor values go together to d() on options and to g() on markers, so items and
     * clusters use the same pair.
     */
    private val anchorU = 0.5f
    private val anchorV = 0.5f

    init {
        iconGenerator.e(null)
        T(2)
    }

    private fun makeClusterIcon(cluster: m9.a_2<ShiftListItem>): Bitmap {
        // True when at least one item is selected; an empty cluster gives false and is drawn
        // faded.
        val haveCommon = cluster.a().any { it.isSelected }
        val anyShiftsNotRecurring = cluster.a().any { !it.isAllApplied }
        // Recurring means every item has isAllApplied, which is also true for an empty cluster.
        val shiftsAreRecurring = !anyShiftsNotRecurring
        val totalShiftCount = cluster.a().sumBy { it.getShiftCount() }
        // A fresh view is inflated with no parent on each call, so no icon state carries over from
        // the previous bitmap.
        val clusterView = (layoutInflater.inflate(R.layout.shift_map_cluster_marker, null))
        val alpha = if(haveCommon) { 1.0f } else { 0.6f }
        val iconView = clusterView.findViewById<ImageView>(R.id.shiftMapClusterIcon)
        iconView.alpha = alpha
        val countLabel = clusterView.findViewById<TextView>(R.id.shift_map_cluster_count_label)
        // Counts above 999 are capped, e.g. 1000 shows as 999+ while 999 shows as 999.
        val label = if(totalShiftCount > 999) { "999+" } else { totalShiftCount.toString() }
        countLabel.text = label
        countLabel.setTextColor(
                ContextCompat.getColor(context,
                        if(haveCommon) { R.color.shifts_common_label_text }
                        else { R.color.shifts_uncommon_label_text }))
        val symbolResource = if(shiftsAreRecurring) { R.drawable.ic_shifts_recurring } else { R.drawable.ic_shifts_one_time }
        iconView.setImageResource(symbolResource)
        // g receives the filled view before c() yields the returned bitmap; both run on the one
        // iconGenerator shared by every icon this renderer builds.
        iconGenerator.g(clusterView)
        val bitmap = iconGenerator.c()
        return bitmap
    }

    /**
     * Same layout as the cluster icon, but for one item: isSelected sets opacity and text color,
     * isAllApplied picks the symbol, and the item's own getShiftCount fills the label.
     */
    private fun makeItemIcon(item: ShiftListItem): Bitmap {
        val haveCommon = item.isSelected
        val isRecurring = item.isAllApplied
        val shiftCount = item.getShiftCount()
        val label = if(shiftCount > 999) { "999+" } else { shiftCount.toString() }
        val alpha = if(haveCommon) { 1.0f } else { 0.6f }
        val clusterView = (layoutInflater.inflate(R.layout.shift_map_cluster_marker, null))
        val iconView = clusterView.findViewById<ImageView>(R.id.shiftMapClusterIcon)
        iconView.alpha = alpha
        val countLabel = clusterView.findViewById<TextView>(R.id.shift_map_cluster_count_label)
        countLabel.text = label
        countLabel.setTextColor(
                ContextCompat.getColor(context,
                        if(haveCommon) { R.color.shifts_common_label_text }
                        else { R.color.shifts_uncommon_label_text }))
        val symbolResource = if(isRecurring) { R.drawable.ic_shifts_recurring } else { R.drawable.ic_shifts_one_time }
        iconView.setImageResource(symbolResource)
        iconGenerator.g(clusterView)
        val bitmap = iconGenerator.c()
        return bitmap
    }

    override fun N(item: ShiftListItem, markerOptions: Q6.f_2) {
        applyItemOptions(item, markerOptions)
    }

    /**
     * Cluster icons take the same anchors and 1f as items, so both kinds of marker line up the
     * same way.
     */
    override fun O(cluster: m9.a_2<ShiftListItem>, markerOptions: Q6.f_2) {
        markerOptions
                .s(Q6.c_2.a(makeClusterIcon(cluster)))
                .d(anchorU, anchorV)
                .A(1f)
    }

    override fun Q(item: ShiftListItem, marker: Q6.e_2) {
        applyItemMarker(item, marker)
    }

    /**
     * Rebuilds the whole cluster bitmap rather than patching it, since count, opacity and symbol
     * all depend on the current items.
     */
    override fun S(cluster: m9.a_2<ShiftListItem>, marker: Q6.e_2) {
        marker.h(Q6.c_2.a(makeClusterIcon(cluster)))
        marker.g(anchorU, anchorV)
        marker.n(1f)
    }

    protected fun applyItemOptions(item: ShiftListItem, markerOptions: Q6.f_2) {
        markerOptions
                .s(Q6.c_2.a(makeItemIcon(item)))
                .d(anchorU, anchorV)
                .A(1f)
    }

    protected fun applyItemMarker(item: ShiftListItem, marker: Q6.e_2) {
        marker.h(Q6.c_2.a(makeItemIcon(item)))
        marker.g(anchorU, anchorV)
        marker.n(1f)
    }

    /**
     * A null cluster, or one for which J returns no marker, is ignored; otherwise the icon is
     * rebuilt so changes in selection, isAllApplied or counts appear on the marker.
     */
    fun updateClusterMarker(cluster: m9.a_2<ShiftListItem>?) {
        if(cluster != null) {
            val marker = J(cluster)
            if (marker != null) {
                marker.h(Q6.c_2.a(makeClusterIcon(cluster)))
                marker.g(anchorU, anchorV)
                marker.n(1f)
            }
        }
    }

    /**
     * Does nothing when K gives no marker for the item; otherwise applies the same icon, anchors
     * and 1f as applyItemMarker.
     */
    fun updateItemMarker(clusterItem: ShiftListItem) {
        val marker = K(clusterItem)
        if (marker != null) {
            marker.h(Q6.c_2.a(makeItemIcon(clusterItem)))
            marker.g(anchorU, anchorV)
            marker.n(1f)
        }
    }
}
