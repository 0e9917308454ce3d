/*
 * Collects shared string literals in public static fields that are not final. Any code can
 * reassign one, and every reader then sees the new value, so treat these as mutable globals. They
 * fall into a few kinds: lookup keys, type and label names, user-facing messages, and prefixes for
 * object descriptions.
 */
package app.strings;

public class AppStrings {
    /**
     * Two separate fields hold the empty string. Because neither is final, they can diverge once
     * one is reassigned.
     */
    public static String emptyValueA = "";
    public static String optionalFieldKey = "optionalFieldKey";
    public static String readerRole = "reader";
    public static String previousOsVersionKey = "previous_os_version";
    public static String numberType = "NUMBER";
    /**
     * The description prefixes end just before a value, like "(value=" or "{name='". A caller
     * appends the value and the closing bracket itself.
     */
    public static String mutableFloatStatePrefix = "MutableFloatState(value=";
    public static String getViewRootImplName = "getViewRootImpl";
    public static String encoderName = "encoder";
    /**
     * Separators begin with ", " so they can be chained after an earlier field in a description
     * string.
     */
    public static String extrasSeparator = ", mExtras=";
    public static String screenshotSuffix = "_sc";
    public static String projectionRendererName = "ProjectionRenderer";
    public static String mentionedBotImplName = "MentionedBotImpl";
    public static String zipReadOnlyMessage = "zip file systems are read-only";
    public static String continueChatStatusPrefix = "ContinueChatFromPoeShare(status=";
    public static String quoteMark = "'";
    public static String matcherPlaceholder = "matcher(...)";
    public static String valueKey = "value";
    public static String tlsVersionRequiredMessage = "At least one TLS version is required";
    public static String labelBbb = "Bbb";
    public static String typenameKey = "__typename";
    public static String labelZzl = "zzl";
    public static String arrayType = "array";
    /**
     * Carries one %s placeholder and is meant for String.format with a single argument. For
     * example, formatting with "abc" gives "gclid=abc".
     */
    public static String gclidParamFormat = "gclid=%s";
    public static String labelYe = "ye";
    public static String variableType = "variable";
    public static String labelEe = "ee";
    public static String labelSd = "SD";
    public static String emptyValueB = "";
    public static String internalErrorMessage = "An internal error occurred.";
    public static String chatIdSeparator = ", chatId=";
    public static String code1601 = "A1601";
    public static String tableInfoNamePrefix = "TableInfo{name='";
    public static String userSeparator = ", user=";
    public static String rotaryInputPrefix = "RotaryInputElement(onRotaryScrollEvent=";
    public static String leftArrowKey = "leftarrow";
    public static String messageEdgeStatusPrefix = "MessageEdgeCreate(status=";
    /**
     * Ends with the word "exception" and no punctuation, so the exception text is expected to be
     * appended after it.
     */
    public static String deferredDeepLinkError = "Failed to persist Deferred Deep Link. exception";
    public static String labelNe = "ne";
    public static String floatClassName = "java.lang.Float";
    public static String downvoteUnhelpfulKey = "downvote_unhelpful";
    public static String loginModelName = "LoginModel";
    public static String headType = "head";
    public static String newChatContextKey = "newChatContext";
    public static String onDialogConfirmSignature = "onDialogConfirmClicked()V";
    public static String multiplayerNuxProfileName = "multiplayerNUXPreviewProfile";
    /**
     * Ends with a slash, so it acts as a prefix that a caller completes with a suffix.
     */
    public static String credentialsDomPrefix = "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/";

}
