/*
 * Models a field or method as a name plus a descriptor and renders it as a signature string:
 * fields join the two with a colon and methods join them directly. Equality requires the same
 * subclass, so a field and a method with matching name and descriptor differ.
 */
package app.metadata.jvm

/**
 * Both subclasses compute hashCode as 31 times the name hash plus the descriptor hash, so a field
 * and a method with the same name and descriptor share a hash code but still compare unequal.
 */
sealed class MemberSignature {
    abstract val name: String
    abstract val desc: String
    abstract val signature: String

    final override fun toString(): String =
        signature

    class FieldSignature(override val name: String, override val desc: String) : MemberSignature() {
        override val signature: String
            get() = "$name:$desc"

        /**
         * Plain aliases of name and desc, so a field's declared parts always match its signature
         * parts.
         */
        val declaredName: String
            get() = name

        val declaredDesc: String
            get() = desc

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MemberSignature.FieldSignature) return false

            if (name != other.name) return false
            if (desc != other.desc) return false

            return true
        }

        override fun hashCode(): Int =
            name.hashCode() * 31 + desc.hashCode()
    }

    class MethodSignature(override val name: String, override val desc: String) : MemberSignature() {
        override val signature: String
            get() = name + desc

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MemberSignature.MethodSignature) return false

            if (name != other.name) return false
            if (desc != other.desc) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + desc.hashCode()
            return result
        }
    }
}
