package com.oblelia.ui.components.user

import functions.NullaryFunction
import app.functions.UnaryFunction
import kotlin.jvm.internal.Lambda

internal class FolloweesClickLambda(private val onFolloweesCountsClick: NullaryFunction<Unit>) : Lambda<Unit>(1), UnaryFunction<Int, Unit> {

    override fun invoke(value: Int) {
        // Ignores the Int argument and fires the callback on every call.
        onFolloweesCountsClick.invoke()
    }
}
