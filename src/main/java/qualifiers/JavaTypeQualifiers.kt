package qualifiers

/**
 * Nullability and mutability qualifiers given to Java types by default.
 */
interface JavaTypeQualifiers
