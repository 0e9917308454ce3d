/*
 * Followers event that holds one follower id as a long, fixed at construction.
 */
package com.oblelia.ui.followers;

public final class FollowersFollowerIdEvent extends FollowersEvent {
   public final long id;

   public FollowersFollowerIdEvent(long id) {
      this.id = id;
   }
}
