package com.oblelia

import com.oblelia.viewmodel.ViewerStateViewModel

/**
 * Function reference to dismissModal on the receiver. Both variants call the same method.
 */
class ViewerStateAction(
    private val variant: Int,
    private val receiver: ViewerStateViewModel,
) :
    Function0<Unit> {
    override fun invoke(): Unit =
        when (variant) {
            0 -> (receiver as ViewerStateViewModel).dismissModal()
            else -> (receiver as ViewerStateViewModel).dismissModal()
        }
}
