/*
 * Wraps android.util.Log for one tag and puts a bracketed list of identifiers in front of every
 * formatted message. The constructor builds that prefix once and probes Log.isLoggable from
 * VERBOSE upward to cache the lowest enabled level. debug and verbose check that cached level,
 * while warn, error and wtf always write. Messages pass through format, which calls String.format
 * only when arguments are given.
 */
package app.log;

import android.util.Log;

import com.google.android.gms.common.internal.GmsLogger;

import java.util.Locale;

public class TaggedLogger {
    private final String tag;
    private final GmsLogger platformLogger;
    private final String messagePrefix;
    private final int minLevel;

    public TaggedLogger(String tag, String... identifiers) {
        String prefix;
        int count = identifiers.length;
        if (count == 0) {
            prefix = "";
        } else {
            StringBuilder prefixBuilder = new StringBuilder();
            prefixBuilder.append('[');
            for (int i = 0; i < count; i++) {
                String identifier = identifiers[i];
                // A length above 1 means an identifier already follows the bracket, so a comma is
                // due; ("a","b") gives "[a,b] ".
                if (prefixBuilder.length() > 1) {
                    prefixBuilder.append(",");
                }
                prefixBuilder.append(identifier);
            }
            prefixBuilder.append("] ");
            prefix = prefixBuilder.toString();
        }

        messagePrefix = prefix;
        this.tag = tag;
        platformLogger = new GmsLogger(tag);

        // Lowest level (VERBOSE..ASSERT) that is enabled for this tag
        int level = 2;
        // Stops at the first level Log.isLoggable accepts; if none is accepted, level ends at 8
        // and isLoggable is false for every level.
        while (level <= 7) {
            if (Log.isLoggable(this.tag, level)) {
                break;
            }
            level++;
        }
        this.minLevel = level;
    }

    public void debug(String format, Object... args) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, format(format, args));
        }
    }

    public void errorWithThrowable(String format, Throwable throwable, Object... args) {
        Log.e(tag, format(format, args), throwable);
    }

    public void error(String format, Object... args) {
        Log.e(tag, format(format, args));
    }

    protected String format(String format, Object... args) {
        // Without arguments String.format is skipped, so a literal % in the message is not parsed.
        if (args != null && args.length > 0) {
            format = String.format(Locale.US, format, args);
        }
        return messagePrefix.concat(format);
    }

    public boolean isLoggable(int level) {
        // With minLevel 4 (INFO), DEBUG (3) is false.
        return this.minLevel <= level;
    }

    public void verbose(String format, Object... args) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(tag, format(format, args));
        }
    }

    public void warn(String format, Object... args) {
        Log.w(tag, format(format, args));
    }

    public void wtfWithThrowable(String format, Throwable throwable, Object... args) {
        Log.wtf(tag, format(format, args), throwable);
    }

    public void wtf(Throwable throwable) {
        Log.wtf(tag, throwable);
    }
}
