package com.oblelia.ui.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import composables.SubscriptionDialog
import com.oblelia.ui.util.compose

/**
 * Composable lambda object that holds the dismiss handler and content until invoked; composer and
 * changed are not passed on.
 */
class DialogInvoker(
    private val onDismissRequest: () -> Unit,
    private val content: @Composable () -> Unit // Defines the composable dialog content
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        // Calls SubscriptionDialog with a dismiss request handler and dialog content
        SubscriptionDialog(onDismissRequest, content)
    }
}
