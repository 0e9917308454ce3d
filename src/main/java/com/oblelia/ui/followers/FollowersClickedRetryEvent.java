/*
 * Stateless retry-click event for the followers screen with one shared instance. Every object of
 * this class compares equal and hashes to the same constant, and it prints as ClickedRetryEvent.
 */
package com.oblelia.ui.followers;

public final class FollowersClickedRetryEvent extends FollowersEvent {
   public static final FollowersClickedRetryEvent instance = new FollowersClickedRetryEvent();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof FollowersClickedRetryEvent ? true : false;
      }
   }

   public int hashCode() {
      return -1849669574;
   }

   public String toString() {
      return "ClickedRetryEvent";
   }
}
