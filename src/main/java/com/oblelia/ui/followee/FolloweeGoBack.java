/*
 * Stateless followee action, sent as its shared instance by FolloweeGoBackEmitLambda to the view
 * model's events. Any two objects of this class are equal and share one hash.
 */
package com.oblelia.ui.followee;

public final class FolloweeGoBack extends FolloweeAction {
   public static final FolloweeGoBack instance = new FolloweeGoBack();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof FolloweeGoBack ? true : false;
      }
   }

   public int hashCode() {
      return -986566930;
   }

   public String toString() {
      return "GoBack";
   }
}
