/*
 * Shows a list of consultations, one row each with doctor name, consultation id, status and the
 * request date split into day and month-year, and passes row taps and end-of-scroll events to a
 * BookingListener. The scroll listener on the NestedScrollView is attached once in init and asks
 * for the next page. Each booking's status decides which of two border and text colour styles the
 * row gets. onCreateViewHolder stores each freshly inflated binding in a field that the
 * BookingViewHolder constructor reads straight away, so the binding must be set before the holder
 * is built.
 */
package app.telemedicine.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BookingItemBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.teleMedicineApp.model.response.Consultation

class BookingAdapter(
    context: Context,
    private val bookings: ArrayList<Consultation>,
    view: NestedScrollView,
    manager: LinearLayoutManager,
    @JvmField val listener: BookingListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Kept only so setStatusStyle can resolve colour resources.
     */
    private val context: Context = context
    private var binding: BookingItemBinding? = null
    @JvmField var visible = false




    init {
        view.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                // At the bottom of the list, ask the listener for the next page
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight &&
                    manager.findLastVisibleItemPosition() == itemCount - 1
                ) {
                    listener.onLoadMore()
                }
            }
        )
    }


    /**
     * Only the exact string "Completed" gets the green border and green text; any other value,
     * such as "Other", gets the orange pair. An exception from the resource lookup is swallowed,
     * and the view keeps its previous look.
     */
    fun setStatusStyle(v: TextView, status: String) {
        try {
            var drawable: Int
            var color: Int
            if (status == "Completed") {
                drawable = R.drawable.custom_rectangle_border_outerline_green
                color = R.color.color_green_main
            } else {
                drawable = R.drawable.custom_rectangle_border_outerline_orange
                color = R.color.color_orange
            }
            v.setBackgroundResource(drawable)
            v.setTextColor(ContextCompat.getColor(context, color))
        } catch (_: Exception) {

        }

    }


    override fun getItemCount(): Int {
        return bookings.size
    }

    /**
     * Any exception in the steps below is swallowed. Fields set before the failing step keep their
     * new text, and later fields keep whatever the recycled view last showed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bookingVH = holder as BookingViewHolder
        try {
            val booking = bookings[position]

            // A null or empty name or id clears the view's text.
            bookingVH.doctorNameTv.text =
                if (!booking.doctorName.isNullOrEmpty()) booking.doctorName else ""
            bookingVH.consultationIdTv.text =
                if (!booking.tvamConsultationId.isNullOrEmpty()) booking.tvamConsultationId else ""
            bookingVH.statusTv.text = booking.statusMessage
            // A null status gets the other style. "PRESCRIPTION-SENT" must match whole; the other
            // markers only need to appear somewhere in the status, ignoring case.
            if (booking.status?.contains("Completed", true) == true || booking.status?.contains(
                    "Ended",
                    true
                ) == true || booking.status?.contains("VIDEO-CALL-DONE", true) == true || booking.status.equals(
                    "PRESCRIPTION-SENT",
                    true
                )
            ) {
                setStatusStyle(bookingVH.statusTv, "Completed")

            } else {
                setStatusStyle(bookingVH.statusTv, "Other")

            }

            // requestdate is read as at least three space-separated tokens in the order day,
            // month, year. The year token loses its first two characters, so a four-digit year
            // shows as two digits after the month. Fewer than three tokens, or a year token
            // shorter than two characters, throws and ends the bind.
            if (!booking.requestdate.isNullOrEmpty()) {
                val l =
                    booking.requestdate!!.split(" ")
                val year: String =
                    (l[2]).substring(2)
                val day: String = l[0]
                val month: String =
                    l[1]

                bookingVH.dateTv.text = day
                bookingVH.monthTv.text = "$month $year"
            }
            // The listener is replaced on every bind, so a recycled row always reports the booking
            // now at its position.
            bookingVH.itemView.setOnClickListener {
                listener.onConsultationSelected(
                    booking
                )
            }
        } catch (e: Exception) {

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.booking_item, parent, false)
        // This must be assigned before BookingViewHolder is constructed, because the holder copies
        // its TextViews out of this field.
        this.binding = BookingItemBinding.bind(view)
        return BookingViewHolder(view)
    }

    inner class BookingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val doctorNameTv: TextView = binding!!.doctorDataTv
        val consultationIdTv: TextView = binding!!.bookingNoDataTv
        val statusTv: TextView = binding!!.bookingStatusTv
        val dateTv: TextView = binding!!.dateTv
        val monthTv: TextView = binding!!.monthTv

    }


    /**
     * onConsultationSelected receives the tapped row's booking, and onLoadMore is called from the
     * bottom-of-scroll check in init.
     */
    interface BookingListener {
        fun onConsultationSelected(booking: Consultation)
        fun onLoadMore()
    }


}
