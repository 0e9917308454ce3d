package com.oblelia

import kotlin.jvm.internal.Lambda

class ActivityOwnerLambda(
    private val viewModelsOwner: androidx.activity.ComponentActivity
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Defers reading viewModelStore until invoked, and calls it again on every invocation.
     */
    override fun invoke(): Any? = viewModelsOwner.viewModelStore
}
