package com.oblelia

import com.google.android.material.floatingactionbutton.cCe.oVtVTufBGmB
import com.oblelia.viewmodel.ViewerStateViewModel
import kotlin.jvm.internal.FunctionReference

/**
 * Function reference to dismissModal on the receiver. Both variants call the same method; only
 * the reported name differs when variant is 1.
 */
class ViewerStateAction(
    private val variant: Int,
    receiver: ViewerStateViewModel,
) : FunctionReference(
        0,
        receiver,
        ViewerStateViewModel::class.java,
        if (variant != 1) "dismissModal" else oVtVTufBGmB.DDAh,
        "dismissModal()V",
        0,
    ),
    Function0<Unit> {
    override fun invoke(): Unit =
        when (variant) {
            0 -> (receiver as ViewerStateViewModel).dismissModal()
            else -> (receiver as ViewerStateViewModel).dismissModal()
        }
}
