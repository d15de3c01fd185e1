/*
 * Adds two ways to push an element into the provided flow: a non-suspending offer and a
 * continuation-based send.
 */
package app.channel;

import kotlin.coroutines.Continuation;

public interface ChannelSink extends ChannelProvider {
    boolean offer(Object element);

    Object send(Object element, Continuation cont);
}
