package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.teleMedicineApp.model.response.DoctorDetails

/**
 * Asks before a doctor the customer already has a booking with is booked again: shows the doctor's
 * message and tells the listener which answer was given (true for yes), then closes.
 */
class BookingDialog(activity: Activity, private val doctor: DoctorDetails) : Dialog(activity) {
    var listener: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.confirmation_dialog)
        findViewById<TextView>(R.id.confirmationTitle)!!.text = context.getString(R.string.booking_dialog_title)
        findViewById<TextView>(R.id.confirmationMessage)!!.text = doctor.message
        findViewById<Button>(R.id.confirmationNegative)!!.apply {
            text = context.getString(R.string.tele_booking_no)
            setOnClickListener { dismiss(); listener?.invoke(false) }
        }
        findViewById<Button>(R.id.confirmationPositive)!!.apply {
            text = context.getString(R.string.tele_booking_yes)
            setOnClickListener { dismiss(); listener?.invoke(true) }
        }
    }
}
