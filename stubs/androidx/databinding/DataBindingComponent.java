// Stand-in for androidx data binding's runtime (databinding-runtime), which is not served here.
package androidx.databinding;

/**
 * Holds the instances of binding-adapter classes whose adapters are not static. The app's
 * adapters are all static, so it declares no getter.
 */
public interface DataBindingComponent {
}
