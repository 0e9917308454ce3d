/*
 * Action result that adds an Integer index, which may be null, to the message, error code and
 * detail of its parent.
 */
package com.oblelia.viewmodel.chat;

import app.graphql.schema.ChatErrorCode;

public final class ChatIndexedActionResult extends ChatActionResult {
    public final Integer index;

    public ChatIndexedActionResult(String str, Integer num, ChatErrorCode chatErrorCode, String str2) {
        super(str, chatErrorCode, str2);
        this.index = num;
    }
}
