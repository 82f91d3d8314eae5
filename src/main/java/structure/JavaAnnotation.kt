/*
 * These are interfaces only. A JavaAnnotationOwner exposes its annotations and finds one by
 * FqName, and each annotation lists arguments that may be enum entries or arrays of further
 * arguments.
 */
package structure

import names.FqName

/**
 * The Java model that annotation descriptors are read from: an annotation, its arguments and the
 * element that carries it.
 */
interface JavaAnnotation {
    val fqName: FqName?
    val arguments: Collection<JavaAnnotationArgument>
}

interface JavaAnnotationArgument

interface EnumValueAnnotationArgument : JavaAnnotationArgument {
    val entryName: String?
}

interface ArrayAnnotationArgument : JavaAnnotationArgument {
    /**
     * An element may itself be an array, so readers recurse into it.
     */
    fun getElements(): List<JavaAnnotationArgument>
}

interface JavaAnnotationOwner {
    val annotations: Collection<JavaAnnotation>

    fun findAnnotation(fqName: FqName): JavaAnnotation?

    fun isDeprecatedInJavaDoc(): Boolean
}

interface JavaField
