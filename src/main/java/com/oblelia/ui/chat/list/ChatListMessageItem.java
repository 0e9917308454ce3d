/*
 * Immutable list entry holding a primitive timestamp, a nullable Long deadline and a PageType
 * source; the getters only return these fields.
 */
package com.oblelia.ui.chat.list;

import app.graphql.schema.PageType;

public final class ChatListMessageItem extends ChatListItem {
    public final long timestamp;
    /**
     * Boxed so it can be null; unboxing a null deadline throws.
     */
    public final Long deadline;
    public final PageType source;

    public ChatListMessageItem(long timestamp, Long deadline, PageType source) {
        this.timestamp = timestamp;
        this.deadline = deadline;
        this.source = source;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public PageType getSource() {
        return source;
    }

    public Long getDeadline() {
        return deadline;
    }
}
