package com.oblelia.data.repository

import com.oblelia.data.network.AutoSubscriptionData
import app.graphql.util.TypeWrappers

class NetworkDataHandler(private val repository: MessageSubscriptionRepository) :
    Function1<AutoSubscriptionData, Unit> {

    override fun invoke(data: AutoSubscriptionData) {
        // invoke can't suspend, so the suspending update is handed to runSuspend.
        TypeWrappers.runSuspend(NetworkUpdateLambda(data, repository))
    }
}
