/*
 * Handles an ActivityNotFoundException by passing the stored context to ContextLambda.FIRST; the
 * exception itself is never inspected.
 */
package com.oblelia.util

import android.content.ActivityNotFoundException
import android.content.Context

class ActivityNotFoundFallback(
    private val context: Context,
) : (ActivityNotFoundException) -> Unit {
    override fun invoke(exception: ActivityNotFoundException) {
        ContextLambda.FIRST(context)
    }
}
