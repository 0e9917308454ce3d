/*
 * Running it calls stopAllSubscriptions on the view model's auto subscriptions model and does
 * nothing else.
 */
package com.oblelia.ui.loading

class FetchNetworkState(private val viewModel: LoadingViewModel)
{
    suspend fun run()
    {
        viewModel.autoSubscriptionsModel.stopAllSubscriptions()
    }
}
