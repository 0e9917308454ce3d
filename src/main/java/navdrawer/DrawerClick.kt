package navdrawer

/**
 * A click on a drawer entry: the drawer closes, then the entry's action runs.
 */
fun invokeFmClick(onInvoke: () -> Unit, onDrawerStateChanged: (Boolean) -> Unit) {
    onDrawerStateChanged(false)
    onInvoke()
}
