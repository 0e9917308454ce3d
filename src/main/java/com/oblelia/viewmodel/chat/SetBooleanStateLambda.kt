/*
 * Passes each boolean it receives straight to the view model's loading flag.
 */
package com.oblelia.viewmodel.chat

class SetBooleanStateLambda(private val viewModel: ChatViewModel) : suspend (Boolean) -> Unit {

    override suspend fun invoke(it: Boolean) {
        viewModel.setLoading(it)
    }
}
