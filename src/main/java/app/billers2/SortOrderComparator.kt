/*
 * Orders biller categories by ascending sortOrder, as BbpsResponseCallback uses before the list is
 * shown.
 */
package app.billers2

import com.wellevo.tvamapp.billpayments.models.response.BillerCategoryListObject

class SortOrderComparator : Comparator<BillerCategoryListObject> {
    override fun compare(o1: BillerCategoryListObject, o2: BillerCategoryListObject) = compareValues(
        o1.sortOrder,o2.sortOrder
    )
}
