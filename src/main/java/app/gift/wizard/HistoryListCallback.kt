package app.gift.wizard

class HistoryListCallback(
    val fragment: FilterBottomSheet
) : (ArrayList<Any>) -> Unit {

    override fun invoke(list: ArrayList<Any>) {
        // Stores the given list reference as the occasion id selection, replacing the previous
        // one.
        fragment.selectedOccasionIds = list
    }
}
