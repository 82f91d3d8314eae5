package types

import app.resources.factory.LazyJavaResolverContext
import app.resources.factory.TypeParameterResolver

/**
 * The type-parameter resolver of context c; parent is the resolver of the enclosing context.
 */
class LazyJavaTypeParameterResolver(
    val c: LazyJavaResolverContext,
    val parent: TypeParameterResolver
) : TypeParameterResolver
