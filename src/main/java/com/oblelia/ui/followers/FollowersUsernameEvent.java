/*
 * Followers action that carries one username string, set at construction.
 */
package com.oblelia.ui.followers;

public final class FollowersUsernameEvent extends FollowersAction {
   public final String username;

   public FollowersUsernameEvent(String username) {
      this.username = username;
   }
}
