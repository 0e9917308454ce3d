/*
 * Stand-in for the app's backend, written for this project: the root fields of the GraphQL
 * queries and mutations the app sends, each doing its work on the in-memory Store (login with a
 * verification code, chats and messages with the bot's reply streamed over the updates channel,
 * follows, profile, settings, points) and returning the object the app's selection reads.
 */
package backend;

import backend.Store.Attachment;
import backend.Store.Bot;
import backend.Store.Chat;
import backend.Store.Message;
import backend.Store.User;
import backend.Store.Viewer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;

final class Operations {

    private static final Logger LOG = Logger.getLogger("backend");

    /** One request: who asks, on which channel, and what the answer must set. */
    static final class Call {
        User viewer;
        String session;
        Updates.Channel channel;
        List<Attachment> uploads = new ArrayList<>();
    }

    private final Store store;
    private final Updates updates;
    private final SecureRandom random = new SecureRandom();
    String baseUrl = "";
    /** Delay between the parts of a streamed reply. */
    long streamDelayMillis = 150;
    /** Set by a test: the next message send fails (the root field answers an error). */
    volatile boolean failNextSend;

    Operations(Store store, Updates updates) {
        this.store = store;
        this.updates = updates;
    }

    private static Map<String, Object> status(String status, String message) {
        return Store.map("status", status, "errorMessage", message, "statusMessage", message);
    }

    private static long id(Object v) {
        return v instanceof Number ? ((Number) v).longValue() : Long.parseLong(String.valueOf(v));
    }

    private Viewer viewerOf(Call call) {
        return new Viewer(call.viewer);
    }

    // ---- queries ----

    Object query(Call call, String name, Map<String, Object> args) {
        synchronized (store) {
            switch (name) {
                case "viewer": return viewerOf(call);
                case "bot": return store.botByName((String) args.get("name"));
                case "botById": return store.bots.get(id(args.get("botId")));
                case "chat": return ownChat(call, args.get("chatId"));
                case "chatOfCode": {
                    for (Chat c : store.chats.values()) if (String.valueOf(args.get("chatCode")).equals(c.code)) return c;
                    return null;
                }
                case "chats": {
                    List<Chat> list = new ArrayList<>();
                    if (call.viewer != null) {
                        for (Chat c : store.chats.values()) {
                            if (c.ownerUid == call.viewer.uid && !c.deleted && (args.get("botId") == null || c.botId == id(args.get("botId")))) list.add(c);
                        }
                    }
                    list.sort((a, b) -> Long.compare(b.lastInteraction, a.lastInteraction));
                    return Store.connection("ChatsConnection", "chats" + (call.viewer == null ? 0 : call.viewer.uid), list, args.get("first"), args.get("after"));
                }
                case "message": {
                    Message m = store.messages.get(id(args.get("messageId")));
                    return m != null && ownChat(call, m.chatId) != null ? m : null;
                }
                case "entityOfHandle": {
                    String handle = String.valueOf(args.get("handle"));
                    User u = store.userByHandle(handle);
                    return u != null ? u : store.botByName(handle);
                }
                case "userWithHandle": return store.userByHandle(String.valueOf(args.get("handle")));
                case "exploreBotsCategoryObjects": {
                    List<Object> out = new ArrayList<>();
                    java.util.Set<String> seen = new java.util.LinkedHashSet<>();
                    for (Bot b : store.bots.values()) seen.add(b.category);
                    for (String c : seen) {
                        out.add(Store.map("__typename", "Category", "id", c, "categoryName", c,
                                "translatedCategoryName", c, "translatedDescriptiveCategoryName", c + " bots"));
                    }
                    return out;
                }
                case "exploreBotsConnection": {
                    Object category = args.get("categoryName");
                    List<Bot> list = new ArrayList<>();
                    for (Bot b : store.bots.values()) {
                        if (b.deletionState.equals("not_deleted") && (category == null || category.equals(b.category))) list.add(b);
                    }
                    return Store.connection("BotsConnection", "explore" + category, list, args.get("first"), args.get("after"));
                }
                case "searchMentionedEntityConnectionV2":
                case "searchMentionedEntityConnection":
                    return Store.connection("EntityWithHandleConnection", "mention" + args.get("query"),
                            searchBots(String.valueOf(args.get("query"))), args.get("first"), args.get("after"));
                case "searchEntityConnection": {
                    String q = String.valueOf(args.get("query"));
                    List<Object> list = new ArrayList<>();
                    if (!"user".equalsIgnoreCase(String.valueOf(args.get("entityType")))) list.addAll(searchBots(q));
                    if (!"bot".equalsIgnoreCase(String.valueOf(args.get("entityType")))) {
                        for (User u : store.users.values()) {
                            if (u.handle.toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT))
                                    || u.fullName.toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT))) list.add(u);
                        }
                    }
                    return Store.connection("EntityWithHandleConnection", "search" + q, list, args.get("first"), args.get("after"));
                }
                default:
                    return null;
            }
        }
    }

    private List<Bot> searchBots(String q) {
        String needle = q.toLowerCase(Locale.ROOT);
        List<Bot> out = new ArrayList<>();
        for (Bot b : store.bots.values()) {
            if (b.deletionState.equals("not_deleted") && (b.handle.toLowerCase(Locale.ROOT).contains(needle)
                    || b.displayName.toLowerCase(Locale.ROOT).contains(needle) || b.description.toLowerCase(Locale.ROOT).contains(needle))) out.add(b);
        }
        return out;
    }

    private Chat ownChat(Call call, Object chatId) {
        if (chatId == null || call.viewer == null) return null;
        Chat c = store.chats.get(id(chatId));
        return c != null && c.ownerUid == call.viewer.uid ? c : null;
    }

    // ---- mutations ----

    Object mutation(Call call, String name, Map<String, Object> args) {
        synchronized (store) {
            User me = call.viewer;
            switch (name) {
                case "autoSubscribe":
                    if (call.channel != null && args.get("subscriptions") instanceof List) {
                        updates.register(call.channel, me == null ? null : me.uid, (List<?>) args.get("subscriptions"));
                    }
                    return Store.map("__typename", "AutoSubscribe", "viewer", viewerOf(call));
                case "sendVerificationCode": return sendCode(args);
                case "loginWithVerificationCode": return login(call, args);
                case "signupWithVerificationCode": return signup(call, args);
                case "signupOrLoginWithGoogle": return signupWithGoogle(call, args);
                case "signupOrLoginWithApple": return signupWithApple(call, args);
                case "generateAppleAuthNonce": {
                    String nonce = Long.toHexString(random.nextLong());
                    appleNonces.add(nonce);
                    return Store.map("nonce", nonce);
                }
                case "logout":
                    store.sessions.remove(call.session);
                    call.viewer = null;
                    return Store.map("viewer", new Viewer(null));
                case "logoutAllSessions":
                    if (me != null) store.sessions.values().removeIf(uid -> uid == me.uid);
                    call.viewer = null;
                    return Store.map("viewer", new Viewer(null));
                default:
                    break;
            }
            if (me == null) return null;
            switch (name) {
                case "messageEdgeCreate":
                case "commandMessageEdgeCreate":
                    return sendMessage(call, args);
                case "messageCancel": {
                    Message m = ownMessage(call, args.get("messageId"));
                    if (m == null) return null;
                    Object len = args.get("textLength");
                    if (m.state.equals("incomplete")) {
                        m.state = "cancelled";
                        if (len != null) m.text = m.text.substring(0, Math.min(m.text.length(), ((Number) len).intValue()));
                        m.cancelledLength = m.text.length();
                        updates.publish(me.uid, "messageCancelled", m.chatId, m, Store.map("chatId", m.chatId));
                    }
                    return Store.map("__typename", "MessageCancel", "message", m);
                }
                case "messageRetry":
                case "messageRegenerate": {
                    Message m = ownMessage(call, args.get("messageId"));
                    if (m == null) return status("failure", "Message not found");
                    if (m.botId == null) {
                        // A message of the user's: its answer is made again (or made, if there was none).
                        Message answer = nextBotMessage(m);
                        if (answer == null) {
                            Chat c = store.chats.get(m.chatId);
                            Bot b = store.bots.get(c.botId);
                            answer = newMessage(c, b.handle, b.botId, "");
                        }
                        m = answer;
                    }
                    Message human = previousHuman(m);
                    m.remade++;
                    // A new answer costs the bot's price again; a retry finishes the one paid for.
                    if (name.equals("messageRegenerate")) me.pointsUsed += store.bots.get(m.botId).price;
                    m.state = "incomplete";
                    m.text = "";
                    stream(me.uid, m, human == null ? "" : human.text, human == null ? Collections.emptyList() : human.attachments);
                    // The app reads statusMessage as a string, also on success.
                    return status("success", "");
                }
                case "messageSetVote": {
                    Message m = ownMessage(call, args.get("messageId"));
                    if (m == null) return null;
                    m.vote = String.valueOf(args.get("voteType"));
                    return Store.map("message", m);
                }
                case "messageRemoveVote": {
                    Message m = ownMessage(call, args.get("messageId"));
                    if (m == null) return null;
                    m.vote = null;
                    return Store.map("message", m);
                }
                case "messagesDelete": {
                    List<Object> edgeIds = new ArrayList<>();
                    for (Object o : (List<?>) args.get("messageIds")) {
                        Message m = ownMessage(call, o);
                        if (m == null) continue;
                        store.messages.remove(m.messageId);
                        edgeIds.add("MessageEdge:" + m.messageId);
                        updates.publish(me.uid, "messageDeleted", m.chatId, Store.map("__typename", "Message", "id", "Message:" + m.messageId, "messageId", m.messageId), Store.map("chatId", m.chatId));
                    }
                    return Store.map("edgeIds", edgeIds);
                }
                case "messagesShare": {
                    String code = Long.toString(random.nextLong() & Long.MAX_VALUE, 36);
                    List<Long> ids = new ArrayList<>();
                    for (Object o : (List<?>) args.get("messageIds")) if (ownMessage(call, o) != null) ids.add(id(o));
                    store.shares.put(code, ids);
                    // The app reads statusMessage as a string, also on success.
                    return Store.map("shareCode", code, "statusMessage", "");
                }
                case "continueChatFromPoeShare": {
                    List<Long> ids = store.shares.get(String.valueOf(args.get("shareCode")));
                    if (ids == null || ids.isEmpty()) return Store.map("status", "failure", "statusMessage", "Unknown share code", "chat", null);
                    Message first = store.messages.get(ids.get(0));
                    Chat c = newChat(me, first == null ? store.bots.keySet().iterator().next() : store.chats.get(first.chatId).botId, null);
                    for (Long mid : ids) {
                        Message src = store.messages.get(mid);
                        if (src != null) copyMessage(src, c);
                    }
                    return Store.map("status", "success", "statusMessage", null, "chat", c);
                }
                case "handleContinueChatForBot": {
                    Bot b = store.bots.get(id(args.get("botId")));
                    if (b == null) return null;
                    Chat c = newChat(me, b.botId, null);
                    askInChat(me, c, b, args.get("query"));
                    return Store.map("chat", c, "bot", b);
                }
                case "createMessagesToContinueChat": {
                    Bot b = store.bots.get(id(args.get("authorBotId")));
                    if (b == null) return Store.map("chat", null);
                    Chat c = newChat(me, b.botId, null);
                    Message src = store.messages.get(id(args.get("contextContentOid")));
                    if (src != null && ownChat(call, src.chatId) != null) copyMessage(src, c);
                    askInChat(me, c, b, args.get("reply"));
                    return Store.map("chat", c);
                }
                case "handleContinueChatFromPublishedContent":
                    // This server publishes no content, so no slug leads to a chat.
                    return Store.map("chat", null);
                case "messageBreakEdgeCreate": {
                    Chat c = ownChat(call, args.get("chatId"));
                    if (c == null) return null;
                    Message m = newMessage(c, "chat_break", null, "");
                    updates.publish(me.uid, "messageAdded", c.chatId, m, Store.map("chatId", c.chatId));
                    return Store.map("message", Store.map("__typename", "MessageEdge", "id", "MessageEdge:" + m.messageId, "node", m));
                }
                case "createChat": {
                    Bot b = store.bots.get(id(args.get("botId")));
                    if (b == null) return null;
                    return Store.map("chat", newChat(me, b.botId, (String) args.get("title")));
                }
                case "chatSetTitle": {
                    Chat c = ownChat(call, args.get("chatId"));
                    if (c == null) return Store.map("status", "failure", "chat", null);
                    c.title = String.valueOf(args.get("title"));
                    updates.publish(me.uid, "chatTitleUpdated", c.chatId, c, Store.map("chatId", c.chatId));
                    return Store.map("status", "success", "chat", c);
                }
                case "chatSetContextOptimization": {
                    Chat c = ownChat(call, args.get("chatId"));
                    if (c == null) return null;
                    c.contextOptimization = Boolean.TRUE.equals(args.get("isContextOptimizationOn"));
                    updates.publish(me.uid, "chatSettingsUpdated", c.chatId, c, Store.map("chatId", c.chatId));
                    return Store.map("chat", c);
                }
                case "chatSetMessagePointPriceThreshold": {
                    Chat c = ownChat(call, args.get("chatId"));
                    if (c == null) return null;
                    c.priceThreshold = ((Number) args.get("priceThresholdInPoints")).intValue();
                    return Store.map("chat", c);
                }
                case "deleteChat": {
                    Chat c = ownChat(call, args.get("chatId"));
                    if (c == null) return Store.map("deletedChatId", null);
                    c.deleted = true;
                    store.messages.values().removeIf(m -> m.chatId == c.chatId);
                    return Store.map("deletedChatId", c.chatId);
                }
                case "deleteUserMessages": {
                    for (Chat c : store.chats.values()) {
                        if (c.ownerUid == me.uid) {
                            c.deleted = true;
                            store.messages.values().removeIf(m -> m.chatId == c.chatId);
                        }
                    }
                    return Store.map("viewer", viewerOf(call));
                }
                case "poeBotFollow":
                case "poeBotUnfollow": {
                    Bot b = store.bots.get(id(args.get("botId")));
                    if (b == null) return Store.map("status", "failure", "bot", null, "viewer", viewerOf(call));
                    if (name.equals("poeBotFollow")) {
                        me.followedBots.add(b.botId);
                        me.removedBots.remove(b.botId);
                    } else if (me.followedBots.remove(b.botId)) {
                        me.keptBots.add(b.botId);
                    }
                    return Store.map("status", "success", "bot", b, "viewer", viewerOf(call));
                }
                case "poeRemoveBotFromUserList": {
                    Bot b = store.bots.get(id(args.get("botId")));
                    if (b == null) return null;
                    me.removedBots.add(b.botId);
                    me.followedBots.remove(b.botId);
                    return Store.map("status", "success", "bot", b);
                }
                case "poeBotDelete": {
                    Bot b = store.bots.get(id(args.get("botId")));
                    if (b == null || !Long.valueOf(me.uid).equals(b.creatorUid)) return Store.map("status", "failure", "bot", b);
                    b.deletionState = "hard_deleted";
                    return Store.map("status", "success", "bot", b);
                }
                case "poeUserSetFollow": {
                    User target = store.users.get(id(args.get("targetUid")));
                    if (target == null || target.uid == me.uid) return Store.map("status", "failure", "user", target, "viewer", viewerOf(call));
                    if (Boolean.TRUE.equals(args.get("shouldFollow"))) me.followees.add(target.uid);
                    else me.followees.remove(target.uid);
                    return Store.map("status", "success", "user", target, "viewer", viewerOf(call));
                }
                case "poeSetBio":
                    me.bio = String.valueOf(args.get("bio"));
                    return viewerChanged(call, "success");
                case "poeSetName":
                    me.fullName = String.valueOf(args.get("name")).trim();
                    return viewerChanged(call, me.fullName.isEmpty() ? "name_is_empty" : "success");
                case "poeSetHandle": {
                    String handle = String.valueOf(args.get("handle")).trim();
                    User other = store.userByHandle(handle);
                    if (handle.length() < 3) return viewerChanged(call, "handle_too_short");
                    if (handle.length() > 30) return viewerChanged(call, "handle_too_long");
                    if (!handle.matches("[A-Za-z0-9_]+")) return viewerChanged(call, "handle_invalid_characters");
                    if ((other != null && other != me) || store.botByName(handle) != null) return viewerChanged(call, "handle_already_taken");
                    me.handle = handle;
                    me.handleAuto = false;
                    return viewerChanged(call, "success");
                }
                case "poeSetProfilePhoto":
                    me.photoUrl = String.valueOf(args.get("url"));
                    return viewerChanged(call, "success");
                case "markMultiplayerNuxCompleted":
                    me.nuxDone = true;
                    return viewerChanged(call, "success");
                case "poeSetDefaultBot": {
                    Bot b = store.bots.get(id(args.get("botId")));
                    if (b == null) return viewerChanged(call, "failure");
                    // The answer is a SetDefaultBotStatus: set, or the bot was the default already.
                    boolean already = Long.valueOf(b.botId).equals(me.defaultBotId);
                    me.defaultBotId = b.botId;
                    Map<String, Object> out = viewerChanged(call, "success");
                    out.put("status", already ? "SET_DEFAULT_BOT_ALREADY_EXIST" : "SET_DEFAULT_BOT_SUCCESS");
                    return out;
                }
                case "setAllChatDefaultMessagePointPriceThreshold":
                    me.chatPriceThreshold = ((Number) args.get("priceThresholdInPoints")).intValue();
                    return viewerChanged(call, "success");
                case "maybeRedeemOrRefreshMessagePoints": {
                    int redeemed = Store.refreshPoints(me);
                    Map<String, Object> out = viewerChanged(call, "success");
                    out.put("numRedeemedPoints", redeemed);
                    return out;
                }
                case "setAppRatingPrePromptState":
                    me.ratingState = String.valueOf(args.get("state"));
                    me.ratingImpressions++;
                    me.ratingLastTime = Store.micros();
                    return viewerChanged(call, "success");
                case "setViewerPreference":
                    me.preference = String.valueOf(args.get("preference"));
                    return Store.map("viewer", viewerOf(call));
                case "dismissAnnouncement":
                    me.announcement = null;
                    return viewerChanged(call, "success");
                case "recordAndroidInAppPurchase": {
                    // The purchase comes from the app's billing client (its stand-in answers unpaid
                    // unless a test sets a purchase); a token and an order make it a subscription.
                    Map<?, ?> purchase = args.get("purchase") instanceof Map ? (Map<?, ?>) args.get("purchase") : null;
                    if (purchase == null || purchase.get("purchaseToken") == null || purchase.get("orderId") == null) {
                        return viewerChanged(call, "failure");
                    }
                    me.orderId = String.valueOf(purchase.get("orderId"));
                    Object time = purchase.get("purchaseTime");
                    me.purchaseTime = time instanceof Number ? ((Number) time).longValue() : System.currentTimeMillis();
                    return viewerChanged(call, "success");
                }
                case "addEmail": {
                    String email = String.valueOf(args.get("emailAddress"));
                    if (!codeMatches(email, args.get("verificationCode"))) return viewerChanged(call, "invalid_verification_code", "The code is not valid.");
                    if (!me.emails.contains(email)) me.emails.add(email);
                    if (me.email == null) me.email = email;
                    return viewerChanged(call, "success");
                }
                case "removeEmail":
                    me.emails.remove(String.valueOf(args.get("emailAddress")));
                    if (!me.emails.contains(me.email)) me.email = me.emails.isEmpty() ? null : me.emails.get(0);
                    return viewerChanged(call, "success");
                case "setPrimaryEmail": {
                    String email = String.valueOf(args.get("emailAddress"));
                    if (!me.emails.contains(email)) return viewerChanged(call, "failure", "Add and confirm the address first.");
                    me.email = email;
                    return viewerChanged(call, "success");
                }
                case "addPrimaryPhoneNumber":
                case "updatePrimaryPhoneNumber": {
                    String phone = String.valueOf(args.get("phoneNumber"));
                    if (!codeMatches(phone, args.get("verificationCode"))) return viewerChanged(call, "invalid_verification_code", "The code is not valid.");
                    me.phone = phone;
                    return viewerChanged(call, "success");
                }
                case "removeUserPhoneNumber":
                    me.phone = null;
                    return viewerChanged(call, "success");
                case "accountDelete": {
                    store.users.remove(me.uid);
                    store.sessions.values().removeIf(uid -> uid == me.uid);
                    store.chats.values().removeIf(c -> c.ownerUid == me.uid);
                    call.viewer = null;
                    // The schema's statusMessage is non-null: an empty one, not null.
                    Map<String, Object> out = status("success", "");
                    out.put("viewer", new Viewer(null));
                    return out;
                }
                default:
                    return null;
            }
        }
    }

    private Map<String, Object> viewerChanged(Call call, String status) {
        return viewerChanged(call, status, null);
    }

    private Map<String, Object> viewerChanged(Call call, String status, String message) {
        Map<String, Object> out = status(status, message);
        out.put("viewer", viewerOf(call));
        if (call.viewer != null && status.equals("success")) {
            updates.publish(call.viewer.uid, "viewerStateUpdated", call.viewer.uid, viewerOf(call), Collections.emptyMap());
        }
        return out;
    }

    private Message ownMessage(Call call, Object messageId) {
        Message m = messageId == null ? null : store.messages.get(id(messageId));
        return m != null && ownChat(call, m.chatId) != null ? m : null;
    }

    private Message nextBotMessage(Message human) {
        boolean after = false;
        for (Message m : store.chatMessages(human.chatId)) {
            if (after && m.botId != null) return m;
            if (after && "human".equals(m.author)) return null;
            if (m.messageId == human.messageId) after = true;
        }
        return null;
    }

    private Message previousHuman(Message botMessage) {
        Message found = null;
        for (Message m : store.chatMessages(botMessage.chatId)) {
            if (m.messageId == botMessage.messageId) break;
            if ("human".equals(m.author)) found = m;
        }
        return found;
    }

    // ---- login ----

    /** The last code sent to an e-mail address or phone number (for tests and the log). */
    String codeFor(String contact) {
        synchronized (store) {
            return store.codes.get(contact == null ? null : contact.trim().toLowerCase(Locale.ROOT));
        }
    }

    private boolean codeMatches(String contact, Object code) {
        String expected = codeFor(contact);
        return expected != null && code != null && expected.equals(String.valueOf(code).trim());
    }

    private Map<String, Object> sendCode(Map<String, Object> args) {
        // The reason names what the code is for (add_phone_number, ...); the other argument may come empty.
        boolean email = !String.valueOf(args.get("verificationReason")).contains("phone") && args.get("emailAddress") != null;
        String contact = (String) (email ? args.get("emailAddress") : args.get("phoneNumber"));
        if (contact == null || contact.isBlank()) return status("invalid_email_or_phone", "Enter an e-mail address or a phone number.");
        if (!email && !contact.trim().matches("\\+?[0-9][0-9 ()-]{5,}")) return status("invalid_phone_number", "Enter a valid phone number.");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        store.codes.put(contact.trim().toLowerCase(Locale.ROOT), code);
        LOG.info("verification code for " + contact.trim() + ": " + code);
        System.out.println("verification code for " + contact.trim() + ": " + code);
        // For a login, an address no account uses gets its code too (for the sign-up), and says so.
        if ("login".equals(args.get("verificationReason")) && store.userByContact(email ? contact.trim() : null, email ? null : contact.trim()) == null) {
            return status(email ? "user_with_confirmed_email_not_found" : "user_with_confirmed_phone_number_not_found", null);
        }
        return status("success", null);
    }

    /** The app sends the contact it does not use as an empty string: that one is not given. */
    private static String given(Object value) {
        return value == null || value.toString().isBlank() ? null : value.toString();
    }

    private Map<String, Object> login(Call call, Map<String, Object> args) {
        String email = given(args.get("emailAddress"));
        String phone = given(args.get("phoneNumber"));
        if (!codeMatches(email != null ? email : phone, args.get("verificationCode"))) {
            return status("invalid_verification_code", "The code is not valid. Ask for a new one.");
        }
        User u = store.userByContact(email, phone);
        if (u == null) return status("user_does_not_exist", "No account uses this address yet. Sign up first.");
        store.codes.remove((email != null ? email : phone).trim().toLowerCase(Locale.ROOT));
        startSession(call, u);
        return status("success", null);
    }

    /** What a new account must give before its sign-up completes ("birthday", "consent"); a test sets it. */
    final java.util.Set<String> signupAsks = new java.util.HashSet<>();

    /** A sign-up still waiting for a birthday or the terms, by session: the new account's contact and answers. */
    private static final class PendingSignup {
        String email;
        String phone;
        String birthday;
        boolean termsAccepted;
    }

    private final Map<String, PendingSignup> pendingSignups = new java.util.HashMap<>();

    private Map<String, Object> signup(Call call, Map<String, Object> args) {
        // A sign-up the server asked more of goes on without a code: the session holds it.
        PendingSignup pending = pendingSignups.get(call.session);
        if (pending != null && args.get("verificationCode") == null) return finishSignup(call, pending, args);
        String email = given(args.get("emailAddress"));
        String phone = given(args.get("phoneNumber"));
        if (!codeMatches(email != null ? email : phone, args.get("verificationCode"))) {
            return status("invalid_verification_code", "The code is not valid. Ask for a new one.");
        }
        store.codes.remove((email != null ? email : phone).trim().toLowerCase(Locale.ROOT));
        // An account that has the address or number logs in (loginWithVerificationCode), it does not sign up.
        if (store.userByContact(email, phone) != null) return status("CONFLICT", "An account already uses this. Log in instead.");
        pending = new PendingSignup();
        pending.email = email;
        pending.phone = phone;
        // The app itself turns a successful sign-up into its success_signup state.
        return finishSignup(call, pending, args);
    }

    /** Google's ID token stands for the account's e-mail address (the sign-in service is a stand-in). */
    private Map<String, Object> signupWithGoogle(Call call, Map<String, Object> args) {
        PendingSignup pending = pendingSignups.get(call.session);
        String email = given(args.get("idToken"));
        if (email == null) {
            return pending != null ? finishSignup(call, pending, args) : status("client_error", "Sign in with Google first.");
        }
        User u = store.userByContact(email, null);
        if (u != null) {
            startSession(call, u);
            return status("success", null);
        }
        pending = new PendingSignup();
        pending.email = email;
        return finishSignup(call, pending, args);
    }

    private final java.util.Set<String> appleNonces = new java.util.HashSet<>();
    /** identity token -> the Apple ID's e-mail address ("" when the user hides it) */
    private final Map<String, String> appleTokens = new java.util.HashMap<>();
    /** identity token -> the Apple ID it was issued for */
    private final Map<String, String> appleIds = new java.util.HashMap<>();
    /** An Apple ID that gave no address, by session: linked to the account the session's code sign-up or login opens. */
    private final Map<String, String> appleIdsAwaitingEmail = new java.util.HashMap<>();

    /** The sign-in page's identity token for this Apple ID and the address it gives (null: hidden), or null for a nonce never issued. */
    String appleToken(String appleId, String email, String nonce) {
        synchronized (store) {
            if (nonce == null || !appleNonces.remove(nonce)) return null;
            String token = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
            appleTokens.put(token, email == null || email.isBlank() ? "" : email.trim());
            if (given(appleId) != null) appleIds.put(token, appleId.trim());
            return token;
        }
    }

    /**
     * The sign-in page's token names the user's address: its user logs in, or a new account is made
     * (asking for a birthday or the terms as askAtSignup says). A token without an address has no
     * account to go by (recently_verified_email_not_found): its Apple ID is linked to the account the
     * session's code then opens. Without a token, a sign-up the server asked more of goes on.
     */
    private Map<String, Object> signupWithApple(Call call, Map<String, Object> args) {
        PendingSignup pending = pendingSignups.get(call.session);
        String token = given(args.get("identityToken"));
        if (token == null) {
            return pending != null ? finishSignup(call, pending, args) : status("client_error", "Sign in with Apple first.");
        }
        String email = appleTokens.remove(token);
        String appleId = appleIds.remove(token);
        if (email == null) return status("client_error", "The Apple sign-in is not valid. Try again.");
        if (email.isEmpty()) {
            if (appleId != null) appleIdsAwaitingEmail.put(call.session, appleId);
            return status("recently_verified_email_not_found", null);
        }
        User u = store.userByContact(email, null);
        if (u != null) {
            startSession(call, u);
            return status("success", null);
        }
        pending = new PendingSignup();
        pending.email = email;
        return finishSignup(call, pending, args);
    }

    /** Takes the birthday and terms answers given, asks for what is still missing, else makes the account. */
    private Map<String, Object> finishSignup(Call call, PendingSignup pending, Map<String, Object> args) {
        if (given(args.get("birthday")) != null) pending.birthday = args.get("birthday").toString();
        Object agreements = args.get("agreementResults");
        if (agreements instanceof Map && Boolean.TRUE.equals(((Map<?, ?>) agreements).get("termsOfService"))) pending.termsAccepted = true;
        pendingSignups.put(call.session, pending);
        if (signupAsks.contains("birthday") && pending.birthday == null) return status("birthday_not_found", "Enter your birthday to sign up.");
        if (signupAsks.contains("consent") && !pending.termsAccepted) return status("agreement_acceptance_incomplete", "Accept the terms of service to sign up.");
        pendingSignups.remove(call.session);
        User u = store.newUser(pending.email, pending.phone);
        u.birthday = pending.birthday;
        startSession(call, u);
        return status("success", null);
    }

    private void startSession(Call call, User u) {
        store.sessions.put(call.session, u.uid);
        String appleId = appleIdsAwaitingEmail.remove(call.session);
        if (appleId != null) u.appleId = appleId;
        call.viewer = u;
        if (call.channel != null) updates.seen(call.channel, u.uid);
    }

    // ---- chat ----

    private Chat newChat(User me, long botId, String title) {
        Chat c = new Chat();
        c.chatId = store.nextId();
        c.ownerUid = me.uid;
        c.botId = botId;
        c.title = title != null ? title : store.bots.get(botId).displayName;
        c.lastInteraction = Store.micros();
        c.code = Long.toString(c.chatId * 7919L, 36);
        store.chats.put(c.chatId, c);
        updates.publish(me.uid, "chatAdded", me.uid, c, Collections.emptyMap());
        return c;
    }

    /** Test setup: a chat of {@code me} with the bot named {@code botName}, holding {@code texts} as me's messages, oldest first. */
    Chat chatWith(User me, String botName, String title, String... texts) {
        Chat c = newChat(me, store.botByName(botName).botId, title);
        for (String text : texts) newMessage(c, "human", null, text);
        return c;
    }

    private Message newMessage(Chat c, String author, Long botId, String text) {
        Message m = new Message();
        m.messageId = store.nextId();
        m.chatId = c.chatId;
        m.author = author;
        m.botId = botId;
        m.text = text;
        m.created = Store.micros();
        store.messages.put(m.messageId, m);
        c.lastInteraction = m.created;
        return m;
    }

    private void copyMessage(Message src, Chat into) {
        Message m = newMessage(into, src.author, src.botId, src.text);
        m.attachments = new ArrayList<>(src.attachments);
    }

    private Map<String, Object> sendMessage(Call call, Map<String, Object> args) {
        if (failNextSend) {
            failNextSend = false;
            throw new IllegalStateException("The send failed (a test's failNextSend).");
        }
        User me = call.viewer;
        Bot bot = store.botByName((String) args.get("bot"));
        if (bot == null || !bot.deletionState.equals("not_deleted")) {
            return Store.map("__typename", "MessageEdgeCreate", "status", "failure", "statusMessage", "This bot does not exist.", "chat", null, "message", null,
                    "chatBreak", null, "viewer", viewerOf(call), "botMessage", null);
        }
        Store.refreshPoints(me);
        if (Store.pointBalance(me) < bot.price) {
            return Store.map("__typename", "MessageEdgeCreate", "status", "insufficient_points", "statusMessage", "You are out of points for today.", "chat", null,
                    "message", null, "chatBreak", null, "viewer", viewerOf(call), "botMessage", null);
        }
        Chat chat = args.get("chatId") == null ? null : ownChat(call, args.get("chatId"));
        boolean created = chat == null;
        if (created) chat = newChat(me, bot.botId, titleFrom(String.valueOf(args.get("query"))));
        String text = String.valueOf(args.get("query"));
        Message human = newMessage(chat, "human", null, text);
        human.source = args.get("source") instanceof Map ? String.valueOf(((Map<?, ?>) args.get("source")).get("sourceType")) : "chat_input";
        if ("null".equals(human.source)) human.source = "chat_input";
        human.attachments.addAll(call.uploads);
        for (Object o : args.get("existingMessageAttachmentsIds") instanceof List ? (List<?>) args.get("existingMessageAttachmentsIds") : List.of()) {
            Attachment a = store.attachments.get(id(o));
            if (a != null) human.attachments.add(a);
        }
        Bot answering = mentionedBot(text, bot);
        Message reply = newMessage(chat, answering.handle, answering.botId, "");
        reply.state = "incomplete";
        reply.attachments.addAll(answering.replyFiles);
        me.pointsUsed += answering.price;
        updates.publish(me.uid, "messageAdded", chat.chatId, human, Store.map("chatId", chat.chatId));
        updates.publish(me.uid, "messageCreated", me.uid, human, Collections.emptyMap());
        stream(me.uid, reply, text, human.attachments);
        // The app's adapters read statusMessage as a string also on success.
        Map<String, Object> out = Store.map("__typename", "MessageEdgeCreate", "status", "success", "statusMessage", "", "chat", chat,
                "message", Store.map("__typename", "MessageEdge", "id", "MessageEdge:" + human.messageId, "node", human),
                "chatBreak", null, "viewer", viewerOf(call),
                "botMessage", Store.map("__typename", "MessageEdge", "id", "MessageEdge:" + reply.messageId, "node", reply));
        return out;
    }

    /**
     * The bot that answers a message: one that starts with "@handle" (after blanks) of an existing
     * bot is answered by that bot, as the app sends a mention to the chat with the mention in its
     * text; any other by the chat's bot.
     */
    private Bot mentionedBot(String text, Bot chatBot) {
        String t = text.stripLeading();
        if (!t.startsWith("@")) return chatBot;
        Bot b = store.botByName(t.substring(1).split("\\s", 2)[0]);
        return b == null || !b.deletionState.equals("not_deleted") ? chatBot : b;
    }

    /** Puts the user's text (if any) into the chat and lets the bot answer it. */
    private void askInChat(User me, Chat c, Bot b, Object text) {
        if (text == null || String.valueOf(text).isBlank()) return;
        newMessage(c, "human", null, String.valueOf(text));
        Message answer = newMessage(c, b.handle, b.botId, "");
        answer.state = "incomplete";
        me.pointsUsed += b.price;
        stream(me.uid, answer, String.valueOf(text), Collections.emptyList());
    }

    private static String titleFrom(String text) {
        String t = text.trim().replaceAll("\\s+", " ");
        return t.length() > 40 ? t.substring(0, 40) + "…" : t.isEmpty() ? "New chat" : t;
    }

    /** What a bot answers to a message: its transform applied to the text (and the attachments named). */
    static String reply(Bot bot, String text, List<Attachment> attachments) {
        String out;
        switch (bot.transform) {
            case "reverse":
                out = new StringBuilder(text).reverse().toString();
                break;
            case "upper":
                out = text.toUpperCase(Locale.ROOT);
                break;
            case "count": {
                String trimmed = text.trim();
                int words = trimmed.isEmpty() ? 0 : trimmed.split("\\s+").length;
                int lines = text.isEmpty() ? 0 : text.split("\n", -1).length;
                out = "Your message has " + words + (words == 1 ? " word, " : " words, ") + text.codePointCount(0, text.length())
                        + " characters and " + lines + (lines == 1 ? " line." : " lines.");
                break;
            }
            default:
                out = text;
        }
        if (!attachments.isEmpty()) {
            StringBuilder b = new StringBuilder(out).append("\n\nAttached: ");
            for (int i = 0; i < attachments.size(); i++) {
                Attachment a = attachments.get(i);
                b.append(i == 0 ? "" : ", ").append(a.name).append(" (").append(a.mimeType).append(", ").append(a.size).append(" bytes)");
            }
            out = b.toString();
        }
        return out;
    }

    /** Streams the bot's answer into {@code m}: a partial update, then the complete message. */
    private void stream(long uid, Message m, String text, List<Attachment> attachments) {
        Bot bot = store.bots.get(m.botId);
        String full = reply(bot, text, attachments);
        Thread t = new Thread(() -> {
            try {
                Thread.sleep(streamDelayMillis);
                synchronized (store) {
                    if (!m.state.equals("incomplete")) return;
                    m.text = full.substring(0, full.offsetByCodePoints(0, full.codePointCount(0, full.length()) / 2));
                }
                updates.publish(uid, "messageAdded", m.chatId, m, Store.map("chatId", m.chatId));
                Thread.sleep(streamDelayMillis);
                synchronized (store) {
                    if (!m.state.equals("incomplete")) return;
                    m.text = full;
                    m.state = "complete";
                    Chat c = store.chats.get(m.chatId);
                    if (c != null) c.lastInteraction = Store.micros();
                }
                updates.publish(uid, "messageAdded", m.chatId, m, Store.map("chatId", m.chatId));
                updates.publish(uid, "messageCreated", uid, m, Collections.emptyMap());
                updates.publish(uid, "messagePointLimitUpdated", uid, new Fields(store, store.users.get(uid), baseUrl).pointLimit(bot), Collections.emptyMap());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }, "reply-" + m.messageId);
        t.setDaemon(true);
        t.start();
    }
}
