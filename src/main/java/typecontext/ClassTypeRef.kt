/*
 * A typed context around one class descriptor, whose type is that class's default type. Equality
 * and hashing use only the descriptor, so two instances over the same class are equal whatever
 * their root. When no root is given, the root is the instance itself.
 */
package typecontext

import types.ClassDefaultType
import descriptors.ClassDescriptor

open class ClassTypeRef(
    private val classDescriptor: ClassDescriptor,
    root: ClassTypeRef?
) : TypedContext, ClassOwner {
    // Falls back to this instance when no root is given
    private val root: ClassTypeRef = root ?: this
    private val originalDescriptor: ClassDescriptor

    override val type: ClassDefaultType
        get() = classDescriptor.defaultType

    override fun equals(other: Any?): Boolean {
        return classDescriptor == (other as? ClassTypeRef)?.classDescriptor
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    final override fun getClassDescriptor(): ClassDescriptor {
        return classDescriptor
    }

    override fun toString(): String {
        return "Class{$type}"
    }

    init {
        this.originalDescriptor = classDescriptor
    }
}
