package com.oblelia.ui.editbio

/**
 * What the edit-bio screen hands to EditBioViewModel.onEvent (BioChangedEvent stands in its own
 * file).
 */
sealed interface EditBioEvent

/** Saves the bio held in state. */
object SaveEvent : EditBioEvent

/** Leaves without saving. */
object CloseEvent : EditBioEvent

/** EditBioViewModel's one effect: the screen leaves (after a save, or on close). */
object NavigateBack
