package cache.key;

import V3.f_2;

import java.security.MessageDigest;

/**
 * Singleton signature that adds no bytes to a digest.
 */
public final class EmptySignature implements f_2 {
    private static final EmptySignature INSTANCE = new EmptySignature();

    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    /**
     * Leaves the digest unchanged.
     */
    @Override
    public void b(MessageDigest messageDigest) {
    }

    private EmptySignature() {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
