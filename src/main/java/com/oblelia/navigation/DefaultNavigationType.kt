package com.oblelia.navigation

/** The destination a screen falls back to: the home route. */
object DefaultNavigationType : NavRoute("home")
