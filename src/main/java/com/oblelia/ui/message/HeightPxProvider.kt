/*
 * Returns the pixel height fixed at construction each time it is called.
 */
package com.oblelia.ui.message

class HeightPxProvider(private val heightPx: Int) : Function0<Int> {
    override fun invoke(): Int = heightPx
}
