/*
 * Abstract base binding for a titled list section: it holds the container, image, recycler and
 * title views plus the WorkHistoryViewModel that subclasses bind and route clicks to.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.compliance.WorkHistoryViewModel;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView image;
    public final RecyclerView list;
    protected WorkHistoryViewModel mViewModel;
    public final AppCompatTextView title;

    /**
     * The subclass passes the four views in from its id-mapped slots, and they are never
     * reassigned.
     */
    protected RecyclerLayoutBinding(Object obj, View view, int localFieldCount, RelativeLayout relativeLayout, ImageView imageView, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        super(obj, view, localFieldCount);
        this.container = relativeLayout;
        this.image = imageView;
        this.list = recyclerView;
        this.title = appCompatTextView;
    }
}
