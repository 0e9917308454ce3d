/*
 * Serializer for ChatRecommendationMetadata that emits no fields. Wrapped in an ObjectAdapter by
 * ChatContextInputAdapter, it yields an empty JSON object, and reading it back always throws.
 */
package adapters

import app.graphql.schema.ChatRecommendationMetadata
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatRecommendationMetadataAdapter :
    Adapter<ChatRecommendationMetadata> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatRecommendationMetadata
  ) {
    // Nothing is written for this type.
  }

  /**
   * Reading fails immediately, without consuming any token from the reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      throw IllegalStateException("Input type used in output position")
}
