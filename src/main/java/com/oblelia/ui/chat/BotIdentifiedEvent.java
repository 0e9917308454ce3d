/*
 * Bot event holding a long id; equality is identity, not the id.
 */
package com.oblelia.ui.chat;

public final class BotIdentifiedEvent implements ChatBotEvent {
    public final long botId;

    public BotIdentifiedEvent(long botId) {
        this.botId = botId;
    }
}
