package com.oblelia.ui.settings

/** The outcome of a user's settings request that OnSuccessResultHandler reads. */
sealed interface PoeUserAdapter

/** The request succeeded. */
object UserSuccess : PoeUserAdapter
