package extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import com.oblelia.R
import com.oblelia.data.model.logging.AppLogger
import logging.logError

/**
 * Launches [intent] for a result; a missing intent is ignored, and no app to handle it shows a
 * toast instead of failing.
 */
fun ManagedActivityResultLauncher<Intent, *>.launchSafely(context: Context, intent: Intent?) {
    if (intent == null) return
    try {
        launch(intent)
    } catch (e: ActivityNotFoundException) {
        AppLogger.logError("ActivityLaunch", "No activity for $intent", e)
        Toast.makeText(context, context.getString(R.string.no_op_feature_prompt), Toast.LENGTH_SHORT).show()
    }
}

/**
 * Starts the activity of [intent]; no app to handle it shows a toast instead of failing.
 */
fun Context.startActivitySafely(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        AppLogger.logError("ActivityLaunch", "No activity for $intent", e)
        Toast.makeText(this, getString(R.string.no_op_feature_prompt), Toast.LENGTH_SHORT).show()
    }
}
