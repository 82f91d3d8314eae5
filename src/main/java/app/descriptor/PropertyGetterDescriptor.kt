package app.descriptor

import annotationdescriptors.AnnotatedDescriptor
import descriptors.CallableMember.CallableKind
import descriptors.ClassDescriptor
import descriptors.FunctionDescriptor
import descriptors.PropertyDescriptor

/**
 * 由 getter 方法（及可选的 setter 方法）构成、覆盖已有属性的属性描述符。
 */
class PropertyGetterDescriptor(
    ownerDescriptor: ClassDescriptor,
    private val getterMethod: FunctionDescriptor,
    private val setterMethod: FunctionDescriptor?,
    private val overriddenProperty: PropertyDescriptor,
) : PropertyAccessorDescriptor(
    ownerDescriptor,
    AnnotatedDescriptor.empty(),
    getterMethod.modality,
    getterMethod.visibility,
    setterMethod != null,
    overriddenProperty.name,
    getterMethod.source,
    null,
    CallableKind.DECLARATION,
    false,
    null
)
