/*
 * Passes the stored context to ContextLambda.SECOND, ignoring the SecurityException itself.
 */
package com.oblelia.util

import android.content.Context

class SecurityExceptionFallback(
    private val context: Context,
) : (SecurityException) -> Unit {
    override fun invoke(exception: SecurityException) {
        ContextLambda.SECOND(context)
    }
}
