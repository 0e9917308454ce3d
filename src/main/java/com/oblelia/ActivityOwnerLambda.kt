package com.oblelia

import kotlin.jvm.internal.Lambda

class ActivityOwnerLambda(
    private val viewModelsOwner: androidx.activity.n_2
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Defers the call to i() until invoked, and calls it again on every invocation.
     */
    override fun invoke(): Any? = viewModelsOwner.i()
}
