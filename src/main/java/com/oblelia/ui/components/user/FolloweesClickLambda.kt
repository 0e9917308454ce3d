/*
 * Ignores its Int argument and calls the no-argument onFolloweesCountsClick callback.
 */
package com.oblelia.ui.components.user

import kotlin.jvm.internal.Lambda

internal class FolloweesClickLambda(private val onFolloweesCountsClick: Function0<Unit>) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(value: Int) {
        onFolloweesCountsClick.invoke()
    }
}
