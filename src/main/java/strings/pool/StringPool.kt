package strings.pool

/** A hidden string holder; each value is its own name. */
object StringPool {
    const val CHAT_SUFFIX: String = "CHAT_SUFFIX"
}
