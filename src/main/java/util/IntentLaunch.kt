package util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.oblelia.R

/** Launches [intent] for its result; with no app to take it, a toast says so. */
fun launchIntent(launcher: ManagedActivityResultLauncher<Intent, ActivityResult>, context: Context, intent: Intent) {
    try {
        launcher.launch(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
    }
}
