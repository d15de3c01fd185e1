package app.resources;

import N.l_2;
import N.o_2;

import java.util.Arrays;

public abstract class StringResources {
    /**
     * Resolves the string through the composition's current Resources on every call.
     */
    public static final String stringResource(int id, l_2 composer, int $changed) {
        if (o_2.I()) {
            o_2.U(1223887937, $changed, -1, "androidx.compose.ui.res.stringResource (StringResources.android.kt:32)");
        }
        // Passes 0 as its own change flags rather than forwarding $changed.
        String string = ComposeResources.currentResources(composer, 0).getString(id);
        if (o_2.I()) {
            o_2.T();
        }
        return string;
    }

    /**
     * formatArgs must not be null, because its length is read directly.
     */
    public static final String stringResourceWithArgs(int id, Object[] formatArgs, l_2 composer, int $changed) {
        if (o_2.I()) {
            o_2.U(2071230100, $changed, -1, "androidx.compose.ui.res.stringResource (StringResources.android.kt:46)");
        }
        // getString receives a copy of formatArgs, so later changes to the caller's array have no
        // effect.
        String string = ComposeResources.currentResources(composer, 0).getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
        if (o_2.I()) {
            o_2.T();
        }
        return string;
    }
}
