/*
 * Stand-in for the app's backend, written for this project: the updates channels. Each settings
 * fetch hands out a channel; the app registers its subscriptions on it (AutoSubscriptionsMutation,
 * sent with the channel header) and opens the websocket /up/<boxName>/updates?channel=...; every
 * update runs the registered subscription document against the changed object and goes out as
 * {min_seq, messages: ["{message_type: subscriptionUpdate, payload: {unique_id, subscription_name, data}}"]}.
 */
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.json.JSONArray;
import org.json.JSONObject;

final class Updates {

    static final class Channel {
        final String name;
        final String hash;
        final String boxName;
        long seq;
        /** uid of the viewer who last used this channel, or null when logged out */
        Long uid;
        /** subscription name -> document (null when only the hash came) */
        final Map<String, String> subscriptions = new LinkedHashMap<>();
        final List<WebSocket> sockets = new ArrayList<>();
        /** the last frames sent on this channel, as {seq, text}, replayed to a socket that connects later */
        final java.util.ArrayDeque<Object[]> backlog = new java.util.ArrayDeque<>();

        Channel(String name, String hash, String boxName, long seq) {
            this.name = name;
            this.hash = hash;
            this.boxName = boxName;
            this.seq = seq;
        }
    }

    private static final int BACKLOG = 200;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Channel> channels = new LinkedHashMap<>();
    private final Store store;
    String baseUrl = "";
    /** documents by their sha256 (those the app has sent in full), for subscriptions registered by hash */
    Map<String, String> documents = new LinkedHashMap<>();

    Updates(Store store) {
        this.store = store;
    }

    synchronized Channel newChannel() {
        String name = "ch" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        String hash = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        Channel c = new Channel(name, hash, "box" + (channels.size() + 1), 1000 + random.nextInt(1000));
        channels.put(name, c);
        return c;
    }

    synchronized Channel channel(String name) {
        return name == null ? null : channels.get(name);
    }

    synchronized void register(Channel c, Long uid, List<?> subscriptions) {
        c.uid = uid;
        c.subscriptions.clear();
        for (Object o : subscriptions) {
            Map<?, ?> s = (Map<?, ?>) o;
            Object query = s.get("query") != null ? s.get("query") : documents.get(String.valueOf(s.get("queryHash")));
            c.subscriptions.put((String) s.get("subscriptionName"), (String) query);
        }
    }

    synchronized void seen(Channel c, Long uid) {
        c.uid = uid;
    }

    /**
     * The listener for a websocket opened on path /up/<box>/updates: checks channel and hash, then
     * sends the frames after the client's min_seq, or a missed_messages error when they are gone.
     */
    WebSocketListener listener(String channelName, String hash, String minSeq) {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                Channel c = channel(channelName);
                if (c == null || !c.hash.equals(hash)) {
                    ws.close(4000, "unknown channel");
                    return;
                }
                long from;
                try {
                    from = Long.parseLong(minSeq);
                } catch (RuntimeException e) {
                    from = c.seq;
                }
                synchronized (Updates.this) {
                    Object[] oldest = c.backlog.peekFirst();
                    if (from < c.seq && (oldest == null || (long) oldest[0] > from + 1)) {
                        ws.send("{\"error\":\"missed_messages\"}");
                    } else {
                        for (Object[] frame : c.backlog) if ((long) frame[0] > from) ws.send((String) frame[1]);
                    }
                    c.sockets.add(ws);
                }
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                drop(ws);
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
                drop(ws);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                drop(ws);
            }
        };
    }

    private synchronized void drop(WebSocket ws) {
        for (Channel c : channels.values()) c.sockets.remove(ws);
    }

    /**
     * Sends one update to every channel of the user {@code uid} that registered
     * {@code subscriptionName}; {@code key} completes the unique_id (a chat id, or the viewer's uid).
     */
    void publish(long uid, String subscriptionName, Object key, Object value, Map<String, Object> variables) {
        List<Channel> targets = new ArrayList<>();
        synchronized (this) {
            for (Channel c : channels.values()) {
                if (c.uid != null && c.uid == uid && c.subscriptions.containsKey(subscriptionName)) targets.add(c);
            }
        }
        for (Channel c : targets) {
            try {
                JSONObject data = render(c.subscriptions.get(subscriptionName), subscriptionName, value, variables, store.users.get(uid));
                JSONObject payload = new JSONObject()
                        .put("unique_id", subscriptionName + ":" + key)
                        .put("subscription_name", subscriptionName)
                        .put("data", data);
                JSONObject message = new JSONObject().put("message_type", "subscriptionUpdate").put("payload", payload);
                synchronized (this) {
                    c.seq++;
                    String frame = new JSONObject().put("min_seq", c.seq).put("messages", new JSONArray().put(message.toString())).toString();
                    c.backlog.addLast(new Object[] {c.seq, frame});
                    if (c.backlog.size() > BACKLOG) c.backlog.removeFirst();
                    for (WebSocket ws : c.sockets) ws.send(frame);
                }
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the registered document; without one, the field is answered with no selection narrowing. */
    private JSONObject render(String document, String rootField, Object value, Map<String, Object> variables, Store.User viewer) throws org.json.JSONException {
        Fields fields = new Fields(store, viewer, baseUrl) {
            @Override
            public Object field(Object parent, String typename, String name, Map<String, Object> args) {
                if (parent instanceof Fields.Root) return name.equals(rootField) ? value : null;
                return super.field(parent, typename, name, args);
            }
        };
        if (document != null && document.trim().startsWith("subscription")) {
            GraphQl.Document doc = GraphQl.parse(document);
            GraphQl.Operation op = doc.operation(null);
            GraphQl.Execution ex = new GraphQl.Execution(doc, GraphQl.Execution.withDefaults(op, variables), fields);
            return ex.selectionSet(new Fields.Root("Subscription"), op.selections);
        }
        return new JSONObject().put(rootField, value instanceof Map ? new JSONObject((Map<?, ?>) value) : String.valueOf(value));
    }
}
