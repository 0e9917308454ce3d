/*
 * Exposes a dagger Lazy as a function; each invoke calls get().
 */
package com.oblelia

import dagger.Lazy
import kotlin.jvm.internal.Lambda

class LazyGetterLambda(private val lazyValue: Lazy<*>) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = lazyValue.get()
}
