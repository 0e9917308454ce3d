package com.oblelia.ui.drawer

import com.oblelia.viewmodel.drawer.DrawerCloseSender
import com.oblelia.viewmodel.drawer.DrawerViewModel
import common.senderPodium
import coroutines.launch

internal class DrawerEventHandler(
    private val viewModel: DrawerViewModel
) : (DrawerEvent) -> Unit {
    override fun invoke(event: DrawerEvent) {
        // Only InputsCleared starts the close sender; every other drawer event is ignored here.
        if (event == InputsCleared) {
            viewModel.senderPodium.launch(block = DrawerCloseSender(viewModel))
        }
    }
}
