// String pool the app reads these names from; each value is its field's name.
package app.fieldnames

object IdFieldNames {
    const val isTrustedBotKey: String = "isTrustedBotKey"
}
