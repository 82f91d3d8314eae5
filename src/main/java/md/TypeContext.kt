package md

/**
 * The name a synthetic member is looked up by.
 */
interface TypeContext
