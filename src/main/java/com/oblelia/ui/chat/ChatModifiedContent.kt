/*
 * Composable lambda that draws ChatModifiedSection with the modifier fixed at construction.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composables.ChatModifiedSection
import core.VoidResult
import app.functions.BinaryFunction
import kotlin.jvm.internal.Lambda

class ChatModifiedContent(private val modifier: Modifier, private val changed: Int) :
    Lambda<VoidResult>(2), BinaryFunction<Composer, Int, VoidResult> {
    override fun invoke(composer: Composer, changedFlags: Int): VoidResult {
        // Uses the stored changed value with bit 0 set, 6 becomes 7, and ignores changedFlags.
        ChatModifiedSection(modifier, composer, androidx.compose.runtime.x_2.o(changed or 1))
        return VoidResult
    }
}
