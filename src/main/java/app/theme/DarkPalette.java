package app.theme;

import Pa.s_2;

import f0.e0_2;
import f0.o0_2;
import f0.q0_2;

public abstract class DarkPalette {
    /**
     * The constants are built once when the class loads and are shared by every call to
     * createDarkColorScheme.
     */
    private static final long Black = q0_2.c(4294967295L);
    private static final long Surface = q0_2.c(4294441727L);
    private static final long Background = q0_2.c(4286878382L);
    private static final long Primary = q0_2.c(4284641939L);
    private static final long Secondary = q0_2.c(4282537592L);
    private static final long Tertiary = q0_2.c(4279507235L);
    private static final long Error = q0_2.c(4278219478L);
    private static final long Outline = q0_2.c(4292682352L);
    private static final long OnSurface = q0_2.c(4284243199L);
    private static final long Shadow = q0_2.c(4282598341L);
    private static final long Accent = q0_2.c(4289094400L);
    private static final long Divider = q0_2.c(4279272580L);

    public static final ThemeColors createDarkColorScheme() {
        // The named constants are not passed in the same order as in LightPalette; each slot takes
        // whatever sits at its position.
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
        e0_2.a_2 brushCompanion = e0_2.b;
        // Dismiss gradient, built through f from q0_2.b(805306368) to o0_2.b.d().
        e0_2 gradientDismiss = e0_2.a_2.f(brushCompanion, s_2.o(new o0_2[]{o0_2.g(q0_2.b(805306368)), o0_2.g(o0_2.b.d())}), 0L, 0.0F, 0, 14, null);
        // Error fills both the fifth and the thirteenth slot, and the final gradient is built
        // through b from two fixed colors.
        ThemeColors themeColors = new ThemeColors(j, j2, j3, j4, j5, j6, j7, j8, j9, j10, j11, j12, j5, gradientDismiss, e0_2.a_2.b(brushCompanion, s_2.o(new o0_2[]{o0_2.g(q0_2.c(4284243199L)), o0_2.g(q0_2.c(4286403327L))}), 0.0F, 0.0F, 0, 14, null), null);
        return themeColors;
    }
}
