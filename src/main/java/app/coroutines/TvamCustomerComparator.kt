/*
 * Sorts customers whose isTvamCustomer is true first, because false compares below true.
 */
package app.coroutines

import com.wellevo.tvamapp.model.request.Customers

class TvamCustomerComparator : Comparator<Customers> {
    override fun compare(o1: Customers, o2: Customers): Int =
        compareValues(!o1.isTvamCustomer, !o2.isTvamCustomer)
}
