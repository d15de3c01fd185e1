/*
 * Loads an ImageVector from vector XML and remembers it per composition. vectorResource keys the
 * remembered vector on id, resources, theme and configuration, and calls loadVector only when one
 * of them changes. loadVector opens the XML, moves to the first start tag, and passes the parser
 * with its changing-configuration flags to loadVectorFromXml. That method walks the nodes into an
 * ImageVector.Builder. Parser exceptions are rethrown unchecked.
 */
package app.resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser;
import androidx.compose.ui.graphics.vector.compat.XmlVectorParser_androidKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ImageVectorCache;

public abstract class VectorResources {
    public static final ImageVectorCache.ImageVectorEntry loadVectorFromXml(Resources.Theme theme, Resources res, XmlResourceParser parser, int changingConfigurations) {
        try {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            AndroidVectorParser parser2 = new AndroidVectorParser(parser, 0);
            ImageVector.Builder builder = XmlVectorParser_androidKt.createVectorImageBuilder(parser2, res, theme, attrs);
            // Each parseCurrentVectorNode call takes the depth returned by the previous call and
            // returns the next one, and parser.next() then advances. The loop stops once isAtEnd
            // holds.
            int depth = 0;
            while (!XmlVectorParser_androidKt.isAtEnd(parser)) {
                depth = XmlVectorParser_androidKt.parseCurrentVectorNode(parser2, res, attrs, theme, builder, depth);
                parser.next();
            }
            // Pairs the built vector with changingConfigurations, the configuration flags under
            // which this resource value may change.
            return new ImageVectorCache.ImageVectorEntry(builder.build(), changingConfigurations);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final ImageVector vectorResource(ImageVector.Companion $this$vectorResource, int id, Composer composer, int $changed) {
        Resources.Theme theme;
        ImageVector vector;
        // Start and end calls must pair up. The outer group closes at the final
        // endReplaceableGroup, and the inner remember group closes right after the remembered
        // value is read.
        composer.startReplaceableGroup(44534090);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(44534090, $changed, -1, "androidx.compose.ui.res.vectorResource (VectorResources.android.kt:47)");
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Resources resources = ComposeResources.currentResources(composer, 0);
        theme = context.getTheme();
        Object[] inputs = new Object[]{Integer.valueOf(id), resources, theme, resources.getConfiguration()};
        composer.startReplaceableGroup(-568225417);
        // The vector is reloaded whenever one of the inputs changes
        boolean invalid$iv = false;
        Object object$iv = inputs[0];
        // Joined with | rather than ||, so composer.changed runs for all four inputs on every
        // pass.
        boolean invalid$iv2 = invalid$iv | composer.changed(object$iv);
        object$iv = inputs[1];
        invalid$iv2 |= composer.changed(object$iv);
        object$iv = inputs[2];
        invalid$iv2 |= composer.changed(object$iv);
        Object object$iv2 = inputs[3];
        invalid$iv = invalid$iv2 | composer.changed(object$iv2);
        object$iv2 = composer.rememberedValue();
        // Loads on the first composition, when nothing is remembered yet, or when any input
        // changed. Otherwise the remembered vector is reused.
        if (invalid$iv || object$iv2 == Composer.Companion.getEmpty()) {
            object$iv2 = loadVector($this$vectorResource, theme, resources, id);
            composer.updateRememberedValue(object$iv2);
        }
        composer.endReplaceableGroup();
        vector = (ImageVector) object$iv2;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return vector;
    }

    public static final ImageVector loadVector(ImageVector.Companion $this$loadVector, Resources.Theme theme, Resources res, int resId) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed, so value.changingConfigurations
        // describes the final resource.
        res.getValue(resId, value, true);
        XmlResourceParser parser = res.getXml(resId);
        try { XmlVectorParser_androidKt.seekToStartTag(parser); } catch (Throwable thrown) { throw rethrow(thrown); }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return loadVectorFromXml(theme, res, parser, value.changingConfigurations).getImageVector();
    }

    // Rethrows checked exceptions from the XML parser without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. Call sites write
        // throw rethrow(...) so the statement is seen as always ending the path.
        throw (T) thrown;
    }
}
