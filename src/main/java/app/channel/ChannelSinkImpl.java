/*
 * Backs the sink with one shared flow. offer and send both emit into it, and getChannel exposes
 * that same flow to subscribers.
 */
package app.channel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

final class ChannelSinkImpl implements ChannelSink {
    /**
     * With no replay and 16 buffer slots under DROP_OLDEST, emitting never suspends and tryEmit
     * returns true. A slow subscriber loses its oldest pending values, and values emitted with no
     * subscriber are dropped.
     */
    private final MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public ChannelSinkImpl() {}

    @Override
    public boolean offer(Object element) {
        return getChannel().tryEmit(element);
    }

    @Override
    public Object send(Object element, Continuation cont) {
        Object result = getChannel().emit(element, cont);
        // Passes the suspension marker through unchanged and otherwise reports completion as Unit,
        // following the Kotlin suspend-call convention.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public MutableSharedFlow getChannel() {
        return this.channel;
    }
}
