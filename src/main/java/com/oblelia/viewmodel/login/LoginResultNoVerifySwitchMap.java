/*
 * Lookup from StatusCode ordinal to case number without recently_verified_email_not_found, so
 * birthday_not_found is 3 and agreement_acceptance_incomplete 4 here, not 4 and 5.
 */
package com.oblelia.viewmodel.login;

import app.graphql.schema.StatusCode;

public abstract class LoginResultNoVerifySwitchMap {
    public static final int[] $SwitchMap$auth$LoginResult;

    static {
        int[] ordinals = new int[StatusCode.values().length];
        // Each catch of NoSuchFieldError leaves that entry at 0 if the constant is absent at run
        // time.
        try {
            ordinals[StatusCode.success.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StatusCode.success_signup.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StatusCode.birthday_not_found.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StatusCode.agreement_acceptance_incomplete.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$auth$LoginResult = ordinals;
    }
}
