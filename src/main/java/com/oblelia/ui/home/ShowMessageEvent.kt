/*
 * Home event holding one message; as a plain class, its instances compare by identity, not by
 * message.
 */
package com.oblelia.ui.home

class ShowMessageEvent(
    val message: String,
) : HomeEvent
