/*
 * A callback with no arguments and no result; its single method makes it a Java lambda target.
 */
package app.actions;

public interface Action0 {
    void call();
}
