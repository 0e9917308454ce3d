/*
 * Composable body that renders SpeechInput from captured callbacks. When Compose reports that
 * nothing changed, it skips; otherwise it remembers a height provider keyed on viewHeight and
 * forwards every captured argument with repacked change flags.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.IntRect
import g0.SpeechInput

class SpeechInputComposable(
    private val viewHeight: androidx.compose.runtime.s1_2,
    private val onSlideToCancelRect: (IntRect?) -> Unit,
    private val onEditRect: (IntRect?) -> Unit,
    private val highlightSlideToCancel: () -> Boolean,
    private val highlightEdit: () -> Boolean,
    private val editModeProvider: () -> Boolean,
    private val onCancel: () -> Unit,
    private val onSend: () -> Unit,
    private val speechInput: () -> Unit,
    private val onEditClick: () -> Unit,
    private val dirty: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Masking with 0xb keeps the low flag bits. A result of 2 means the inputs are reported
        // unchanged, and only then, while the composer can skip, is the whole group skipped.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Remembers the height provider, keyed on the view height state.
            composer.startReplaceableGroup(1157296644)
            val viewHeightChanged = composer.changed(viewHeight)
            var rememberedProvider = composer.rememberedValue()
            // A new ViewHeightProvider is built only when viewHeight differs from the last
            // composition or nothing has been remembered yet, so recompositions with the same
            // state reuse one instance.
            if (viewHeightChanged || rememberedProvider == Composer.Empty) {
                rememberedProvider = ViewHeightProvider(viewHeight)
                composer.updateRememberedValue(rememberedProvider)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val viewHeightProvider = rememberedProvider as () -> Int
            // Parameter change flags derived from the parent's dirty flags.
            val shiftedDirty = dirty shl 3
            // Bits 1 to 12 of dirty move up three places into bits 4 to 15, and bits 16 to 30 pass
            // through unchanged; bits 0 and 13 to 15 are dropped. For example, dirty = 0x4 gives
            // 0x20, and dirty = 0x10000 gives 0x10000.
            SpeechInput(
                viewHeightProvider,
                onSlideToCancelRect,
                onEditRect,
                highlightSlideToCancel,
                highlightEdit,
                editModeProvider,
                onCancel,
                onSend,
                speechInput,
                onEditClick,
                composer,
                (shiftedDirty and 0xe000) or ((shiftedDirty and 0x70) or (shiftedDirty and 0x380) or (shiftedDirty and 0x1c00)) or
                    (dirty and 0x70000) or (dirty and 0x380000) or (dirty and 0x1c00000) or
                    (dirty and 0xe000000) or (dirty and 0x70000000),
            )
        }
    }
}
