// String pool the app reads these names from; each value is its field's name.
package text.holders

object UserFieldNames {
    const val creatorField: String = "creatorField"
}
