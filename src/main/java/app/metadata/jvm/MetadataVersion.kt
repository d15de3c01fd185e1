/*
 * Represents a metadata version and decides whether it can be read, given the version that a
 * language setting implies. Compatibility checks raise that version to a floor first: 1.8 in
 * strict mode and 1.9 otherwise. The version being checked must then not exceed the raised one.
 * Only major and minor take part in comparisons, so the patch number never affects a result.
 */
package app.metadata.jvm

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion

class MetadataVersion @JvmOverloads constructor(
        vararg numbers: Int,
        val isStrict: Boolean = false
) : BinaryVersion(*numbers) {

    companion object {
        @JvmField
        val INSTANCE = MetadataVersion(1, 8, 0)
        @JvmField
        val INSTANCE_NEXT = INSTANCE.nextMinor()
        @JvmField
        val EMPTY = MetadataVersion()
    }

    /**
     * For example, with strict off, 1.7 becomes 1.9 and 2.1 stays 2.1. With strict on, 1.7 becomes
     * 1.8.
     */
    fun coerceWith(strict: Boolean): MetadataVersion {
        val compatibleVersion = if (strict) INSTANCE else INSTANCE_NEXT
        return if (compatibleVersion.isGreaterThan(this)) compatibleVersion else this
    }

    private fun isGreaterThan(v: MetadataVersion): Boolean =
            major > v.major || major >= v.major && minor > v.minor

    /**
     * For example, take 1.9 with language version 1.7. Non-strict raises 1.7 to 1.9, and 1.9 is
     * not greater, so the result is true. Strict raises it only to 1.8, so 1.9 is greater and the
     * result is false.
     */
    fun isCompatibleWith(metadataVersionFromLanguageVersion: MetadataVersion): Boolean {
        // A 2.0 version is accepted while the current version is 1.8
        if (major == 2 && minor == 0 && INSTANCE.major == 1 && INSTANCE.minor == 8) {
            return true
        }
        return isSupportedBy(metadataVersionFromLanguageVersion.coerceWith(isStrict))
    }

    /**
     * The minor number rolls from 1.9 to 2.0.0, and the patch always resets, so 1.8.3 becomes
     * 1.9.0.
     */
    fun nextMinor(): MetadataVersion {
        if (major == 1 && minor == 9) {
            return MetadataVersion(2, 0, 0)
        }
        return MetadataVersion(major, minor + 1, 0)
    }

    /**
     * Versions 1.0 and any 0.x are rejected outright, whatever the consumer version is.
     */
    private fun isSupportedBy(consumer: MetadataVersion): Boolean {
        if (major == 1 && minor == 0) {
            return false
        }

        if (major == 0) {
            return false
        }

        return !isGreaterThan(consumer)
    }
}
