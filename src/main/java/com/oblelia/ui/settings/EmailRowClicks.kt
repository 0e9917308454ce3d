package com.oblelia.ui.settings

/*
 * The clicks of a confirmed address's row (EmailRowContent) under the names it uses.
 */

/** Remove: takes the address off the viewer ([ResendEmailAction]). */
internal typealias EmailPrimaryButtonClick = ResendEmailAction

/** The address itself: makes it the primary address ([AddEmailAction]). */
internal typealias EmailTextButtonClick = AddEmailAction
