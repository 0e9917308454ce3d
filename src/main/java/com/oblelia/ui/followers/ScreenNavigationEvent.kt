package com.oblelia.ui.followers

/** The followers screen's navigation events (go to onboarding, open a user) under their readers' name. */
typealias ScreenNavigationEvent = FollowersAction
