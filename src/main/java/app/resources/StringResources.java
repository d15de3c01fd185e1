/*
 * Reads string resources inside composables through currentResources, with a variant that formats
 * arguments. Each lookup is wrapped in trace markers while tracing is on.
 */
package app.resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.Arrays;

public abstract class StringResources {
    public static final String stringResource(int id, Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1223887937, $changed, -1, "androidx.compose.ui.res.stringResource (StringResources.android.kt:32)");
        }
        // An unknown id makes getString throw Resources.NotFoundException.
        String string = ComposeResources.currentResources(composer, 0).getString(id);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return string;
    }

    public static final String stringResourceWithArgs(int id, Object[] formatArgs, Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2071230100, $changed, -1, "androidx.compose.ui.res.stringResource (StringResources.android.kt:46)");
        }
        // Arrays.copyOf passes a fresh array as the varargs, so a resource "%1$d items" with
        // formatArgs {3} gives "3 items". A null formatArgs throws at formatArgs.length.
        String string = ComposeResources.currentResources(composer, 0).getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return string;
    }
}
