package com.oblelia.navigation;

/**
 * Marker with no members; BackNavigation and InvalidNavigation implement it.
 */
public interface NavigationDestination {
}
