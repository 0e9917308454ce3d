package activityresult

import android.content.Intent
import androidx.activity.result.ActivityResult

/** The result a launched activity hands back (the web view's file chooser): androidx's ActivityResult. */
typealias LaunchResult = ActivityResult

/** The intent the activity returned its data in. */
val LaunchResult.intent: Intent? get() = data
