/*
 * Wraps two short toasts as reusable (Context) -> Unit values, FIRST and SECOND, so callers can
 * pass one as a callback.
 */
package com.oblelia.util

import android.content.Context
import android.widget.Toast
import com.oblelia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ContextLambda(val kind: Int) : (Context) -> Unit {
    companion object {
        val FIRST = ContextLambda(0)
        val SECOND = ContextLambda(1)
    }

    override fun invoke(context: Context) {
        // Kind 0 shows login_required. Any other kind shows enable_notifications, not only 1. Each
        // toast is launched on the main dispatcher, so invoke can be called from any thread.
        when (kind) {
            0 -> GlobalScope.launch(Dispatchers.Main) { Toast.makeText(context, R.string.login_required, Toast.LENGTH_SHORT).show() }
            else -> GlobalScope.launch(Dispatchers.Main) { Toast.makeText(context, R.string.enable_notifications, Toast.LENGTH_SHORT).show() }
        }
    }
}
