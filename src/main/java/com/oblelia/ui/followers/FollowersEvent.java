/*
 * Abstract base for followers events: back, retry and three id-carrying events.
 */
package com.oblelia.ui.followers;

public abstract class FollowersEvent {
}
