/*
 * Holds a page of explore-bot results: the connection's typename, its edges as NodeWrapper2 items
 * and a PageInfoFragment for paging. Equality, hashing and printing cover all three in the same
 * order. The edges list compares element by element, so two pages holding the same bots in a
 * different order are unequal.
 */
package poe.graphql

import app.chat.PageInfoFragment
import app.strings2.StringConstants

public class ExploreBotsConnection(szBuy: String, edges: List<NodeWrapper2>, pageInfoFragment: PageInfoFragment) {
    public val results: String

    public val edges: List<NodeWrapper2>

    public val items: PageInfoFragment

    /** The typename and page info under the names the adapter reads. */
    public val typename: String get() = results
    public val pageInfoFragment: PageInfoFragment get() = items

    init {
        this.results = szBuy
        this.edges = edges
        this.items = pageInfoFragment
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ExploreBotsConnection) {
            return false
        }
        if (this.results != other.results) {
            return false
        }
        if (this.edges != other.edges) {
            return false
        }
        return this.items == other.items
    }

    public override fun hashCode(): Int {
        // The hash folds typename, edges and page info with multiplier 31. An empty edges list
        // still contributes the list hash 1.
        var result: Int = this.results.hashCode()
        result = result * 31 + this.edges.hashCode()
        result = result * 31 + this.items.hashCode()
        return result
    }

    public override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ExploreBotsConnection(__typename=")
        sb.append(this.results)
        // The text printed before the edges comes from a shared constant rather than a literal.
        sb.append(StringConstants.EXPLORE_BOTS_FIELD_SEPARATOR)
        sb.append(this.edges)
        sb.append(", pageInfoFragment=")
        sb.append(this.items)
        sb.append(')')
        return sb.toString()
    }
}
