/*
 * Reads membersCount from the captured state, cast to ChatSuccessState.
 */
package com.oblelia.ui.chat

internal class MembersCountReader(
    private val chatUiState: ChatModalState,
) : () -> Int {

    override fun invoke(): Int {
        return (chatUiState as ChatSuccessState).membersCount
    }
}
