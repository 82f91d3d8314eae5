package app.descriptor

import annotationdescriptors.AnnotatedDescriptor
import descriptors.CallableMember.CallableKind
import descriptors.ClassDescriptor
import descriptors.PropertyDescriptor

/**
 * A property of ownerDescriptor read (and, when isVar, written) through accessor methods.
 */
open class PropertyAccessorDescriptor(
    val ownerDescriptor: ClassDescriptor,
    val annotations: AnnotatedDescriptor,
    val modality: String,
    val visibility: String,
    val isVar: Boolean,
    override val name: String,
    val source: Any?,
    val original: PropertyDescriptor?,
    val kind: CallableKind,
    val isLateInit: Boolean,
    val dispatchReceiver: ClassDescriptor?
) : PropertyDescriptor
