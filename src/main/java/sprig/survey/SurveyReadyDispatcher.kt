package sprig.survey

import com.userleap.Sprig
import com.userleap.SurveyState
import fragment.FragmentActivity
import java.lang.ref.WeakReference

/**
 * Presents the survey once it is ready, if the activity is still usable.
 */
internal class SurveyReadyDispatcher(private val activityRef: WeakReference<FragmentActivity?>) :
    (SurveyState) -> Unit {
    override fun invoke(state: SurveyState) {
        val activity = activityRef.get()

        // Checked on every call, since the activity may be gone by the time a state arrives.
        if (activity == null ||
            activity.isFinishing ||
            activity.isDestroyed
        ) {
            return
        }

        // All states other than READY are ignored.
        if (state === SurveyState.READY) {
            Sprig.presentSurvey(activity)
        }
    }
}
