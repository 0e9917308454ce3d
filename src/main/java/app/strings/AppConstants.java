/*
 * Collects public static String fields used as response keys, log and error messages, class names
 * given as text, and URL or label fragments joined with other strings. Several values, such as
 * "id", "value" and "__typename", repeat fields of the telephony strings class. The fields are
 * separate, so each copy must be edited on its own.
 */
package app.strings;

public class AppConstants {
   public static String tlsCipherSuite = "TLS_ECDHE_PSK_WITH_AES_128_CBC_SHA";
   public static String valueKey = "value";
   public static String typenameKey = "__typename";
   public static String underscore = "_";
   public static String receiveProgressLevelOneName = "ReceiveProgressLevelOne";
   public static String appRatingPromptInfoKey = "appRatingPromptInfo";
   /**
    * Fully qualified class names in the dotted form that Class.forName takes.
    */
   public static String codedOutputStreamClassName = "com.google.protobuf.CodedOutputStream";
   public static String kotlinShortClassName = "kotlin.Short";
   public static String edgesKey = "edges";
   public static String revoiceKey = "revoice";
   public static String customScalarAdaptersKey = "customScalarAdapters";
   public static String libcoreMemoryClassName = "libcore.io.Memory";
   public static String abortErrorName = "ABORT_ERR";
   /**
    * idKey and idName both hold "id" as separate fields.
    */
   public static String idKey = "id";
   public static String malformedAv1CodecMessage = "Ignoring malformed AV1 codec string: ";
   public static String aspectRatioPrefix = "aspectRatio ";
   public static String onCustomInterfacesClickEvent = "onCustomInterfacesClick";
   public static String layoutManagerErrorMessage = ": Error creating LayoutManager ";
   public static String minusKey = "minus";
   public static String viewParentPrefix = "ViewParent ";
   public static String idName = "id";
   public static String norfolkIslandsName = "Norfolk Islands";
   public static String firebaseMessagingTag = "FirebaseMessaging";
   public static String anchorAlignmentLabel = ", anchorAlignment=";
   /**
    * A query prefix that expects the handle after "=": "abc" gives "userfollowlist?handle=abc".
    */
   public static String userFollowListUrlPrefix = "userfollowlist?handle=";
   public static String appInstanceIdKey = "appInstanceId";
   public static String writeFailurePrefix = "Failed writing ";
   public static String namibiaName = "Namibia";
   public static String remoteConfigInternalName = "internal.remoteConfig";
   public static String declareMathOperatorCommand = "DeclareMathOperator";
   /**
    * Opens a "[" without closing it, so the closing bracket has to be appended after the header
    * text.
    */
   public static String unexpectedJournalHeaderPrefix = "unexpected journal header: [";
   public static String selectLineStartKey = "SELECT_LINE_START";
   public static String middleKey = "middle";
   public static String timeUnitNullMessage = "TimeUnit must not be null";
   public static String groupListType = "GROUP_LIST";
   /**
    * Ends with "was " so the rejected size follows it; -2 gives "...BUFFERED, or CONFLATED, but
    * was -2".
    */
   public static String bufferSizeErrorMessage = "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ";
   public static String flingWithoutLayoutManagerMessage = "Cannot fling without a LayoutManager set. Call setLayoutManager with a non-null argument.";
   public static String typeKey = "type";
}
