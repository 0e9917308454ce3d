package com.oblelia.ui.components

/**
 * Both shared instances ignore their argument; mode only tells the no-op defaults apart.
 */
internal class StringCallback(
    @JvmField val mode: Int
) : (String) -> Unit {

    override fun invoke(p1: String) {
        // Both modes ignore the value
    }

    companion object {
        @JvmField
        val nullCheckCallback: StringCallback = StringCallback(0)

        @JvmField
        val emptyCallback: StringCallback = StringCallback(1)
    }
}
