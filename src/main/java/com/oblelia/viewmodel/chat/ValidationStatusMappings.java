/*
 * Table indexed by ValidationStatus ordinal and sized to the enum. success maps to 1,
 * cannot_be_empty to 2, too_long to 3, no_access to 4, UNKNOWN__ to 5, and any unlisted status to
 * 0.
 */
package com.oblelia.viewmodel.chat;

import app.graphql.schema.ValidationStatus;

public abstract class ValidationStatusMappings {
    public static final int[] $SwitchMap$nc$ValidationStatus;

    static {
        int[] ordinals = new int[ValidationStatus.values().length];
        // Each entry is guarded on its own, so one missing constant leaves only its own slot at 0
        // without failing static initialization.
        try {
            ordinals[ValidationStatus.success.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ValidationStatus.cannot_be_empty.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ValidationStatus.too_long.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ValidationStatus.no_access.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ValidationStatus.UNKNOWN__.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$nc$ValidationStatus = ordinals;
    }
}
