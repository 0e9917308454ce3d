/*
 * Followee event that carries one user id as a long, set at construction.
 */
package com.oblelia.ui.followee;

public final class FolloweeUserIdEvent extends FolloweeEvent {
   public final long userId;

   public FolloweeUserIdEvent(long userId) {
      this.userId = userId;
   }
}
