/*
 * No-argument callback that sends EmittedChatEvent to onChatEvent each time it is invoked; the
 * callback is the only value it holds.
 */
package com.oblelia.ui.chat

import core.VoidResult
import functions.NullaryFunction
import app.functions.UnaryFunction
import kotlin.jvm.internal.Lambda

class ChatEventEmitter(private val onChatEvent: UnaryFunction<ChatEvent, VoidResult>) :
    Lambda<VoidResult>(0), NullaryFunction<VoidResult> {
    override fun invoke(): VoidResult {
        onChatEvent.invoke(EmittedChatEvent)
        return VoidResult
    }
}
