package strings.keys

/** A hidden string holder; each value is its own name. */
object StringKeys {
    const val VOTE_DATA_SUFFIX: String = "VOTE_DATA_SUFFIX"
}
