package com.oblelia.domain.usecases.bot

/**
 * Whether the text being typed is a bot mention: [ActiveSearch] while an "@handle" is being
 * written at the end of the input, [InactiveSearch] otherwise.
 */
sealed interface SearchState
