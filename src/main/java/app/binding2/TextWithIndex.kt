/*
 * Pairs a string with an integer index; the index is not checked against the string here.
 */
package app.binding2

class TextWithIndex(val text: String, val index: Int)
