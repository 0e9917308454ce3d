/*
 * Stateless followers action used through its single instance. Any two objects of this class are
 * equal, the hash code is constant, and toString gives GoToNUX.
 */
package com.oblelia.ui.followers;

public final class FollowersGoToNux extends FollowersAction {
   public static final FollowersGoToNux instance = new FollowersGoToNux();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof FollowersGoToNux ? true : false;
      }
   }

   public int hashCode() {
      return -680475236;
   }

   public String toString() {
      return "GoToNUX";
   }
}
