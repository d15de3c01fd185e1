/*
 * Builds the light ThemeColors from twelve fixed colors and two gradients, in the same positional
 * layout as the dark scheme.
 */
package app.theme;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public abstract class LightPalette {
    /**
     * Packed ARGB longs for Compose Color, as in DarkPalette.
     */
    private static final long White = ColorKt.Color(4294967295L);
    private static final long Surface = ColorKt.Color(4293389298L);
    private static final long Background = ColorKt.Color(4291876836L);
    private static final long Primary = ColorKt.Color(4285630126L);
    private static final long Secondary = ColorKt.Color(4280429370L);
    private static final long Tertiary = ColorKt.Color(4280165941L);
    private static final long Error = ColorKt.Color(4286690031L);
    private static final long Outline = ColorKt.Color(4293421201L);
    private static final long OnSurface = ColorKt.Color(4289177585L);
    private static final long Shadow = ColorKt.Color(4287072232L);
    private static final long Accent = ColorKt.Color(4292192333L);
    private static final long Divider = ColorKt.Color(4284399294L);

    public static final ThemeColors createLightColorScheme() {
        // The arguments set the slot order: Secondary, Tertiary, Outline, Accent, Error, Divider,
        // OnSurface, White, Surface, Background, Shadow, Primary, then Error again in the
        // thirteenth slot. Only slots three to six and thirteen hold the same-named constants as
        // the dark scheme.
        long j = Secondary;
        long j2 = Tertiary;
        long j3 = Outline;
        long j4 = Accent;
        long j5 = Error;
        long j6 = Divider;
        long j7 = OnSurface;
        long j8 = White;
        long j9 = Surface;
        long j10 = Background;
        long j11 = Shadow;
        long j12 = Primary;
        // Like the horizontal gradient, the radial dismiss gradient sets only its colors and keeps
        // the default center, radius and tile mode.
        Brush.Companion brushCompanion = Brush.Companion;
        // Dismiss gradient, built through radialGradient from ColorKt.Color(822083583) to Color.Companion.getTransparent-0d7_KjU().
        Brush gradientDismiss = Brush.Companion.radialGradient-P_Vx-Ks$default(brushCompanion, CollectionsKt.listOf(new Color[]{Color.box-impl(ColorKt.Color(822083583)), Color.box-impl(Color.Companion.getTransparent-0d7_KjU())}), 0L, 0.0F, 0, 14, null);
        // The horizontal gradient is built from two literal colors rather than from the constants
        // above.
        ThemeColors themeColors = new ThemeColors(j, j2, j3, j4, j5, j6, j7, j8, j9, j10, j11, j12, j5, gradientDismiss, Brush.Companion.horizontalGradient-8A-3gB4$default(brushCompanion, CollectionsKt.listOf(new Color[]{Color.box-impl(ColorKt.Color(4283387844L)), Color.box-impl(ColorKt.Color(4286730420L))}), 0.0F, 0.0F, 0, 14, null), null);
        return themeColors;
    }
}
