package com.oblelia.viewmodel.multiplayernux

/** What the onboarding repository calls once the server has marked the onboarding complete. */
typealias NuxCompletedLambda = () -> Unit

/** What the onboarding repository calls with the message to show when a step fails. */
typealias NuxIdLambda = (String) -> Unit

/** The repository's name for the primary action the view model hands it ([OnPrimaryActionClick]). */
typealias OnPrimaryActionClick = () -> Unit

/** The repository's name for the error callback the view model hands it ([forwardTextInput]). */
typealias ForwardTextInput = (String) -> Unit
