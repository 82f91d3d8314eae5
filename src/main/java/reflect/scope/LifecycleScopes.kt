/*
 * Builds a new FqName on each call; because FqName is a data class, the results compare equal.
 */
package reflect.scope

import names.FqName

object LifecycleScopes {
    /**
     * Functions carrying this annotation are platform-dependent and left out of member scopes.
     */
    fun excludedAnnotationName() = FqName("kotlin.internal.PlatformDependent")
}
