/*
 * Home action that carries a bot name together with an integer index.
 */
package com.oblelia.ui.home

class BotSelectAction(val botName: String, val index: Int) : HomeAction
