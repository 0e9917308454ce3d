package com.oblelia.data.network

import com.oblelia.data.model.logging.LogSender
import com.oblelia.util.DataStoreUtil

/**
 * The name the DI graph (SwitchingProvider case 25, Java) builds [SubscriptionConsistencyLogger]
 * under: the same four dependencies in the same order, and HomeViewModel takes it as its
 * consistency logger. A class, not a typealias, so that the Java provider can construct it.
 */
class NetworkRequestHelper(
    dataStoreUtil: DataStoreUtil,
    logSender: LogSender,
    networkSettingsModel: NetworkSettingsModel,
    autoSubscriptionsModel: AutoSubscriptionsModel,
) : SubscriptionConsistencyLogger(dataStoreUtil, logSender, networkSettingsModel, autoSubscriptionsModel)
