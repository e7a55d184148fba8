package b5

/**
 * The buttons of a DialogHelper dialog. The dialog calls onPositiveClick/onNegativeClick; a
 * callback implements whichever pair of names it uses (Click, plain, or Confirm/Cancel) and the
 * others pass the press on to it.
 */
interface DialogCallback {
    fun onPositiveClick() = onPositive()
    fun onNegativeClick() = onNegative()
    fun onPositive() = onConfirm()
    fun onNegative() = onCancel()
    fun onConfirm() {}
    fun onCancel() {}
}
