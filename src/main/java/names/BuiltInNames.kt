/*
 * Each name is a @JvmField in a nested object, so Java reads it as a static field of
 * BuiltInNames.Annotations.
 */
package names

/**
 * Names of the built-in Kotlin annotations that Java annotations are mapped to.
 */
object BuiltInNames {
    object Annotations {
        @JvmField
        val classAnnotation = FqName("kotlin.annotation.Retention")

        @JvmField
        val constantAnnotation = FqName("kotlin.annotation.Target")

        @JvmField
        val deprecated = FqName("kotlin.Deprecated")
    }
}
