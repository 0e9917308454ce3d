/*
 * Presents the survey through Sprig when the reported state is READY, and holds the activity only
 * weakly so this callback does not keep it alive.
 */
package sprig.survey

import com.userleap.Sprig
import com.userleap.SurveyState
import fragment.FragmentActivity
import java.lang.ref.WeakReference

internal class SurveyReadyPresenter(private val activityRef: WeakReference<FragmentActivity?>) :
    (SurveyState) -> Unit {
    override fun invoke(state: SurveyState) {
        val activity = activityRef.get()

        // Returns without effect if the activity was collected, is finishing or is destroyed;
        // states other than READY are also ignored.
        if (activity == null ||
            activity.isFinishing ||
            activity.isDestroyed
        ) {
            return
        }

        if (state === SurveyState.READY) {
            Sprig.presentSurvey(activity)
        }
    }
}
