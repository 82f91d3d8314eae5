/*
 * A mutable list of Scope with no members of its own, giving that list type a name.
 */
package containers

import scopes.Scope

class ScopeList : ArrayList<Scope>()
