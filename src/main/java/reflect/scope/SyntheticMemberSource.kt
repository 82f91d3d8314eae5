/*
 * Supplies extra constructors, nested classifiers and synthetic members for a class descriptor,
 * each as an untyped collection. EmptySyntheticMemberSource is the no-op implementation.
 */
package reflect.scope

import md.TypeContext
import descriptors.ClassDescriptor

interface SyntheticMemberSource {
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<Any>

    fun getNestedClassifiers(classDescriptor: ClassDescriptor): Collection<Any>

    fun getSyntheticMembersByName(name: TypeContext, classDescriptor: ClassDescriptor): Collection<Any>

    fun getSyntheticStaticMembers(classDescriptor: ClassDescriptor): Collection<Any>

    /**
     * Each of its four methods ignores its arguments and returns an empty list. Callers using it
     * therefore see no synthetic additions at all.
     */
    object EmptySyntheticMemberSource : SyntheticMemberSource {
        override fun getSyntheticMembersByName(name: TypeContext, classDescriptor: ClassDescriptor): Collection<Any> {
            return emptyList()
        }

        override fun getSyntheticStaticMembers(classDescriptor: ClassDescriptor): Collection<Any> {
            return emptyList()
        }

        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<Any> {
            return emptyList()
        }

        override fun getNestedClassifiers(classDescriptor: ClassDescriptor): Collection<Any> {
            return emptyList()
        }
    }
}
