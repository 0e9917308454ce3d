/*
 * Builds a suspend block that shows the open_in_other_app toast whenever it runs in a coroutine
 * scope.
 */
package com.oblelia.util

import android.content.Context
import android.widget.Toast
import com.oblelia.R
import kotlinx.coroutines.CoroutineScope

fun showThirdToast(context: Context): suspend CoroutineScope.() -> Unit = {
    Toast.makeText(
        context,
        R.string.open_in_other_app,
        Toast.LENGTH_SHORT
    ).show()
}
