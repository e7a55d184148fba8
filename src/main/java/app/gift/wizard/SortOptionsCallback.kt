package app.gift.wizard

class SortOptionsCallback(
    val fragment: FilterBottomSheet
) : (ArrayList<Any>) -> Unit {

    override fun invoke(list: ArrayList<Any>) {
        // Stores the given list reference as the festival id selection, replacing the previous
        // one.
        fragment.selectedFestivalIds = list
    }
}
