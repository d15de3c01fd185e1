package app.chat;

import java.util.List;

public abstract class SingletonLists {

    /**
     * Returns an unmodifiable list containing only the specified object.
     *
     * @param o the sole object to be stored in the returned list.
     * @return an unmodifiable list containing only the specified object.
     * @throws NullPointerException if the object is {@code null}
     */
    public static List singletonList(Object o) {
        // Unlike Collections.singletonList, a null element is rejected with NullPointerException.
        return ListUtils.unmodifiableListOf(new Object[]{o});
    }
}
