/*
 * Holds the Java annotation, which may be null, together with the Kotlin fqName it stands for. The
 * context parameter is not stored.
 */
package annotations

import annotationdescriptors.AnnotationDescriptor
import app.resources.factory.LazyJavaResolverContext
import names.FqName
import structure.JavaAnnotation
import structure.JavaAnnotationArgument

/**
 * A descriptor for a Java annotation mapped to the built-in annotation fqName; subclasses say how
 * its arguments map.
 */
abstract class BaseAnnotationDescriptor(
    c: LazyJavaResolverContext,
    private val annotation: JavaAnnotation?,
    override val fqName: FqName
) : AnnotationDescriptor {

    /**
     * Gives null when there is no annotation or it has no arguments.
     */
    protected fun firstArgument(): JavaAnnotationArgument? = annotation?.arguments?.firstOrNull()
}
