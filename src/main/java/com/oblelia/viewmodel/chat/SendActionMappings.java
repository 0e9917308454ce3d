/*
 * Maps each SendAction ordinal to a case number: 1, 2 and 3 for the three listed actions, and 0
 * for any other action.
 */
package com.oblelia.viewmodel.chat;

import com.oblelia.data.repository.SendAction;

public abstract class SendActionMappings {
    public static final int[] $SwitchMap$com$poe$data$repository$SendAction;

    static {
        int[] ordinals = new int[SendAction.values().length];
        // If a constant is missing, NoSuchFieldError is swallowed, so its slot stays 0 and class
        // loading still succeeds.
        try {
            ordinals[SendAction.RETRY_ERRORED_MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[SendAction.RESEND_OPTIMISTIC_MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[SendAction.REGENERATE_BOT_RESPONSE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$poe$data$repository$SendAction = ordinals;
    }
}
