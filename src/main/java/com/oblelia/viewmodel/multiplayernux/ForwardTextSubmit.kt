package com.oblelia.viewmodel.multiplayernux

/**
 * Returns a function that forwards [error] text to [NuxViewModel.updateStatus].
 */
fun NuxViewModel.forwardTextSubmit(): (String) -> Unit = { error -> updateStatus(error) }
