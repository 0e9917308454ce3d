package com.oblelia

import android.content.Context
import com.oblelia.data.model.logging.AppLogger
import logutil.log

/**
 * Registers the FCM token with the server. No operation of the app's GraphQL schema (poe/graphql) or
 * endpoint takes a device token, so the token is only logged.
 */
fun sendToken(context: Context, token: String) {
    AppLogger.log("FCMIntentService") { "No server operation registers an FCM token; token not sent" }
}
