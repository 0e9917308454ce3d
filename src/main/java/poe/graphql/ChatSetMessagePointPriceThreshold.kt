package poe.graphql

/**
 * The chatSetMessagePointPriceThreshold answer, under the name its response data gives it.
 */
typealias ChatSetMessagePointPriceThreshold = ChatSetMessagePointPriceThresholdData
