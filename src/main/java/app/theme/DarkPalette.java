/*
 * Builds the dark ThemeColors from twelve fixed colors and two gradients, passing everything to
 * ThemeColors by position.
 */
package app.theme;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public abstract class DarkPalette {
    /**
     * Each constant is a Compose Color built from a packed ARGB long and kept as its raw long
     * value.
     */
    private static final long Black = ColorKt.Color(4294967295L);
    private static final long Surface = ColorKt.Color(4294441727L);
    private static final long Background = ColorKt.Color(4286878382L);
    private static final long Primary = ColorKt.Color(4284641939L);
    private static final long Secondary = ColorKt.Color(4282537592L);
    private static final long Tertiary = ColorKt.Color(4279507235L);
    private static final long Error = ColorKt.Color(4278219478L);
    private static final long Outline = ColorKt.Color(4292682352L);
    private static final long OnSurface = ColorKt.Color(4284243199L);
    private static final long Shadow = ColorKt.Color(4282598341L);
    private static final long Accent = ColorKt.Color(4289094400L);
    private static final long Divider = ColorKt.Color(4279272580L);

    /**
     * The argument list, not the constant names, sets the slot order: Black, Surface, Outline,
     * Accent, Error, Divider, Shadow, Tertiary, Secondary, Primary, OnSurface, Background, then
     * Error again. LightPalette fills the same slots with differently named constants, so match
     * slots by position when editing either palette.
     */
    public static final ThemeColors createDarkColorScheme() {
        long j = Black;
        long j2 = Surface;
        long j3 = Outline;
        long j4 = Accent;
        long j5 = Error;
        long j6 = Divider;
        long j7 = Shadow;
        long j8 = Tertiary;
        long j9 = Secondary;
        long j10 = Primary;
        long j11 = OnSurface;
        long j12 = Background;
        // Both gradients pass only their color lists, leaving the other gradient settings at their
        // defaults. The horizontal one uses two literal colors rather than the constants above.
        Brush.Companion brushCompanion = Brush.Companion;
        // Dismiss gradient, built through radialGradient from ColorKt.Color(805306368) to Color.Companion.getTransparent-0d7_KjU().
        Brush gradientDismiss = Brush.Companion.radialGradient-P_Vx-Ks$default(brushCompanion, CollectionsKt.listOf(new Color[]{Color.box-impl(ColorKt.Color(805306368)), Color.box-impl(Color.Companion.getTransparent-0d7_KjU())}), 0L, 0.0F, 0, 14, null);
        // Error fills both the fifth and the thirteenth slot, and the final gradient is built
        // through horizontalGradient from two fixed colors.
        ThemeColors themeColors = new ThemeColors(j, j2, j3, j4, j5, j6, j7, j8, j9, j10, j11, j12, j5, gradientDismiss, Brush.Companion.horizontalGradient-8A-3gB4$default(brushCompanion, CollectionsKt.listOf(new Color[]{Color.box-impl(ColorKt.Color(4284243199L)), Color.box-impl(ColorKt.Color(4286403327L))}), 0.0F, 0.0F, 0, 14, null), null);
        return themeColors;
    }
}
