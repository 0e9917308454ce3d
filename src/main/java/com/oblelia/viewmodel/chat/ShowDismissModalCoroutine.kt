/*
 * Only shows the loading modal; nothing in this function dismisses it.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.ui.components.modals.LoadingModal

internal suspend fun ChatViewModel.showDismissModalCoroutine() {
    showModal(LoadingModal.instance)
}
