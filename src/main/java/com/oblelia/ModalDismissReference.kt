package com.oblelia

import com.google.android.material.floatingactionbutton.cCe.oVtVTufBGmB
import com.oblelia.viewmodel.ViewerStateViewModel
import kotlin.jvm.internal.FunctionReference

/**
 * Function reference to onModalDismissed on the receiver. Both variants call the same method; only
 * the reported name differs when variant is 1.
 */
class ModalDismissReference(
    private val variant: Int,
    receiver: ViewerStateViewModel,
) : FunctionReference(
        0,
        receiver,
        ViewerStateViewModel::class.java,
        if (variant != 1) "onModalDismissed" else oVtVTufBGmB.DDAh,
        "onModalDismissed()V",
        0,
    ),
    Function0<Unit> {
    override fun invoke(): Unit =
        when (variant) {
            0 -> (receiver as ViewerStateViewModel).onModalDismissed()
            else -> (receiver as ViewerStateViewModel).onModalDismissed()
        }
}
