package testing

/** The test tags by which UI tests find elements; each tag is the entry's name. */
enum class TestTags {
    DIALOG_CONFIRM,
    DIALOG_CANCEL,
    MESSAGE_INPUT,
    SBM_UPGRADE,
    chatList,
}
