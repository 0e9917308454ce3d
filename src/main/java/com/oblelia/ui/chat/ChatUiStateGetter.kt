/*
 * Returns pagedMembersFlow, and throws if the state isn't ChatSuccessState.
 */
package com.oblelia.ui.chat

class ChatUiStateGetter(val chatUiState: ChatModalState) : Function0<Any?> {
    override fun invoke(): Any? {
        return (chatUiState as ChatSuccessState).pagedMembersFlow
    }

}
