/*
 * Inclusive char range that is empty when start is after endInclusive. All empty ranges compare
 * equal and hash to -1, while non-empty ones match on both bounds.
 */
package core.range

class CharRange(start: Char, endInclusive: Char) : CharRangeBase(start, endInclusive) {
    fun contains(ch: Char): Boolean {
        return start.compareTo(ch) <= 0 && ch.compareTo(endInclusive) <= 0
    }

    override fun equals(other: Any?): Boolean {
        return other is CharRange && (isEmpty() && other.isEmpty() || start == other.start && endInclusive == other.endInclusive)
    }

    override fun hashCode(): Int {
        // Example: 'a'..'c' hashes to 97 * 31 + 99 = 3106.
        return if (isEmpty()) -1 else (start.code * 31) + endInclusive.code
    }

    fun isEmpty(): Boolean {
        return start.compareTo(endInclusive) > 0
    }

    override fun toString(): String {
        return "$start..$endInclusive"
    }

    companion object {
        private var EMPTY: CharRange = CharRange('\u0001', '\u0000')
    }
}
