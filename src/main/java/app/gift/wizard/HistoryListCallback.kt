/*
 * Stores the list it is called with as the filter sheet's selectedOccasionIds.
 */
package app.gift.wizard

class HistoryListCallback(
    val fragment: FilterBottomSheet
) : (ArrayList<Int>) -> Unit {

    override fun invoke(list: ArrayList<Int>) {
        fragment.selectedOccasionIds = list
    }
}
