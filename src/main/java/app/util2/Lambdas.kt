/*
 * Shared constant lambdas: identity, always-true, always-null and no-op functions taking one to
 * three arguments.
 */
package app.util2

private val IDENTITY = { item: Any? -> item }
val ALWAYS_TRUE: (Any?) -> Boolean = { true }
private val ALWAYS_NULL = { _: Any? -> null }
private val NO_OP_1 = { _: Any? -> }
private val NO_OP_2 = { _: Any?, _: Any? -> }
val NO_OP_3 = { _: Any?, _: Any?, _: Any? -> }
