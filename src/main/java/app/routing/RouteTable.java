/*
 * Stores request contexts in a concurrent map under a key read from each context, and the table's
 * RouteTarget kind decides which key is read. The RouteTarget constructor, used by forPrimary and
 * forSecondary, puts a ConcurrentHashMap in entries and the target in keySource. The other two
 * constructors put a key builder and a CodecStore in those same fields instead. handle only works
 * on tables built the first way; on the others its casts throw ClassCastException.
 */
package app.routing;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import codec.CodecStore;
import metadata.KeyEncoder;
import metadata.MetadataIndex;
import request.RequestContext;
import app.routing.RouteTarget;

public final class RouteTable implements RouteRegistry, MessageHandler {

    // Depending on the constructor, these hold the entry map and route target,
    // or the key builder and codec store.
    public final Object entries;
    public final Object keySource;

    public RouteTable(RouteTarget target) {
        this.entries = new ConcurrentHashMap<>();
        this.keySource = target;
    }

    public RouteTable(PrefixedKeyBuilder prefixBuilder, KeyEncoder headerEncoder, MetadataIndex schemaProvider) {
        // The CodecStore receives a fresh RoutingHandler, which in turn builds its own two
        // map-backed tables.
        this(prefixBuilder, new CodecStore(headerEncoder, schemaProvider, new RoutingHandler()));
    }

    public RouteTable(PrefixedKeyBuilder builder, CodecStore codecStore) {
        this.entries = builder;
        this.keySource = codecStore;
    }

    /**
     * Kind 7 reaches the default branch in handle, so this table keys contexts by primaryKey();
     * forSecondary's kind 6 keys them by id().
     */
    public static RouteTable forPrimary() {
        return new RouteTable(new RouteTarget(7));
    }

    public static RouteTable forSecondary() {
        return new RouteTable(new RouteTarget(6));
    }
    
    @Override
    public void handle(RequestContext ctx) {
        Map<Object, Object> map = (ConcurrentMap<Object, Object>) this.entries;
        Object primaryKey;
        switch (((RouteTarget) keySource).kind) {
            case 6:
                primaryKey = ctx.id();
                break;
            default:
                primaryKey = ctx.primaryKey();
                break;
        }
        // put replaces any context already stored under that key, so only the latest one survives;
        // ConcurrentHashMap throws NullPointerException on a null key.
        map.put(primaryKey, ctx);
    }
}
