/*
 * Turns Java annotation arguments into value holders. Only an enum-value argument with an entry
 * name maps, to a StringValue of that name. Anything else, including null, maps to null.
 */
package annotations

import structure.EnumValueAnnotationArgument
import structure.JavaAnnotationArgument
import values.ArrayValue
import values.StringValue
import values.ValueHolder

/**
 * Maps Java enum-value arguments to their entry names.
 */
object AnnotationArgumentMapper {
    fun mapArgument(argument: JavaAnnotationArgument?): ValueHolder<*>? =
        (argument as? EnumValueAnnotationArgument)?.entryName?.let { StringValue(it) }

    /**
     * Arguments that do not map are left out.
     */
    fun mapArguments(arguments: List<JavaAnnotationArgument?>): ValueHolder<*> =
        ArrayValue(arguments.mapNotNull { mapArgument(it) })
}
