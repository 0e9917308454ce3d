/*
 * A no-argument callback that refreshes the view model from the latest chat each time it is
 * invoked.
 */
package com.oblelia.viewmodel.home

class ChatUpdateAction(
    val kind: Int,
    private val viewModel: HomeViewModel,
) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.updateWithLatestChat()
    }
}
