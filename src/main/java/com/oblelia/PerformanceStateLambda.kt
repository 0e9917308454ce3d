/*
 * Looks up the app's component through ColdStartEntryPoint, casts it to AppComponent, and returns
 * its ColdStartTraceHelper; the cast holds only when that entry point is an AppComponent.
 */
package com.oblelia

import dagger.hilt.EntryPoints
import com.oblelia.data.model.performance.ColdStartTraceHelper
import kotlin.jvm.internal.Lambda

class PerformanceStateLambda(private val app: com.oblelia.BaseApplication) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val component =
            EntryPoints.get(app, ColdStartEntryPoint::class.java) as AppComponent
        return component.coldStartTraceHelperProvider.get() as ColdStartTraceHelper
    }
}
