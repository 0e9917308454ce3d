// String pool the app reads these names from; each value is its field's name.
package player.holders

object BotFieldNames {
    const val botListField: String = "botListField"
}
