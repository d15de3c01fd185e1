/*
 * Holds typed references to the views of a list-item layout and inflates that layout through the
 * data-binding library. Callers get an instance from inflate or inflateWithObject. A concrete
 * subclass supplies setAlroRa to push an AlroRaRecent into the views. The constructor only records
 * the views it is handed and does no binding itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.data.model.AlroRaRecent;

import com.dorderio.android.R;

public abstract class AlroRaBinding4 extends ViewDataBinding {

    public final AppCompatTextView label;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView agencyLogo;
    public final ImageView icon4;
    public final AppCompatTextView value1;
    public final AppCompatTextView value2;
    public final AppCompatTextView value3;
    public final AppCompatTextView value4;
    public final View divider;
    /**
     * The bound item. It is protected so the concrete subclass's setAlroRa can store it and read
     * it while binding.
     */
    protected AlroRaRecent alroRa;

    /**
     * ViewDataBinding sizes its table of observed fields from localFieldCount. The view arguments
     * are stored in the order given, so callers must pass them in exactly this order.
     */
    protected AlroRaBinding4(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    AppCompatTextView label,
                                    ImageView icon1,
                                    ImageView icon2,
                                    ImageView agencyLogo,
                                    ImageView icon4,
                                    AppCompatTextView value1,
                                    AppCompatTextView value2,
                                    AppCompatTextView value3,
                                    AppCompatTextView value4,
                                    View divider) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.agencyLogo = agencyLogo;
        this.icon4 = icon4;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.divider = divider;
    }

    public static AlroRaBinding4 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // The default component's value is not used; no component is passed on
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so inflation uses no custom binding component.
        return inflateWithObject(inflater, container, attachToParent, null);
    }

    /**
     * The cast throws ClassCastException if the layout's binding is not a AlroRaBinding4.
     */
    public static AlroRaBinding4 inflateWithObject(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
        // inflateInternal inflates R.layout.list_item_appointment_feedback. When attachToParent is
        // true, it also adds the result to container.
        return (AlroRaBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_appointment_feedback, container, attachToParent, component);
    }

    public abstract void setAlroRa(AlroRaRecent alroRa);

}
