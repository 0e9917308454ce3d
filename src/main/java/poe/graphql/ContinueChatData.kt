/*
 * Wraps the result of the handleContinueChatFromPublishedContent mutation field as Apollo mutation
 * data. Its equality, hash and printed form all come from the single ViewerHolder it holds.
 */
package poe.graphql

import com.apollographql.apollo3.api.Operation

public class ContinueChatData(handleContinueChatFromPublishedContent: ViewerHolder) : com.apollographql.apollo3.api.Mutation.Data {
    public val core: ViewerHolder

    init {
        this.core = handleContinueChatFromPublishedContent
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContinueChatData) {
            return false
        }
        return this.core == other.core
    }

    public override fun hashCode(): Int {
        // Delegating keeps hashCode consistent with equals, which compares only this holder.
        return this.core.hashCode()
    }

    public override fun toString(): String {
        return "Data(handleContinueChatFromPublishedContent=" + this.core + ')'
    }
}
