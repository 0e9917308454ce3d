/*
 * HomeUiState is another name for HomeState; either name can be used.
 */
package com.oblelia.ui.home

typealias HomeUiState = HomeState
