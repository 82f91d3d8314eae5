/*
 * A receiver context for a class: it passes the receiver type and parent to ReceiverContext and
 * hands out the TypeContext scope it was built with.
 */
package typecontext

import types.KotlinType
import scopes.TypeContext
import descriptors.ClassDescriptor

class ClassReceiverContext(
    private val classDescriptor: ClassDescriptor,
    receiverType: KotlinType,
    private val scope: TypeContext?,
    parent: TypedContext?
) : ReceiverContext(receiverType, parent), ScopeProvider {
    override fun getScope(): TypeContext? {
        return scope
    }

    override fun toString(): String {
        return "$type: Ctx { $classDescriptor }"
    }
}
