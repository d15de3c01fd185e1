/*
 * Holds the views of one attendee row, two icons and a name label, as final references set once in
 * the constructor, and keeps the bound ChimeAttendee in a protected field for a concrete subclass
 * to render.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorderio.android.data.model.ChimeAttendee;

public abstract class ChimeAttendeeBinding extends ViewDataBinding {

    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;
    public final TextView nameView;
    protected ChimeAttendee attendee;

    protected ChimeAttendeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView primaryIcon, ImageView secondaryIcon, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.nameView = nameView;
    }

}
