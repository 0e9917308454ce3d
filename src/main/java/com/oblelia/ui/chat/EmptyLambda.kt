/*
 * A shared no-argument callback that does nothing, for slots that need a callback.
 */
package com.oblelia.ui.chat

object EmptyLambda : Function0<Unit> {
    override operator fun invoke() {
        // no-op
    }
}
