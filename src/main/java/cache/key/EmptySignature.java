/*
 * A Glide key that adds nothing to the disk cache key; one singleton instance is shared, and the
 * private constructor stops others being made.
 */
package cache.key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    private static final EmptySignature INSTANCE = new EmptySignature();

    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    private EmptySignature() {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
