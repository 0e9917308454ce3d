/*
 * Stand-in for the app's backend, written for this project: the bot creation and editing pages the
 * app shows in its web view. GET /create_bot and /edit_bot?bot=<handle> give a form; posting it
 * creates or changes the bot of the signed-in user, and the answer page tells the app through its
 * JavaScript bridge ({messageName: "botCreated" | "botEdited", displayName, statusMessage}).
 */
package backend;

import backend.Store.Bot;
import backend.Store.User;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

final class BotPages {

    private static final String[][] KINDS = {
        {"echo", "repeats the message"}, {"reverse", "writes the message backwards"},
        {"upper", "writes the message in capitals"}, {"count", "counts words, characters and lines"}};

    private final Store store;

    BotPages(Store store) {
        this.store = store;
    }

    static Map<String, String> form(String body) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return out;
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    /** The form; {@code bot} is null for a new bot. */
    String formPage(User viewer, Bot bot, String error) {
        if (viewer == null) return page("Sign in first", "<p>Sign in to create a bot.</p>");
        StringBuilder kinds = new StringBuilder();
        for (String[] k : KINDS) {
            boolean selected = bot != null ? k[0].equals(bot.transform) : k[0].equals("echo");
            kinds.append("<option value=\"").append(k[0]).append('"').append(selected ? " selected" : "").append('>')
                    .append(esc(k[0] + ": " + k[1])).append("</option>");
        }
        String action = bot == null ? "/create_bot" : "/edit_bot?bot=" + esc(bot.handle);
        return page(bot == null ? "Create a bot" : "Edit " + bot.displayName,
                (error == null ? "" : "<p role=\"alert\">" + esc(error) + "</p>")
                + "<form method=\"post\" action=\"" + action + "\">"
                + "<label>Handle <input name=\"handle\" value=\"" + esc(bot == null ? "" : bot.handle) + "\"" + (bot == null ? "" : " readonly") + "></label><br>"
                + "<label>Name <input name=\"displayName\" value=\"" + esc(bot == null ? "" : bot.displayName) + "\"></label><br>"
                + "<label>Description <textarea name=\"description\">" + esc(bot == null ? "" : bot.description) + "</textarea></label><br>"
                + "<label>Answers <select name=\"transform\">" + kinds + "</select></label><br>"
                + "<label>Points per message <input name=\"price\" type=\"number\" min=\"1\" value=\"" + (bot == null ? 10 : bot.price) + "\"></label><br>"
                + "<button type=\"submit\">" + (bot == null ? "Create" : "Save") + "</button></form>");
    }

    /** Creates (bot == null) or changes a bot from the posted form; returns the answer page. */
    String submit(User viewer, Bot bot, Map<String, String> f) throws JSONException {
        synchronized (store) {
            if (viewer == null) return formPage(null, null, null);
            String handle = f.getOrDefault("handle", "").trim();
            String name = f.getOrDefault("displayName", "").trim();
            String kind = f.getOrDefault("transform", "echo");
            int price;
            try {
                price = Math.max(1, Integer.parseInt(f.getOrDefault("price", "10").trim()));
            } catch (NumberFormatException e) {
                return formPage(viewer, bot, "Points per message must be a number.");
            }
            boolean known = false;
            for (String[] k : KINDS) known |= k[0].equals(kind);
            if (!known) return formPage(viewer, bot, "Pick what the bot answers.");
            if (name.isEmpty()) return formPage(viewer, bot, "Give the bot a name.");
            boolean created = bot == null;
            if (created) {
                if (!handle.matches("[A-Za-z0-9_-]{4,20}")) return formPage(viewer, null, "A handle has 4 to 20 letters, digits, - or _.");
                if (store.botByName(handle) != null || store.userByHandle(handle) != null) return formPage(viewer, null, "That handle is taken.");
                bot = new Bot();
                bot.botId = store.nextId();
                bot.handle = handle;
                bot.creatorUid = viewer.uid;
                bot.category = "Community";
                store.bots.put(bot.botId, bot);
                viewer.followedBots.add(bot.botId);
            } else if (!Long.valueOf(viewer.uid).equals(bot.creatorUid)) {
                return page("Not yours", "<p>Only the creator can edit this bot.</p>");
            }
            bot.displayName = name;
            bot.description = f.getOrDefault("description", "").trim();
            bot.introduction = bot.description.isEmpty() ? "Hi, I am " + name + "." : bot.description;
            bot.transform = kind;
            bot.price = price;
            JSONObject message = new JSONObject().put("messageName", created ? "botCreated" : "botEdited")
                    .put("displayName", bot.handle).put("statusMessage", created ? "Bot created" : "Bot saved");
            // The app registers its bridge on window under a name ending in "Android".
            String script = "<script>(function(){var m=" + JSONObject.quote(message.toString()) + ";"
                    + "for(var k in window){try{if(/Android$/.test(k)&&window[k]&&window[k].postMessage){window[k].postMessage(m);return;}}catch(e){}}"
                    + "})();</script>";
            return page(created ? "Bot created" : "Bot saved", "<p>" + esc(bot.displayName) + " (@" + esc(bot.handle) + ")</p>" + script);
        }
    }
}
