/*
 * fqName is nullable, so callers must handle an annotation whose name is unknown.
 */
package annotationdescriptors

import names.FqName
import values.ValueHolder

interface AnnotationDescriptor {
    val fqName: FqName?

    /**
     * Argument values by argument name.
     */
    val allValueArguments: Map<String, ValueHolder<*>>
}
