/*
 * Bundles what lazy Java resolution shares: components, a type parameter resolver, and lazily
 * computed default type qualifiers. module and externalSignatureResolver only forward to
 * components.
 */
package app.resources.factory

import descriptors.ModuleDescriptor
import qualifiers.JavaTypeQualifiers
import storage.ExternalSignatureResolver
import types.LazyJavaTypeParameterResolver

class LazyJavaResolverContext(
        val components: ComponentContext,
        val typeParameterResolver: TypeParameterResolver,
        val delegateForDefaultTypeQualifiers: Lazy<JavaTypeQualifiers?>
) {
    private val defaultTypeQualifiersDelegate: Lazy<JavaTypeQualifiers?> =
            delegateForDefaultTypeQualifiers
    /**
     * Built at construction and handed this while the constructor is still running.
     */
    val typeParameterScope = LazyJavaTypeParameterResolver(this, typeParameterResolver)
    /**
     * Every read goes through the Lazy's value, so the qualifiers are produced on first access.
     */
    val defaultTypeQualifiers: JavaTypeQualifiers?
        get() = defaultTypeQualifiersDelegate.value

    val module: ModuleDescriptor
        get() = components.module
    val externalSignatureResolver: ExternalSignatureResolver
        get() = components.externalSignatureResolver

}
