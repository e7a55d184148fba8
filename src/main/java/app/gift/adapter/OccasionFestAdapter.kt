/*
 * Backs an autocomplete list of occasions and festivals with case-insensitive substring filtering.
 * performFiltering builds copies of the matching models, or a single placeholder row with id 0 and
 * the no-results text. publishResults copies the results into FragmentWizardFour.occasionFestList,
 * switches suggestionMode and replaces the adapter contents. getView then reads each row's name
 * from items in mode 0, or from that shared list in mode 1, so the shared list and the adapter
 * contents must stay in the same order.
 */
package app.gift.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.gift.data.models.OccasionFestModel
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardFour
import java.util.Locale

class OccasionFestAdapter(
    private val context: Context,
    private val layoutResId: Int,
    private val items: ArrayList<OccasionFestModel>
) : ArrayAdapter<OccasionFestModel>(context, layoutResId, items.toMutableList()) {

    /**
     * 0 means getView reads rows from items, and 1 means it reads from
     * FragmentWizardFour.occasionFestList. Only publishResults changes it.
     */
    var suggestionMode = 0
    /**
     * Unfiltered source for every query. It is filled once from items, and clear() on the adapter
     * does not shrink it, because the adapter holds its own copy of the list.
     */
    val allItems = arrayListOf<OccasionFestModel>()

    init {
        allItems.addAll(items)
    }


    private var filter: Filter = object : Filter() {
        // When a row is picked, the text put into the field is the model's name.
        override fun convertResultToString(resultValue: Any): CharSequence {
            val customer: OccasionFestModel = resultValue as OccasionFestModel
            return customer.name.toString()
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults: FilterResults
            if (constraint != null) {
                // The result list is rebuilt on every non-null query. In mode 1 getView indexes
                // the shared copy by position, so its order must match what publishResults adds.
                val matchedList = ArrayList<OccasionFestModel>()
                val suggestionsLocation = ArrayList<OccasionFestModel>()
                suggestionsLocation.clear()

                for (`object` in allItems) {
                    val customermodel: OccasionFestModel = `object` as OccasionFestModel
                    // Both sides are lowercased with Locale.ROOT, so the match ignores case and
                    // does not depend on the device locale. For example, the query "Fest" matches
                    // a name containing "festival".
                    if (customermodel.name.lowercase(Locale.ROOT)
                            .contains(constraint.toString().lowercase(Locale.ROOT))
                    ) {
                        matchedList.add(
                            OccasionFestModel(
                                customermodel.id,
                                customermodel.name,
                                customermodel.isOccasion
                            )
                        )

                        suggestionsLocation.add(
                            OccasionFestModel(
                                customermodel.id,
                                customermodel.name,
                                customermodel.isOccasion
                            )
                        )
                    }
                }
                // No matches yields one placeholder with id 0. The count then stays above zero, so
                // publishResults still replaces the contents and shows the no-results text as a
                // row.
                if (matchedList.size == 0) {
                    val customerModel1 = OccasionFestModel(0,context.getString(R.string.no_occ_fest_found),false)
                    matchedList.add(
                        0, customerModel1
                    )
                } else {
                    matchedList.clear()
                    matchedList.addAll(suggestionsLocation)
                }
                filterResults = FilterResults()
                // The results hand over this list, which publishResults copies into the shared list.
                filterResults.values = matchedList
                filterResults.count = matchedList.size

            } else {
                // A null constraint restores the full list, and publishResults switches getView back to items.
                filterResults = FilterResults()
                // allItems itself is handed over, not a copy. Clearing the adapter in
                // publishResults leaves it intact while it is being iterated.
                filterResults.values = allItems
                filterResults.count = allItems.size
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A null results gives a null list, which is treated as empty below.
            val filteredList = results?.values as ArrayList<OccasionFestModel?>?
            if (constraint != null) {
                // Only non-null queries refresh the shared list, placeholder included. In mode 1,
                // getView at position n therefore reads the same entry the adapter holds at n.
                FragmentWizardFour.occasionFestList.clear()
                FragmentWizardFour.occasionFestList.addAll(filteredList.orEmpty().filterNotNull())
            }
            suggestionMode = if (constraint != null) 1 else 0
            // Results with a count of 0 leave the contents untouched. Because of the placeholder,
            // this happens only for a null query when allItems is empty.
            if (results != null && results.count > 0) {
                clear()
                for (`object` in filteredList ?: emptyList()) {
                    add(`object`)
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getFilter(): Filter {
        return filter
    }

    /**
     * When there is no recycled view, the layout is inflated without a parent.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(layoutResId, null)
        }

        // Mode 0 indexes the constructor's items, which filtering never changes, so position must
        // be below its size.
        if (suggestionMode==0){
            val customerModel = items[position]
            val textView: TextView? = view?.findViewById(R.id.spinnerItemText)
            textView?.text = customerModel.name
        }else{
            // In mode 1, a position past the shared list throws. The exception is logged, and the
            // row keeps its recycled or freshly inflated text.
            try {
                val customerModel =
                    FragmentWizardFour.occasionFestList[position]
                val textView: TextView? = view?.findViewById(R.id.spinnerItemText)
                textView?.text = customerModel.name
            } catch (e: Exception) {
                TvamCustomerApplication.logException(e)
            }
        }



        // view is set at this point, either from convertView or from the inflation above.
        return view!!
    }


}
