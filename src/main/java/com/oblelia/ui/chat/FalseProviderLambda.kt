/*
 * A shared Boolean provider that always returns false.
 */
package com.oblelia.ui.chat

object FalseProviderLambda : Function0<Boolean> {
    override operator fun invoke(): Boolean {
        return false
    }
}
