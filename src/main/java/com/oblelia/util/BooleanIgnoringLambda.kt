/*
 * Function1 over Boolean that discards its argument; INSTANCE is shared.
 */
package com.oblelia.util

class BooleanIgnoringLambda : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        // Ignored
    }

    companion object {
        val INSTANCE = BooleanIgnoringLambda()
    }
}
