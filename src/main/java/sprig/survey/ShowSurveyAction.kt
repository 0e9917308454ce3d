/*
 * Shows the survey dialog on the given activity by adding a SurveyDialogFragment through a
 * hand-built fragment transaction that runs at once. It records the activity as
 * SprigSdk.currentActivity on every call, even when no dialog is shown.
 */
package sprig.survey

import androidx.lifecycle.s_2
import fragment.BackStackRecord
import fragment.FragmentActivity
import fragment.FragmentManager
import sprig.dialog.SurveyDialogFragment

internal class ShowSurveyAction(private val fragmentActivity: FragmentActivity) :
    () -> Unit {
    override fun invoke() {
        SprigSdk.currentActivity = fragmentActivity
        // The dialog is added only when no session is current and the activity is at least
        // RESUMED, so a call while paused or while a survey is active does nothing further.
        if (SprigSdk.currentSession() == null &&
            fragmentActivity.lifecycleRegistry.state
                .isAtLeast(s_2.RESUMED)
        ) {
            val dialog = SurveyDialogFragment()
            val manager: FragmentManager = fragmentActivity.fragments.supportFragmentManager
            dialog.dismissed = false
            dialog.shownByMe = true
            // Adds the dialog and executes the transaction immediately
            val transaction = BackStackRecord(manager)
            transaction.reorderingAllowed = true
            transaction.addOperation(0, dialog, "UserLeapSurveyDialog", 1)
            if (transaction.addToBackStack) {
                throw IllegalStateException("This transaction is already being added to the back stack")
            }
            transaction.manager.executeSingleAction(transaction, false)
        }
    }
}
