/*
 * Holds a flat set of public static String fields that other code reads by name: log and error
 * messages, map and JSON keys, an SQL query, LaTeX command names and text fragments meant to be
 * joined into larger strings. No field is final, so each one is a single process-wide value, and
 * any assignment to it changes what every reader sees.
 */
package android.telephony.strings;

public class TelephonyConstants {
   public static String audioObjectTypePrefix = "Detected audio object type: ";
   public static String itLabel = "it";
   /**
    * Starts with a newline and a run of spaces, so the value appended after it lands on its own
    * indented line in a multi-line dump.
    */
   public static String itemsBeforeDump = "\n                    |   itemsBefore: ";
   public static String crashKey = "crash";
   public static String configTag = "zzg";
   public static String onReferencedMessageClickEvent = "onReferencedMessageClick";
   /**
    * Has a leading space and is meant to follow a name: "count" + this gives "count must be > 0".
    */
   public static String mustBePositiveSuffix = " must be > 0";
   public static String separator = ", ";
   /**
    * Label fragments of this form begin with ", " and end with "=", so they sit after a preceding
    * field: ", createdBotsConnection=" + true gives ", createdBotsConnection=true".
    */
   public static String createdBotsConnectionLabel = ", createdBotsConnection=";
   public static String endLineIndexLabel = ", endLineIndex=";
   public static String messagePointInfoKey = "messagePointInfo";
   /**
    * SQL with one ? placeholder for a fetched-time threshold. Because of the order by rowid and
    * limit 1, it returns at most the lowest-rowid matching row, or no row when no app qualifies.
    */
   public static String configFetchedQuery = "app_id in (select app_id from apps where config_fetched_time >= ?) order by rowid limit 1;";
   public static String pushErrorPrefix = "Error while pushing ";
   public static String authorityHeader = ":authority";
   public static String logSenderTag = "LogSender";
   public static String readerKey = "reader";
   public static String configParseErrorMessage = "Unable to parse latest config update message.";
   public static String textCombineUprightValue = "text-combine-upright";
   public static String ddotsCommand = "ddots";
   public static String taskPrefix = "Task ";
   public static String overleftarrowCommand = "overleftarrow";
   public static String internalErrorMessage = "An internal error occurred.";
   public static String messageShareConnectionName = "PoeMessageShareConnection";
   /**
    * valueKey and valueName both hold "value" but are separate fields, so changing one leaves the
    * other as it was.
    */
   public static String valueKey = "value";
   public static String invokeOnCancelPrefix = "InvokeOnCancel[";
   public static String readOnlyCollectionMessage = "Operation is not supported for read-only collection";
   public static String supportsViewerKey = "SupportsViewer";
   public static String titleKey = "title";
   public static String botLabel = "Bot";
   public static String thisItemParameterName = "$this$item";
   public static String customScalarAdaptersKey = "customScalarAdapters";
   public static String booleanReturnErrorMessage = "Error returning boolean value to wrapper";
   public static String pagedUserMembersFlowLabel = ", pagedUserMembersFlow=";
   public static String ampersand = "&";
   public static String idKey = "id";
   public static String dropWorkTagTableSql = "DROP TABLE IF EXISTS `WorkTag`";
   public static String experimentalLabel = "Experimental";
   public static String chatAddedKey = "chatAdded";
   public static String toUpperCaseExpression = "toUpperCase(...)";
   public static String logBotRenderKey = "logBotRender";
   /**
    * The doubled backslashes are Java escapes, so the runtime text has single backslashes:
    * \mathop{\mathrm{sinh}}\nolimits.
    */
   public static String sinhLatexCommand = "\\mathop{\\mathrm{sinh}}\\nolimits";
   public static String mutableFloatStatePrefix = "MutableFloatState(value=";
   public static String multiplayerNuxUrl = "multiplayerNUX?profileAfterNux=true";
   public static String accountTypesErrorMessage = "Exception checking account types";
   public static String fragmentSampleCountMismatchMessage = " is different from fragment sample count";
   public static String jpegInterchangeFormatKey = "JPEGInterchangeFormat";
   public static String ofTypeKey = "ofType";
   public static String viewIntentAction = "android.intent.action.VIEW";
   public static String receivedPrefix = "Received ";
   public static String storageLockErrorMessage = "Failed to acquire storage lock";
   public static String inputEmptyKey = "input_empty";
   public static String typenameKey = "__typename";
   public static String unknownStatusPrefix = "Got unknown status: ";
   public static String settingsRepositoryKey = "settingsRepository";
   public static String includedItemStringsKey = "includedItemStrings";
   public static String messageType = "MESSAGE";
   public static String valueName = "value";
   public static String recoverableSuffix = " (recoverable)";
}
