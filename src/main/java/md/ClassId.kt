/*
 * Has no members, so implementing it only marks a type as a ClassId.
 */
package md

interface ClassId
