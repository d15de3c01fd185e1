package app.theme;

import Pa.s_2;

import f0.e0_2;
import f0.o0_2;
import f0.q0_2;

public abstract class LightPalette {
    /**
     * All colors are built once when the class loads; createLightColorScheme only assembles them.
     */
    private static final long White = q0_2.c(4294967295L);
    private static final long Surface = q0_2.c(4293389298L);
    private static final long Background = q0_2.c(4291876836L);
    private static final long Primary = q0_2.c(4285630126L);
    private static final long Secondary = q0_2.c(4280429370L);
    private static final long Tertiary = q0_2.c(4280165941L);
    private static final long Error = q0_2.c(4286690031L);
    private static final long Outline = q0_2.c(4293421201L);
    private static final long OnSurface = q0_2.c(4289177585L);
    private static final long Shadow = q0_2.c(4287072232L);
    private static final long Accent = q0_2.c(4292192333L);
    private static final long Divider = q0_2.c(4284399294L);

    public static final ThemeColors createLightColorScheme() {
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
        e0_2.a_2 brushCompanion = e0_2.b;
        // Dismiss gradient, built through f from q0_2.b(822083583) to o0_2.b.d().
        e0_2 gradientDismiss = e0_2.a_2.f(brushCompanion, s_2.o(new o0_2[]{o0_2.g(q0_2.b(822083583)), o0_2.g(o0_2.b.d())}), 0L, 0.0F, 0, 14, null);
        // ThemeColors takes its colors by position, so this order, not the constant names, decides
        // which slot each color fills. Error appears twice, in the fifth and the thirteenth
        // position.
        ThemeColors themeColors = new ThemeColors(j, j2, j3, j4, j5, j6, j7, j8, j9, j10, j11, j12, j5, gradientDismiss, e0_2.a_2.b(brushCompanion, s_2.o(new o0_2[]{o0_2.g(q0_2.c(4283387844L)), o0_2.g(q0_2.c(4286730420L))}), 0.0F, 0.0F, 0, 14, null), null);
        return themeColors;
    }
}
