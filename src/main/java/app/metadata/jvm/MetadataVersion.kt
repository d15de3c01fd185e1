package app.metadata.jvm

import Lb.a_2

class MetadataVersion @JvmOverloads constructor(
        vararg numbers: Int,
        val isStrict: Boolean = false
) : a_2(*numbers) {

    companion object {
        @JvmField
        val INSTANCE = MetadataVersion(1, 8, 0)
        @JvmField
        val INSTANCE_NEXT = INSTANCE.nextMinor()
        @JvmField
        val EMPTY = MetadataVersion()
    }

    fun coerceWith(strict: Boolean): MetadataVersion {
        val compatibleVersion = if (strict) INSTANCE else INSTANCE_NEXT
        // Never returns less than the floor. Strict mode uses INSTANCE, otherwise INSTANCE_NEXT.
        return if (compatibleVersion.isGreaterThan(this)) compatibleVersion else this
    }

    /**
     * Compares a() and then b() only. Any further numbers take no part.
     */
    private fun isGreaterThan(v: MetadataVersion): Boolean =
            a() > v.a() || a() >= v.a() && b() > v.b()

    fun isCompatibleWith(metadataVersionFromLanguageVersion: MetadataVersion): Boolean {
        // A 2.0 version is accepted while the current version is 1.8
        if (a() == 2 && b() == 0 && INSTANCE.a() == 1 && INSTANCE.b() == 8) {
            return true
        }
        return isSupportedBy(metadataVersionFromLanguageVersion.coerceWith(isStrict))
    }

    fun nextMinor(): MetadataVersion {
        // 1.9 steps to 2.0.0 rather than 1.10.0. Otherwise b() grows by one and the last number
        // resets to 0.
        if (a() == 1 && b() == 9) {
            return MetadataVersion(2, 0, 0)
        }
        return MetadataVersion(a(), b() + 1, 0)
    }

    private fun isSupportedBy(consumer: MetadataVersion): Boolean {
        // 1.0 and anything with a() of 0 are never supported.
        if (a() == 1 && b() == 0) {
            return false
        }

        if (a() == 0) {
            return false
        }

        return !isGreaterThan(consumer)
    }
}
