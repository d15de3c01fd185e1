/*
 * Renders alert data into a frame of five text views: a title, a message and up to three button
 * texts. The secondary and tertiary texts are hidden when absent, and the title color follows the
 * cancelable flag. The alert object is observed in slot 0, where a whole-object change or any of
 * six property ids sets one dirty bit each, and executeBindings redraws only the views whose masks
 * contain those bits. Clicks on the views showing the primary and tertiary texts come back through
 * onClick as ids 1 and 2 and reach the alert's positive and negative handlers.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.R;
import ui.alert.AlertData;

public class TitleActionBinding extends TextTripleBinding implements app.callback.ClickListenerFactory.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout rootLayout;
    private final AppCompatTextView titleText2;
    private final AppCompatTextView subtitleText2;
    private final View.OnClickListener firstClickListener;
    /**
     * Bit layout: 1 alert replaced, 2/4/8/16/32/64 properties 284/118/208/56/58/59, 128 full
     * invalidate; bits 256 and above are set only on the local copy in executeBindings.
     */
    private long dirtyFlags;
    private final View.OnClickListener secondClickListener;

    public TitleActionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private TitleActionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observable slot; bindings 4, 5 and 1 become the superclass's titleText, subtitleText
        // and detailText.
        super(bindingComponent, view, 1, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (AppCompatTextView) bindings[2];
        this.titleText2.setTag(null);
        this.subtitleText2 = (AppCompatTextView) bindings[3];
        this.subtitleText2.setTag(null);
        this.detailText.setTag(null);
        setRootTag(view);
        // Id 1 goes with titleText and id 2 with subtitleText; onClick tells them apart by this
        // id.
        this.firstClickListener = new app.callback.ClickListenerFactory(this, 1);
        this.secondClickListener = new app.callback.ClickListenerFactory(this, 2);
        invalidateAll();
    }

    /**
     * Each recognised id sets exactly one bit; unknown ids return false so no rebind is requested.
     */
    private boolean onChangeAlertData(AlertData alertData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 284) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 118) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 208) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 56) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 58) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 59) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is part of every mask in executeBindings, so all six views refresh.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAlertData((AlertData) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlertData alertData = this.mSummary;
        String tertiaryText = null;
        int subtitleVisibility = 0;
        String message;
        String primaryText;
        int titleColor;
        int subtitle2Visibility;
        String title;
        String secondaryText;
        // 255 is the union of all seven stored bits.
        if ((255 & flags) != 0) {
            // 131 is 128|2|1: the title is re-read on invalidate, a new alert, or property 284,
            // and goes into detailText.
            title = ((flags & 131) != 0 && alertData != null) ? alertData.getTitle() : null;
            // A missing alert counts as not cancelable, so the title takes the disabled color.
            if ((flags & 133) != 0) {
                boolean cancelable = alertData != null ? alertData.getCancelable() : false;
                if ((flags & 133) != 0) {
                    if (cancelable) {
                        flags |= 2048;
                    } else {
                        flags |= 1024;
                    }
                }
                titleColor = cancelable
                        ? ViewDataBinding.getColorFromResource(this.detailText, R.color.colorEnabled)
                        : ViewDataBinding.getColorFromResource(this.detailText, R.color.colorDisabled);
            } else {
                titleColor = 0;
            }
            // 137 and 161 add bits 8 and 32: the message feeds titleText2 and the primary text
            // feeds titleText.
            message = ((flags & 137) != 0 && alertData != null) ? alertData.getMessage() : null;
            primaryText = ((flags & 161) != 0 && alertData != null) ? alertData.getPrimaryButtonText() : null;
            // Mask 145: a null secondary text gives visibility 8 (View.GONE), otherwise 0
            // (View.VISIBLE); e.g. an alert without a secondary button hides subtitleText2.
            if ((flags & 145) != 0) {
                if (alertData != null) {
                    secondaryText = alertData.getSecondaryButtonText();
                } else {
                    secondaryText = null;
                }
                boolean secondaryMissing = secondaryText == null;
                if ((flags & 145) != 0) {
                    if (secondaryMissing) {
                        flags |= 512;
                    } else {
                        flags |= 256;
                    }
                }
                subtitle2Visibility = secondaryMissing ? 8 : 0;
            } else {
                secondaryText = null;
                subtitle2Visibility = 0;
            }
            // Mask 193: subtitleVisibility starts at 0, so only a missing tertiary text, including
            // one from a null alert, sets it to GONE.
            if ((flags & 193) != 0) {
                if (alertData != null) {
                    tertiaryText = alertData.getTertiaryButtonText();
                }
                boolean tertiaryMissing = tertiaryText == null;
                if ((flags & 193) != 0) {
                    if (tertiaryMissing) {
                        flags |= 8192;
                    } else {
                        flags |= 4096;
                    }
                }
                if (tertiaryMissing) {
                    subtitleVisibility = 8;
                }
            }
        } else {
            tertiaryText = null;
            secondaryText = null;
            title = null;
            message = null;
            primaryText = null;
            subtitleVisibility = 0;
            subtitle2Visibility = 0;
            titleColor = 0;
        }
        // Bit 128 is only set by invalidateAll, so listeners are attached once
        if ((flags & 128) != 0) {
            this.titleText.setOnClickListener(this.firstClickListener);
            this.subtitleText.setOnClickListener(this.secondClickListener);
        }
        // Text and visibility for each button view are written only when their own mask matched.
        if ((161 & flags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, primaryText);
        }
        if ((193 & flags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, tertiaryText);
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        if ((137 & flags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, message);
        }
        if ((145 & flags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText2, secondaryText);
            this.subtitleText2.setVisibility(subtitle2Visibility);
        }
        if ((131 & flags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, title);
        }
        if ((flags & 133) != 0) {
            this.detailText.setTextColor(titleColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 90 is accepted; any other id returns false.
        if (90 != variableId) {
            return false;
        }
        setAlertData((AlertData) variable);
        return true;
    }

    public void setAlertData(AlertData alertData) {
        // Registers the alert in slot 0 so its property changes reach onChangeAlertData; bit 1
        // lies in every mask.
        updateRegistration(0, alertData);
        this.mSummary = alertData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                AlertData alertData = this.mSummary;
                if (alertData != null) {
                    alertData.onNegativeClick();
                }
            }
        } else {
            AlertData alertData2 = this.mSummary;
            if (alertData2 != null) {
                alertData2.onPositiveClick();
            }
        }
    }
}
