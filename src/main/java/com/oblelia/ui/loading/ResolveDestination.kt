package com.oblelia.ui.loading

import com.oblelia.navigation.InvalidNavigation

class ResolveDestination(private val viewModel: LoadingViewModel)
{
    suspend fun run()
    {
        val h = viewModel.deepLinkingRepository.fromHandle(viewModel.savedStateHandle)

        val (destination, toast) = viewModel.navigationUseCase.resolve(

            usePinned = h.usePinned,
            useSubscriptions = h.useSubscriptions,
            isTestFlight = h.isTestFlight,
            enableSiteNavigation = h.enableSiteNavigation,
            showHomepage = h.showHomepage,
            enableNeoDiscover = h.enableNeoDiscover,
            enableLinkOptions = h.enableLinkOptions,
            enableCharacterSearch = h.enableCharacterSearch,
            enableHomepage = h.enableHomepage,
            enableRedesignedHomepage = h.enableRedesignedHomepage

        )

        viewModel.coldStartTraceHelper.trace("63_loadingScreenNavigateToHome")

        viewModel.emitUiEffect(NavigateToHome)

        if (destination != InvalidNavigation)
        {
            viewModel.emitUiEffect(NavigationTypeEvent(destination))
        }

        if (toast != null)
        {
            viewModel.emitUiEffect(ShowToast(toast))
        }
    }
}
