/*
 * Builds an email intent to the support address, with the feedback label as the subject and an
 * empty body, and starts it when the drawer's feedback item is clicked. The composable reads the
 * context and label, then remembers one SendFeedbackAction per context. If no email app exists,
 * the failure is logged and shown as a toast, so nothing crashes.
 */
package com.oblelia.ui.drawer

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.oblelia.R
import logging.logError
import com.oblelia.data.model.logging.AppLogger
import androidx.core.net.toUri

private class SendFeedbackAction(
    private val context: Context,
    private val emailSubject: String
) : () -> Unit {
    override fun invoke() {
        // EXTRA_EMAIL expects a String array, so the single support address is wrapped in one.
        val addresses = arrayOf(context.getString(R.string.app_support_email))
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // ACTION_SENDTO with a bare mailto: URI limits the resolving apps to email clients.
            data = "mailto:".toUri()
            putExtra(Intent.EXTRA_EMAIL, addresses)
            putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            putExtra(Intent.EXTRA_TEXT, "")
        }
        // With no email client installed, startActivity throws ActivityNotFoundException, which
        // the catch below turns into a short toast.
        try {
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            AppLogger.logError("IntentUtils", "No email app found", ex)
            Toast.makeText(context, context.getText(R.string.no_email_app), Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * The drawer's feedback item (w4_2.n in the drawer column): an email to support, its subject the
 * item's own label.
 */
@androidx.compose.runtime.Composable
fun com.google.android.gms.internal.measurement.w4_2.Companion.n() {
    val context = androidx.compose.ui.platform.LocalContext.current
    val label = androidx.compose.ui.res.stringResource(R.string.feedback)
    // remember keyed on context reuses one action across recompositions until the context changes.
    DrawerTextItem(label, androidx.compose.runtime.remember(context) { SendFeedbackAction(context, label) })
}
