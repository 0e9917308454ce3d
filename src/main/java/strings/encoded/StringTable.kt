package strings.encoded

/** A hidden string holder; each value is its own name. */
object StringTable {
    const val fetchBotArgument: String = "fetchBotArgument"
}
