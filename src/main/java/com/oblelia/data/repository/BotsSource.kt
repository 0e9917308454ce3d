package com.oblelia.data.repository

/**
 * The paged list of the viewer's bots that AvailableBotsRepository keeps (AvailableBotsRepository2).
 */
interface BotsRepository

typealias BotsSource = BotsRepository

typealias BotsSourceImpl = AvailableBotsRepository2
