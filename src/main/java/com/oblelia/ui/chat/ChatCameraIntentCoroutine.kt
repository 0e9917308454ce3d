/*
 * Suspends while feeding each navigation event from the chat view model into a NavEventCollector.
 * The collector is built from the caller's navigation callbacks, context, attachment launcher,
 * permission state and camera intent holder.
 */
package com.oblelia.ui.chat

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import com.google.accompanist.permissions.PermissionState
import com.oblelia.data.model.chat.Attachment
import com.oblelia.navigation.NavEventCollector
import com.oblelia.ui.components.buttons.ValueHolder
import com.oblelia.viewmodel.chat.ChatViewModel

/**
 * Collects the view model's navigation events.
 */
internal suspend fun ChatCameraIntentCoroutine(
    chatViewModel: ChatViewModel,
    onNavigate: (ChatEvent) -> Unit,
    context: Context,
    onNavigateToSubscriptionGraph: (Any?, Any?) -> Unit,
    addAttachmentLauncher: ManagedActivityResultLauncher<*, *>,
    permissionState: PermissionState,
    onOpenAttachment: (Attachment) -> Unit,
    cameraIntentDelegate: ValueHolder<Intent?>,
) {
    // The collector is built once per call, so the callbacks captured here stay in effect until
    // the collection ends or its coroutine is cancelled.
    chatViewModel.navEventFlow.collect(
        collector = NavEventCollector(
            onNavigate,
            context,
            onNavigateToSubscriptionGraph,
            addAttachmentLauncher,
            permissionState,
            onOpenAttachment,
            cameraIntentDelegate,
        ),
    )
}
