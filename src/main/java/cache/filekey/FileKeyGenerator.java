/*
 * A Coil cache keyer for File data: the key is the file's path, optionally followed by a colon and
 * the last-modified time.
 */
package cache.filekey;

import java.io.File;

import coil.request.Options;

public final class FileKeyGenerator implements coil.key.Keyer {
    private final boolean includeModified;

    public FileKeyGenerator(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override
    public String key(Object data, Options options) {
        // The cast requires the keyer to be registered for File data; any other type throws
        // ClassCastException.
        return buildKey((File) data, options);
    }

    // Adding the modification time gives a changed file a new key.
    public String buildKey(File file, Options options) {
        String path = file.getPath();
        if (!this.includeModified) {
            return path;
        }
        // For example, /a/b.jpg last modified at 1000 ms gives the key "/a/b.jpg:1000";
        // lastModified returns 0 for a file that does not exist.
        return path + ":" + file.lastModified();
    }
}
