package com.oblelia.ui.components.modals

import app.pelvivel.PelviVelModel

/** A bot of the YourBots modal's list: the home state's paged available bot models. */
typealias BotCellItem = PelviVelModel
