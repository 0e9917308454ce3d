package core.range

/**
 * The bounds of a range of characters, both inclusive.
 */
abstract class CharRangeBase(val start: Char, val endInclusive: Char)
