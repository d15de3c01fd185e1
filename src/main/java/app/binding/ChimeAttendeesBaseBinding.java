/*
 * Stores two RecyclerView references, attendeesList and videoTilesList, and declares a
 * ChimeAttendeesViewModel field for subclasses to fill; it adds no binding logic of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.ui.chime.attendees.ChimeAttendeesViewModel;

public abstract class ChimeAttendeesBaseBinding extends ViewDataBinding {

    public final RecyclerView attendeesList;
    public final RecyclerView videoTilesList;
    protected ChimeAttendeesViewModel viewModel;

    protected ChimeAttendeesBaseBinding(Object bindingComponent, View root, int localFieldId, RecyclerView attendeesList, RecyclerView videoTilesList) {
        super(bindingComponent, root, localFieldId);
        this.attendeesList = attendeesList;
        this.videoTilesList = videoTilesList;
    }
}
