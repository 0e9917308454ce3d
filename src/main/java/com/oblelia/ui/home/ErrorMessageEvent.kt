/*
 * Home event holding an error message as plain text.
 */
package com.oblelia.ui.home

class ErrorMessageEvent(val message: String) : HomeEvent2
