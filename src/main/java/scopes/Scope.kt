/*
 * scopes.TypeContext is an empty interface separate from md.TypeContext, although the two share a
 * name.
 */
package scopes

interface TypeContext

interface Scope {
    /**
     * The scope that holds nothing.
     */
    object Empty : Scope
}
