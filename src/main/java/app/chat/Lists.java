package app.chat;

import java.util.List;

/**
 * Static helpers that return lists.
 */
public abstract class Lists {

    /**
     * Returns an unmodifiable list containing two elements.
     *
     * @param e1  the first element
     * @param e2  the second element
     * @return a {@code List} containing the specified elements
     * @throws NullPointerException if an element is {@code null}
     */
    public static List of(Object e1, Object e2) {
        // Order is kept: index 0 is e1, index 1 is e2.
        return ListUtils.unmodifiableListOf(new Object[]{e1, e2});
    }
}
