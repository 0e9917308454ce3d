/*
 * Fetches DataStoreUtil from the Hilt application graph and initializes it.
 */
package com.oblelia.startup

import android.content.Context
import com.oblelia.util.DataStoreUtil
import com.oblelia.util.MarkerInterface
import com.oblelia.AppComponent
import dagger.hilt.android.EntryPointAccessors

suspend fun Context.WarmUpAction() {
    val appComponent =
        EntryPointAccessors.fromApplication(this, MarkerInterface::class.java) as AppComponent
    val dataStoreUtil = appComponent.dataStoreUtilProvider.get() as DataStoreUtil
    dataStoreUtil.init()
}
