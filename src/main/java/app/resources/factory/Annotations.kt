/*
 * Extension that wraps an annotation owner in LazyJavaAnnotations bound to this resolver context.
 */
package app.resources.factory

import annotationdescriptors.AnnotatedDescriptor
import structure.JavaAnnotationOwner

fun LazyJavaResolverContext.createAnnotations(annotationsOwner: JavaAnnotationOwner): AnnotatedDescriptor =
        LazyJavaAnnotations(this, annotationsOwner)
