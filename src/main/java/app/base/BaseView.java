package app.base;

/**
 * Marker for the objects screens read their data from.
 */
public interface BaseView {
}
