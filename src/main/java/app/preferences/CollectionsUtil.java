package app.preferences;

import java.util.List;

import app.chat.ListUtils;

public abstract class CollectionsUtil {
    /**
     * Builds a two-element list through ListUtils.unmodifiableListOf, in argument order.
     */
    public static List listOf(Object first, Object second) {
        return ListUtils.unmodifiableListOf(new Object[]{first, second});
    }
}
