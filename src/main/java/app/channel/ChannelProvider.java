/*
 * Declares one accessor that hands out a raw Flow of channel elements.
 */
package app.channel;

import kotlinx.coroutines.flow.Flow;

public interface ChannelProvider {
    Flow getChannel();
}
