/*
 * Fills a filter sheet's category list from the local database. load reads the
 * TransactionHistoryCategory rows on the IO dispatcher and then, back on the main thread, turns
 * each row into a FilterData that is checked when the sheet's selectedValues holds its value. It
 * writes straight into the sheet's public categoryFilters, adapter and binding, so the sheet must
 * have its view and selectedValues set before load runs.
 */
package app.filter

import androidx.recyclerview.widget.LinearLayoutManager
import app.transactionhistory.FilterAdapter
import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.yblUpiApp.model.request.FilterData
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUpiMasterDataDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads category master data into sheet.categoryFilters and sets a new adapter on categoryMainRecyclerView.
 */
class CategoryFilterLoader(
    private val db: AppDatabase,
    private val sheet: FilterBottomSheet
) {

    fun load() {
        GlobalScope.launch(Dispatchers.Main) {
            val transtypelist: List<GetUpiMasterDataDetails> = withContext(Dispatchers.IO) {
                db.getDao()
                    .getMasterDataByType("TransactionHistoryCategory")
            }

            if (transtypelist.toString() != null) {
                // Old entries are cleared only when the query returned rows, so an empty result
                // leaves the previous list in place.
                if (sheet.categoryFilters.size > 0 && transtypelist.size > 0) sheet.categoryFilters.clear()
                transtypelist.forEach {
                    val gdsr = sheet.selectedValues?.contains(it.value) == true
                    sheet.categoryFilters.add(FilterData(it.value, it.value, gdsr))
                }

                // A detached sheet keeps the filled list but gets no adapter, so apply and clear
                // stay inert.
                val ctx = sheet.context ?: return@launch
                sheet.adapter = FilterAdapter(
                    ctx,
                    sheet.categoryFilters,
                    "FILTER2"
                )
                val transTypeLayoutManager =
                    LinearLayoutManager(
                        ctx
                    )
                sheet.binding?.categoryMainRecyclerView?.layoutManager = transTypeLayoutManager
                sheet.binding?.categoryMainRecyclerView?.adapter = sheet.adapter
            }
        }
    }
}
