package com.oblelia.util

import android.content.ActivityNotFoundException
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ActivityNotFoundHandler(
    private val context: Context,
) : (ActivityNotFoundException) -> Unit {
    override fun invoke(exception: ActivityNotFoundException) {
        // Hops to Dispatchers.Main so showThirdToast runs on the main thread; the exception is
        // never inspected.
        GlobalScope.launch(Dispatchers.Main) {
            showThirdToast(context)(this)
        }
    }
}
