package app.lookup;

import android.content.Context;

import analytics.AnalyticsTracker;

/**
 * Static-only holder; climResolver is passed straight through to provideAnalyticsTracker.
 */
public abstract class WidgetResolver implements S9.c_2 {
    public static AnalyticsTracker resolve(ProviderSource source, Context climResolver) {
        return (AnalyticsTracker) S9.f_2.d(source.provideAnalyticsTracker(climResolver));
    }
}
