/*
 * Collects shared string values as mutable top-level vars: metadata and preference keys, GraphQL
 * field names, error text and fragments of composed messages. Several pairs hold the same text
 * (ID_KEY and ID_KEY_2, CLOSE_PAREN and CLOSING_PAREN, TYPENAME_FIELD and TYPENAME_FIELD_2,
 * RESUME_BEFORE_INVOKE_ERROR and its _2 twin) but are separate vars, so reassigning one leaves its
 * twin unchanged.
 */
package app.config

var NUM_TRACKS_KEY = "android.media.metadata.NUM_TRACKS"

var ID_KEY = "id"

var ZZU = "zzu"

var IMAGE_CACHE = "image_cache"

/**
 * Begins with ')' so it sits between two parenthesised values once concatenated.
 */
var MIN_WIDTH_MESSAGE = ") must be >= than minWidth("

var BOT_NAME = "botName"

var COLD_START_TIMER = "COLD_START_TIMER"

var DEQUEUE_ORDER_ERROR = "Dequeue-d command is not the first."

var EVENT_FOCUS_ERROR = "Event can't be processed because we do not have an active focus target."

var CLOSE_PAREN = ")"

var APP_INSTANCE_ID = "app_instance_id"

var NO_VIEW_MODEL_STORE_OWNER_ERROR = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"

var EDIT_TEXT = "EditText"

var MHM1_MIME_TYPE = "audio/mhm1"

/**
 * Parameter name that precedes the delimiter in a multipart Content-Type header.
 */
var BOUNDARY_PREFIX = "boundary="

/**
 * GraphQL meta field that names an object's concrete type.
 */
var TYPENAME_FIELD = "__typename"

var BACK_STACK_ENTRY = "backStackEntry"

var READER = "reader"

var EXPIRES = "Expires"

var DELETE_PREV_WORD = "DELETE_PREV_WORD"

var HEADLINE_LARGE_SEPARATOR = ", headlineLarge="

var APPROX_COLON = "approxcolon"

var RESUME_BEFORE_INVOKE_ERROR = "call to 'resume' before 'invoke' with coroutine"

var POST_COUNT = "postCount"

var CLOSING_PAREN = ")"

var SELECTIONS = "selections"

var ID_KEY_2 = "id"

var ON_BOT_PREFIX = "OnBot(__typename="

var GREATER_EQUAL_SEPARATOR = " >= "

var HANDLE = "handle"

var INDEX_NEGATIVE_MESSAGE = "Index < 0: "

var ON_CHAT_EVENT = "onChatEvent"

var MODEL = "model"

var CONFIG_SEPARATOR = ", config="

var TYPENAME_FIELD_2 = "__typename"

var EVENT = "event"

var ROOT_DIR = "rootDir"

var ATTRIBUTE_KEY_ERROR = "Attribute key must not be null or empty"

var GOOGLE_MULTI_ASSERTION_SEPARATOR = ", \n googleMultiAssertionExtension="

var ATTACHMENT = "attachment"

var MAX_PUBLIC_USER_PROPERTIES = "measurement.upload.max_public_user_properties"

var FONT_WEIGHT_ADJUSTMENT_PREFIX = "AndroidFontResolveInterceptor(fontWeightAdjustment="

var RESUME_BEFORE_INVOKE_ERROR_2 = "call to 'resume' before 'invoke' with coroutine"

var BAD_CONFIG = "BAD CONFIG"
