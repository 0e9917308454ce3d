package com.oblelia.ui.subscription

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/** The application's component seen as [entryPoint]. */
fun <T : Any> entryPoint(context: Context, entryPoint: Class<T>): T =
    EntryPointAccessors.fromApplication(context, entryPoint)
