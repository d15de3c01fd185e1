/*
 * Keeps one KotlinBuiltIns instance for the whole process, backed by its own lock-based storage
 * manager. The init block builds the built-ins module as part of construction. The declaration
 * filter accepts every platform-dependent declaration.
 */
package app.builtins

private class FallbackBuiltIns private constructor() :
        kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns(kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager("FallbackBuiltIns")) {

    override fun getPlatformDependentDeclarationFilter(): kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter.All = kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter.All.INSTANCE

    companion object {
        /**
         * Created eagerly when the companion is initialised, so getInstance always returns this
         * same object.
         */
        private val instance: kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns = FallbackBuiltIns()

        fun getInstance(): kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns {
            return instance
        }
    }

    init {
        createBuiltInsModule(true)
    }
}
