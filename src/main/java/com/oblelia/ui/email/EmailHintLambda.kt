/*
 * Renders the email input hint text from a string resource; as a singleton object it holds no
 * state.
 */
package com.oblelia.ui.email

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.oblelia.R

internal object EmailHintLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = stringResource(R.string.email_input_hint))
    }
}
