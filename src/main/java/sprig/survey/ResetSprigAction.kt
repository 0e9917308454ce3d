/*
 * Completes deferred survey work: it dismisses the current session if a dismissal is pending, then
 * runs the cleanup runnable if cleanup is pending.
 */
package sprig.survey

internal object ResetSprigAction : () -> Unit {
    override fun invoke() {
        if (SprigSdk.dialogPending) {
            SprigSdk.currentSession() ?.dismiss()
            // Cleared even when no session exists; if dismiss throws, the flag stays set.
            SprigSdk.dialogPending = false
        }

        if (SprigSdk.cleanupPending) {
            SprigSdk.cleanupRunnable.run()
            SprigSdk.cleanupPending = false
        }
    }
}
