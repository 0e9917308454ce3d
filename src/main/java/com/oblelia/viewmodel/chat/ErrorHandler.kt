package com.oblelia.viewmodel.chat

import kotlinx.coroutines.flow.FlowCollector

class ErrorHandler(private val viewModel: ChatViewModel) {
    // Any error in the upstream flow falls back to the empty state
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        error: Throwable,
    ) {
        // The error and collector are ignored; nothing is rethrown or emitted.
        viewModel.showEmptyState()
    }
}
