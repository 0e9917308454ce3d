/*
 * Starts the given intent from the context through CacheUtils.startIntent, passing null as the
 * third argument.
 */
package com.oblelia.navigation

import android.content.Context
import android.content.Intent
import common.CacheUtils

internal suspend fun startIntentCoroutine(
    context: Context,
    intent: Intent
) {
    CacheUtils.startIntent(context, intent, null, 6)
}
