package app.binding2

/**
 * An icon (drawable resource, in text) with the colour to tint it in; a null colour leaves the
 * icon untinted.
 */
class SpannableLabel(val text: Int, val color: Int?)
