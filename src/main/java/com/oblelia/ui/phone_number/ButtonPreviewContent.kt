/*
 * Renders one of three fixed button contents chosen by an integer variant. The companion holds one
 * shared instance per variant, and invoke simply delegates to render.
 */
package com.oblelia.ui.phone_number

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.res.painterResource

class ButtonPreviewContent(
    val variant: Int
) : @Composable () -> Unit {
    @Composable
    fun render() {
        // Variant 0 shows text, 1 shows an icon whose content description is that same string, and
        // 2 shows a different string; any other value draws nothing.
        when (variant) {
            0 -> Text(stringResource(2131821552))
            1 -> Icon(
                painterResource(2131231272),
                stringResource(2131821552),
            )

            2 -> Text(stringResource(2131821414))
        }
    }

    @Composable
    override fun invoke() = render()

    companion object {
        @JvmField
        val textVariant = ButtonPreviewContent(0)

        @JvmField
        val iconTextVariant = ButtonPreviewContent(1)

        @JvmField
        val altTextVariant = ButtonPreviewContent(2)
    }
}
