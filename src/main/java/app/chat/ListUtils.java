/*
 * Copies an array into an unmodifiable list and rejects a null element with NullPointerException;
 * an empty array gives an empty list.
 */
package app.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class ListUtils {
    public static List unmodifiableListOf(Object[] es) {
        var list = new ArrayList(es.length);
        for (var e : es)
            list.add(Objects.requireNonNull(e));
        return Collections.unmodifiableList(list);
    }
}
