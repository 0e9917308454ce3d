/*
 * Draws a full-screen prompt with a themed message above a full-width button, both centered
 * vertically and horizontally. The button's click handler is a RestartContextAction built from the
 * passed Context, so each tap calls CacheUtils.initContext with that Context. Both strings come
 * from resources.
 */
package com.oblelia.ui.versioncheck

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblelia.R
import components.PrimaryButton
import app.theme.currentScheme
import app.theme.textPrimary

@Composable
fun UpdateRequiredContent(context: Context) {
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.update_required_message),
            color = currentScheme().textPrimary
        )
        // Fixed 16 dp gap separating the message from the button.
        Spacer(Modifier.height(16.dp))
        PrimaryButton(
            Modifier.fillMaxWidth(),
            stringResource(R.string.update_btn),
            onClick = RestartContextAction(context)
        )
    }
}
