/*
 * Maps each LoginMethod ordinal to a case number: EMAIL to 1, PHONE to 2, and any other constant
 * to 0.
 */
package com.oblelia.viewmodel.login;

import com.oblelia.ui.login.LoginMethod;

public abstract class LoginMethodSwitchMap {
    public static final int[] $SwitchMap$com$poe$ui$login$LoginMethod;

    static {
        int[] ordinals = new int[LoginMethod.values().length];
        // A missing enum constant throws NoSuchFieldError, caught so the entry stays 0.
        try {
            ordinals[LoginMethod.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoginMethod.PHONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$poe$ui$login$LoginMethod = ordinals;
    }
}
