/*
 * Action that sets both the logging-out and the logged-out flags of the logout view model back to
 * false.
 */
package com.oblelia.ui.components

class ResetFlagsLambda(private val viewModel: LogoutViewModel) : () -> Unit {
  public override fun invoke() {
    viewModel.isLoggingOut.value = false
    viewModel.isLoggedOut.value = false
  }
}
