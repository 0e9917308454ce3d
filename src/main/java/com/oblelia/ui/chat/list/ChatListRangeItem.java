/*
 * Immutable list entry holding a long minimum and maximum plus two no-argument callbacks; nothing
 * here checks that minValue is at most maxValue.
 */
package com.oblelia.ui.chat.list;

import kotlin.jvm.functions.Function0;

public final class ChatListRangeItem extends ChatListItem {

    public final long minValue;
    public final long maxValue;
    /**
     * The constructor's dismiss-action arguments are assigned here, so those types must be
     * Function0s.
     */
    public final Function0 onStart;
    public final Function0 onEnd;

    public ChatListRangeItem(
            long minValue,
            long maxValue,
            ConfirmDismissAction onStart,
            ResetDismissStateAction onEnd
    ) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }
}
