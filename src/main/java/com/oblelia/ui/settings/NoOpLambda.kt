/*
 * Shares one empty () -> Unit through INSTANCE instead of allocating a new one.
 */
package com.oblelia.ui.settings

private class NoOpLambda : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val INSTANCE: () -> Unit = NoOpLambda()
    }
}
