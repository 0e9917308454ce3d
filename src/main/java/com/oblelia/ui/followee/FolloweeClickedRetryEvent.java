/*
 * Stateless retry-click event for the followee screen, used through its single instance. Since
 * equals accepts any object of this class, the constant hash code stays consistent with it.
 */
package com.oblelia.ui.followee;

public final class FolloweeClickedRetryEvent extends FolloweeEvent {
   public static final FolloweeClickedRetryEvent instance = new FolloweeClickedRetryEvent();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof FolloweeClickedRetryEvent ? true : false;
      }
   }

   public int hashCode() {
      return 379115847;
   }

   public String toString() {
      return "ClickedRetryEvent";
   }
}
