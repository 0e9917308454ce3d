package player.fields

/** A hidden field-name holder; each value is its own name. */
object ListFieldNames {
    const val FIELD_NAME: String = "FIELD_NAME"
}
