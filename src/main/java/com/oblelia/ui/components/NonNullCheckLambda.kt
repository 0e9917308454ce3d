package com.oblelia.ui.components

/** No-op callback for a string. */
class NonNullCheckLambda : (String) -> Unit {
    /**
     * Ignores its argument; the shared instance below is used.
     */
    override fun invoke(text: String) {}
    companion object {
        @JvmField
        val textSelectionManager = NonNullCheckLambda()
    }
}
