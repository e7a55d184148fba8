/*
 * Holds one page of order history, with the shown and total item counts and a transaction list,
 * and flattens it into a Parcel. writeToParcel and createFromParcel walk the same order: the two
 * counts, then the list size, then each transaction.
 */
package com.wellevo.tvamapp.model.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class GetOrderHistoryData(
        @SerializedName("ItemsShown")
        val itemsShown: Int,
        @SerializedName("TotalItems")
        val totalItems: Int,
        @SerializedName("Transactions")
        val transactions: ArrayList<Transaction>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemsShown)
        parcel.writeInt(totalItems)
        // The size goes ahead of the entries so the reader knows how many to consume; for example,
        // two transactions give itemsShown, totalItems, 2, then two transaction payloads.
        parcel.writeInt(transactions.size)
        for (i in transactions) {
            i.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetOrderHistoryData> {
        override fun createFromParcel(parcel: Parcel): GetOrderHistoryData {
            val itemsShown: Int = parcel.readInt()
            val totalItems: Int = parcel.readInt()
            val size: Int = parcel.readInt()
            val transactions: ArrayList<Transaction> = ArrayList(size)
            repeat(size) {
                // Transaction's own parcelize creator rebuilds each entry, and it must read
                // exactly what Transaction.writeToParcel wrote, or later entries fall out of line.
                transactions.add(parcelableCreator<Transaction>().createFromParcel(parcel))
            }


            return GetOrderHistoryData(
                    itemsShown = itemsShown,
                    totalItems = totalItems,
                    transactions = transactions
            )
        }

        override fun newArray(size: Int): Array<GetOrderHistoryData?> {
            return arrayOfNulls(size)
        }
    }



}
