/*
 * Followers event that carries one user id as a long, set when constructed.
 */
package com.oblelia.ui.followers;

public final class FollowersUserIdEvent extends FollowersEvent {
   public final long id;

   public FollowersUserIdEvent(long id) {
      this.id = id;
   }
}
