package app.channel;

import Sa.d_2;

/**
 * Adds two ways to push elements: an immediate offer and a continuation-based send.
 */
public interface ChannelSink extends ChannelProvider {
    boolean offer(ChannelElement element);

    Object send(ChannelElement element, d_2 cont);
}
