/*
 * Same shape of table as PlanTypeOrdinalMap but numbered MONTHLY 1, YEARLY 2 and WEEKLY 3, so a
 * switch must use the numbers of the table it reads.
 */
package com.oblelia.ui.subscription.view;

import products.SubscriptionPeriod;

// Ordinal lookup table for switches over PlanType.
public abstract class PlanTypeOrdinalMapMonthlyFirst {
    public static final int[] $SwitchMap$billing$PlanType;

    static {
        // Sizing by values().length gives every constant, including ones not listed below, a slot
        // that defaults to 0.
        int[] ordinals = new int[SubscriptionPeriod.values().length];
        try {
            ordinals[SubscriptionPeriod.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SubscriptionPeriod.YEARLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SubscriptionPeriod.WEEKLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$billing$PlanType = ordinals;
    }
}
