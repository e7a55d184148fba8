/*
 * Orders customers by full name; compareValues places null names first.
 */
package app.coroutines

import com.wellevo.tvamapp.model.request.Customers

class CustomerNameComparator : Comparator<Customers> {
    override fun compare(o1: Customers, o2: Customers): Int =
        compareValues(o1.custFullName, o2.custFullName)
}
