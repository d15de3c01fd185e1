package app.resources;

import N.l_2;
import N.o_2;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ComposeResources {
    /**
     * Resources come from the composition's current Context rather than a stored one.
     */
    public static final Resources currentResources(l_2 composer, int $changed) {
        // Trace markers run only while o_2.I() is true, and each U must be paired with a T.
        if (o_2.I()) {
            o_2.U(1554054999, $changed, -1, "androidx.compose.ui.res.resources (Resources.android.kt:30)");
        }
        // The value is read and discarded; only the read itself takes effect here.
        composer.N(AndroidCompositionLocals_androidKt.f());
        Resources resources = ((Context) composer.N(AndroidCompositionLocals_androidKt.g())).getResources();
        if (o_2.I()) {
            o_2.T();
        }
        return resources;
    }
}
