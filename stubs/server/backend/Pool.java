/*
 * Stand-in for the app's backend, written for this project: the response keys that some of the
 * app's adapters read under a random-named string-pool constant. Such a constant's value is its
 * own name, so the answer carries that name as a key, next to the field it stands for.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

final class Pool {

    /** type name -> (field in the document -> key an adapter reads for it) */
    private static final Map<String, Map<String, String>> KEYS = new LinkedHashMap<>();

    private static void key(String typename, String field, String key) {
        KEYS.computeIfAbsent(typename, t -> new LinkedHashMap<>()).put(field, key);
    }

    static {
    }

    /** A field name in a document that is itself a pool key stands for its field. */
    static String fieldName(String name) {
        for (Map<String, String> m : KEYS.values()) {
            for (Map.Entry<String, String> e : m.entrySet()) if (e.getValue().equals(name)) return e.getKey();
        }
        return name;
    }

    static void addKeys(String typename, JSONObject out) {
        Map<String, String> m = typename == null ? null : KEYS.get(typename);
        if (m == null) return;
        for (Map.Entry<String, String> e : m.entrySet()) {
            if (out.has(e.getKey()) && !out.has(e.getValue())) {
                try {
                    out.put(e.getValue(), out.get(e.getKey()));
                } catch (org.json.JSONException ex) {
                    throw new IllegalStateException(ex);
                }
            }
        }
    }
}
