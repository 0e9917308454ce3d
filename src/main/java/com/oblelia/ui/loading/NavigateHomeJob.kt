/*
 * Running it emits the NavigateToViewerError effect through the view model.
 */
package com.oblelia.ui.loading

class NavigateHomeJob(private val viewModel: LoadingViewModel)
{
    suspend fun run()
    {
        viewModel.emitUiEffect(NavigateToViewerError)
    }
}
