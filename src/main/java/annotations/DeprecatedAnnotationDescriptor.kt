package annotations

import names.BuiltInNames
import app.resources.factory.LazyJavaResolverContext
import storage.getValue
import structure.JavaAnnotation
import values.StringValue

/**
 * Annotation descriptor whose only value argument is the message "Deprecated in Java".
 */
class DeprecatedAnnotationDescriptor(annotation: JavaAnnotation?, c: LazyJavaResolverContext) :
    BaseAnnotationDescriptor(
        c, annotation,
        BuiltInNames.Annotations.deprecated
    ) {

    /**
     * Computed once, on first access. The message is fixed whatever arguments the Java annotation
     * has, and the annotation may be null.
     */
    override val allValueArguments by c.externalSignatureResolver.createLazyValue {
        mapOf(JavaAnnotationMapper.messageName() to StringValue("Deprecated in Java"))
    }

}
