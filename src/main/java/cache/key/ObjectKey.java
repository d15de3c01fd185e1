package cache.key;

import V3.f_2;

import java.security.MessageDigest;

import q4.j_2;

/**
 * Key whose equality and hash come from the wrapped object.
 */
public final class ObjectKey implements f_2 {
    private final Object object;

    public ObjectKey(Object object) {
        this.object = j_2.d(object);
    }

    @Override
    public void b(MessageDigest messageDigest) {
        // The digest uses toString, so objects that are equal should also print the same text.
        messageDigest.update(this.object.toString().getBytes(f_2.a));
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) other).object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
