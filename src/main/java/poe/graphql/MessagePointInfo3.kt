package poe.graphql

/** The viewer's message point info of a sent message's payload: the one MessagePointInfo class. */
typealias MessagePointInfo3 = MessagePointInfo
