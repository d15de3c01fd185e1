/*
 * A binding creates one listener per clickable view, each with its own source id, and every click
 * from any of them reaches the one shared handler as onClick(id, view).
 */
package app.callback;

import android.view.View;

/**
 * Click listener of a binding class: hands each click to the binding's ClickHandler with the
 * source id it was made with, so that one binding can tell its clickable views apart.
 */
public final class ClickListenerFactory implements View.OnClickListener {
    private final ClickHandler mHandler;
    /**
     * Fixed at construction; the handler compares it to tell which view was clicked.
     */
    private final int mSourceId;

    public ClickListenerFactory(ClickHandler handler, int sourceId) {
        mHandler = handler;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mHandler.onClick(mSourceId, view);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }
}
