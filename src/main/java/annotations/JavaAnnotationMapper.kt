/*
 * Translates Java annotations into descriptors for their Kotlin built-in counterparts.
 * mapJavaAnnotation goes from a Java annotation to a descriptor by its Java name.
 * findMappedAnnotation goes the other way: from a Kotlin built-in name to the Java annotation to
 * look up on the owner, then through mapJavaAnnotation. Deprecation is handled separately because
 * the Javadoc alone can mark it.
 */
package annotations

import annotationdescriptors.AnnotationDescriptor
import app.resources.factory.LazyJavaResolverContext
import names.BuiltInNames
import names.FqName
import structure.JavaAnnotation
import structure.JavaAnnotationOwner

/**
 * Maps the Java annotations that have a built-in Kotlin counterpart.
 */
object JavaAnnotationMapper {
    private val javaRetention = FqName("java.lang.annotation.Retention")
    private val javaTarget = FqName("java.lang.annotation.Target")
    private val javaDeprecated = FqName("java.lang.Deprecated")

    /**
     * Maps Kotlin built-in names to Java names. Only retention and target are here, so every other
     * name gives null in findMappedAnnotation.
     */
    private val javaNames = mapOf(
        BuiltInNames.Annotations.classAnnotation to javaRetention,
        BuiltInNames.Annotations.constantAnnotation to javaTarget
    )

    fun classValueName() = "value"

    fun constantValuesName() = "allowedTargets"

    fun messageName() = "message"

    /**
     * Null for annotations without a counterpart, and for the Java deprecated annotation, which
     * findMappedAnnotation gives.
     */
    fun mapJavaAnnotation(
        annotation: JavaAnnotation,
        c: LazyJavaResolverContext,
        isFreshlySupportedTypeUseAnnotation: Boolean = false
    ): AnnotationDescriptor? = when (annotation.fqName) {
        javaRetention -> ClassAnnotationDescriptor(annotation, c)
        javaTarget -> ConstantAnnotationDescriptor(annotation, c)
        else -> null
    }

    /**
     * The built-in annotation kotlinName as the owner's Java annotation gives it; deprecation also
     * counts when only the Javadoc says it.
     */
    fun findMappedAnnotation(kotlinName: FqName, owner: JavaAnnotationOwner, c: LazyJavaResolverContext): AnnotationDescriptor? {
        if (kotlinName == BuiltInNames.Annotations.deprecated) {
            val annotation = owner.findAnnotation(javaDeprecated)
            // annotation is null when only the Javadoc marks the owner deprecated, and the
            // descriptor is built with that null.
            if (annotation != null || owner.isDeprecatedInJavaDoc()) {
                return DeprecatedAnnotationDescriptor(annotation, c)
            }
        }
        // For example, classAnnotation maps to Retention, then to the owner's Retention
        // annotation, then to a ClassAnnotationDescriptor. A name missing from the map, or an
        // owner without that annotation, gives null. The same happens for deprecated when the
        // owner has no deprecation at all.
        return javaNames[kotlinName]?.let { owner.findAnnotation(it) }?.let { mapJavaAnnotation(it, c) }
    }
}
