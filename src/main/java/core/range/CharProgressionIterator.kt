/*
 * Walks chars from first to last by step and ends after yielding last. When step's sign does not
 * match the order of first and last, the iterator starts empty and next() throws
 * NoSuchElementException.
 */
package core.range

class CharProgressionIterator(first: Char, last: Char, private val step: Int) : Iterator<Char> {
    private var nextExists: Boolean
    private var end: Int = last.toInt()
    private var nextValue: Int

    init {
        nextExists = if (step > 0) first.compareTo(last) <= 0 else first.compareTo(last) >= 0
        nextValue = if (nextExists) first.code else end
    }

    override fun hasNext(): Boolean = nextExists

    override fun next(): Char {
        val value = nextValue
        // Stopping depends on landing on end exactly; for example, 'a' to 'e' by 2 yields a, c, e.
        if (value == end) {
            if (nextExists) {
                nextExists = false
            } else {
                throw NoSuchElementException()
            }
        } else {
            nextValue = step + value
        }
        return value.toChar()
    }
}
