/*
 * KotlinType has no members, and ClassDefaultType only narrows it.
 */
package types

interface KotlinType

/**
 * The type of a class with its own type parameters as arguments.
 */
interface ClassDefaultType : KotlinType
