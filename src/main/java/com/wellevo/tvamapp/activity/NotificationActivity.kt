package com.wellevo.tvamapp.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.binding.NotificationBinding
import app.coroutines.AccountClickListener
import app.coroutines.NotificationDataLoader
import app.coroutines.NotificationListener
import app.coroutines.NotificationsContinuation
import app.coroutines.NotificationsFetchCoroutine
import app.coroutines.NotificationsLoader
import app.ui.NotificationAdapter
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.NotificationDetail
import kotlinx.coroutines.launch

/**
 * The customer's notifications, newest first, a page at a time: the first page when the screen
 * opens (from the home bell or a tapped push notification), the next one each time the list is
 * scrolled to its end. "Clear all" empties the list on the screen; a tapped row shows it in full.
 */
class NotificationActivity : BaseActivity(), NotificationListener {
    lateinit var binding: NotificationBinding
    @JvmField val progress = progressDialogHelper
    @JvmField var notifications: ArrayList<NotificationDetail>? = null
    lateinit var mNotificationsAdapter: NotificationAdapter
    @JvmField var pageNumber = 1
    @JvmField val pageSize = 10
    /** The language the notifications are asked in (the request's Locale). */
    @JvmField var notificationType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        notificationType = appUtils.getPrefString(this, "Language").orEmpty()
        binding.backImage.setOnClickListener(AccountClickListener(this, 106))
        binding.footerText.setOnClickListener(AccountClickListener(this, 4))
        lifecycleScope.launch { NotificationDataLoader(this@NotificationActivity).load() }
    }

    suspend fun getNotifications() = NotificationsFetchCoroutine(this).fetchNotifications()

    /** The first page has come (or failed): the list, or the empty header when there is nothing. */
    fun hideLoader() {
        val empty = notifications.isNullOrEmpty()
        binding.headerText.visibility = if (empty) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
        binding.footerText.visibility = if (empty) View.GONE else View.VISIBLE
    }

    /** A page could not be fetched: with nothing listed, the header says so. */
    fun showError() {
        binding.headerText.setText(R.string.something_went_wrong)
        if (notifications.isNullOrEmpty()) binding.headerText.visibility = View.VISIBLE
    }

    override fun onNotificationClick(notification: NotificationDetail) {
        AlertDialog.Builder(this).setTitle(notification.title)
            .setMessage(notification.description + "\n\n" + notification.date)
            .setPositiveButton(R.string.ok, null).show()
    }

    companion object {
        const val DEFAULT_CODE = 0

        suspend fun loadNotifications(activity: NotificationActivity) = NotificationsContinuation(activity).run()

        /** The next page, appended to the list. */
        fun loadMoreNotifications(activity: NotificationActivity) {
            activity.pageNumber++
            NotificationsLoader(activity).load()
        }
    }
}
