/*
 * toString returns the plain string, so an FqName prints, or joins other text, as the name itself.
 */
package names

/**
 * A fully qualified name such as "kotlin.Deprecated"; equal names compare equal.
 */
data class FqName(private val fqName: String) {
    override fun toString(): String = fqName
}
