/*
 * Starts two sibling coroutines in the receiver scope and returns without waiting for either. One
 * collects chat list events into onChatListEvent, and the other collects navigation events through
 * ChatCameraIntentCoroutine.
 */
package com.oblelia.ui.chat

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import com.google.accompanist.permissions.PermissionState
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.components.buttons.ValueHolder
import com.oblelia.viewmodel.chat.ChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collects chat list events and navigation events concurrently.
 */
internal fun CoroutineScope.ChatListEventCoroutine(
    chatViewModel: ChatViewModel,
    onChatListEvent: (ChatEvent) -> Unit,
    onNavigate: (ChatEvent) -> Unit,
    context: Context,
    onNavigateToSubscriptionGraph: (Any?, Any?) -> Unit,
    addAttachmentLauncher: ManagedActivityResultLauncher<*, *>,
    permissionState: PermissionState,
    onOpenAttachment: (Attachment) -> Unit,
    cameraIntentDelegate: ValueHolder<Intent?>,
) {

    // Separate launches let the two collections run side by side, and cancelling the receiver
    // scope cancels both.
    launch {
        ChatListEventCollectorCoroutine(chatViewModel, onChatListEvent)
    }

    // Receives every argument except onChatListEvent, which only the first coroutine uses.
    launch {
        ChatCameraIntentCoroutine(
            chatViewModel,
            onNavigate,
            context,
            onNavigateToSubscriptionGraph,
            addAttachmentLauncher,
            permissionState,
            onOpenAttachment,
            cameraIntentDelegate,
        )
    }
}
