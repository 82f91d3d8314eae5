/*
 * A receiver context for any declaration: it exposes the descriptor publicly, returns the
 * TypeContext scope it was built with, and prints only the descriptor.
 */
package typecontext

import types.KotlinType
import scopes.TypeContext
import descriptors.DeclarationDescriptor

class DeclarationReceiverContext(
    val declarationDescriptor: DeclarationDescriptor,
    receiverType: KotlinType,
    private val scope: TypeContext?,
    parent: TypedContext?
) : ReceiverContext(receiverType, parent), ScopeProvider {

    override fun getScope(): TypeContext? {
        return scope
    }


    override fun toString(): String {
        return "Cxt { $declarationDescriptor }"
    }
}
