package com.oblelia.ui.login

import app.functions.QuaternaryFunction

/**
 * Constructor reference for [UiState].
 */
object UiStateFactory2 : QuaternaryFunction<Boolean, Map<ConsentTerm, TermItem>, Boolean, String?, UiState> { override fun invoke(p1: Boolean, p2: Map<ConsentTerm, TermItem>, p3: Boolean, p4: String?): UiState = UiState(p1, p2, p3, p4); fun invoke2(p1: Boolean, p2: Map<ConsentTerm, TermItem>, p3: Boolean, p4: String?): UiState = invoke(p1, p2, p3, p4) }
