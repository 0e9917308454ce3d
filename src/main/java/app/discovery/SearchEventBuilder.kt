/*
 * Assembles a BotDiscoveryEvent for a search result from fixed constructor context plus mutable
 * per-event fields. Callers either set the vars and call build, or call buildListItem, which fills
 * every per-event field for a bot list item and then delegates to build.
 */
package app.discovery

import actions.ActionType
import analytics.ClickType
import app.graphql.schema.ObjectComponentType
import app.graphql.schema.ObjectContainer
import analytics.ObjectType
import app.graphql.schema.PageType

class SearchEventBuilder(
    val eventSource: PageType?,
    val objectContainer: ObjectContainer,
    val searchExperienceId: String,
    val searchQueryString: String
) {
    var objectId: Long? = null
    var action: ActionType? = null
    var clickType: ClickType? = null
    var parentId: Long? = null
    /**
     * Both lateinit fields must be assigned before build, which otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var objectComponentType: ObjectComponentType
    lateinit var searchObjectType: ObjectType
    var position: Int? = null

    fun build(): BotDiscoveryEvent {
        val objectType = searchObjectType
        return BotDiscoveryEvent(
            objectId,
            eventSource,
            action,
            clickType,
            objectContainer,
            objectComponentType,
            parentId,
            searchExperienceId,
            searchQueryString,
            objectType,
            position
        )
    }

    /**
     * Overwrites every per-event var, including resetting parentId to null, so values from earlier
     * use of the same builder never leak into this event.
     */
    fun buildListItem(botId: Long, position: Int): BotDiscoveryEvent {
        objectId = botId
        action = ActionType.action
        clickType = ClickType.click
        parentId = null
        searchObjectType = ObjectType.bot
        objectComponentType = ObjectComponentType.bot_list_item
        this.position = position
        return build()
    }
}
