package com.oblelia.ui.chat

import com.oblelia.ui.bot.PelviVelState
import core.VoidResult
import app.functions.BinaryFunction
import app.functions.UnaryFunction
import kotlin.jvm.internal.Lambda

internal class BotStateChangeHandler(private val onChatEvent: UnaryFunction<ChatEvent, VoidResult>) :
    Lambda<VoidResult>(2), BinaryFunction<PelviVelState, Boolean, VoidResult> {
    override fun invoke(pelviVelState: PelviVelState, value: Boolean): VoidResult {
        // Every call wraps both arguments in a new PelviVelStateEvent2 and forwards it.
        onChatEvent.invoke(PelviVelStateEvent2(pelviVelState, value))
        return VoidResult
    }
}
