/*
 * Stand-in for the app's backend, written for this project: reads the GraphQL document the app
 * sends (operation, fragments, aliases, arguments, variables) and answers each selection from the
 * values a Schema resolves, so every answer has the shape the app's own selections ask for.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

final class GraphQl {

    /** What the executor asks of the data: a type name per value and a value per field. */
    interface Schema {
        String typeOf(Object value);

        boolean isA(String typename, String condition);

        Object field(Object parent, String typename, String name, Map<String, Object> args);
    }

    static final class Field {
        String alias;
        String name;
        Map<String, Object> args = new LinkedHashMap<>();
        List<Object> selections;
        List<Object[]> directives = new ArrayList<>();

        String key() {
            return alias != null ? alias : name;
        }
    }

    static final class Spread {
        String name;
        List<Object[]> directives = new ArrayList<>();
    }

    static final class Inline {
        String on;
        List<Object> selections;
        List<Object[]> directives = new ArrayList<>();
    }

    static final class Operation {
        String kind;
        String name;
        Map<String, Object> defaults = new LinkedHashMap<>();
        List<Object> selections;
    }

    /** A variable reference inside an argument value. */
    static final class Var {
        final String name;

        Var(String name) {
            this.name = name;
        }
    }

    static final class Document {
        final List<Operation> operations = new ArrayList<>();
        final Map<String, Inline> fragments = new LinkedHashMap<>();

        Operation operation(String name) {
            for (Operation op : operations) {
                if (name == null || name.equals(op.name)) {
                    return op;
                }
            }
            // A name that matches no operation gives the first operation in this stub. In GraphQL,
            // an operation name that the document does not define is an error. So is leaving out
            // the name when the document holds more than one operation.
            return operations.isEmpty() ? null : operations.get(0);
        }
    }

    // ---- parsing ----

    static Document parse(String text) {
        return new Parser(text).document();
    }

    private static final class Parser {
        private final String s;
        private int i;

        Parser(String s) {
            this.s = s;
        }

        private void skip() {
            while (i < s.length()) {
                char c = s.charAt(i);
                if (c == '#') {
                    while (i < s.length() && s.charAt(i) != '\n') i++;
                } else if (Character.isWhitespace(c) || c == ',' || c == '\uFEFF') {
                    i++;
                } else {
                    break;
                }
            }
        }

        private boolean peek(String t) {
            skip();
            return s.startsWith(t, i);
        }

        private void expect(String t) {
            skip();
            if (!s.startsWith(t, i)) {
                throw new IllegalArgumentException("Expected '" + t + "' at " + i + " in document");
            }
            i += t.length();
        }

        private String name() {
            skip();
            int start = i;
            while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) i++;
            if (start == i) {
                throw new IllegalArgumentException("Expected a name at " + i + " in document");
            }
            return s.substring(start, i);
        }

        Document document() {
            Document doc = new Document();
            while (true) {
                skip();
                if (i >= s.length()) break;
                if (peek("{")) {
                    Operation op = new Operation();
                    op.kind = "query";
                    op.selections = selectionSet();
                    doc.operations.add(op);
                    continue;
                }
                String word = name();
                if (word.equals("fragment")) {
                    String fname = name();
                    expect("on");
                    Inline f = new Inline();
                    f.on = name();
                    f.directives = directives();
                    f.selections = selectionSet();
                    doc.fragments.put(fname, f);
                } else {
                    Operation op = new Operation();
                    // Any word before the selection set is taken as the operation kind here.
                    // GraphQL allows only query, mutation and subscription.
                    op.kind = word;
                    if (!peek("(") && !peek("{") && !peek("@")) op.name = name();
                    if (peek("(")) {
                        expect("(");
                        while (!peek(")")) {
                            expect("$");
                            String v = name();
                            expect(":");
                            type();
                            if (peek("=")) {
                                expect("=");
                                op.defaults.put(v, value());
                            }
                            directives();
                        }
                        expect(")");
                    }
                    directives();
                    op.selections = selectionSet();
                    doc.operations.add(op);
                }
            }
            return doc;
        }

        private void type() {
            if (peek("[")) {
                expect("[");
                type();
                expect("]");
            } else {
                name();
            }
            if (peek("!")) expect("!");
        }

        private List<Object[]> directives() {
            List<Object[]> out = new ArrayList<>();
            while (peek("@")) {
                expect("@");
                String n = name();
                Map<String, Object> args = peek("(") ? arguments() : new LinkedHashMap<>();
                out.add(new Object[] {n, args});
            }
            return out;
        }

        private Map<String, Object> arguments() {
            Map<String, Object> args = new LinkedHashMap<>();
            expect("(");
            while (!peek(")")) {
                String n = name();
                expect(":");
                args.put(n, value());
            }
            expect(")");
            return args;
        }

        private Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '$') {
                i++;
                return new Var(name());
            }
            if (c == '"') return string();
            if (c == '[') {
                i++;
                List<Object> list = new ArrayList<>();
                while (!peek("]")) list.add(value());
                expect("]");
                return list;
            }
            if (c == '{') {
                i++;
                Map<String, Object> obj = new LinkedHashMap<>();
                while (!peek("}")) {
                    String n = name();
                    expect(":");
                    obj.put(n, value());
                }
                expect("}");
                return obj;
            }
            if (c == '-' || Character.isDigit(c)) {
                int start = i++;
                while (i < s.length() && "0123456789.eE+-".indexOf(s.charAt(i)) >= 0) i++;
                String num = s.substring(start, i);
                if (num.contains(".") || num.contains("e") || num.contains("E")) return Double.parseDouble(num);
                return Long.parseLong(num);
            }
            String word = name();
            switch (word) {
                case "true": return Boolean.TRUE;
                case "false": return Boolean.FALSE;
                case "null": return null;
                default: return word; // enum value
            }
        }

        /**
         * Only quoted strings with escapes are read here. GraphQL also defines block strings in
         * triple quotes, which this stub does not read as such.
         */
        private String string() {
            StringBuilder b = new StringBuilder();
            i++;
            while (s.charAt(i) != '"') {
                char c = s.charAt(i++);
                if (c == '\\') {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n': b.append('\n'); break;
                        case 't': b.append('\t'); break;
                        case 'r': b.append('\r'); break;
                        case 'b': b.append('\b'); break;
                        case 'f': b.append('\f'); break;
                        case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                        default: b.append(e);
                    }
                } else {
                    b.append(c);
                }
            }
            i++;
            return b.toString();
        }

        private List<Object> selectionSet() {
            List<Object> out = new ArrayList<>();
            expect("{");
            while (!peek("}")) {
                if (peek("...")) {
                    expect("...");
                    if (peek("on") && !Character.isLetterOrDigit(charAfter("on"))) {
                        expect("on");
                        Inline in = new Inline();
                        in.on = name();
                        in.directives = directives();
                        in.selections = selectionSet();
                        out.add(in);
                    } else if (peek("{") || peek("@")) {
                        Inline in = new Inline();
                        in.directives = directives();
                        in.selections = selectionSet();
                        out.add(in);
                    } else {
                        Spread sp = new Spread();
                        sp.name = name();
                        sp.directives = directives();
                        out.add(sp);
                    }
                    continue;
                }
                Field f = new Field();
                String first = name();
                if (peek(":")) {
                    expect(":");
                    f.alias = first;
                    f.name = name();
                } else {
                    f.name = first;
                }
                if (peek("(")) f.args = arguments();
                f.directives = directives();
                if (peek("{")) f.selections = selectionSet();
                out.add(f);
            }
            expect("}");
            return out;
        }

        private char charAfter(String t) {
            int j = i + t.length();
            return j < s.length() ? s.charAt(j) : ' ';
        }
    }

    // ---- execution ----

    static final class Execution {
        final Document doc;
        final Map<String, Object> variables;
        final Schema schema;

        Execution(Document doc, Map<String, Object> variables, Schema schema) {
            this.doc = doc;
            this.variables = variables;
            this.schema = schema;
        }

        /** Variables with the operation's declared defaults filled in. */
        static Map<String, Object> withDefaults(Operation op, Map<String, Object> variables) {
            Map<String, Object> vars = new LinkedHashMap<>(op.defaults);
            for (Map.Entry<String, Object> e : variables.entrySet()) vars.put(Pool.variableName(op.name, e.getKey()), e.getValue());
            return vars;
        }

        Object resolveArg(Object v) {
            if (v instanceof Var) return variables.get(((Var) v).name);
            if (v instanceof List) {
                List<Object> out = new ArrayList<>();
                for (Object o : (List<?>) v) out.add(resolveArg(o));
                return out;
            }
            if (v instanceof Map) {
                Map<String, Object> out = new LinkedHashMap<>();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) out.put((String) e.getKey(), resolveArg(e.getValue()));
                return out;
            }
            return v;
        }

        private boolean included(List<Object[]> directives) {
            for (Object[] d : directives) {
                Object cond = resolveArg(((Map<?, ?>) d[1]).get("if"));
                if ("include".equals(d[0]) && !Boolean.TRUE.equals(cond)) return false;
                if ("skip".equals(d[0]) && Boolean.TRUE.equals(cond)) return false;
            }
            return true;
        }

        JSONObject selectionSet(Object value, List<Object> selections) {
            JSONObject out = new JSONObject();
            String typename = schema.typeOf(value);
            fill(out, value, typename, selections);
            Pool.addKeys(typename, out);
            return out;
        }

        private void fill(JSONObject out, Object value, String typename, List<Object> selections) {
            for (Object sel : selections) {
                if (sel instanceof Field) {
                    Field f = (Field) sel;
                    if (!included(f.directives)) continue;
                    Object result;
                    String name = Pool.fieldName(f.name);
                    if (name.equals("__typename")) {
                        result = typename;
                    } else {
                        Map<String, Object> args = new LinkedHashMap<>();
                        for (Map.Entry<String, Object> e : f.args.entrySet()) args.put(e.getKey(), resolveArg(e.getValue()));
                        // The schema is asked once for each field occurrence, including one
                        // repeated under the same key through fragments, and the results are
                        // merged afterwards. GraphQL collects fields by response key and resolves
                        // each key once.
                        result = complete(schema.field(value, typename, name, args), f.selections);
                    }
                    merge(out, f.key(), result);
                } else if (sel instanceof Inline) {
                    Inline in = (Inline) sel;
                    if (included(in.directives) && (in.on == null || schema.isA(typename, in.on))) {
                        fill(out, value, typename, in.selections);
                    }
                } else {
                    Spread sp = (Spread) sel;
                    Inline frag = doc.fragments.get(sp.name);
                    // A spread of a fragment the document does not define is skipped silently
                    // here. GraphQL rejects such a document during validation.
                    if (frag != null && included(sp.directives) && schema.isA(typename, frag.on)) {
                        fill(out, value, typename, frag.selections);
                    }
                }
            }
        }

        private static void merge(JSONObject out, String key, Object result) {
            Object old = out.opt(key);
            if (old instanceof JSONObject && result instanceof JSONObject) {
                JSONObject target = (JSONObject) old;
                JSONObject add = (JSONObject) result;
                for (java.util.Iterator<String> it = add.keys(); it.hasNext(); ) {
                    String k = it.next();
                    merge(target, k, add.opt(k));
                }
            } else if (old instanceof JSONArray && result instanceof JSONArray) {
                JSONArray a = (JSONArray) old;
                JSONArray b = (JSONArray) result;
                for (int n = 0; n < a.length() && n < b.length(); n++) {
                    if (a.opt(n) instanceof JSONObject && b.opt(n) instanceof JSONObject) {
                        JSONObject ta = (JSONObject) a.opt(n);
                        JSONObject tb = (JSONObject) b.opt(n);
                        for (java.util.Iterator<String> it = tb.keys(); it.hasNext(); ) {
                            String k = it.next();
                            merge(ta, k, tb.opt(k));
                        }
                    }
                }
            } else {
                put(out, key, result);
            }
        }

        private static void put(JSONObject out, String key, Object value) {
            try {
                out.put(key, value == null ? JSONObject.NULL : value);
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        Object complete(Object value, List<Object> selections) {
            // A null becomes a JSON null whatever the field's type. GraphQL raises a field error
            // for a null in a non-null field and nulls the nearest nullable parent instead.
            if (value == null) return JSONObject.NULL;
            if (value instanceof List) {
                JSONArray arr = new JSONArray();
                for (Object o : (List<?>) value) arr.put(complete(o, selections));
                return arr;
            }
            if (selections == null) {
                if (value instanceof Enum) return ((Enum<?>) value).name();
                return value;
            }
            return selectionSet(value, selections);
        }
    }
}
