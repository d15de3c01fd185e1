package app.channel;

import sc.c_2;

/**
 * Exposes the channel behind a sink so callers can consume what it holds.
 */
public interface ChannelProvider {
    c_2 getChannel();
}
