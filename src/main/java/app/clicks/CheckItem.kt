package app.clicks

/** One option of a multiple-choice card: its label and whether it is ticked. */
class CheckItem(@JvmField var label: String, @JvmField var checked: Boolean = false)
