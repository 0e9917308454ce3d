/*
 * Chat event naming a bot by its long id; equals, hashCode and toString all depend on botId alone,
 * so two events with the same id are interchangeable as map keys or in set lookups.
 */
package com.oblelia.ui.chat;

public final class AppBarShareButtonClickedEvent extends ChatEvent {
    public final long botId;

    public AppBarShareButtonClickedEvent(long botId) {
        this.botId = botId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppBarShareButtonClickedEvent)) {
            return false;
        }
        AppBarShareButtonClickedEvent appBarShareButtonClickedEvent = (AppBarShareButtonClickedEvent) obj;
        // Plain numeric comparison, so any two equal longs make the events equal, including 0 or
        // negative ids.
        if (this.botId == appBarShareButtonClickedEvent.botId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits, so botId 5 hashes to 5 and equal ids
        // always give equal hashes.
        return Long.hashCode(this.botId);
    }

    @Override
    public final String toString() {
        long botId = this.botId;
        StringBuilder sb = new StringBuilder();
        // For botId 42 this builds AppBarShareButtonClickedEvent(botId=42).
        sb.append("AppBarShareButtonClickedEvent(botId=");
        sb.append(botId);
        sb.append(")");
        return sb.toString();
    }
}
