/*
 * Merges collections into insertion-ordered sets and copies non-null, non-empty scopes into a
 * ScopeList; plus may change its receiver.
 */
package app.collections

import containers.ScopeList
import scopes.Scope

/** 合并两个集合：接收者为 LinkedHashSet 时直接追加，否则复制为新的 LinkedHashSet */
fun <T> Collection<T>?.plus(collection: Collection<T>): Collection<T>? {
    // An empty argument returns the receiver as is, so null plus an empty collection stays null.
    if (collection.isEmpty()) return this
    if (this == null) return collection
    return when (this) {
        is LinkedHashSet -> {
            // A LinkedHashSet receiver is changed in place and returned, and duplicates collapse:
            // [a, b] plus [b, c] gives [a, b, c].
            this.addAll(collection)
            this
        }
        else -> LinkedHashSet(this).also { it.addAll(collection) }
    }
}

fun filterValidScopes(scopes: Iterable<Scope?>): ScopeList {
    val dest = ScopeList()
    scopes.forEach {
        if (it != null && it !== Scope.Empty) {
            dest.add(it) // 追加到目标集合
        }
    }
    return dest
}
