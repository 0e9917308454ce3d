/*
 * No-argument callback that forwards SendChatEvent to onChatEvent on each invocation and then
 * returns VoidResult.
 */
package com.oblelia.ui.chat

import core.VoidResult
import functions.NullaryFunction
import app.functions.UnaryFunction
import kotlin.jvm.internal.Lambda

class SendChatEventAction(private val onChatEvent: UnaryFunction<ChatEvent, VoidResult>) :
    Lambda<VoidResult>(0), NullaryFunction<VoidResult> {
    override fun invoke(): VoidResult {
        onChatEvent.invoke(SendChatEvent)
        return VoidResult
    }
}
