/*
 * Stand-in for the app's backend, written for this project: the in-memory state (users and their
 * sessions, bots with handles, descriptions, follows and pricing, chats, messages, attachments,
 * verification codes, settings) and the fields of each object type as the app's selections read them.
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

final class Store {

    static final int DAILY_POINTS = 3000;

    static final class User {
        long uid;
        String handle;
        boolean handleAuto = true;
        String fullName = "";
        String bio = "";
        String email;
        String phone;
        List<String> emails = new ArrayList<>();
        String photoUrl;
        String birthday;
        /** the Apple ID linked to the account, or null */
        String appleId;
        boolean nuxDone;
        Long defaultBotId;
        final Set<Long> followees = new LinkedHashSet<>();
        final Set<Long> followedBots = new LinkedHashSet<>();
        final Set<Long> removedBots = new HashSet<>();
        /** bots unfollowed from the user's list: they stay in it until "Remove from list" */
        final Set<Long> keptBots = new HashSet<>();
        int pointsUsed;
        /** the day (since the epoch, UTC) pointsUsed counts for */
        long pointsDay = System.currentTimeMillis() / 86_400_000L;
        Integer chatPriceThreshold;
        String ratingState = "not_shown";
        int ratingImpressions;
        long ratingLastTime;
        String announcement;
        /** the theme the viewer chose (setViewerPreference): light, dark or system */
        String preference = "system";
        /** the recorded in-app purchase: order id and when it was made (ms), or null */
        String orderId;
        long purchaseTime;
        /** enrolled in the creators' revenue share (enrollInRevshare) */
        boolean revshare;
    }

    static final class Bot {
        long botId;
        String handle;
        String displayName;
        String description;
        String introduction;
        String transform;
        String category;
        int price;
        Long creatorUid;
        boolean official;
        String deletionState = "not_deleted";
        /** Files the bot's replies carry (a test's setup: a bot that answers with a picture or a document). */
        final List<Attachment> replyFiles = new ArrayList<>();
    }

    static final class Chat {
        long chatId;
        long ownerUid;
        long botId;
        String title;
        boolean contextOptimization = true;
        Integer priceThreshold;
        long lastInteraction;
        boolean deleted;
        String code;
    }

    static final class Message {
        long messageId;
        long chatId;
        Long botId;
        String author;
        String text = "";
        String state = "complete";
        String source = "chat_input";
        long created;
        String vote;
        List<Attachment> attachments = new ArrayList<>();
        Integer cancelledLength;
        /** How many times the bot's answer was made again (messageRetry, messageRegenerate). */
        int remade;
    }

    static final class Attachment {
        long id;
        String name;
        String url;
        String mimeType;
        long size;
        Integer width;
        Integer height;
    }

    /** The Viewer object: the session's user, or nobody before login. */
    static final class Viewer {
        final User user;

        Viewer(User user) {
            this.user = user;
        }
    }

    private final AtomicLong ids = new AtomicLong(1000);
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<Long, Bot> bots = new LinkedHashMap<>();
    final Map<Long, Chat> chats = new LinkedHashMap<>();
    final Map<Long, Message> messages = new LinkedHashMap<>();
    final Map<Long, Attachment> attachments = new LinkedHashMap<>();
    /** session cookie value -> uid */
    final Map<String, Long> sessions = new LinkedHashMap<>();
    /** e-mail address or phone number -> the last code sent to it */
    final Map<String, String> codes = new LinkedHashMap<>();
    /** gate values set by a test, by the end of the gate's name */
    final Map<String, Integer> gates = new java.util.concurrent.ConcurrentHashMap<>();
    /** message share code -> message ids */
    final Map<String, List<Long>> shares = new LinkedHashMap<>();

    Store() {
        addBot("Echo", "Echo", "Repeats every message back to you, word for word.", "echo", "Utilities", 10, true);
        addBot("Reverse", "Reverse", "Answers with your message written backwards.", "reverse", "Utilities", 20, true);
        addBot("Shout", "Shout", "Answers with your message in capital letters.", "upper", "Fun", 15, true);
        addBot("WordCount", "Word Count", "Counts the words, characters and lines of your message.", "count", "Writing", 30, false);
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    private void addBot(String handle, String name, String description, String transform, String category, int price, boolean official) {
        Bot b = new Bot();
        b.botId = nextId();
        b.handle = handle;
        b.displayName = name;
        b.description = description;
        b.introduction = "Hi, I am " + name + ". " + description;
        b.transform = transform;
        b.category = category;
        b.price = price;
        b.official = official;
        bots.put(b.botId, b);
    }

    // ---- lookups ----

    synchronized User userBySession(String session) {
        Long uid = session == null ? null : sessions.get(session);
        return uid == null ? null : users.get(uid);
    }

    synchronized User userByContact(String email, String phone) {
        for (User u : users.values()) {
            if (email != null && (email.equalsIgnoreCase(u.email) || u.emails.contains(email))) return u;
            if (phone != null && phone.equals(u.phone)) return u;
        }
        return null;
    }

    synchronized User userByHandle(String handle) {
        for (User u : users.values()) if (u.handle.equalsIgnoreCase(handle)) return u;
        return null;
    }

    synchronized Bot botByName(String name) {
        if (name == null) return null;
        for (Bot b : bots.values()) if (b.handle.equalsIgnoreCase(name) || b.displayName.equalsIgnoreCase(name)) return b;
        return null;
    }

    synchronized User newUser(String email, String phone) {
        User u = new User();
        u.uid = nextId();
        u.email = email;
        u.phone = phone;
        if (email != null) u.emails.add(email);
        u.handle = "u" + u.uid;
        u.fullName = "";
        u.defaultBotId = bots.keySet().iterator().next();
        users.put(u.uid, u);
        return u;
    }

    synchronized List<Bot> availableBots(User u) {
        List<Bot> out = new ArrayList<>();
        for (Bot b : bots.values()) {
            if (b.deletionState.equals("not_deleted") && (u == null || !u.removedBots.contains(b.botId))
                    && (b.official || u != null && (u.followedBots.contains(b.botId) || u.keptBots.contains(b.botId) || Long.valueOf(u.uid).equals(b.creatorUid)))) {
                out.add(b);
            }
        }
        return out;
    }

    synchronized List<Message> chatMessages(long chatId) {
        List<Message> out = new ArrayList<>();
        for (Message m : messages.values()) if (m.chatId == chatId) out.add(m);
        return out;
    }

    synchronized int followerCount(Bot b) {
        int n = 0;
        for (User u : users.values()) if (u.followedBots.contains(b.botId)) n++;
        return n;
    }

    synchronized int followerCount(User target) {
        int n = 0;
        for (User u : users.values()) if (u.followees.contains(target.uid)) n++;
        return n;
    }

    synchronized List<User> followers(User target) {
        List<User> out = new ArrayList<>();
        for (User u : users.values()) if (u.followees.contains(target.uid)) out.add(u);
        return out;
    }

    synchronized List<User> followees(User u) {
        List<User> out = new ArrayList<>();
        for (Long id : u.followees) if (users.containsKey(id)) out.add(users.get(id));
        return out;
    }

    synchronized List<Bot> createdBots(User u) {
        List<Bot> out = new ArrayList<>();
        for (Bot b : bots.values()) if (Long.valueOf(u.uid).equals(b.creatorUid)) out.add(b);
        return out;
    }

    static long micros() {
        return System.currentTimeMillis() * 1000L;
    }

    /** Starts a new day's allotment when the day has turned; returns the points given back. */
    static int refreshPoints(User u) {
        long today = System.currentTimeMillis() / 86_400_000L;
        if (u.pointsDay == today) return 0;
        int back = u.pointsUsed;
        u.pointsDay = today;
        u.pointsUsed = 0;
        return back;
    }

    static int pointBalance(User u) {
        return Math.max(0, DAILY_POINTS - u.pointsUsed);
    }

    // ---- pages of a connection ----

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A forward page (first/after) of items, as the Connection/Edge/PageInfo objects. */
    static Map<String, Object> connection(String typename, String id, List<?> items, Object first, Object after) {
        int start = after == null ? 0 : cursor(after.toString());
        int count = first == null ? items.size() : ((Number) first).intValue();
        int end = Math.min(items.size(), start + count);
        return page(typename, id, items, start, end);
    }

    /** A backward page (last/before) of items. */
    static Map<String, Object> backward(String typename, String id, List<?> items, Object last, Object before) {
        int end = before == null ? items.size() : Math.min(items.size(), cursor(before.toString()));
        int count = last == null ? end : ((Number) last).intValue();
        int start = Math.max(0, end - count);
        return page(typename, id, items, start, end);
    }

    /** An edge is named after its node, so it keeps its id when the list around it changes. */
    private static String key(Object node, int position) {
        if (node instanceof Bot) return "b" + ((Bot) node).botId;
        if (node instanceof Chat) return "c" + ((Chat) node).chatId;
        if (node instanceof Message) return "m" + ((Message) node).messageId;
        if (node instanceof User) return "u" + ((User) node).uid;
        return String.valueOf(position);
    }

    /** Cursors are positions in the list; one this server did not hand out starts at 0. */
    private static int cursor(String c) {
        try {
            return Math.max(0, Integer.parseInt(c));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, Object> page(String typename, String id, List<?> items, int start, int end) {
        String edgeType = typename.replace("Connection", "Edge").replace("sEdge", "Edge");
        List<Object> edges = new ArrayList<>();
        for (int i = start; i < end; i++) {
            edges.add(map("__typename", edgeType, "id", edgeType + ":" + id + ":" + key(items.get(i), i), "cursor", String.valueOf(i + 1), "node", items.get(i)));
        }
        Map<String, Object> pageInfo = map("__typename", "PageInfo",
                "startCursor", String.valueOf(start), "endCursor", String.valueOf(end),
                "hasNextPage", end < items.size(), "hasPreviousPage", start > 0);
        // The page bounds are part of the id, so pages of different sizes stay apart in the app's cache.
        return map("__typename", typename, "id", typename + ":" + id + ":" + start + "-" + end, "edges", edges, "pageInfo", pageInfo);
    }

    static final Set<String> CONCRETE = new HashSet<>(Arrays.asList(
            "Viewer", "PoeUser", "Bot", "Chat", "Message", "MessageAttachment", "File", "Attachment",
            "BotsConnection", "BotEdge", "ChatsConnection", "ChatEdge", "MessagesConnection", "MessageEdge",
            "PoeUserConnection", "PoeUserEdge", "EntityWithHandleConnection", "EntityWithHandleEdge",
            "ChatMembersConnection", "ChatMemberEdge", "Category", "PageInfo", "MessagePointInfo",
            "MessagePointLimit", "BotPricing", "BotImageInfo", "Subscription",
            "CommandMessageFollowupAction", "PrefillMessageFollowupAction", "ShareMessagesFollowupAction",
            "SendMessageFollowupAction", "MessageKnowledgeBaseCitation", "MessageSearchCitation",
            "PaywallChatModal", "SubscriberPointLimitChatModal", "AddBotChatModal"));
}
