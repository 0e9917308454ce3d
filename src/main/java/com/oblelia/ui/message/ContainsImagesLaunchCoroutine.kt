/*
 * Starts a coroutine on the Default dispatcher that checks whether a message's text contains a
 * fixed marker string and stores the answer in a Compose state flag.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState
import androidx.work.impl.background.systemjob.mMs.XqHTdwrM
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.ContainsImagesLaunchCoroutine(
    message: MessageModel,
    containsImages: MutableState<Boolean>,
) {
    launch(kotlinx.coroutines.Dispatchers.Default) {
        // The false argument makes the match case-sensitive; the cast fails for models that are
        // not ChatMessage.
        containsImages.value = (message as ChatMessage).getText().contains(XqHTdwrM.DCu, false)
    }
}
