package com.oblelia.ui.components.user

import functions.NullaryFunction
import app.functions.UnaryFunction
import kotlin.jvm.internal.Lambda

internal class FollowersClickLambda(private val onFollowersCountsClick: NullaryFunction<Unit>) : Lambda<Unit>(1), UnaryFunction<Int, Unit> {

    override fun invoke(value: Int) {
        // The Int argument is ignored; every call invokes the callback once.
        onFollowersCountsClick.invoke()
    }
}
