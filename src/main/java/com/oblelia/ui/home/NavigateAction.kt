/*
 * Home action that carries a navigation destination value.
 */
package com.oblelia.ui.home

import com.oblelia.navigation.NavigationDestination

class NavigateAction(val navigationType: NavigationDestination) : HomeAction
