/*
 * Static provider returning the AnalyticsTracker that ProviderSource.provideAnalyticsTracker gives
 * for a Context; Preconditions rejects a null result.
 */
package app.lookup;

import android.content.Context;

import analytics.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class WidgetResolver implements Factory {
    public static AnalyticsTracker resolve(ProviderSource source, Context climResolver) {
        return (AnalyticsTracker) Preconditions.checkNotNullFromProvides(source.provideAnalyticsTracker(climResolver));
    }
}
