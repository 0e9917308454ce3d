/*
 * Composable content object whose output depends on kind. Kind 0 draws a vertically centred play
 * icon inside a row, tinted from the current colour scheme. Any other kind stacks an enabled and a
 * disabled EnabledButton in a centred column. Both branches run inside the composer's compose
 * block.
 */
package com.oblelia.ui.components.buttons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppDimens
import app.theme.currentScheme
import app.theme.iconTint
import com.oblelia.R
import composables.EnabledButton
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.oblelia.ui.util.compose

/**
 * Button icon content (kind 0) or preview content with two buttons (any other kind).
 */
class ButtonContentLambda2(val kind: Int) : Function3<Any?, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Composer,
        p3: Int
    ) {
        p2.compose { when (kind) {
            0 -> {
                // Kind 0 requires p1 to be a RowScope; any other value throws a ClassCastException
                // here.
                val rowScope = p1 as RowScope
                Icon(
                    painterResource(R.drawable.play_arrow),
                    contentDescription = stringResource(R.string.app),
                    modifier = with(rowScope) {
                        // The vertical align modifier exists only in RowScope, so the modifier is
                        // built inside the with block.
                        Modifier
                            .align(Alignment.CenterVertically)
                            .padding(AppDimens.contentPadding)
                    },
                    tint = currentScheme().iconTint,
                )
            }
            else -> {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // ConstantLambda kinds 0 and 1 both return Unit, so these cast handlers do
                    // nothing when clicked.
                    EnabledButton(onClick = ConstantLambda.ZeroInstance as () -> Unit)
                    EnabledButton(enabled = false, onClick = ConstantLambda.OneInstance as () -> Unit)
                }
            }
        } }
    }

    companion object {
        /**
         * The shared instance is kind 0, the icon variant.
         */
        @JvmField val INSTANCE = ButtonContentLambda2(0)
    }
}
