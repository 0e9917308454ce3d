package com.oblelia.ui.home;

/**
 * Stateless home navigation event for moving to the subscription graph after signup, used as its
 * one shared instance. Equality depends only on the class, and the hash code is a fixed constant
 * that agrees with it.
 */
public final class HomeGoToSubscriptionGraphAfterSignupNavigation implements HomeEvent {
   public static final HomeGoToSubscriptionGraphAfterSignupNavigation instance = new HomeGoToSubscriptionGraphAfterSignupNavigation();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof HomeGoToSubscriptionGraphAfterSignupNavigation ? true : false;
      }
   }

   public int hashCode() {
      return 1460488870;
   }

   public String toString() {
      return "GoToSubscriptionGraphAfterSignup";
   }
}
