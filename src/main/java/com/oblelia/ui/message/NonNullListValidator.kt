/*
 * Takes a list and does nothing with it; being an object, the same instance is shared.
 */
package com.oblelia.ui.message

private object NonNullListValidator : (List<Any?>) -> Unit {

    override fun invoke(list: List<Any?>) {
        // NO OP
    }
}
