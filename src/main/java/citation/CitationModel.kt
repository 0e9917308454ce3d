package citation

/** A message's citation as the message components name it: the cited source's fragment. */
typealias CitationModel = app.chat.MessageCitationFragment
