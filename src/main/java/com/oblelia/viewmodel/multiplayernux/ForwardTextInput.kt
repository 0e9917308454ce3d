package com.oblelia.viewmodel.multiplayernux

/**
 * Returns a function that forwards [error] text to [NuxViewModel.updateStatus].
 */
fun NuxViewModel.forwardTextInput(): (String) -> Unit = { error -> updateStatus(error) }
