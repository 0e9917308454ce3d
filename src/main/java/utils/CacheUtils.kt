package utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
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

    /**
     * Starts the activity of [intent] from [context] with [options]; [defaultMask] is the
     * compiled callers' default-argument mask and is not read.
     */
    fun launchIntent(context: Context, intent: Intent, options: Bundle?, defaultMask: Int) {
        context.startActivity(intent, options)
    }
}
