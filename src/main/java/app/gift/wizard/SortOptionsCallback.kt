/*
 * Stores the list it is called with as the filter sheet's selectedFestivalIds.
 */
package app.gift.wizard

class SortOptionsCallback(
    val fragment: FilterBottomSheet
) : (ArrayList<Int>) -> Unit {

    override fun invoke(list: ArrayList<Int>) {
        fragment.selectedFestivalIds = list
    }
}
