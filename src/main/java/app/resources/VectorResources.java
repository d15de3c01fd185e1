package app.resources;

import N.l_2;
import N.o_2;

import Oa.L_2;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class VectorResources {
    /**
     * Any failure while parsing is rethrown unchanged, including checked exceptions from the XML
     * parser.
     */
    public static final b_2.a_2 loadVectorFromXml(Resources.Theme theme, Resources res, XmlResourceParser parser, int changingConfigurations) {
        try {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            k0.a_2 parser2 = new k0.a_2(parser, 0, 2, null);
            j0.d_2.a_2 builder = k0.c_2.a(parser2, res, theme, attrs);
            int depth = 0;
            // Each g call returns the nesting depth that the next call needs, and parser.next()
            // advances one event per pass.
            while (!k0.c_2.d(parser)) {
                depth = k0.c_2.g(parser2, res, attrs, theme, builder, depth);
                parser.next();
            }
            return new b_2.a_2(builder.f(), changingConfigurations);
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw is there only because Java requires a
            // throw or return at this point.
            throw rethrow(thrown);
        }
    }

    public static final j0.d_2 vectorResource(j0.d_2.b_2 $this$vectorResource, int id, l_2 composer, int $changed) {
        Resources.Theme theme;
        j0.d_2 vector;
        // Opens the outer group; the final R() closes it, and the inner A(-568225417) pairs with
        // the first R().
        composer.A(44534090);
        if (o_2.I()) {
            o_2.U(44534090, $changed, -1, "androidx.compose.ui.res.vectorResource (VectorResources.android.kt:47)");
        }
        Context context = (Context) composer.N(AndroidCompositionLocals_androidKt.g());
        Resources resources = ComposeResources.currentResources(composer, 0);
        theme = context.getTheme();
        // The id, resources, theme and configuration together key the cached vector.
        Object[] inputs = new Object[]{Integer.valueOf(id), resources, theme, resources.getConfiguration()};
        composer.A(-568225417);
        // The vector is reloaded whenever one of the inputs changes
        boolean invalid$iv = false;
        Object object$iv = inputs[0];
        // The non-short-circuit |= runs S on every input on every pass, even after one has already
        // changed.
        boolean invalid$iv2 = invalid$iv | composer.S(object$iv);
        object$iv = inputs[1];
        invalid$iv2 |= composer.S(object$iv);
        object$iv = inputs[2];
        invalid$iv2 |= composer.S(object$iv);
        Object object$iv2 = inputs[3];
        invalid$iv = invalid$iv2 | composer.S(object$iv2);
        object$iv2 = composer.B();
        // Loads the vector when any input changed or when the slot still holds l_2.a.a();
        // otherwise the stored vector is reused.
        if (invalid$iv || object$iv2 == l_2.a.a()) {
            object$iv2 = loadVector($this$vectorResource, theme, resources, id);
            // Stores the result so that later passes with the same inputs skip parsing.
            composer.t(object$iv2);
        }
        composer.R();
        vector = (j0.d_2) object$iv2;
        if (o_2.I()) {
            o_2.T();
        }
        composer.R();
        return vector;
    }

    public static final j0.d_2 loadVector(j0.d_2.b_2 $this$loadVector, Resources.Theme theme, Resources res, int resId) {
        TypedValue value = new TypedValue();
        // Reads the value with references resolved, only to get changingConfigurations for the
        // result.
        res.getValue(resId, value, true);
        XmlResourceParser parser = res.getXml(resId);
        k0.c_2.j(parser);
        L_2 unit = L_2.a;
        return loadVectorFromXml(theme, res, parser, value.changingConfigurations).b();
    }

    // Rethrows checked exceptions from the XML parser without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
