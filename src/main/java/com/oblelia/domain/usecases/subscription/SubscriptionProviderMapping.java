/*
 * Fills a table indexed by SubscriptionProvider ordinal, once at class load, where web, apple_iap
 * and android_iap map to 1, 2 and 3 and any other constant stays 0.
 */
package com.oblelia.domain.usecases.subscription;

import model.SubscriptionProvider;

// Maps SubscriptionProvider ordinals to the case numbers of switches over it.
public abstract class SubscriptionProviderMapping {
   public static final int[] $SwitchMap$model$SubscriptionProvider;

   static {
      int[] map = new int[SubscriptionProvider.values().length];
      // A constant missing from the enum at run time leaves its slot at 0 instead of failing class
      // loading.
      try {
         map[SubscriptionProvider.web.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[SubscriptionProvider.apple_iap.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[SubscriptionProvider.android_iap.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$model$SubscriptionProvider = map;
   }
}
