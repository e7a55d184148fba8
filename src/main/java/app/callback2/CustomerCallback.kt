package app.callback2

import com.wellevo.tvamapp.model.request.Customers

/**
 * Plain interface, so implementers must supply both methods; the saved customer may be null.
 */
interface CustomerCallback {
    fun onCustomerSaved(isCancelled: Boolean, customer: Customers?)
    fun onCustomerPicked(customer: Customers)
}
