/*
 * Builds once, when the class loads, a table from each GenerationStatus ordinal to case numbers 1
 * to 8, in the order incomplete, complete, error, error_llm, cancelled, error_file_decode,
 * error_user_message_too_long and UNKNOWN__.
 */
package com.oblelia.ui.message;

import app.graphql.schema.GenerationStatus;

// Ordinal-to-case lookup table for switches over GenerationStatus.
public abstract class GenerationStatusSwitchMap {
    public static final int[] $SwitchMap$apimodel$GenerationStatus;

    static {
        // The array has one slot per constant, and a slot not set below stays 0, so it falls
        // outside cases 1 to 8.
        int[] is = new int[GenerationStatus.values().length];
        try {
            // Each assignment sits in its own try, so one missing constant does not stop the rest
            // from being filled.
            is[GenerationStatus.incomplete.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[GenerationStatus.complete.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[GenerationStatus.error.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[GenerationStatus.error_llm.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[GenerationStatus.cancelled.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[GenerationStatus.error_file_decode.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[GenerationStatus.error_user_message_too_long.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[GenerationStatus.UNKNOWN__.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$apimodel$GenerationStatus = is;
    }
}
