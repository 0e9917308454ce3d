/*
 * Stateless followee event used through its shared instance. Any object of this class equals any
 * other, all share one fixed hash code, and toString gives ClickedBackEvent.
 */
package com.oblelia.ui.followee;

public final class FolloweeClickedBackEvent extends FolloweeEvent {
   public static final FolloweeClickedBackEvent instance = new FolloweeClickedBackEvent();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof FolloweeClickedBackEvent ? true : false;
      }
   }

   public int hashCode() {
      return -578747682;
   }

   public String toString() {
      return "ClickedBackEvent";
   }
}
