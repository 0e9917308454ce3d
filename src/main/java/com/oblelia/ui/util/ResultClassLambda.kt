/*
 * A function object that reruns the stored calculation on each call and returns its result's
 * runtime Kotlin class.
 */
package com.oblelia.ui.util

import kotlin.reflect.KClass

internal class ResultClassLambda(private val calculation: () -> Any) : () -> KClass<*> {
    override fun invoke() = calculation().javaClass.kotlin
}
