/*
 * Exposes the attendee list of ChimeAttendeesData to a RecyclerView through ViewModelAdapter, with
 * every row using the same item layout. A property-change callback on the data rebinds all rows on
 * any change; it is registered in init and on attach and removed on detach, so the list follows
 * the data only while attached.
 */
package attendees

import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import app.di.ResourceIdsGroupD
import com.dorderio.android.ui.chime.attendees.ChimeAttendeesViewModel
import ui.base.ViewModelAdapter

class ChimeAttendeesAdapter(viewModel: ChimeAttendeesViewModel, private val attendeesData: ChimeAttendeesData) : ViewModelAdapter(viewModel) {

    private var recyclerView: RecyclerView? = null

    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            // The property id is ignored, so a notifyChange from either setter of
            // ChimeAttendeesData, including videoTiles, rebinds the whole list.
            notifyDataSetChanged()
        }
    }

    init {
        attendeesData.run {
            addOnPropertyChangedCallback(propertyChangedCallback)
        }
    }

    override fun getItem(position: Int): Any {
        // Positions index straight into the list the data setter has already sorted.
        return attendeesData.attendees[position]
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return ResourceIdsGroupD.chimeAttendeeItem
    }

    override fun getContentItemCount(): Int {
        return attendeesData.attendees.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        attendeesData.addOnPropertyChangedCallback(propertyChangedCallback)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        attendeesData.removeOnPropertyChangedCallback(propertyChangedCallback)
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
