/*
 * Home navigation event with no fields that keeps Object's identity-based equality.
 */
package com.oblelia.ui.home;

public final class HomeNoOpNavigation implements HomeEvent {
}
