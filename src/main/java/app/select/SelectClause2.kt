/*
 * Declares an empty generic clause type with two type parameters and no members.
 */
package app.select

interface SelectClause2<P, Q>
