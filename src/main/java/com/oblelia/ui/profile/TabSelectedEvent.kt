/*
 * Carries the chosen tab, which ProfileComposable copies straight into selectedTab.
 */
package com.oblelia.ui.profile

internal class TabSelectedEvent(val tab: ProfileTab) : ProfileEvent()
