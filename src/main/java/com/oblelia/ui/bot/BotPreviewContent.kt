/*
 * Selects one of three preview renderings by an integer variant fixed at construction. The
 * companion holds ready-made instances for variants 0, 1 and 2. invoke simply delegates to
 * renderContent, which ignores the changed argument.
 */
package com.oblelia.ui.bot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.functions.BinaryFunction
import app.preview.ChatListPreview
import app.preview.ChatListStringPreview

internal class BotPreviewContent (
    private val variant : Int
): BinaryFunction<Composer, Int, Unit> {

    /**
     * These shared instances let callers reuse one object per variant instead of constructing a
     * new one each time.
     */
    companion object {
        val VariantZero = BotPreviewContent(0)
        val VariantOne = BotPreviewContent(1)
        val VariantTwo = BotPreviewContent(2)
    }

    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        renderContent(composer, changed)
    }

    @Composable
    private fun renderContent(
        composer: Composer,
        changed: Int,
    ) {
        // Only 0 and 1 are matched explicitly, so 2 and any other value all fall to the else
        // branch.
        when (variant) {
            0 -> {
                // Renders nothing
            }
            1 -> {
                ChatListPreview(composer, 0)
            }
            else -> {
                ChatListStringPreview(2131821556, composer, 6)
            }
        }
    }
}
