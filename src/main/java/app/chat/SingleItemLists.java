/*
 * Wraps one non-null object in an unmodifiable list; a null argument throws NullPointerException.
 */
package app.chat;

import java.util.List;

public abstract class SingleItemLists {

    public static List singletonList(Object i) {
        return ListUtils.unmodifiableListOf(new Object[]{i});
    }
}
