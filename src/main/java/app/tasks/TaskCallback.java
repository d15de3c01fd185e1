/*
 * One-method callback that reports whether a task finished with success or failure.
 */
package app.tasks;

public interface TaskCallback {
    void onComplete(boolean success);
}
