package app.util

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.writeAny

/**
 * JSON helpers of the generated adapters.
 */
object JsonUtils {
    /**
     * Writes a value a MapJsonWriter built (maps, lists and scalars) as it stands.
     */
    fun writeRaw(writer: JsonWriter, value: Any?) {
        writer.writeAny(value)
    }
}
