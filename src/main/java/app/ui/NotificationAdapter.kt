/*
 * Backs a vertically scrolling notification list and asks for more data when the user scrolls to
 * its end. The scroll listener registered in init watches downward scrolls and, once the last row
 * is visible, sets the loading flag and launches NotificationLoadMoreCoroutine for the activity.
 * onCreateViewHolder inflates each row, stores its binding in the adapter's binding field, and
 * then builds a NotificationViewHolder. That holder reads its views from that field.
 * onBindViewHolder fills each row from the matching NotificationDetail in notifications and
 * attaches a click listener.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.NotificationItemBinding
import app.coroutines.GlidePlaceholderOptions
import app.coroutines.NotificationListener
import app.coroutines.NotificationLoadMoreCoroutine
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.NotificationActivity
import com.wellevo.tvamapp.model.response.NotificationDetail
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NotificationAdapter(
    private val activity: NotificationActivity,
    val notifications:  ArrayList<NotificationDetail>,
    val listener: NotificationListener,
    view: RecyclerView,
    private val layoutManager: LinearLayoutManager
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Blocks a second load from starting while one is pending. Further loads can start only after
     * this is set back to false.
     */
    var loading = false
    /**
     * Holds the binding of the most recently inflated row only, because each call to
     * onCreateViewHolder replaces it.
     */
    var binding: NotificationItemBinding? = null

    init {
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls (positive dy) can start a load, so scrolling back up never
                // starts one.
                if (dy > 0) {
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItem =
                        layoutManager.findFirstVisibleItemPosition()
                    // This is the adapter position of the last visible row. With 20 items and last
                    // visible position 19, the check 20 <= 19 + 1 passes and a load starts. With
                    // last visible position 17, the check 20 <= 18 fails.
                    val visibleThreshold = layoutManager.findLastVisibleItemPosition()
                    // Request the next page once the end of the list comes into view
                    if (!loading && totalItemCount <= visibleThreshold + 1) {
                        // The flag is set before the launch, so the scroll events that follow in
                        // the same gesture see loading as true and skip the block.
                        loading = true
                        // The coroutine runs on the main dispatcher, so the loader is entered on
                        // the UI thread.
                        GlobalScope.launch(Dispatchers.Main) {
                            NotificationLoadMoreCoroutine(activity).load()
                        }
                    }
                }
            }
        })

    }
    override fun getItemCount(): Int {
        return notifications.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever returns NotificationViewHolder.
        val holder = viewHolder as NotificationViewHolder
        with (notifications[position] as NotificationDetail) {
            holder.titleView.text = title
            holder.contentView.text = description
            holder.timeView.text = date

            if(type == "Portal") {
                holder.imageView.visibility = View.VISIBLE
                // The row's image is made visible and the progress logo drawable is loaded into
                // it. The Glide request passes through GlidePlaceholderOptions.applyPlaceholder
                // along with a resource id.
                GlidePlaceholderOptions.applyPlaceholder(
                    2131231484, Glide.with(activity)
                        .load(R.drawable.ic_tvam_progress_logo)
                ).into(holder.imageView)
            }
            else
            {
                holder.imageView.visibility = View.VISIBLE
                GlidePlaceholderOptions.applyPlaceholder(
                    2131231484, Glide.with(activity)
                        .load(R.drawable.ic_tvam_progress_logo)
                ).into(holder.imageView)
            }
            // A new listener is built on every bind. It receives the adapter rather than the row
            // position.
            holder.itemView.setOnClickListener(
                NotificationClickListener(
                    this@NotificationAdapter
                )
            )
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.notification_item,
            parent,
            false
        )

        // This must run right before the holder is created, because the holder's property
        // initialisers read this field.
        binding = NotificationItemBinding.bind(view)
        return NotificationViewHolder(view)
    }

    /**
     * As an inner class, the holder reads the adapter's current binding while it is constructed.
     * Each holder therefore keeps the views of the row inflated just before it.
     */
    inner class NotificationViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        val imageView: ImageView = binding!!.notificationImageView
        val titleView: TextView = binding!!.notificationTitleTextView
        val contentView: TextView = binding!!.notificationContentTextView
        val timeView: TextView = binding!!.notificationTimeTextView

    }
}
