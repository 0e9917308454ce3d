/*
 * Stateless followers action reached through its single shared instance. Any object of this class
 * equals any other, hashCode returns a fixed value, and toString returns a string constant held in
 * an imported class.
 */
package com.oblelia.ui.followers;

import androidx.coordinatorlayout.widget.iIfK.AwhcaQTm;

public final class FollowersStatelessAction extends FollowersAction {
   public static final FollowersStatelessAction instance = new FollowersStatelessAction();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof FollowersStatelessAction ? true : false;
      }
   }

   public int hashCode() {
      return 947331489;
   }

   public String toString() {
      return AwhcaQTm.UokmU;
   }
}
