/*
 * Converts a bot object with an id and a shouldHide flag into DefaultBotObject4 and back. fromJson
 * accepts the two fields in either order and requires both. toJson writes id and then shouldHide
 * without enclosing braces, which the caller supplies.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.DefaultBotObject4

object ShouldHideAdapter : Adapter<DefaultBotObject4> {
  val RESPONSE_NAMES = listOf("id", "shouldHide")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultBotObject4 {
    var _id: String? = null
    var _shouldHide: Boolean? = null
    while(true) {
      // A selectName result other than 0 or 1 ends the loop; a field that appears more than once
      // keeps its last value.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _shouldHide = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If id or shouldHide is missing, its local stays null and !! throws NullPointerException.
    return DefaultBotObject4(
        _id!!,
        _shouldHide!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultBotObject4) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("shouldHide")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHide)
  }

}
