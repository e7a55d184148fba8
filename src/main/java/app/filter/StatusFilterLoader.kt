package app.filter

import androidx.recyclerview.widget.LinearLayoutManager
import app.transactionhistory.FilterAdapter
import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.yblUpiApp.model.request.FilterData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads status master data into sheet.statusFilters and sets a new adapter on categoryMainRecyclerView.
 */
class StatusFilterLoader(
    private val db: AppDatabase,
    private val sheet: FilterBottomSheet
) {

    fun load() {
        GlobalScope.launch(Dispatchers.Main) {
            val status = withContext(Dispatchers.IO) {
                db.getDao()
                    .getMasterDataByType("TransactionHistoryStatus")
            }

            // The list is cleared only when both lists are non-empty, so an empty query keeps the
            // statuses already there.
            if (sheet.statusFilters.size > 0 && status.size > 0) sheet.statusFilters.clear()

            status.forEach {
                // A null selectedValues makes the comparison false, so the entry starts unchecked.
                val gdsr = sheet.selectedValues?.contains(it.value) == true
                sheet.statusFilters.add(FilterData(it.value, it.value, gdsr))
            }

            // If the sheet has lost its context, the adapter is never set, so apply and clear stay
            // inert.
            val ctx = sheet.context ?: return@launch
            sheet.adapter = FilterAdapter(
                ctx,
                sheet.statusFilters,
                "FILTER3"
            )
            val statusLayoutManager =
                LinearLayoutManager(
                    ctx
                )
            sheet.binding?.categoryMainRecyclerView?.layoutManager = statusLayoutManager
            sheet.binding?.categoryMainRecyclerView?.adapter = sheet.adapter
        }
    }
}
