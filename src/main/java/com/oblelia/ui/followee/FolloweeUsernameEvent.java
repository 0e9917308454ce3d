/*
 * Followee action that carries one username string, set when constructed.
 */
package com.oblelia.ui.followee;

public final class FolloweeUsernameEvent extends FolloweeAction {
   public final String username;

   public FolloweeUsernameEvent(String username) {
      this.username = username;
   }
}
