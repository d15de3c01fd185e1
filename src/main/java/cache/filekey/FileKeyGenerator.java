package cache.filekey;

import java.io.File;

import t2.m_2;

/**
 * Builds cache keys from a file's path, optionally followed by its modification time.
 */
public final class FileKeyGenerator implements KeyGenerator {
    private final boolean includeModified;

    public FileKeyGenerator(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override
    public String generate(Object data, m_2 options) {
        return buildKey((File) data, options);
    }

    // Adding the modification time gives a changed file a new key.
    public String buildKey(File file, m_2 options) {
        String path = file.getPath();
        if (!this.includeModified) {
            return path;
        }
        // A missing file has lastModified 0, so "a.png" gives "a.png:0".
        return path + ":" + file.lastModified();
    }
}
