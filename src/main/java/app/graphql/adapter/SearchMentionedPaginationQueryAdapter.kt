/*
 * Converts the mention-search pagination result through four nested adapters: data, connection,
 * edge and node. The connection and each node are read twice, first for their named keys and then,
 * after rewind(), by a fragment adapter over the same object. That is why those nested objects are
 * wrapped with obj(true), which buffers them. The connection id and node __typename throw when
 * missing. The connection, edges, each edge's id and node, and the Bot fragment may be null.
 */
package app.graphql.adapter

import app.chat.MentionedBotFragment
import app.chat.MentionedBotFragmentAdapter
import app.chat.PageInfoFragment
import app.chat.PageInfoFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import poe.graphql.SearchMentionedPaginationQuery.Data
import poe.graphql.SearchMentionedPaginationQuery.Data.SearchMentionedEntityConnection
import poe.graphql.SearchMentionedPaginationQuery.Data.SearchMentionedEntityConnection.Edge
import poe.graphql.SearchMentionedPaginationQuery.Data.SearchMentionedEntityConnection.Edge.Node

/**
 * Reads the data of SearchMentionedPaginationQuery: the connection, its edges, and for each node
 * of type Bot the mentioned bot fragment.
 */
object SearchMentionedPaginationQueryAdapter : Adapter<Data> {
    val RESPONSE_NAMES = listOf("searchMentionedEntityConnection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var connection: SearchMentionedEntityConnection? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The adapter is nullable and buffered: a JSON null gives a null connection, and
                // buffering lets ConnectionAdapter rewind within the object.
                0 -> connection = ConnectionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no null check, so data without the key is returned with a null connection.
        return Data(connection)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("searchMentionedEntityConnection")
        ConnectionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.searchMentionedEntityConnection)
    }

    object ConnectionAdapter : Adapter<SearchMentionedEntityConnection> {
        val RESPONSE_NAMES = listOf("id", "edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchMentionedEntityConnection {
            var id: String? = null
            var edges: List<Edge?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // There are two nullable layers: the edges value may be null, and so may each
                    // element. For example, [null, {...}] yields a two-item list whose first item
                    // is null.
                    1 -> edges = EdgeAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The page info fragment's fields are read again from the start of the object.
            reader.rewind()
            // This relies on the rewind above and on the buffered reader that obj(true) supplies.
            val pageInfoFragment: PageInfoFragment = PageInfoFragmentAdapter.readPageInfoFragment(reader, customScalarAdapters)
            // The id is required: a connection without it throws IllegalStateException from
            // checkNotNull.
            return SearchMentionedEntityConnection(checkNotNull(id), edges, pageInfoFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMentionedEntityConnection) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("edges")
            EdgeAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
            // The fragment's fields are written inline in the connection object after edges, and
            // they are skipped when the fragment is null.
            value.pageInfoFragment?.let { PageInfoFragmentAdapter.writePageInfoFragment(writer, customScalarAdapters, it) }
        }
    }

    object EdgeAdapter : Adapter<Edge> {
        val RESPONSE_NAMES = listOf("id", "node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
            var id: String? = null
            var node: Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The edge id uses the nullable adapter, so a missing id and a JSON null id
                    // both give null.
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> node = NodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Edge is built without checks, so an empty object gives Edge(null, null).
            return Edge(id, node)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("node")
            NodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object NodeAdapter : Adapter<Node> {
        /**
         * Only __typename is read by name; every other node field reaches the model through the
         * fragment.
         */
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A node object without __typename fails here with IllegalStateException before any
            // fragment is read.
            checkNotNull(typename) { "__typename was not found" }
            var mentionedBotFragment: MentionedBotFragment? = null
            // The fragment applies to Bot nodes only; it is read again from the start of the object.
            if (possibleTypes("Bot").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
                // This runs only when the type check passes. For {"__typename":"Bot",...} the
                // fragment is read from the node's start; for any other typename,
                // mentionedBotFragment stays null.
                reader.rewind()
                mentionedBotFragment = MentionedBotFragmentAdapter.fromJson(reader, customScalarAdapters)
            }
            return Node(typename, mentionedBotFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment is written inline after __typename, and only when one is present,
            // mirroring the conditional read.
            value.mentionedBotFragment?.let { MentionedBotFragmentAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }
}
