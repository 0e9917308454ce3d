package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import f4.pOP.oDRWahDEP
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** An adapter for an input type that is never read from a response */
object UnusedInputAdapter : Adapter<Any> {
  /**
   * Always throws, because this type is only ever written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
    throw IllegalStateException(oDRWahDEP.JEgSTCAq)

  /**
   * Writes nothing, so no fields of the value reach the output.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    /* Nothing to write */
  }
}
