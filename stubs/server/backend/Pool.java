/*
 * Stand-in for the app's backend, written for this project: the response keys that some of the
 * app's adapters read under a random-named string-pool constant. Such a constant's value is its
 * own name, so the answer carries that name as a key, next to the field it stands for; likewise a
 * variable an operation writes under such a key stands for the variable its document declares.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

final class Pool {

    /** type name -> (key an adapter reads -> the field in the document it stands for) */
    private static final Map<String, Map<String, String>> KEYS = new LinkedHashMap<>();

    private static void key(String typename, String field, String key) {
        KEYS.computeIfAbsent(typename, t -> new LinkedHashMap<>()).put(key, field);
    }

    static {
        key("Chat", "__typename", "CzPQ");
        key("BotsConnection", "__typename", "aKaA");
        key("Bot", "__typename", "EWEeH");
        key("Bot", "id", "cZcqRWIBs");
        key("Bot", "deletionState", "mewMf");
        key("Bot", "handle", "DaxkVT");
        key("PoeUser", "handle", "pFG");
        key("PoeUser", "handle", "DaxkVT");
        key("MessageEdge", "id", "laWpmTCVjZzh");
        key("BotEdge", "node", "gMNPSHSuDqnt");
        key("MessagesConnection", "edges", "DZRyI");
        key("MessageCancel", "message", "bZHzygi");
        key("MessageEdgeCreate", "statusMessage", "vmxjQiopSxXbjL");
        key("Bot", "id", "OKXIhxr");
        key("Message", "messageId", "MiS");
        key("Message", "suggestedReplies", "mQQOoKqARoUJkQx");
        key("Mutation", "autoSubscribe", "DYWZzkSAlJtMu");
        key("Bot", "description", "FIELD_NAME");
        key("EntityWithHandleEdge", "node", "NodeKey");
        key("PoeUser", "fullName", "BaBNQUata");
        key("PoeUser", "isPoeOnlyUser", "OlNunmlzgoRDY");
        key("PoeUser", "postCount", "rgZrtWwYn");
        key("PoeUser", "__typename", "vRuFBVXM");
        key("PoeUser", "createdBotsConnection", "FnUbGbvcVOBL");
        key("PageInfo", "hasNextPage", "hzqbyxg");
        key("Bot", "translatedBotTags", "translatedBotTagsKey");
        // Keys BotFragment, ViewerInfoPoeUserFragment and BotMessagePointLimitFragment read and
        // write, so their answers also round-trip through the app's cache.
        key("Bot", "creator", "tsWcyIZx");
        key("PoeUser", "uid", "DWWsH");
        key("Bot", "id", "bfKlohernsn");
        key("Bot", "isPromptPublic", "isPromptPublicKey");
        key("Bot", "isTrustedBot", "isTrustedBotKey");
        key("Bot", "serverBotDependenciesLimitsString", "botListField");
        key("PoeUser", "fullName", "YEcuDMgMxkaowh");
        key("MessagePointLimit", "balanceTooltipText", "messagePointField");
        key("Message", "creationTime", "FIELD_NAME");
        key("SendMessageFollowupAction", "title", "QZe");
    }

    /** operation name -> (variable key the operation writes -> the variable its document declares) */
    private static final Map<String, Map<String, String>> VARIABLES = new LinkedHashMap<>();

    static {
        VARIABLES.put("SettingsAddPrimaryPhoneNumberMutation", Map.of("STTom", "phoneNumber"));
        VARIABLES.put("ExploreBotsPaginationQuery", Map.of("rkwnQUnNww", "after"));
    }

    /** The variable of operation [name] that [key], as the app writes it, stands for. */
    static String variableName(String name, String key) {
        Map<String, String> m = VARIABLES.get(name);
        return m == null ? key : m.getOrDefault(key, key);
    }

    /** A field name in a document that is itself a pool key stands for its field. */
    static String fieldName(String name) {
        for (Map<String, String> m : KEYS.values()) {
            if (m.containsKey(name)) return m.get(name);
        }
        return name;
    }

    static void addKeys(String typename, JSONObject out) {
        Map<String, String> m = typename == null ? null : KEYS.get(typename);
        if (m == null) return;
        for (Map.Entry<String, String> e : m.entrySet()) {
            if (out.has(e.getValue()) && !out.has(e.getKey())) {
                try {
                    out.put(e.getKey(), out.get(e.getValue()));
                } catch (org.json.JSONException ex) {
                    throw new IllegalStateException(ex);
                }
            }
        }
    }
}
