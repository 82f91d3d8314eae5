/*
 * ReceiverContext answers type with the receiver type fixed at construction, so a context's type
 * never changes. ScopeProvider and ClassOwner are separate single-method interfaces.
 */
package typecontext

import descriptors.ClassDescriptor
import scopes.TypeContext
import types.KotlinType

/**
 * A context that has a type, e.g. the receiver of a call.
 */
interface TypedContext {
    val type: KotlinType
}

/**
 * A receiver of the given type, nested in parent (null at the outermost level).
 */
abstract class ReceiverContext(
    private val receiverType: KotlinType,
    val parent: TypedContext?
) : TypedContext {
    override val type: KotlinType
        get() = receiverType
}

interface ScopeProvider {
    fun getScope(): TypeContext?
}

interface ClassOwner {
    fun getClassDescriptor(): ClassDescriptor
}
