/*
 * Lookup from StatusCode ordinal to case number with the same five entries and numbers as
 * LoginResultAllSwitchMap: success 1 through agreement_acceptance_incomplete 5, others 0.
 */
package com.oblelia.viewmodel.login;

import app.graphql.schema.StatusCode;

public abstract class LoginResultVerifiedSwitchMap {
    public static final int[] $SwitchMap$auth$LoginResult;

    static {
        // One slot per StatusCode constant; any constant not assigned below reads as 0, the
        // default of a new int array.
        int[] ordinals = new int[StatusCode.values().length];
        try {
            ordinals[StatusCode.success.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StatusCode.success_signup.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StatusCode.recently_verified_email_not_found.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StatusCode.birthday_not_found.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StatusCode.agreement_acceptance_incomplete.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$auth$LoginResult = ordinals;
    }
}
