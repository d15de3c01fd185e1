/*
 * An immutable, covariant pair with data-class equality, hashing and copy.
 */
package app.common

data class ValuePair<out A, out B>(val first: A, val second: B)
