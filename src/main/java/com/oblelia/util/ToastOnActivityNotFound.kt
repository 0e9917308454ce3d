/*
 * Handles an ActivityNotFoundException by ignoring it and showing the ContextLambda.FIRST toast.
 */
package com.oblelia.util

import android.content.ActivityNotFoundException
import android.content.Context

class ToastOnActivityNotFound(private val context: Context) : (ActivityNotFoundException) -> Unit {
    override fun invoke(it: ActivityNotFoundException) = ContextLambda.FIRST.invoke(context)
}
