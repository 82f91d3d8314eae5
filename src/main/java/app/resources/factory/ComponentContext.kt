package app.resources.factory

import descriptors.ModuleDescriptor
import storage.ExternalSignatureResolver

/**
 * What every LazyJavaResolverContext of one module shares.
 */
class ComponentContext(
    val module: ModuleDescriptor,
    val externalSignatureResolver: ExternalSignatureResolver
)
