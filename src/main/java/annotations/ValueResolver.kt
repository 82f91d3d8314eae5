/*
 * Defines how a field with its property descriptor gets a resolved value, with Empty resolving
 * none.
 */
package annotations

import descriptors.PropertyDescriptor
import structure.JavaField
import values.ValueHolder

interface ValueResolver {
    /**
     * Null means no value was resolved.
     */
    fun resolve(field: JavaField, descriptor: PropertyDescriptor): ValueHolder<*>?

    /**
     * Resolves no value for any field.
     */
    object Empty : ValueResolver {
        override fun resolve(field: JavaField, descriptor: PropertyDescriptor): ValueHolder<*>? = null
    }
}
