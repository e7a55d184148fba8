/*
 * Backs an autocomplete list of relations with case-insensitive substring matching on
 * relationName. Filtering collects the matching Relation objects themselves, or a single
 * placeholder Relation with id 0 and the no-results text. publishResults mirrors the results of
 * non-null queries into FragmentWizardThree.cachedRelations, then replaces the adapter contents.
 * getView reads names from items while suggestionMode is 0 and from that cached list while it is
 * 1.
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
import com.wellevo.tvamapp.gift.data.models.Relation
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardThree
import java.util.Locale

class RelationAdapter(
    private val context: Context,
    private val layoutResId: Int,
    private val items: ArrayList<Relation>
) : ArrayAdapter<Relation>(context, layoutResId, items.toMutableList()) {

    /**
     * This is 0 after a null query and 1 after any other query. Only publishResults changes it.
     */
    var suggestionMode = 0
    /**
     * Unfiltered source for every query. It is filled once from items and not affected by clearing
     * the adapter's own copy.
     */
    val allItems = arrayListOf<Relation>()

    init {
        allItems.addAll(items)
    }


    private var filter: Filter = object : Filter() {
        override fun convertResultToString(resultValue: Any): CharSequence {
            val customer: Relation = resultValue as Relation
            // A relation with a null name would become the text "null" through toString.
            return customer.relationName.toString()
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults: FilterResults
            if (constraint != null) {
                val suggestionsLocation = ArrayList<Relation>()
                suggestionsLocation.clear()

                for (`object` in allItems) {
                    val customermodel: Relation = `object` as Relation


                   // Every entry must have a non-null relationName, because the !! throws
                   // otherwise. Lowercasing with Locale.ROOT makes the match ignore case.
                   if (customermodel.relationName!!.lowercase(Locale.ROOT)
                           .contains(constraint.toString().lowercase(Locale.ROOT))
                   ) {
                        // The original objects are added, not copies, so the cache and the adapter
                        // share them with allItems.
                        suggestionsLocation.add(customermodel)

                    }
                }
                // The placeholder keeps the count at one, so publishResults still shows the
                // no-results text as a row.
                if (suggestionsLocation.size == 0) {
                    val customerModel1 = Relation()
                    customerModel1.relationID = 0
                    customerModel1.relationName = context.getString(R.string.no_relation_found)
                    suggestionsLocation.add(
                        0, customerModel1
                    )
                }
                filterResults = FilterResults()
                filterResults.values = suggestionsLocation
                filterResults.count = suggestionsLocation.size

            } else {
                filterResults = FilterResults()
                filterResults.values = allItems
                filterResults.count = allItems.size
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val filteredList = results?.values as ArrayList<Relation?>?
            suggestionMode = if (constraint != null) 1 else 0
            if (results != null && results.count > 0) {
                // The cache is refreshed only when there are rows to publish. A null query leaves
                // it as it was.
                if (constraint != null) {
                    FragmentWizardThree.cachedRelations.clear()
                    FragmentWizardThree.cachedRelations.addAll(filteredList.orEmpty().filterNotNull())
                }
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

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(layoutResId, null)
        }

        if (suggestionMode==0){
            val customerModel = items[position]
            val textView: TextView? = view?.findViewById(R.id.spinnerItemText)
            textView?.text = customerModel.relationName
        }else{
            // In mode 1, a position past the cache throws inside this try. The exception is
            // dropped, and the row keeps its previous text.
            try {
                val customerModel =
                    FragmentWizardThree.cachedRelations[position]
                val textView: TextView? = view?.findViewById(R.id.spinnerItemText)
                textView?.text = customerModel.relationName
            } catch (e: Exception) {
            }
        }



        // view is set at this point, either from convertView or from the inflation above.
        return view!!
    }


}
