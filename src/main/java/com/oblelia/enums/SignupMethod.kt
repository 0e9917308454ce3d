package com.oblelia.enums

/**
 * How a user signs up: the sign-up method the login flow's routes carry (auth.LoginMethod), under
 * the name the login events and routes of this package use.
 */
typealias SignupMethod = auth.LoginMethod
