package app.discovery;

import chat.ChatKey;

import com.google.android.gms.internal.measurement.w4_2;
import com.oblelia.data.model.logging.LogCategory;

import analytics.ActionType;
import analytics.ClickType;
import analytics.ObjectComponentType;
import analytics.ObjectContainer;
import analytics.ObjectType;
import analytics.PageType;

import events.LoggingEvent;

import java.util.Map;

import kotlin.collections.g0_2;

import okhttp3.internal.publicsuffix.MNBs.PGTfkpSVGw;

/**
 * Logging event in the BOT_DISCOVERY category. headers() sends a top-level map whose
 * entry_metadata value is a nested map of search details.
 */
public final class BotDiscoveryEvent extends LoggingEvent {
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
        // objectComponentType, objectType and objectContainer are read with name() and no null
        // check, so they must be non-null. The other enum fields are null-safe and map to null.
        ChatKey[] metadataPairs = new ChatKey[6];
        metadataPairs[0] = new ChatKey("object_component_type", this.objectComponentType.name());
        metadataPairs[1] = new ChatKey("search_experience_id", this.experienceId);
        metadataPairs[2] = new ChatKey("search_query_string", this.queryString);
        ObjectType objectType = this.objectType;
        metadataPairs[3] = new ChatKey("search_object_types", w4_2.K(objectType.name()));
        metadataPairs[4] = new ChatKey("search_result_row_index", this.rowIndex);
        metadataPairs[5] = new ChatKey("search_result_column_index", this.columnIndex);
        Map metadata = g0_2.Y(metadataPairs);
        Long profileUid = this.profileUid;
        // The profile_uid key is present only when a profile id was given, not stored as null.
        if (profileUid != null) {
            metadata.put("profile_uid", profileUid);
        }

        Map metadataObject = g0_2.e0(metadata);
        ChatKey[] pairs = new ChatKey[7];
        pairs[0] = new ChatKey("bot_id", this.botId);
        PageType objectCategory = this.objectCategory;
        pairs[1] = new ChatKey(PGTfkpSVGw.CgnVQcKnQNtBTrt, objectCategory != null ? objectCategory.name() : null);
        pairs[2] = new ChatKey("object_type", objectType.name());
        ActionType entryType = this.entryType;
        pairs[3] = new ChatKey("entry_type", entryType != null ? entryType.name() : null);
        ClickType actionType = this.actionType;
        pairs[4] = new ChatKey("action_type", actionType != null ? actionType.name() : null);
        pairs[5] = new ChatKey("object_container", this.objectContainer.name());
        pairs[6] = new ChatKey("entry_metadata", metadataObject);
        return g0_2.X(pairs);
    }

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
        // This constructor always leaves columnIndex null, so search_result_column_index is always
        // sent as null.
        this.columnIndex = null;
        this.rowIndex = rowIndex;
    }
}
