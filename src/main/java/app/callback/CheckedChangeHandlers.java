/*
 * Forwards every checked change of a CompoundButton to a shared callback together with the source
 * id fixed at construction. One callback can therefore serve several buttons and tell them apart
 * by that id.
 */
package app.callback;

import android.widget.CompoundButton;

/**
 * Checked-change listener of a binding class: hands each change to the binding's callback with
 * the source id it was made with.
 */
public final class CheckedChangeHandlers implements CompoundButton.OnCheckedChangeListener {
    private final CheckedChangeCallback mCallback;
    private final int mSourceId;

    public CheckedChangeHandlers(CheckedChangeCallback callback, int sourceId) {
        mCallback = callback;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mCallback.onBindingCheckedChanged(mSourceId, buttonView, isChecked);
    }

    public interface CheckedChangeCallback {
        void onBindingCheckedChanged(int sourceId, CompoundButton buttonView, boolean isChecked);
    }
}
