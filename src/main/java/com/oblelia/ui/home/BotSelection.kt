/*
 * Wraps one chosen PelviVelModel bot as a BotContainer value.
 */
package com.oblelia.ui.home

import app.pelvivel.PelviVelModel

internal class BotSelection(
    val bot: PelviVelModel
) : BotContainer
