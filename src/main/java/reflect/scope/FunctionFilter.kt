/*
 * Decides, for each function of a class, whether it is included. AcceptAllFilter keeps every
 * function. NotAnnotatedFilter drops functions carrying the annotation named by
 * LifecycleScopes.excludedAnnotationName().
 */
package reflect.scope

import descriptors.ClassDescriptor
import descriptors.FunctionDescriptor

interface FunctionFilter {
    fun shouldInclude(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean

    object AcceptAllFilter : FunctionFilter {
        override fun shouldInclude(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean {
            return true
        }
    }

    object NotAnnotatedFilter : FunctionFilter {
        override fun shouldInclude(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean {
            // classDescriptor is ignored; only the function's own annotations decide the result.
            return !functionDescriptor.getAnnotations().hasAnnotation(LifecycleScopes.excludedAnnotationName())
        }
    }
}
