package kotlinx.serialization.json.internal

/** Hidden string constants the upload helper reads: each valued by its own name, as the string pools are. */
object JsonSeparators {
    object Placeholder {
        const val LIST_SEPARATOR = "LIST_SEPARATOR"
    }
}
