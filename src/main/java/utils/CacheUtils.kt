package utils

import android.content.Context
import android.content.Intent
import android.net.Uri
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

    /**
     * Opens [url] in the app that handles it (ManageSubscriptionLambda: the store's subscription
     * page); the flag its caller passes ([inApp]) is not read.
     */
    fun openUrl(context: Context, url: String, inApp: Boolean) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
