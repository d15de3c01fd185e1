/*
 * Event with no data whose arrival alone signals that the server is reachable.
 */
package com.dorderio.android.data.event;

public class ServerAvailableEvent {
    public ServerAvailableEvent() {
    }
}
