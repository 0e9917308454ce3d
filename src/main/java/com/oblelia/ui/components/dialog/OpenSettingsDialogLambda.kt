/*
 * Dialog button labelled from a fixed string resource. Its click opens the application details
 * screen in system settings through CacheUtils.launchIntent and then calls onDismiss.
 */
package com.oblelia.ui.components.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composer
import helpers.ComposeHelpers
import utils.CacheUtils
import widgets.DialogWidgets

class OpenSettingsDialogLambda(
    private val context: Context,
    private val onDismiss: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Unlike the other dialog buttons, this one passes 0 as its changed mask instead of
            // bits taken from a dirty value, and it builds its click handler inline.
            DialogWidgets.DialogButton(
                null,
                ComposeHelpers.stringRes(2131821386, composer),
                null,
                null,
                null,
                null,
                false,
                {
                    // Opens this app's page in the system settings
                    val someIntent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // The package name is fixed, so this always opens the page for
                        // com.oblelia.android, whatever context belongs to.
                        data = Uri.fromParts("package", "com.oblelia.android", null)
                    }
                    // The launch runs before onDismiss, so the settings request is made in the
                    // same click that calls onDismiss.
                    CacheUtils.launchIntent(context, someIntent, null, 6)
                    onDismiss.invoke()
                },
                composer,
                0,
                125
            )
        }
    }
}
