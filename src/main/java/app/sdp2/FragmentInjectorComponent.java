/*
 * Component entry point that injects dependencies into a FragmentInjectionTarget.
 */
package app.sdp2;

public interface FragmentInjectorComponent {
    void injectFragment(FragmentInjectionTarget fragmentInjectionTarget);
}
