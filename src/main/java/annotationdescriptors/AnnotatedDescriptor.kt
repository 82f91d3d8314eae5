/*
 * The annotation set of a declaration can be iterated and searched by fully qualified name, and
 * hasAnnotation is derived from findAnnotation. empty() always returns one shared instance with no
 * annotations.
 */
package annotationdescriptors

import names.FqName

/**
 * The annotations of one declaration.
 */
interface AnnotatedDescriptor : Iterable<AnnotationDescriptor> {
    fun isEmpty(): Boolean

    fun findAnnotation(fqName: FqName): AnnotationDescriptor?

    fun hasAnnotation(fqName: FqName): Boolean = findAnnotation(fqName) != null

    companion object {
        private val EMPTY = object : AnnotatedDescriptor {
            override fun isEmpty() = true

            override fun findAnnotation(fqName: FqName): AnnotationDescriptor? = null

            override fun iterator() = emptyList<AnnotationDescriptor>().iterator()
        }

        fun empty(): AnnotatedDescriptor = EMPTY
    }
}
