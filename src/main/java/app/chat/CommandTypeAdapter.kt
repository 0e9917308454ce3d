/*
 * Reads and writes a CommandTypeHolder whose single commandType key carries an enum as its raw
 * string. Reading compares the string with each constant's rawValue; writing emits rawValue
 * directly.
 */
package app.chat

import app.graphql.schema.CommandType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CommandTypeAdapter : Adapter<Any>
{
  @JvmField
  val commandTypeFields = listOf(
    "commandType"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Any)
  {
    // Any value that is not a CommandTypeHolder throws ClassCastException here.
    val holder = value as CommandTypeHolder

    writer.name("commandType")
    val commandType = holder.commandType
    writer.value(commandType.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any
  {
    var commandType: CommandType? = null
    while (true)
    {
      when (reader.selectName(commandTypeFields))
      {
        0 ->
        {
          // The !! rejects a null result, and the lookup below scans every constant on each read.
          val str = reader.nextString()!!
          // Unrecognised raw values map to UNKNOWN__
          commandType = CommandType.values().find {
            it.rawValue == str
          } ?: CommandType.UNKNOWN__
        }

        else -> break
      }
    }

    // Throws if the commandType key was absent.
    return CommandTypeHolder(commandType!!)
  }
}
