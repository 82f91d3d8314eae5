package annotations

import names.BuiltInNames
import app.resources.factory.LazyJavaResolverContext
import storage.getValue
import structure.JavaAnnotation

/**
 * Maps the first argument of the annotation to a single value argument, if it can be mapped.
 */
class ClassAnnotationDescriptor(annotation: JavaAnnotation, c: LazyJavaResolverContext) :
    BaseAnnotationDescriptor(
        c,
        annotation,
        BuiltInNames.Annotations.classAnnotation
    ) {

    /**
     * When the first argument is absent or cannot be mapped, this yields an empty map rather than
     * an entry with a null value.
     */
    override val allValueArguments by c.externalSignatureResolver.createLazyValue {
        AnnotationArgumentMapper.mapArgument(firstArgument())
            ?.let { mapOf(JavaAnnotationMapper.classValueName() to it) }
            ?: emptyMap()
    }
}
