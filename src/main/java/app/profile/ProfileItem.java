/*
 * An observable row model for profile lists. It holds a title, given either as literal text or as
 * a string resource, plus an optional subtitle, a target Screen and a click listener. Changes to
 * enabled and selected notify data binding observers. hasSameContent lets list diffing compare the
 * displayed fields, and performClick passes the row to its listener.
 */
package app.profile;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.dorderio.android.App;

import app.routing.Screen;

public class ProfileItem extends BaseObservable {
    private OnItemClickListener clickListener;
    protected boolean enabled;
    protected int id;
    protected String subtitle;
    protected boolean selected;
    protected int titleResId;
    protected String title;
    protected int viewType;
    protected int iconRes;
    private Screen value;

    public interface OnItemClickListener {
        void onItemClick(ProfileItem item);
    }

    /**
     * A row titled from a resource; id stays 0 and enabled and selected stay false.
     */
    public ProfileItem(int viewType, int titleResId, String subtitle, Screen value, OnItemClickListener listener) {
        this.viewType = viewType;
        this.titleResId = titleResId;
        this.subtitle = subtitle;
        this.value = value;
        this.clickListener = listener;
    }

    /**
     * Same as the constructor above but leaves subtitle null.
     */
    public ProfileItem(int viewType, int titleResId, Screen value, OnItemClickListener listener) {
        this.viewType = viewType;
        this.titleResId = titleResId;
        this.value = value;
        this.clickListener = listener;
    }

    /**
     * A row with literal text and an id; it starts selected, while viewType and titleResId stay 0.
     */
    public ProfileItem(int id, String title, boolean enabled, Screen value, OnItemClickListener listener) {
        this.id = id;
        this.selected = true;
        this.title = title;
        this.enabled = enabled;
        this.value = value;
        this.clickListener = listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(28);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(302);
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public int getViewType() {
        return this.viewType;
    }

    public int getId() {
        return this.id;
    }

    public Screen getValue() {
        return this.value;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTitle() {
        // A literal title takes priority; otherwise the resource is resolved through the
        // application context on each call, so titleResId must be valid whenever title is null.
        if (this.title != null) {
            return this.title;
        }
        return App.getAppContext().getString(this.titleResId);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public boolean hasSameContent(ProfileItem other) {
        // Compares displayed state only: the Screen value, the icon and the listener are left out,
        // and titles and subtitles are compared null-safely with TextUtils.equals.
        return this.id == other.id && this.selected == other.selected && this.viewType == other.viewType && this.titleResId == other.titleResId && this.enabled == other.enabled && TextUtils.equals(this.title, other.title) && TextUtils.equals(this.subtitle, other.subtitle);
    }

    public void performClick() {
        OnItemClickListener listener = this.clickListener;
        // With no listener the click does nothing.
        if (listener != null) {
            listener.onItemClick(this);
        }
    }
}
