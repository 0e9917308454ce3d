/*
 * Abstract base for followee actions, which FolloweeGoBack and FolloweeUsernameEvent extend.
 */
package com.oblelia.ui.followee;

public abstract class FolloweeAction {
}
