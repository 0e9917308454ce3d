package com.oblelia.ui.home;

/**
 * Stateless home navigation event used through its single shared instance. Every object of this
 * class equals any other, hashCode returns one fixed constant, and toString gives
 * HandleExternalExceptionUri.
 */
public final class HomeHandleExternalExceptionUriNavigation implements HomeEvent {
   public static final HomeHandleExternalExceptionUriNavigation instance = new HomeHandleExternalExceptionUriNavigation();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof HomeHandleExternalExceptionUriNavigation ? true : false;
      }
   }

   public int hashCode() {
      return -1921000272;
   }

   public String toString() {
      return "HandleExternalExceptionUri";
   }
}
