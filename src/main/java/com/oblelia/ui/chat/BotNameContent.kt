/*
 * Composable lambda that draws the bot name label and hands it the name provider, so the label
 * reads the name itself.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import composables.BotNameLabel as BotName
import core.VoidResult
import app.functions.BinaryFunction
import functions.NullaryFunction
import kotlin.jvm.internal.Lambda

class BotNameContent(private val dirty: Int, private val botNameProvider: NullaryFunction<String>) :
    Lambda<VoidResult>(2), BinaryFunction<Composer, Int, VoidResult> {
    override fun invoke(composer: Composer, changed: Int): VoidResult {
        // Drawing is skipped only when (changed and 0xb) equals 2 and the composer is skipping;
        // changed 6 gives 2 and skips, changed 4 gives 0 and draws.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Takes dirty shifted right by 6 and masked with 0xe; dirty 0x80 gives 2.
            BotName(botNameProvider, composer, (dirty shr 6) and 0xe)
        }
        return VoidResult
    }
}
