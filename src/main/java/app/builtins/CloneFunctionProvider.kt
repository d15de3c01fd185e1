/*
 * Builds a member scope that holds one synthesized `clone` function for a given class descriptor,
 * using the Kotlin reflection descriptor API. computeDeclaredFunctions creates the descriptor and
 * returns it as a one-element list. The companion keeps the `clone` name so other code can match
 * on the same identifier.
 */
package app.builtins

import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl

class CloneFunctionProvider(
        storageManager: StorageManager, containingClass: kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
) : kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope(storageManager, containingClass) {

    override fun computeDeclaredFunctions(): List<SimpleFunctionDescriptorImpl> {
        val result = SimpleFunctionDescriptorImpl.create(containingClass, kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl(emptyList()), cloneName, kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind.DECLARATION, SourceElement.NO_SOURCE)
        // Gives the function no extension receiver and the owning class as dispatch receiver, with
        // three empty lists so it takes no parameters. It returns the class's built-in Any type
        // and is open and protected.
        result.initialize(
                null, containingClass.thisAsReceiverParameter,
                emptyList(), emptyList(), emptyList(),
                DescriptorUtilsKt.getBuiltIns(containingClass).anyType, Modality.OPEN, DescriptorVisibilities.PROTECTED
        )
        return listOf(result)
    }

    companion object {
        private val cloneName: kotlin.reflect.jvm.internal.impl.name.Name = kotlin.reflect.jvm.internal.impl.name.Name.identifier("clone")

        fun getCloneName(): kotlin.reflect.jvm.internal.impl.name.Name {
            return cloneName
        }
    }
}
