package com.oblelia.navigation;

/**
 * Marker with no members; BackNavigation and InvalidNavigation implement it.
 */
public interface NavigationDestination {
   /** The onboarding, which a chat's follow before it opens (NavEventCollector's GoToNuxEvent). */
   NavigationDestination Nux = NuxNavigation.nux;
}
