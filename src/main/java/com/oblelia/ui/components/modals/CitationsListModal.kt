/*
 * Holds the citations list and an optional selected index for the citations modal, with value
 * equality over both fields.
 */
package com.oblelia.ui.components.modals

import com.oblelia.R

class CitationsListModal(val selectedIndex: Int?, val citationsList: List<Any>) :
    ModalConfig(null, R.string.citations, false, false, false, null, 0) {

    override fun toString(): String {
        return "CitationsList(citationsList=$citationsList, selectedIndex=$selectedIndex)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CitationsListModal) return false

        if (citationsList != other.citationsList) return false
        if (selectedIndex != other.selectedIndex) return false

        return true
    }

    override fun hashCode(): Int {
        var result = citationsList.hashCode()
        // A null selectedIndex adds 0, so null and an index of 0 give the same hash, but equals
        // still tells them apart.
        result = 31 * result + (selectedIndex?.hashCode() ?: 0)
        return result
    }
}
