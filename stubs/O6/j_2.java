// Stand-in for com.google.android.gms.maps.UiSettings (play-services-maps is not served). Its callers
// set five controls or gestures on or off through a..e; which is which they do not tell, and nothing
// is drawn here, so the values are only kept.
package O6;

public final class j_2 {
    /**
     * Unlike UiSettings, there are no getters: the values can be read only through this array.
     */
    final boolean[] enabled = new boolean[5];

    j_2() {
    }

    public void a(boolean on) {
        enabled[0] = on;
    }

    public void b(boolean on) {
        enabled[1] = on;
    }

    public void c(boolean on) {
        enabled[2] = on;
    }

    public void d(boolean on) {
        enabled[3] = on;
    }

    public void e(boolean on) {
        enabled[4] = on;
    }
}
