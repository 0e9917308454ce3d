/*
 * Ignores its Int argument and calls the no-argument onFollowersCountsClick callback.
 */
package com.oblelia.ui.components.user

import kotlin.jvm.internal.Lambda

internal class FollowersClickLambda(private val onFollowersCountsClick: Function0<Unit>) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(value: Int) {
        onFollowersCountsClick.invoke()
    }
}
