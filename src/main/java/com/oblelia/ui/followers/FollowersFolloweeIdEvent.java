/*
 * Followers event that holds one followee id as a long, fixed at construction.
 */
package com.oblelia.ui.followers;

public final class FollowersFolloweeIdEvent extends FollowersEvent {
   public final long id;

   public FollowersFolloweeIdEvent(long id) {
      this.id = id;
   }
}
