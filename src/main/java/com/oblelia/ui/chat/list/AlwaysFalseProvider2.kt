/*
 * A shared function object that returns false every time it is invoked.
 */
package com.oblelia.ui.chat.list

class AlwaysFalseProvider2 : () -> Boolean {
    companion object {
        val ALWAYS_FALSE = AlwaysFalseProvider2()
    }

    override fun invoke(): Boolean {
        return false
    }
}
