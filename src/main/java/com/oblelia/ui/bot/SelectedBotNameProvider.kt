/*
 * Provider that returns the nickName of the model that selectedBotProvider gives, reading it again
 * on each call.
 */
package com.oblelia.ui.bot

import kotlin.jvm.internal.Lambda
import app.pelvivel.PelviVelModel

class SelectedBotNameProvider(
    private val selectedBotProvider: Function0<PelviVelModel>,
) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = selectedBotProvider.invoke().nickName
}
