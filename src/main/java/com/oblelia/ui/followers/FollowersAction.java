/*
 * Abstract base for followers actions: GoToNux, the stateless action and username.
 */
package com.oblelia.ui.followers;

public abstract class FollowersAction {
}
