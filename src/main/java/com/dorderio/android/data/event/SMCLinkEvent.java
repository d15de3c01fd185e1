/*
 * Event that carries a flag saying whether a dialog should be shown.
 */
package com.dorderio.android.data.event;

@SuppressWarnings("unused")
public class SMCLinkEvent {
    private Boolean showDialog;

    public SMCLinkEvent(boolean showDialog) {
        // The primitive argument is boxed, so this field is never null.
        this.showDialog = showDialog;
    }

    public Boolean getshowDialog() {
        return showDialog;
    }
}
