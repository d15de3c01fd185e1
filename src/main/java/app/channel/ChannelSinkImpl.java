package app.channel;

import Oa.L_2;

import Sa.d_2;

import Ta.b_2;

import rc.a_2;

import sc.q_2;
import sc.x_2;

final class ChannelSinkImpl implements ChannelSink {
    /**
     * The overflow policy drops the oldest buffered element instead of making senders wait.
     */
    private final q_2 channel = x_2.b(0, 16, a_2.DROP_OLDEST, 1, null);

    public ChannelSinkImpl() {}

    @Override
    public boolean offer(ChannelElement element) {
        return getChannel().c(element);
    }

    @Override
    public Object send(ChannelElement element, d_2 cont) {
        Object result = getChannel().a(element, cont);
        // Passes b_2.f() through unchanged; every other result collapses to L_2.a.
        return result == b_2.f() ? result : L_2.a;
    }

    @Override
    public q_2 getChannel() {
        return this.channel;
    }
}
