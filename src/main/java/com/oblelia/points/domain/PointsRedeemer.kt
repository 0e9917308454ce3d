/*
 * Bundles the repository and GraphQL helper used by the redeem action, along with an optional job
 * handle.
 */
package com.oblelia.points.domain

import com.oblelia.data.network.GraphQLUtil
import com.oblelia.data.repository.ViewerStateRepository
import kotlinx.coroutines.Job

class PointsRedeemer(
    val viewerStateRepository: ViewerStateRepository,
    val graphQLUtil: GraphQLUtil,
) {
    /**
     * Stays null until a job is assigned.
     */
    var job: Job? = null

    companion object
}
