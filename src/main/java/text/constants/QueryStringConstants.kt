// String pool the app reads these names from; each value is its field's name.
package text.constants

object QueryStringConstants {
    const val CHAT_FIELD_SEPARATOR: String = "CHAT_FIELD_SEPARATOR"
    const val FIELD_NAME: String = "FIELD_NAME"
    const val MISSING_TYPENAME_MESSAGE: String = "MISSING_TYPENAME_MESSAGE"
    const val TO_STRING_SUFFIX: String = "TO_STRING_SUFFIX"
    const val translatedBotTagsKey: String = "translatedBotTagsKey"
}
