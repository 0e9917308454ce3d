package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import f4.pOP.oDRWahDEP
import json.JsonReader
import json.JsonWriter2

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
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Any) {
    /* Nothing to write */
  }
}
