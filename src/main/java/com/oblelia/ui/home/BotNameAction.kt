/*
 * Home action that carries a bot name and has no behaviour of its own.
 */
package com.oblelia.ui.home

class BotNameAction(val botName: String) : HomeAction
