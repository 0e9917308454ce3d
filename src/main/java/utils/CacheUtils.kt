package utils

import org.json.JSONException
import org.json.JSONObject

/**
 * Shared helper bag. This file holds the members the network layer calls.
 */
object CacheUtils {
    /**
     * The JSON object in [text], or null when [text] is not one.
     */
    fun parseObjectOrNull(text: String): JSONObject? =
        try {
            JSONObject(text)
        } catch (e: JSONException) {
            null
        }
}
