/*
 * Stateless followers event reached through its shared instance. Equality depends on class alone,
 * the hash is a fixed constant, and toString returns ClickedBackEvent.
 */
package com.oblelia.ui.followers;

public final class FollowersClickedBackEvent extends FollowersEvent {
   public static final FollowersClickedBackEvent instance = new FollowersClickedBackEvent();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof FollowersClickedBackEvent ? true : false;
      }
   }

   public int hashCode() {
      return 319187339;
   }

   public String toString() {
      return "ClickedBackEvent";
   }
}
