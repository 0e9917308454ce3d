/*
 * Single shared list callback that accepts any list, empty or not, and does nothing with it.
 */
package com.oblelia.ui.message

object NullCheckingListConsumer : (List<*>) -> Unit {
    override fun invoke(list: List<*>) = Unit
}
