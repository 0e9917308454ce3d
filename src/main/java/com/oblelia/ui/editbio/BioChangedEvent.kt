/*
 * Carries the bio text the user typed, for the view model to store.
 */
package com.oblelia.ui.editbio

class BioChangedEvent(val bio: String) : EditBioEvent
