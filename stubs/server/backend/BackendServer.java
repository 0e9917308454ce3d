/*
 * Stand-in for the app's backend, written for this project. One HTTP server on this machine:
 *   GET  .../_api/settings[?channel=]         formkey and the updates-channel data
 *   POST .../_api/gql_POST                    GraphQL (operationName, variables, query, persisted-query hash)
 *   POST .../_api/gql_ios_app_upload_POST     GraphQL multipart request: operations, map and the files
 *   POST /_/imgupload/upload_POST             profile photo (file, kind, nid) -> {"urls": [...]}
 *   POST .../_api/receive_POST                the app's log events
 *   GET  /up/<boxName>/updates?channel=&hash= the updates websocket
 *   GET  /files/<id>/<name>, /bot_image/<handle>.png   stored uploads and bot pictures
 *   GET/POST /create_bot, /edit_bot?bot=      the bot creation and editing pages (BotPages)
 * The state lives in memory (Store); start() picks a free port for 0; main(args) runs it on args[0].
 */
package backend;

import backend.Store.Attachment;
import backend.Store.User;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.imageio.ImageIO;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackendServer {

    private static final Logger LOG = Logger.getLogger("backend");
    private static final String SESSION_COOKIE = "m-b";

    /**
     * Documents, written from the app's adapters, for operations whose own document text the app
     * keeps in a string pool and so does not send as GraphQL.
     */
    private static final Map<String, String> FALLBACK = Map.of(
            "ChatOfCodeQuery", "query ChatOfCodeQuery($chatCode: String!) { chatOfCode(chatCode: $chatCode) { id chatId defaultBotObject { id displayName } } }");

    private final Store store = new Store();
    private final Updates updates = new Updates(store);
    private final Operations operations = new Operations(store, updates);
    private final BotPages botPages = new BotPages(store);
    private final AppleSignInPage applePages = new AppleSignInPage(operations);
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> formkeys = new ConcurrentHashMap<>();
    private final Map<String, String> persistedQueries = new ConcurrentHashMap<>();
    private final Map<String, GraphQl.Document> parsed = new ConcurrentHashMap<>();
    private final Map<Long, byte[]> files = new ConcurrentHashMap<>();
    private final List<String> servedFiles = new ArrayList<>();
    private final List<JSONObject> receivedLogs = new ArrayList<>();
    private MockWebServer server;
    private String baseUrl;
    /** The user the sessions opened from now on are logged in as (logInSessions), or null. */
    private volatile User newSessionUser;

    /** Starts on {@code port} (0 = a free port) and returns the base URL http://127.0.0.1:PORT. */
    public synchronized String start(int port) throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The server records every request; taking one per request keeps that record from growing.
                try {
                    server.takeRequest(0, java.util.concurrent.TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                try {
                    return handle(request);
                } catch (Exception e) {
                    LOG.log(Level.WARNING, "request failed: " + request.getPath(), e);
                    return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
                }
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        baseUrl = "http://127.0.0.1:" + server.getPort();
        updates.baseUrl = baseUrl;
        updates.documents = persistedQueries;
        operations.baseUrl = baseUrl;
        return baseUrl;
    }

    /**
     * Starts on a free port, picked here so that the server binds it reusable: stopped, it starts
     * again on the same port ({@code start(port)}) while the app's old connections still close.
     */
    public String start() throws IOException {
        int port;
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            port = free.getLocalPort();
        }
        return start(port);
    }

    public synchronized void stop() throws IOException {
        if (server != null) server.shutdown();
        server = null;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The last verification code sent to this e-mail address or phone number, or null. */
    public String verificationCode(String emailOrPhone) {
        return operations.codeFor(emailOrPhone);
    }

    /** Whether a session is logged in as the user with this e-mail address or phone number. */
    public boolean hasSession(String emailOrPhone) {
        synchronized (store) {
            User u = store.userByContact(emailOrPhone, emailOrPhone);
            return u != null && store.sessions.containsValue(u.uid);
        }
    }

    /**
     * Makes a new account's sign-up ask for these before it completes: "birthday"
     * (birthday_not_found) and/or "consent" (agreement_acceptance_incomplete); none by default.
     */
    public void askAtSignup(String... what) {
        synchronized (store) {
            operations.signupAsks.clear();
            operations.signupAsks.addAll(java.util.Arrays.asList(what));
        }
    }

    /** The birthday the user with this e-mail address or phone number signed up with, or null. */
    public String birthday(String emailOrPhone) {
        synchronized (store) {
            User u = store.userByContact(emailOrPhone, emailOrPhone);
            return u == null ? null : u.birthday;
        }
    }

    /** The Apple ID linked to the user with this e-mail address or phone number, or null. */
    public String appleId(String emailOrPhone) {
        synchronized (store) {
            User u = store.userByContact(emailOrPhone, emailOrPhone);
            return u == null ? null : u.appleId;
        }
    }

    /**
     * Logs the sessions opened so far (an earlier test's app may have opened this test's session
     * already, as that test's user), and those opened from now on, in as the user with this
     * e-mail address (made if none has it), as a code login leaves a session; returns the user's
     * uid. For a test that starts logged in (the app may have opened its session already).
     */
    public long logInSessions(String email) {
        synchronized (store) {
            User u = store.userByContact(email, null);
            newSessionUser = u != null ? u : store.newUser(email, null);
            for (String s : formkeys.keySet()) store.sessions.put(s, newSessionUser.uid);
            return newSessionUser.uid;
        }
    }

    /**
     * The profile of the user with this e-mail address: "fullName", "handle", "photoUrl" and
     * "nuxDone" (whether the onboarding is marked complete), or null without such a user.
     */
    public Map<String, Object> profile(String email) {
        synchronized (store) {
            User u = store.userByContact(email, null);
            return u == null ? null : Store.map("fullName", u.fullName, "handle", u.handle, "photoUrl", u.photoUrl, "nuxDone", u.nuxDone, "bio", u.bio);
        }
    }

    /**
     * The contacts of the user with this e-mail address (any of the user's confirmed addresses):
     * "primaryEmail", "emails" (every confirmed address) and "phoneNumber", or null without such a user.
     */
    public Map<String, Object> contacts(String email) {
        synchronized (store) {
            User u = store.userByContact(email, null);
            return u == null ? null : Store.map("primaryEmail", u.email, "emails", new java.util.ArrayList<>(u.emails), "phoneNumber", u.phone);
        }
    }

    /** The log events the app has sent to the log receiver so far. */
    public List<JSONObject> receivedLogs() {
        synchronized (receivedLogs) {
            return new ArrayList<>(receivedLogs);
        }
    }

    /**
     * Sets the viewer gate whose name ends with {@code nameEnd} (for example
     * "_min_supported_version" to require an app update); gates are build numbers.
     */
    public void setGate(String nameEnd, int value) {
        store.gates.put(nameEnd, value);
    }

    /**
     * Enrolls the user with this e-mail address (made if none has it) in the creators' revenue
     * share, so the app offers its Creators page.
     */
    public void enrollInRevshare(String email) {
        synchronized (store) {
            User u = store.userByContact(email, null);
            (u != null ? u : store.newUser(email, null)).revshare = true;
        }
    }

    /** The order ids of the in-app purchases the app has recorded (recordAndroidInAppPurchase). */
    public List<String> recordedPurchaseOrders() {
        List<String> orders = new ArrayList<>();
        synchronized (store) {
            for (Store.User u : store.users.values()) if (u.orderId != null) orders.add(u.orderId);
        }
        return orders;
    }

    /** The handle of the default bot of the user with this e-mail address or phone number, or null. */
    public String defaultBotOf(String emailOrPhone) {
        synchronized (store) {
            User u = store.userByContact(emailOrPhone, emailOrPhone);
            Store.Bot b = u == null || u.defaultBotId == null ? null : store.bots.get(u.defaultBotId);
            return b == null ? null : b.handle;
        }
    }

    /** Waits this long between the partial and the complete part of a bot's reply. */
    /** The next message send (messageEdgeCreate) fails; the one after it is taken again. */
    public void failNextSend() {
        operations.failNextSend = true;
    }

    public void setStreamDelayMillis(long millis) {
        operations.streamDelayMillis = millis;
    }

    /** The messages stored so far, oldest first, each as "author: text" (the user's author is "human"). */
    public List<String> messages() {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Store.Message m : store.messages.values()) out.add(m.author + ": " + m.text);
            return out;
        }
    }

    /** The id of the message stored last (0 when none). */
    public long lastMessageId() {
        synchronized (store) {
            long id = 0;
            for (Store.Message m : store.messages.values()) id = Math.max(id, m.messageId);
            return id;
        }
    }

    /** The votes on the messages stored so far, each as "author: text: vote". */
    public List<String> votes() {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Store.Message m : store.messages.values()) if (m.vote != null) out.add(m.author + ": " + m.text + ": " + m.vote);
            return out;
        }
    }

    /** The bot answers stopped (messageCancel) so far, each as "author: text". */
    public List<String> cancelledAnswers() {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Store.Message m : store.messages.values()) if (m.state.equals("cancelled")) out.add(m.author + ": " + m.text);
            return out;
        }
    }

    /** The messages shared (messagesShare) so far, each as "share code: author: text". */
    public List<String> sharedMessages() {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Map.Entry<String, List<Long>> e : store.shares.entrySet()) {
                for (Long id : e.getValue()) {
                    Store.Message m = store.messages.get(id);
                    if (m != null) out.add(e.getKey() + ": " + m.author + ": " + m.text);
                }
            }
            return out;
        }
    }

    /** The bot answers made again (retried or regenerated) so far, each as "author: text: times". */
    public List<String> remadeAnswers() {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Store.Message m : store.messages.values()) if (m.remade > 0) out.add(m.author + ": " + m.text + ": " + m.remade);
            return out;
        }
    }

    /** The files of the multipart uploads received so far, each as "name (content type, size bytes)". */
    public List<String> uploadedFiles() {
        synchronized (uploadedFiles) {
            return new ArrayList<>(uploadedFiles);
        }
    }

    /** The names of the files served so far (GET /files/..., and a bot picture as <handle>.png), in order. */
    public List<String> servedFiles() {
        synchronized (servedFiles) {
            return new ArrayList<>(servedFiles);
        }
    }

    /**
     * Test setup: from now on the replies of the bot named {@code botName} carry this file, served
     * at its message attachment's url; returns that url.
     */
    public String replyWithFile(String botName, String fileName, String mimeType, byte[] bytes) {
        Part part = new Part();
        part.name = "file";
        part.filename = fileName;
        part.contentType = mimeType;
        part.bytes = bytes;
        Attachment a = keep(part);
        synchronized (store) {
            store.botByName(botName).replyFiles.add(a);
        }
        return a.url;
    }

    /**
     * Test setup: a chat of the user with this e-mail address (made if none has it) with the bot
     * named {@code botName}, holding these messages of the user's, oldest first; returns the chat id.
     */
    public long addChat(String email, String botName, String title, String... texts) {
        synchronized (store) {
            User u = store.userByContact(email, null);
            return operations.chatWith(u != null ? u : store.newUser(email, null), botName, title, texts).chatId;
        }
    }

    /** The code of the chat with this id, which a chat's link names (/chat/CODE), or null. */
    public String chatCode(long chatId) {
        synchronized (store) {
            Store.Chat c = store.chats.get(chatId);
            return c == null ? null : c.code;
        }
    }

    /** The ids of the chats the user with this e-mail address has and has not deleted. */
    public List<Long> chatIds(String email) {
        synchronized (store) {
            List<Long> out = new ArrayList<>();
            User u = store.userByContact(email, null);
            for (Store.Chat c : store.chats.values()) if (u != null && c.ownerUid == u.uid && !c.deleted) out.add(c.chatId);
            return out;
        }
    }

    /** Renames the chat with this id as another device of its owner would: the owner's apps are told. */
    public void renameChat(long chatId, String title) {
        synchronized (store) {
            Store.Chat c = store.chats.get(chatId);
            c.title = title;
            updates.publish(c.ownerUid, "chatTitleUpdated", c.chatId, c, Store.map("chatId", c.chatId));
        }
    }

    /** The settings of the chat with this id as "title|contextOptimization|priceThreshold", or null. */
    public String chatSettings(long chatId) {
        synchronized (store) {
            Store.Chat c = store.chats.get(chatId);
            return c == null ? null : c.title + "|" + c.contextOptimization + "|" + c.priceThreshold;
        }
    }

    /**
     * Adds a user who has finished the onboarding, with this e-mail address (or null), handle and
     * name; returns the uid. For a test's setup.
     */
    public long addUser(String email, String handle, String fullName) {
        synchronized (store) {
            User u = store.newUser(email, null);
            u.handle = handle;
            u.handleAuto = false;
            u.fullName = fullName;
            u.nuxDone = true;
            return u.uid;
        }
    }

    /** Adds a user as {@link #addUser} does, who logs in with this phone number; returns the uid. */
    public long addPhoneUser(String phone, String handle, String fullName) {
        synchronized (store) {
            long uid = addUser(null, handle, fullName);
            store.users.get(uid).phone = phone;
            return uid;
        }
    }

    /**
     * Test setup: the user with this e-mail address (made if none has it) has used {@code points}
     * of the allotment of the day {@code daysAgo} days back (0: today).
     */
    public void usePoints(String email, int points, int daysAgo) {
        synchronized (store) {
            User u = store.userByContact(email, null);
            if (u == null) u = store.newUser(email, null);
            u.pointsUsed = points;
            u.pointsDay = System.currentTimeMillis() / 86_400_000L - daysAgo;
        }
    }

    /** The default message point price threshold the user with this e-mail address has set, or null. */
    public Integer defaultPointThreshold(String email) {
        synchronized (store) {
            User u = store.userByContact(email, null);
            return u == null ? null : u.chatPriceThreshold;
        }
    }

    /** The app-rating pre-prompt state the app has set for the user with this e-mail address. */
    public String ratingPrePromptState(String email) {
        synchronized (store) {
            User u = store.userByContact(email, null);
            return u == null ? null : u.ratingState;
        }
    }

    /**
     * Test setup: a community bot made by the user with handle {@code creator}, who follows it (or,
     * with a null creator, a bot no user made); returns its id.
     */
    public long addBot(String creator, String handle, String displayName, String description) {
        synchronized (store) {
            User u = creator == null ? null : store.userByHandle(creator);
            Store.Bot bot = new Store.Bot();
            bot.botId = store.nextId();
            bot.handle = handle;
            bot.displayName = displayName;
            bot.description = description;
            bot.introduction = description;
            bot.transform = "echo";
            bot.category = "Community";
            bot.price = 10;
            bot.creatorUid = u == null ? null : u.uid;
            store.bots.put(bot.botId, bot);
            if (u != null) u.followedBots.add(bot.botId);
            return bot.botId;
        }
    }

    /** Test setup: the user with handle {@code user} follows the bot with handle {@code bot} and has it as the default bot. */
    public void setDefaultBot(String user, String bot) {
        synchronized (store) {
            User u = store.userByHandle(user);
            u.defaultBotId = store.botByName(bot).botId;
            u.followedBots.add(u.defaultBotId);
        }
    }

    /** Whether the user with handle {@code user} has removed the bot {@code bot} from their list. */
    public boolean removedBot(String user, String bot) {
        synchronized (store) {
            return store.userByHandle(user).removedBots.contains(store.botByName(bot).botId);
        }
    }

    /** The display name of the bot with this handle. */
    public String botDisplayName(String handle) {
        synchronized (store) {
            return store.botByName(handle).displayName;
        }
    }

    /** Makes the user with handle {@code follower} follow the user with handle {@code followee}. */
    public void follow(String follower, String followee) {
        synchronized (store) {
            store.userByHandle(follower).followees.add(store.userByHandle(followee).uid);
        }
    }

    /** Whether the user with handle {@code follower} follows the user or bot with handle {@code followee}. */
    public boolean follows(String follower, String followee) {
        synchronized (store) {
            User u = store.userByHandle(follower);
            User target = store.userByHandle(followee);
            Store.Bot bot = store.botByName(followee);
            return target != null ? u.followees.contains(target.uid) : bot != null && u.followedBots.contains(bot.botId);
        }
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer();
        String url = s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(url);
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---- dispatch by path ----

    private MockResponse handle(RecordedRequest request) throws Exception {
        HttpUrl url = request.getRequestUrl();
        // The updates channel's host (tch<n>.localhost) reaches this server as a proxy, so its
        // request line carries the whole URL.
        String target = request.getRequestLine().split(" ")[1];
        if (target.startsWith("http")) url = HttpUrl.get(target);
        String path = url.encodedPath();
        String method = request.getMethod();
        if ("GET".equals(method) && path.endsWith("_api/settings")) return settings(request, url.queryParameter("channel"));
        if ("POST".equals(method) && path.endsWith("_api/gql_POST")) {
            return graphql(request, new JSONObject(request.getBody().readUtf8()), new ArrayList<>());
        }
        if ("POST".equals(method) && path.endsWith("_api/gql_ios_app_upload_POST")) return upload(request);
        if ("POST".equals(method) && path.endsWith("/_/imgupload/upload_POST")) return imageUpload(request);
        if ("POST".equals(method) && path.endsWith("_api/receive_POST")) return receive(request);
        if ("GET".equals(method) && path.startsWith("/up/") && path.endsWith("/updates")) {
            return new MockResponse().withWebSocketUpgrade(updates.listener(url.queryParameter("channel"), url.queryParameter("hash"), url.queryParameter("min_seq")));
        }
        if (path.equals("/create_bot") || path.equals("/edit_bot")) return botPage(request, url);
        if (path.equals("/apple_sign_in")) return applePage(request, url);
        if ("GET".equals(method) && path.startsWith("/files/")) return file(path);
        if ("GET".equals(method) && path.startsWith("/bot_image/")) return botImage(path);
        return new MockResponse().setResponseCode(404).setBody("not found: " + path);
    }

    private MockResponse botPage(RecordedRequest request, HttpUrl url) throws JSONException {
        MockResponse response = new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8");
        User viewer = store.userBySession(session(request, response));
        Store.Bot bot = url.encodedPath().equals("/edit_bot") ? store.botByName(url.queryParameter("bot")) : null;
        if (url.encodedPath().equals("/edit_bot") && bot == null) return response.setResponseCode(404).setBody("no such bot");
        String html = "POST".equals(request.getMethod())
                ? botPages.submit(viewer, bot, BotPages.form(request.getBody().readUtf8()))
                : botPages.formPage(viewer, bot, null);
        return response.setBody(html);
    }

    private MockResponse applePage(RecordedRequest request, HttpUrl url) throws JSONException {
        MockResponse response = new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8");
        String html = "POST".equals(request.getMethod())
                ? applePages.submit(BotPages.form(request.getBody().readUtf8()))
                : applePages.formPage(url.queryParameter("nonce"), url.queryParameter("state"));
        return response.setBody(html);
    }

    private static MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    // ---- session ----

    private static String cookie(RecordedRequest request, String name) {
        String header = request.getHeader("Cookie");
        if (header == null) return null;
        for (String part : header.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) return kv[1];
        }
        return null;
    }

    private static String headerEnding(RecordedRequest request, String suffix) {
        Headers headers = request.getHeaders();
        for (int i = 0; i < headers.size(); i++) {
            if (headers.name(i).toLowerCase().endsWith(suffix)) return headers.value(i);
        }
        return null;
    }

    /** The session of the request; a new one (to be set as cookie) when it brought none. */
    private String session(RecordedRequest request, MockResponse response) {
        // The app hands the same browser id to its web view as cookie p-b.
        String s = cookie(request, SESSION_COOKIE);
        if (s == null) s = cookie(request, "p-b");
        if (s == null || !formkeys.containsKey(s)) {
            s = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
            formkeys.put(s, Long.toHexString(random.nextLong() & Long.MAX_VALUE));
            User u = newSessionUser;
            if (u != null) synchronized (store) { store.sessions.put(s, u.uid); }
            response.addHeader("Set-Cookie", SESSION_COOKIE + "=" + s + "; Path=/; Max-Age=31536000; HttpOnly");
        }
        return s;
    }

    // ---- settings ----

    private MockResponse settings(RecordedRequest request, String channelName) throws JSONException {
        MockResponse response = new MockResponse();
        String session = session(request, response);
        Updates.Channel c = updates.channel(channelName);
        if (c == null) c = updates.newChannel();
        User viewer = store.userBySession(session);
        updates.seen(c, viewer == null ? null : viewer.uid);
        // A name the app can put tch<n>. in front of; the test routes it here as a proxy. No port: the
        // app builds the channel's authority as a host name (a ':' in it would be escaped).
        String host = "localhost";
        JSONObject body = new JSONObject()
                .put("formkey", formkeys.get(session))
                .put("tchannelData", new JSONObject()
                        .put("minSeq", c.seq)
                        .put("channel", c.name)
                        .put("channelHash", c.hash)
                        .put("boxName", c.boxName)
                        .put("baseHost", host)
                        .put("targetUrl", "ws://" + host + "/up/" + c.boxName + "/updates")
                        .put("enableWebsocket", true));
        return response.setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    // ---- GraphQL ----

    private static String sha256(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder b = new StringBuilder();
        for (byte x : d) b.append(String.format("%02x", x));
        return b.toString();
    }

    private MockResponse graphql(RecordedRequest request, JSONObject body, List<Attachment> uploads) throws Exception {
        MockResponse response = new MockResponse();
        String session = session(request, response);
        String operationName = body.optString("operationName", null);
        String document = body.has("query") && !body.isNull("query") ? body.getString("query") : null;
        JSONObject persisted = body.optJSONObject("extensions") == null ? null : body.optJSONObject("extensions").optJSONObject("persistedQuery");
        String hash = persisted == null ? null : persisted.optString("sha256Hash", null);
        if (document == null) {
            document = hash == null ? null : persistedQueries.get(hash);
            if (document == null) document = FALLBACK.get(operationName);
            if (document == null) {
                JSONObject error = new JSONObject().put("message", "PersistedQueryNotFound")
                        .put("extensions", new JSONObject().put("code", "PERSISTED_QUERY_NOT_FOUND"));
                return response.setHeader("Content-Type", "application/json").setBody(new JSONObject().put("errors", new JSONArray().put(error)).toString());
            }
        } else {
            persistedQueries.put(hash != null ? hash : sha256(document), document);
            persistedQueries.put(sha256(document), document);
        }
        if (!document.trim().matches("(?s)(query|mutation|subscription|\\{).*") && FALLBACK.containsKey(operationName)) {
            document = FALLBACK.get(operationName);
        }
        GraphQl.Document doc;
        try {
            doc = parsed.computeIfAbsent(document, GraphQl::parse);
        } catch (RuntimeException e) {
            JSONObject error = new JSONObject().put("message", "Cannot parse the document: " + e.getMessage());
            return response.setHeader("Content-Type", "application/json").setBody(new JSONObject().put("errors", new JSONArray().put(error)).toString());
        }
        GraphQl.Operation op = doc.operation(operationName);
        Map<String, Object> variables = toMap(body.optJSONObject("variables"));

        Operations.Call call = new Operations.Call();
        call.session = session;
        call.viewer = store.userBySession(session);
        call.channel = updates.channel(headerEnding(request, "-tchannel"));
        call.uploads = uploads;
        if (call.channel != null && !"mutation".equals(op.kind)) updates.seen(call.channel, call.viewer == null ? null : call.viewer.uid);

        JSONArray errors = new JSONArray();
        Fields fields = new Fields(store, call.viewer, baseUrl) {
            @Override
            public Object field(Object parent, String typename, String name, Map<String, Object> args) {
                if (parent instanceof Fields.Root) {
                    try {
                        return "mutation".equals(op.kind) ? operations.mutation(call, name, args) : operations.query(call, name, args);
                    } catch (RuntimeException e) {
                        // A root field that fails is null in the data and described in errors.
                        LOG.log(Level.WARNING, "field " + name + " failed", e);
                        try {
                            errors.put(new JSONObject().put("message", String.valueOf(e)).put("path", new JSONArray().put(name)));
                        } catch (JSONException je) {
                            throw new IllegalStateException(je);
                        }
                        return null;
                    }
                }
                // The viewer may have changed during a mutation (login, logout).
                return new Fields(store, call.viewer, baseUrl).field(parent, typename, name, args);
            }
        };
        GraphQl.Execution ex = new GraphQl.Execution(doc, GraphQl.Execution.withDefaults(op, variables), fields);
        JSONObject data = ex.selectionSet(new Fields.Root("mutation".equals(op.kind) ? "Mutation" : "Query"), op.selections);
        if (call.channel != null && "mutation".equals(op.kind)) updates.seen(call.channel, call.viewer == null ? null : call.viewer.uid);
        JSONObject out = new JSONObject().put("data", data);
        if (errors.length() > 0) out.put("errors", errors);
        return response.setHeader("Content-Type", "application/json; charset=utf-8").setBody(out.toString());
    }

    static Map<String, Object> toMap(JSONObject o) throws JSONException {
        Map<String, Object> out = new LinkedHashMap<>();
        if (o == null) return out;
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            String k = it.next();
            out.put(k, plain(o.get(k)));
        }
        return out;
    }

    private static Object plain(Object v) throws JSONException {
        if (v == JSONObject.NULL) return null;
        if (v instanceof JSONObject) return toMap((JSONObject) v);
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) out.add(plain(a.get(i)));
            return out;
        }
        if (v instanceof Integer) return ((Integer) v).longValue();
        return v;
    }

    // ---- uploads ----

    private final List<String> uploadedFiles = new ArrayList<>();

    private static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] bytes;
    }

    private static List<Part> multipart(RecordedRequest request) throws IOException {
        String type = request.getHeader("Content-Type");
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0];
        List<Part> parts = new ArrayList<>();
        try (MultipartReader reader = new MultipartReader(request.getBody(), boundary)) {
            MultipartReader.Part p;
            while ((p = reader.nextPart()) != null) {
                Part part = new Part();
                String disposition = p.headers().get("Content-Disposition");
                part.name = param(disposition, "name");
                part.filename = param(disposition, "filename");
                part.contentType = p.headers().get("Content-Type");
                Buffer b = new Buffer();
                p.body().readAll(b);
                part.bytes = b.readByteArray();
                parts.add(part);
            }
        }
        return parts;
    }

    private static String param(String disposition, String name) {
        if (disposition == null) return null;
        for (String s : disposition.split(";")) {
            String[] kv = s.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) return kv[1].replace("\"", "");
        }
        return null;
    }

    private Attachment keep(Part part) {
        Attachment a = new Attachment();
        synchronized (store) {
            a.id = store.nextId();
            a.name = part.filename != null ? part.filename : part.name;
            a.mimeType = part.contentType != null ? part.contentType : guessType(a.name);
            a.size = part.bytes.length;
            a.url = baseUrl + "/files/" + a.id + "/" + a.name.replaceAll("[^A-Za-z0-9._-]", "_");
            if (a.mimeType.startsWith("image/")) {
                try {
                    BufferedImage img = ImageIO.read(new java.io.ByteArrayInputStream(part.bytes));
                    if (img != null) {
                        a.width = img.getWidth();
                        a.height = img.getHeight();
                    }
                } catch (IOException e) {
                    LOG.fine("not a readable image: " + a.name);
                }
            }
            store.attachments.put(a.id, a);
        }
        files.put(a.id, part.bytes);
        return a;
    }

    private static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".txt")) return "text/plain";
        return "application/octet-stream";
    }

    /** GraphQL multipart request: the "operations" JSON, the "map" of file parts to variables, the files. */
    private MockResponse upload(RecordedRequest request) throws Exception {
        List<Part> parts = multipart(request);
        synchronized (uploadedFiles) {
            for (Part p : parts) if (p.filename != null) uploadedFiles.add(p.filename + " (" + p.contentType + ", " + p.bytes.length + " bytes)");
        }
        JSONObject operations = null;
        List<Attachment> uploads = new ArrayList<>();
        for (Part p : parts) {
            if ("operations".equals(p.name)) operations = new JSONObject(operations(new String(p.bytes, StandardCharsets.UTF_8)));
            else if (!"map".equals(p.name)) uploads.add(keep(p));
        }
        if (operations == null) return new MockResponse().setResponseCode(400).setBody("missing operations part");
        return graphql(request, operations, uploads);
    }

    /**
     * The app's "operations" part as JSON: the app joins the JSON's lines with its separator
     * constant and a list's items (the attachments' nulls) with another, each valued by its own
     * name, as it sends them.
     */
    static String operations(String part) {
        return part.replace(LINE_SEPARATOR, "\n").replace(LIST_SEPARATOR, ",");
    }

    private static final String LINE_SEPARATOR = "JOIN";
    private static final String LIST_SEPARATOR = "LIST_SEPARATOR";

    private MockResponse imageUpload(RecordedRequest request) throws Exception {
        for (Part p : multipart(request)) {
            if ("file".equals(p.name)) {
                Attachment a = keep(p);
                return json(new JSONObject().put("urls", new JSONArray().put(a.url)));
            }
        }
        return new MockResponse().setResponseCode(400).setBody("missing file part");
    }

    private MockResponse receive(RecordedRequest request) throws JSONException {
        JSONArray events = new JSONArray(request.getBody().readUtf8());
        synchronized (receivedLogs) {
            for (int i = 0; i < events.length(); i++) receivedLogs.add(events.getJSONObject(i));
        }
        return json(new JSONObject().put("status", "ok").put("received", events.length()));
    }

    private MockResponse file(String path) {
        String[] seg = path.split("/");
        long id;
        try {
            id = Long.parseLong(seg[2]);
        } catch (RuntimeException e) {
            return new MockResponse().setResponseCode(404);
        }
        byte[] bytes = files.get(id);
        Attachment a = store.attachments.get(id);
        if (bytes == null || a == null) return new MockResponse().setResponseCode(404);
        synchronized (servedFiles) {
            servedFiles.add(a.name);
        }
        return new MockResponse().setHeader("Content-Type", a.mimeType).setBody(new Buffer().write(bytes));
    }

    /** A bot's picture: a square in a colour taken from its handle, with a lighter inner square. */
    private MockResponse botImage(String path) throws IOException {
        String handle = path.substring("/bot_image/".length()).replace(".png", "");
        synchronized (servedFiles) {
            servedFiles.add(handle + ".png");
        }
        Color c = Color.getHSBColor((handle.hashCode() & 0xffff) / 65535f, 0.55f, 0.85f);
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                boolean inner = x >= 24 && x < 72 && y >= 24 && y < 72;
                img.setRGB(x, y, inner ? c.brighter().getRGB() : c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(out.toByteArray()));
    }
}
