/*
 * Presents a Java element's annotations as descriptors, mapping each JavaAnnotation through
 * JavaAnnotationMapper only when it is requested and reusing results through a memoized function.
 * Lookup by name tries the owner's own annotation first, then falls back to a mapped annotation.
 * Iteration appends the mapped deprecation annotation after the owner's annotations.
 */
package app.resources.factory

import annotationdescriptors.AnnotatedDescriptor
import annotationdescriptors.AnnotationDescriptor
import annotations.JavaAnnotationMapper
import names.BuiltInNames
import names.FqName
import structure.JavaAnnotation
import structure.JavaAnnotationOwner

class LazyJavaAnnotations(
        private val c: LazyJavaResolverContext,
        private val annotationOwner: JavaAnnotationOwner,
        private val areAnnotationsFreshlySupportedTypeUseAnnotation: Boolean = false
) : AnnotatedDescriptor {
    private val annotationCache = c.components.externalSignatureResolver.memoize { annotation: JavaAnnotation ->
        JavaAnnotationMapper.mapJavaAnnotation(annotation, c, areAnnotationsFreshlySupportedTypeUseAnnotation)
    }

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? =
            annotationOwner.findAnnotation(fqName)?.let(annotationCache)
                    ?: JavaAnnotationMapper.findMappedAnnotation(fqName, annotationOwner, c)

    override fun isEmpty(): Boolean {
        // A Javadoc deprecation with no annotations still counts as non-empty, matching iterator,
        // which can yield a mapped deprecated annotation.
        return annotationOwner.annotations.isEmpty() && !annotationOwner.isDeprecatedInJavaDoc()
    }

    /**
     * The deprecation fallback may be null, so nulls are filtered out before iterating.
     */
    override fun iterator(): Iterator<AnnotationDescriptor> =
            (annotationOwner.annotations.asSequence().map(annotationCache) + JavaAnnotationMapper.findMappedAnnotation(
                    BuiltInNames.Annotations.deprecated, annotationOwner, c)).filterNotNull().iterator()
}
