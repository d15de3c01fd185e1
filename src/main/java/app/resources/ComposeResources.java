/*
 * Returns the Resources of the Context in the current composition. The string and vector lookups
 * in this package both go through it.
 */
package app.resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ComposeResources {
    public static final Resources currentResources(Composer composer, int $changed) {
        // Trace markers run only while isTraceInProgress() is true, and each traceEventStart must be paired with a traceEventEnd.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1554054999, $changed, -1, "androidx.compose.ui.res.resources (Resources.android.kt:30)");
        }
        // The configuration value is discarded, but consuming it registers this composition as a
        // reader. A configuration change then recomposes the caller, and the resources are fetched
        // again.
        composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        Resources resources = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return resources;
    }
}
