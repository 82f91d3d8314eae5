package app.resources.factory

/**
 * Resolves the type parameters visible in a context.
 */
interface TypeParameterResolver
