/*
 * Turns a flow of Result<ViewerData2> into a flow of BotInfo and passes each value on to the
 * wrapped collector.
 */
package com.oblelia.data.repository

import botinfo.BotInfo
import poe.graphql.ViewerData2
import kotlinx.coroutines.flow.FlowCollector

class BotInfoFlowMapper(
    val collector: FlowCollector<BotInfo>
) : FlowCollector<Result<ViewerData2>> {

    override suspend fun emit(value: Result<ViewerData2>) {
        // A failed Result or any missing fragment becomes null, and that null is still passed to
        // BotInfo.from and emitted.
        val data = value.getOrNull()?.viewer
        val botMessageFragment = data?.botMessageFragment
        val messagePointInfoFragment = botMessageFragment?.messagePointInfoFragment
        collector.emit(BotInfo.from(messagePointInfoFragment?.botInfoFragment))
    }
}
