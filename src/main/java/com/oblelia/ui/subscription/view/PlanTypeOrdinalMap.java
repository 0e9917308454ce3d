/*
 * Maps each SubscriptionPeriod constant's ordinal to a fixed case number, YEARLY 1, MONTHLY 2 and
 * WEEKLY 3, so a switch branches on numbers that do not shift if the enum is reordered.
 */
package com.oblelia.ui.subscription.view;

import products.SubscriptionPeriod;

// Ordinal lookup table for switches over PlanType.
public abstract class PlanTypeOrdinalMap {
    public static final int[] $SwitchMap$billing$PlanType;

    static {
        int[] ordinals = new int[SubscriptionPeriod.values().length];
        // Each store has its own try, so a constant absent at runtime fails alone; its slot stays
        // 0, which matches no numbered case.
        try {
            ordinals[SubscriptionPeriod.YEARLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SubscriptionPeriod.MONTHLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SubscriptionPeriod.WEEKLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$billing$PlanType = ordinals;
    }
}
