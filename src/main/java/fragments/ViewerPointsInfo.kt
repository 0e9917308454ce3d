package fragments

/** The viewer's point balance and limits, as the viewer state carries them. */
typealias ViewerPointsInfo = app.chat.MessagePointInfoFragment
