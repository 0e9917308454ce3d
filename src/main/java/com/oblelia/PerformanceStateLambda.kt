package com.oblelia

import com.google.android.gms.internal.measurement.w4_2
import com.oblelia.data.model.performance.ColdStartTraceHelper
import kotlin.jvm.internal.Lambda

class PerformanceStateLambda(private val app: com.oblelia.BaseApplication) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val component =
            w4_2.A(app, ColdStartEntryPoint::class.java) as AppComponent
        return component.coldStartTraceHelperProvider.get() as ColdStartTraceHelper
    }
}
