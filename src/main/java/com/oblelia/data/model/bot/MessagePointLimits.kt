package com.oblelia.data.model.bot

/** A bot whose messages cost no points and have no fixed limit is never paywalled. */
fun MessagePointLimitModel?.isUnlimited(): Boolean =
    this == null || pointsPerMessage <= 0 && fixedMessageLimit == null && remainingMessagesLimit == null

/** The points one message to the bot costs. */
val MessagePointLimitModel.baseMessagePrice: Int
    get() = pointsPerMessage
