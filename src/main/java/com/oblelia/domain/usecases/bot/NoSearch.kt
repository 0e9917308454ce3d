package com.oblelia.domain.usecases.bot

/** No mention at all in the composer's text. */
object NoSearch : SearchState
