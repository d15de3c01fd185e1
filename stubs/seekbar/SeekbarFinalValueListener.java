// Stand-in for the final value listener of the fi.finlabs crystal-range-seekbar fork (not served
// here), under the package the code imports it from.
package seekbar;

public interface SeekbarFinalValueListener {
    void onFinalValue(Number value);
}
