package com.oblelia.ui.subscription.view;

import billing.PlanType;

// Ordinal lookup table for switches over PlanType.
public abstract class PlanTypeOrdinalMapMonthlyFirst {
    /**
     * Same constants as PlanTypeOrdinalMap but with MONTHLY and YEARLY swapped. A switch must read
     * the table whose numbering it uses.
     */
    public static final int[] $SwitchMap$billing$PlanType;

    static {
        int[] ordinals = new int[PlanType.values().length];
        try {
            // An absent constant leaves its entry at 0 instead of failing class loading.
            ordinals[PlanType.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PlanType.YEARLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PlanType.WEEKLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$billing$PlanType = ordinals;
    }
}
