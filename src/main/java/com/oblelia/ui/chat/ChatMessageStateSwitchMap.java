/*
 * Builds, once at class load, a table from ChatMessageState ordinals to case numbers: NONE to 1,
 * DELETING to 2, SHARING to 3.
 */
package com.oblelia.ui.chat;

public abstract class ChatMessageStateSwitchMap {
    public static final int[] $SwitchMap$com$poe$ui$chat$ChatMessageState;

    static {
        // Sized by the current constant count, so every ordinal is a valid index; constants not
        // listed keep 0.
        int[] map = new int[ChatMessageState.values().length];
        try {
            // Each entry sits in its own try, so a constant missing at run time throws
            // NoSuchFieldError only for that entry, which stays 0 while the others are filled.
            map[ChatMessageState.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChatMessageState.DELETING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChatMessageState.SHARING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$poe$ui$chat$ChatMessageState = map;
    }
}
