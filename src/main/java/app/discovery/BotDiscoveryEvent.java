/*
 * Builds a logging request in the BOT_DISCOVERY category that describes an interaction with a bot
 * in discovery or search results. The constructor captures the fields and only headers() reads
 * them, turning them into a two-level map. The top level holds keys for the bot, the action and
 * the container, and entry_metadata holds a nested map of search details. Enum fields are sent as
 * their name() text, not as enum objects.
 */
package app.discovery;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import com.oblelia.data.model.logging.LogCategory;

import actions.ActionType;
import analytics.ClickType;
import app.graphql.schema.ObjectComponentType;
import app.graphql.schema.ObjectContainer;
import analytics.ObjectType;
import app.graphql.schema.PageType;

import logging.endpoint.LoggingEndpointRequest;

import java.util.Map;

import kotlin.collections.MapsKt;

import okhttp3.internal.publicsuffix.MNBs.PGTfkpSVGw;

public final class BotDiscoveryEvent extends LoggingEndpointRequest {
    public static final BotDiscoveryEventCompanion Companion = new BotDiscoveryEventCompanion();
    public final Long botId;
    public final Integer columnIndex;
    public final String experienceId;
    public final ActionType entryType;
    public final ObjectContainer objectContainer;
    public final ObjectType objectType;
    public final ClickType actionType;
    public final ObjectComponentType objectComponentType;
    public final String queryString;
    public final PageType objectCategory;
    public final Long profileUid;
    public final Integer rowIndex;

    @Override
    public final Map headers() {
        Pair[] metadataPairs = new Pair[6];
        metadataPairs[0] = new Pair("object_component_type", this.objectComponentType.name());
        metadataPairs[1] = new Pair("search_experience_id", this.experienceId);
        metadataPairs[2] = new Pair("search_query_string", this.queryString);
        ObjectType objectType = this.objectType;
        // search_object_types is sent as a list, here holding exactly one name, that of the single
        // objectType.
        metadataPairs[3] = new Pair("search_object_types", CollectionsKt.listOf(objectType.name()));
        metadataPairs[4] = new Pair("search_result_row_index", this.rowIndex);
        metadataPairs[5] = new Pair("search_result_column_index", this.columnIndex);
        // The map is mutable so profile_uid can be added afterwards; when profileUid is null the
        // key is left out entirely rather than sent with a null value.
        Map metadata = MapsKt.mutableMapOf(metadataPairs);
        Long profileUid = this.profileUid;
        if (profileUid != null) {
            metadata.put("profile_uid", profileUid);
        }

        // toMap copies the entries, so entry_metadata gets its own snapshot of metadata.
        Map metadataObject = MapsKt.toMap(metadata);
        Pair[] pairs = new Pair[7];
        pairs[0] = new Pair("bot_id", this.botId);
        PageType objectCategory = this.objectCategory;
        pairs[1] = new Pair(PGTfkpSVGw.CgnVQcKnQNtBTrt, objectCategory != null ? objectCategory.name() : null);
        pairs[2] = new Pair("object_type", objectType.name());
        ActionType entryType = this.entryType;
        pairs[3] = new Pair("entry_type", entryType != null ? entryType.name() : null);
        ClickType actionType = this.actionType;
        pairs[4] = new Pair("action_type", actionType != null ? actionType.name() : null);
        pairs[5] = new Pair("object_container", this.objectContainer.name());
        pairs[6] = new Pair("entry_metadata", metadataObject);
        return MapsKt.mapOf(pairs);
    }

    /**
     * The super call passes LogCategory.BOT_DISCOVERY, so every instance logs in that category
     * whatever its arguments.
     */
    public BotDiscoveryEvent(Long botId, PageType objectCategory, ActionType entryType, ClickType actionType, ObjectContainer objectContainer, ObjectComponentType objectComponentType, Long profileUid, String experienceId, String queryString, ObjectType objectType, Integer rowIndex) {
        super(LogCategory.BOT_DISCOVERY);
        this.botId = botId;
        this.objectCategory = objectCategory;
        this.entryType = entryType;
        this.actionType = actionType;
        this.objectContainer = objectContainer;
        this.objectComponentType = objectComponentType;
        this.profileUid = profileUid;
        this.experienceId = experienceId;
        this.queryString = queryString;
        this.objectType = objectType;
        this.columnIndex = null;
        this.rowIndex = rowIndex;
    }
}
