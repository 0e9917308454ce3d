/*
 * For ConfirmedBotAction, when a success state is available, BotNameUiEvent with the bot's display
 * name and id is sent first; the confirm event itself is then forwarded for every event type.
 */
package com.oblelia.ui.chat

internal class ConfirmEventHandler(
    private val confirmEvent: ChatEvent,
    private val stateProvider: Function0<ChatSuccessState?>,
    private val onChatEvent: Function1<ChatEvent, Unit>,
) : Function0<Unit> {
  override fun invoke() {
    if (confirmEvent is ChatEvent.ConfirmedBotAction) {
      stateProvider()?.let { successState ->
        val botState = successState.pelviVelState
        onChatEvent(
          ChatEvent.BotNameUiEvent(
            botState.displayName,
            botState.botId,
          ),
        )
      }
    }
    onChatEvent(confirmEvent)
  }
}
