/*
 * Builds once, when the class loads, a table that maps each LoginMethod ordinal to a fixed case
 * number for switching.
 */
package com.oblelia.ui.login;

import auth.LoginMethod;

// Ordinal-to-case lookup table for switches over LoginMethod.
public abstract class LoginMethodSwitchMap {
    public static final int[] $SwitchMap$auth$LoginMethod;

    static {
        int[] is = new int[LoginMethod.values().length];
        try {
            // If a constant is missing at run time, NoSuchFieldError is raised, and the empty
            // catch leaves that slot at 0.
            is[LoginMethod.email.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoginMethod.google.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoginMethod.apple.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$auth$LoginMethod = is;
    }
}
