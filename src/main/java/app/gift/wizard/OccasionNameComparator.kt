/*
 * Orders OccasionFestModel items by name using compareValues, which places null names before
 * non-null ones.
 */
package app.gift.wizard

import com.wellevo.tvamapp.gift.data.models.OccasionFestModel
import java.util.Comparator

class OccasionNameComparator<T>:Comparator<OccasionFestModel>{
    override fun compare(o1: OccasionFestModel, o2: OccasionFestModel): Int {
        return compareValues(o1.name, o2.name)
    }
}
