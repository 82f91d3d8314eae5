/*
 * Lets a type computed for a class ID be replaced. IdentityTypeRefiner always returns the computed
 * type unchanged.
 */
package reflect.scope

import types.ClassDefaultType
import md.ClassId

interface TypeRefiner {
    fun refineType(classId: ClassId, computedType: ClassDefaultType): ClassDefaultType

    object IdentityTypeRefiner : TypeRefiner {
        override fun refineType(classId: ClassId, computedType: ClassDefaultType): ClassDefaultType {
            return computedType
        }
    }
}
