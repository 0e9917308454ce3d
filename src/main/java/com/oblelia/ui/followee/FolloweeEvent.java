/*
 * Abstract base for followee events such as back, retry and user-id.
 */
package com.oblelia.ui.followee;

public abstract class FolloweeEvent {
}
