/*
 * Builds the value arguments of a constant annotation from its first argument: array elements or a
 * lone enum value are mapped together under the constant values name, and any other argument gives
 * an empty map.
 */
package annotations

import names.BuiltInNames
import app.resources.factory.LazyJavaResolverContext
import storage.getValue
import structure.ArrayAnnotationArgument
import structure.EnumValueAnnotationArgument
import structure.JavaAnnotation

/**
 * Maps an array or enum value first argument of the annotation to a single value argument.
 */
class ConstantAnnotationDescriptor(annotation: JavaAnnotation, c: LazyJavaResolverContext) : BaseAnnotationDescriptor(
    c,
    annotation,
    BuiltInNames.Annotations.constantAnnotation
) {

    override val allValueArguments by c.externalSignatureResolver.createLazyValue {
        // An array contributes its elements, while an enum value is wrapped in a one-item list so
        // both go through mapArguments.
        val r = when (firstArgument()) {
            is ArrayAnnotationArgument -> AnnotationArgumentMapper.mapArguments(
                (firstArgument() as ArrayAnnotationArgument).getElements()
            )
            is EnumValueAnnotationArgument -> AnnotationArgumentMapper.mapArguments(listOf(firstArgument()))
            else -> null
        }
        r?.let { mapOf(JavaAnnotationMapper.constantValuesName() to it) }
            ?: emptyMap()
    }
}
