/*
 * Marker interfaces rooted at DeclarationDescriptor: ClassDescriptor adds a default type,
 * PropertyDescriptor a name, and FunctionDescriptor modality, visibility, source and annotations.
 */
package descriptors

import annotationdescriptors.AnnotatedDescriptor
import types.ClassDefaultType

/**
 * Descriptors of the declarations that the annotation and scope code works on.
 */
interface DeclarationDescriptor

interface ModuleDescriptor : DeclarationDescriptor

interface ClassDescriptor : DeclarationDescriptor {
    val defaultType: ClassDefaultType
}

interface CallableMember : DeclarationDescriptor {
    /**
     * DECLARATION is the only kind, so every callable member here is a declaration.
     */
    enum class CallableKind { DECLARATION }
}

interface PropertyDescriptor : CallableMember {
    val name: String
}

interface FunctionDescriptor : CallableMember {
    val modality: String
    val visibility: String
    val source: Any?

    fun getAnnotations(): AnnotatedDescriptor
}
