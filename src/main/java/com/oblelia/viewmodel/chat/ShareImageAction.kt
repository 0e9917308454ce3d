package com.oblelia.viewmodel.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ImageUrlEvent
import util.authorityOf as contentProviderAuthority
import extensions.startActivitySafely

internal suspend fun ChatViewModel.shareImage(
    context: Context,
    chatEvent: ChatEvent
) {
    val helper = imageShareAndSaveHelper
    val targetUrl = (chatEvent as ImageUrlEvent).imageUrl
    // This forces the lazily held image proxy provider to be created before its URI is handed to
    // another app.
    helper.imageProxyContentProviderLazy.get()
    // Content URI served by the app's own image provider
    val uri = Uri.Builder()
        .scheme("content")
        .authority(contentProviderAuthority(helper.context))
        .appendPath("images")
        .appendQueryParameter("path", targetUrl)
        .build()
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_STREAM, uri)
    intent.type = "image/*"
    context.startActivitySafely(Intent.createChooser(intent, null))
}
