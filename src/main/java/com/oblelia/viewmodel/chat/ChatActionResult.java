/*
 * Abstract navigation result holding a message, an error code and a detail, set once by the
 * constructor in that argument order.
 */
package com.oblelia.viewmodel.chat;

import app.graphql.schema.ChatErrorCode;

public abstract class ChatActionResult extends ChatNavigationResult {
    public final ChatErrorCode errorCode;
    public final String detail;
    public final String message;

    public ChatActionResult(String str, ChatErrorCode chatErrorCode, String str2) {
        this.message = str;
        this.errorCode = chatErrorCode;
        this.detail = str2;
    }
}
