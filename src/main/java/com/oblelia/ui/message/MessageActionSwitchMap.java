/*
 * Builds at class load a table from MessageAction ordinals to case numbers, with compare as 1,
 * resend as 2, animate as 3 and suggested_reply as 4.
 */
package com.oblelia.ui.message;

import app.graphql.schema.MessageAction;

// Ordinal-to-case lookup table for switches over MessageAction.
public abstract class MessageActionSwitchMap {
    public static final int[] $SwitchMap$apimodel$MessageAction;

    static {
        // Unlisted ordinals keep 0, and each try catches NoSuchFieldError so a missing constant
        // only leaves its own slot at 0.
        int[] is = new int[MessageAction.values().length];
        try {
            is[MessageAction.compare.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessageAction.resend.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessageAction.animate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessageAction.suggested_reply.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$apimodel$MessageAction = is;
    }
}
