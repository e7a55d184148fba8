/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications and stores refreshed
 * push tokens in preferences. onMessageReceived picks one of four paths. A notification payload
 * tagged nudge_popup gets custom collapsed and expanded layouts. Any other notification payload
 * gets a standard text or picture notification. A data-only payload tagged Gift_Module opens the
 * activity named by its click_action. Every other data-only payload becomes a telemedicine card
 * with optional call and ignore buttons. Each path reads the LOGGED_IN preference through the
 * shared AppUtils instance to choose the tap target, and the second path tells in-app receivers of
 * the new notification through a permission-guarded NotificationCount broadcast.
 */
package com.wellevo.tvamapp.intentServices

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.NotificationActivity
import com.wellevo.tvamapp.model.request.NotificationDataObject
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.mvvm.ui.activity.SplashActivity
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicineMainActivity
import com.wellevo.tvamapp.utils.ActionReceiver
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import kotlin.random.Random

/**
 * Each message gets its channel, PendingIntents and images built fresh; the only state kept
 * between messages is preference values written through AppUtils.
 */
class TvamNotificationListener : FirebaseMessagingService() {
    /**
     * Shared AppUtils helper used for preference reads and writes and for default-valued lookups
     * in the data map.
     */
    private val preferences = AppUtils()
    /**
     * Aliases the service itself. It is only used as a Context inside callbacks, after the
     * framework has attached the base context.
     */
    val context: Context = this
    /**
     * Notification payloads are tested first, so a message that has both a notification and data
     * block never reaches the data-only branches. Under standard FCM delivery, notification
     * payloads reach this method only while the app is in the foreground, while data-only messages
     * always arrive here. The blocking Glide get() calls below rely on FCM invoking this method
     * off the main thread.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (remoteMessage.notification != null) {
            // The tag match ignores case, so NUDGE_POPUP also takes the custom-layout path.
            if (!remoteMessage.notification?.tag.isNullOrEmpty() &&
                remoteMessage.notification?.tag.equals("nudge_popup", ignoreCase = true)
            ) {
                // setPackage limits delivery to this app, and the permission argument lets only
                // receivers holding com.tvam.Notification.permission get it. Unlike the generic
                // path, this broadcast goes out before the notification is posted and carries
                // notificationTag so receivers can tell the two apart.
                context.sendBroadcast(
                    Intent()
                        .setAction("NotificationCount").setPackage("com.wellevo.tvamapp")
                        .putExtra("notificationTag", "nudge_popup"),
                    "com.tvam.Notification.permission"
                )
                var imageBitmap: Bitmap?
                val data = remoteMessage.data
                // toInt() keeps only the low 32 bits of the millisecond clock, so the value can be
                // negative. It only has to differ between messages, because it serves as the
                // PendingIntent request code.
                val mNotificationId = System.currentTimeMillis().toInt()
                val title = remoteMessage.notification?.title
                val body = remoteMessage.notification?.body
                var imageUrl = remoteMessage.notification?.imageUrl

                val loginPage =
                    preferences.getPrefString(context, "LOGGED_IN")!!
                var intent: Intent = if (loginPage.isNotEmpty() && loginPage == "1")
                    Intent(context, HomeActivity::class.java)
                else
                    Intent(context, SplashActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service
                // context, not from an activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                val notificationLayout = RemoteViews(
                    packageName,
                    R.layout.nudge_collapsed_noti_layout
                )

                val notificationLayoutExpanded = RemoteViews(
                    packageName,
                    R.layout.nudge_expanded_noti_layout
                )
                try {
                    // Loading blocks until Glide delivers a bitmap scaled to 100 by 100. A null
                    // URL, network error or decode failure lands in the empty catch, and the
                    // expanded layout keeps its default icon.
                    imageBitmap = Glide.with(context).asBitmap().load(imageUrl).submit(100, 100).get()
                    notificationLayoutExpanded.setImageViewBitmap(R.id.noti_icon, imageBitmap)
                } catch (e: Exception) {}
                notificationLayout.setTextViewText(R.id.noti_custom_title_tv, title)
                notificationLayoutExpanded.setTextViewText(R.id.expandedView, body)
                notificationLayoutExpanded.setTextViewText(R.id.noti_expand_title_tv, title)
                // On S and later a mutability flag must be given, so FLAG_IMMUTABLE is used there.
                // Earlier versions use FLAG_UPDATE_CURRENT, which replaces the extras of any
                // matching PendingIntent.
                val flags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
                val pendingIntent = PendingIntent.getActivity(this, mNotificationId, intent, flags)
                // Creating a channel that already exists changes nothing but its name and
                // description. Whichever path first creates TVAM_NOTIFICATION fixes its
                // importance: HIGH here, DEFAULT in the generic path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(
                        "TVAM_NOTIFICATION",
                        "TVAM",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    val notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.createNotificationChannel(channel)
                }
                // The channel id must match the one created above, or the notification is not
                // shown on O and later.
                val notificationBuilder = NotificationCompat.Builder(this, "TVAM_NOTIFICATION")
                notificationBuilder.setCustomContentView(notificationLayout)
                notificationBuilder.setCustomBigContentView(notificationLayoutExpanded)
                // DecoratedCustomViewStyle places the custom views inside the standard system
                // header with icon and app name.
                notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                notificationBuilder.setSmallIcon(R.drawable.ic_stat_tvam_logo)
                // Priority only takes effect below O; from O on, the channel importance governs.
                notificationBuilder.priority = NotificationCompat.PRIORITY_MAX
                notificationBuilder.setDefaults(Notification.DEFAULT_ALL) // Use the sound from device settings
                notificationBuilder.setContentIntent(pendingIntent)
                notificationBuilder.setAutoCancel(true) // Dismiss the notification on tap
                val notification = notificationBuilder.build()
                // Taken from the clock again, so it can differ from the request code above; each
                // nudge gets its own slot rather than replacing an earlier one.
                val notificationId = System.currentTimeMillis().toInt()
                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(notificationId, notification)
            }

            else
            {
                // The surrounding check guarantees notification is non-null here, so the !! cannot
                // throw at this point.
                val str_body = remoteMessage.notification!!.body
                val preferences = AppUtils()

                try {
                    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val procInfo = am.runningAppProcesses
                    for (processInfo in procInfo) {
                        if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            if (context.packageName.equals(processInfo.processName, ignoreCase = true)) {
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                // Used both as the posted notification id and as the NotificationId extra, so the
                // opened screen receives the id it was launched from.
                val notificationId = System.currentTimeMillis().toInt()
                val loginPage =
                    preferences.getPrefString(context, "LOGGED_IN")!!
                var intent: Intent
                intent =
                    if (loginPage.isNotEmpty() && loginPage == "1")
                    {
                        // Logged-in users are sent to the UPI home screen for these four titles,
                        // compared ignoring case, and to NotificationActivity for any other title.
                        // Logged-out users always go to SplashActivity.
                        if(remoteMessage.notification?.title.equals("tvam UPI Amount-Requested", ignoreCase = true)
                            || remoteMessage.notification?.title.equals("tvam UPI Amount-Debited", ignoreCase = true)
                            || remoteMessage.notification?.title.equals("tvam UPI Amount-Credited", ignoreCase = true)
                            || remoteMessage.notification?.title.equals("tvam UPI Amount-Request Declined", ignoreCase = true))
                            Intent(context, UpiHomePageActivity::class.java)
                        else
                            Intent(context, NotificationActivity::class.java)
                    }
                    else
                        Intent(context, SplashActivity::class.java)

                // Extras are attached whatever activity was chosen, including SplashActivity.
                intent.putExtra("NotificationTitle", remoteMessage.notification?.title)
                intent.putExtra("NotificationId", notificationId)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val notificationBuilder = NotificationCompat.Builder(context, "TVAM_NOTIFICATION")
                val flags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
                // The clock-based request code gives each message its own PendingIntent, so with
                // FLAG_IMMUTABLE the extras of an earlier message are not reused.
                val pendingIntent =
                    PendingIntent.getActivity(
                        context,
                        System.currentTimeMillis().toInt(),
                        intent,
                        flags
                    )
                val imageUrl = remoteMessage.notification!!.imageUrl
                // Only a message whose title is exactly Scheme Card Sharing (case-sensitive) and
                // that has an image gets BigPictureStyle. Every other case, including a failed
                // image load, shows the full body with BigTextStyle.
                if(imageUrl!=null) {
                    if ("Scheme Card Sharing" == remoteMessage.notification!!.title) {
                        try {
                            // submit() with no size loads the image at its original dimensions,
                            // and get() blocks until it is done.
                            val bitmap =
                                Glide.with(context).asBitmap().load(imageUrl).submit().get()
                            notificationBuilder.setLargeIcon(bitmap)
                            val bigStyle = NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                            notificationBuilder.setStyle(bigStyle)
                        } catch (e: Exception) {
                            val bigStyle = NotificationCompat.BigTextStyle().bigText(str_body)
                            notificationBuilder.setStyle(bigStyle)
                        }
                    } else {
                        val bigStyle = NotificationCompat.BigTextStyle().bigText(str_body)
                        notificationBuilder.setStyle(bigStyle)
                    }
                } else {
                    val bigStyle = NotificationCompat.BigTextStyle().bigText(str_body)
                    notificationBuilder.setStyle(bigStyle)
                }
                notificationBuilder.setSmallIcon(R.drawable.ic_stat_tvam_logo)
                // Sets the accent color used for the small icon and header on versions that apply
                // it.
                notificationBuilder.color = ContextCompat.getColor(context, R.color.white)
                notificationBuilder.setContentTitle(remoteMessage.notification!!.title)
                notificationBuilder.setContentText(str_body)
                notificationBuilder.setContentIntent(pendingIntent)
                notificationBuilder.setAutoCancel(true)
                notificationBuilder.setDefaults(Notification.DEFAULT_ALL) // Use the sound from device settings
                notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
                notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                notificationBuilder.setChannelId("TVAM_NOTIFICATION")
                // Only the Amount-Requested title gets the Make Payment button. It reuses the
                // content PendingIntent, so tapping the button opens the same screen as tapping
                // the notification.
                if(remoteMessage.notification?.title.equals("tvam UPI Amount-Requested", ignoreCase = true))
                {
                    notificationBuilder.addAction(R.drawable.ic_pay, "Make Payment", pendingIntent)
                }
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Creating the channel after the builder is set up still works, because the
                // channel only has to exist when notify is called.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationChannel =
                        NotificationChannel(
                            "TVAM_NOTIFICATION", "TVAM",
                            NotificationManager.IMPORTANCE_DEFAULT
                        )
                    notificationManager.createNotificationChannel(notificationChannel)
                }
                notificationManager.notify(notificationId, notificationBuilder.build())
                // Sent after notify and without a notificationTag extra, so receivers see the
                // generic case only once the notification is already posted.
                context.sendBroadcast(
                    Intent()
                        .setAction("NotificationCount").setPackage("com.wellevo.tvamapp"),
                    "com.tvam.Notification.permission"
                )
            }
        }
        else if(remoteMessage.data != null) {
            // Data-only messages carry title, body and image as plain string entries instead of a
            // notification block.
            val data = remoteMessage.data
            // A missing tag yields the supplied empty default, so the message falls through to the
            // telemedicine branch.
            val mTag = preferences.getOrDefaultValue(data, "tag", "")

            if (!mTag.isNullOrEmpty() && mTag == "Gift_Module") {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel =
                        NotificationChannel(
                            "all_notifications",
                            "General Notifications",
                            NotificationManager.IMPORTANCE_HIGH
                        )
                    channel.description =
                        "This is default channel used for all other notifications"
                    val notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.createNotificationChannel(
                        channel
                    )
                }
                // click_action and giftDetail must both be present as strings. A missing key makes
                // the cast throw, and giftDetail must be valid JSON or JSONObject throws.
                val intentAction =
                    remoteMessage.data["click_action"] as String
                // setPackage keeps the implicit action intent inside this app, so only this app's
                // activities can resolve it.
                val intent = Intent(intentAction).setPackage(packageName)
                val notiObj = remoteMessage.data["giftDetail"] as String
                val jsonObject = JSONObject(notiObj)
                intent.putExtra("from", "noti")
                // Parsing and re-serialising the gift detail means only well-formed JSON is passed
                // on as the notiObj extra.
                intent.putExtra("notiObj", jsonObject.toString())
                val pendingIntent: PendingIntent
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    // A random request code keeps gift notifications from sharing a PendingIntent.
                    // FLAG_UPDATE_CURRENT would replace the extras of any match anyway.
                    pendingIntent = PendingIntent.getActivity(this, Random.nextInt(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                else
                    pendingIntent = PendingIntent.getActivity(this, Random.nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
                val notiBuilder = NotificationCompat.Builder(this, "all_notifications")
                    .setSmallIcon(R.drawable.ic_stat_tvam_logo)
                    .setContentTitle(remoteMessage.data["title"])
                    .setContentText(remoteMessage.data["body"])
                    .setChannelId("all_notifications")
                    .setPriority(NotificationCompat.PRIORITY_MAX)

                // toString() turns a missing image entry into the text "null". Glide then fails,
                // and the catch leaves the builder without a picture.
                val notiImage = remoteMessage.data["image"].toString()
                // Load the image into the notification
                val bitmap = runBlocking {
                    try {
                        val imageBitmap = Glide.with(context).asBitmap().load(notiImage).submit().get()
                        notiBuilder.setLargeIcon(imageBitmap)
                            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(imageBitmap))
                    } catch (e: Exception) {
                        notiBuilder
                    }
                }

                notiBuilder.setContentIntent(pendingIntent).setAutoCancel(true)
                val nm =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                // Each gift notification is posted under a random id, so it normally appears
                // alongside earlier ones instead of replacing them.
                nm.notify(
                    Random.nextInt(),
                    notiBuilder.build()
                )
            }
             //Notification for TC Prepaid Click To Action
            else
            {
                // Picks the lowest id from 1 to 10 that is not already showing. For example, with
                // ids 1, 2 and 4 active, code is 3. If all ten are active, or below M where active
                // notifications cannot be listed, a random id from 1 to 10 is used and may replace
                // a showing card.
                val code = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val activeIds = (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                        .activeNotifications.map { it.id }
                    (1..10).firstOrNull { it !in activeIds } ?: (1..10).random()
                } else {
                    (1..10).random()
                }
                val data = remoteMessage.data
                val actionList = mutableListOf<NotificationDataObject>()
                val preferences = AppUtils()
                val title = preferences.getOrDefaultValue(data, "title", "")
                val body = preferences.getOrDefaultValue(data, "body", "")
                val imageURL = preferences.getOrDefaultValue(data, "image", "")
                val tag = preferences.getOrDefaultValue(data, "tag", "")
                // Buttons are labelled only for the tcprepaid_videocall tag. For any other tag
                // both names stay empty and the buttons are hidden below.
                val positiveButtonName = if(tag == "tcprepaid_videocall") "START VIDEO CALL" else ""
                val negativeButtonName = if(tag == "tcprepaid_videocall") "IGNORE" else ""
                // addparam holds a JSON array parsed into NotificationDataObject entries.
                // Malformed JSON makes Gson throw.
                val addParam = preferences.getOrDefaultValue(data, "addparam", "").toString()
                if(addParam.isNotEmpty()){
                    val listType = object : TypeToken<MutableList<NotificationDataObject>>() {}.type
                    actionList.addAll(Gson().fromJson(addParam, listType))
                }
                // Takes the first entry with the matching name. For example, an entry named
                // ConsultationId with value 42 gives consultationId 42, and tvamConsultationId
                // stays null if no entry has that name.
                val tvamConsultationId = actionList.firstOrNull { it.name == "TvamConsultationId" }?.value
                val consultationId = actionList.firstOrNull { it.name == "ConsultationId" }?.value
                // Unlike the notification paths, a null preference is handled here and treated as
                // logged out.
                val loginPage = preferences.getPrefString(
                    this.context,
                    "LOGGED_IN"
                )
                val intent =
                    if (loginPage?.isNotEmpty() == true && loginPage == "1") {
                        if(tag.isNotEmpty() && tag == "tcprepaid_videocall")
                            Intent(context, HomeActivity::class.java)
                        else
                            Intent(context, HomeActivity::class.java)
                    }
                    else
                        Intent(context, SplashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                //Collapsed Layout
                val collapseTelemedicineConsultationLayout = RemoteViews(
                    this@TvamNotificationListener.packageName,
                    R.layout.notification_telemedicne_consultation_colloapse_view
                )
                //Expanded Layout
                val expandedTelemedicineConsultationLayout = RemoteViews(
                    this@TvamNotificationListener.packageName,
                    R.layout.notification_telemedicne_consultation_expanded_view
                )
                //Set image in the expanded layout
                try {
                    val imageBitmap = Glide.with(this@TvamNotificationListener.context)
                        .asBitmap()
                        .load(imageURL)
                        .submit(100, 100)
                        .get()
                    expandedTelemedicineConsultationLayout.setImageViewBitmap(
                        R.id.telemedicine_book_consultation_icon,
                        imageBitmap)
                } catch (e: java.lang.Exception) {

                }
                collapseTelemedicineConsultationLayout.setTextViewText(R.id.telemedicine_book_consultation_title, title)
                expandedTelemedicineConsultationLayout.setTextViewText(R.id.telemedicine_book_consultation_description, body)
                expandedTelemedicineConsultationLayout.setTextViewText(R.id.telemedicine_book_consultation_title, title)
                // Hiding both buttons also hides their container action_btn_ll, so an empty button
                // row is not left in the expanded view.
                var positiveNameEmpty: Boolean = false
                var negativeNameEmpty: Boolean = false
                if(positiveButtonName.isNotEmpty()) {
                    expandedTelemedicineConsultationLayout.setTextViewText(R.id.telemedicine_book_consultation_positive_btn, positiveButtonName)
                }
                else {
                    positiveNameEmpty = true
                    expandedTelemedicineConsultationLayout.setViewVisibility(R.id.telemedicine_book_consultation_positive_btn, View.GONE)
                }
                if(negativeButtonName.isNotEmpty()) {
                    expandedTelemedicineConsultationLayout.setTextViewText(R.id.telemedicine_book_consultation_negative_btn, negativeButtonName)
                }
                else {
                    negativeNameEmpty= true
                    expandedTelemedicineConsultationLayout.setViewVisibility(R.id.telemedicine_book_consultation_negative_btn, View.GONE)
                }
                if(positiveNameEmpty && negativeNameEmpty)
                    expandedTelemedicineConsultationLayout.setViewVisibility(R.id.action_btn_ll, View.GONE)

                //Set Both Button Action
                //Start Call button
                if(positiveButtonName.isNotEmpty()) {
                    // Only a logged-in user with the video-call tag is sent straight to the
                    // consultation details screen with both ids. Everyone else goes through
                    // SplashActivity.
                    var intentPositive: Intent? = null
                    intentPositive =
                        if (loginPage?.isNotEmpty() == true && loginPage == "1")
                        {
                            if(tag == "tcprepaid_videocall")
                            {
                                Intent(context, TelemedicineMainActivity::class.java).also {
                                    it.putExtra("consultationID", consultationId)
                                    it.putExtra("tvamConsultationID", tvamConsultationId)
                                    it.putExtra("IsType", "TELEMEDMYBOOKINGDETAILS")
                                    // Passes the same id the notification is posted under.
                                    it.putExtra("noti_id", code)
                                }
                            }
                            else
                                Intent(context, SplashActivity::class.java)
                        }
                        else
                            Intent(context, SplashActivity::class.java)

                    // Extras do not count toward PendingIntent identity, and FLAG_IMMUTABLE alone
                    // keeps the extras of an existing match. A random request code is all
                    // that keeps this consultation's ids apart from an earlier PendingIntent aimed
                    // at TelemedicineMainActivity.
                    val positiveRequestCode = Random.nextInt()
                    val positiveButtonIntent =
                        PendingIntent.getActivity(context, positiveRequestCode, intentPositive, PendingIntent.FLAG_IMMUTABLE)
                    expandedTelemedicineConsultationLayout.setOnClickPendingIntent(
                        R.id.telemedicine_book_consultation_positive_btn,
                        positiveButtonIntent
                    )
                }
                //Ignore Call button
                if(negativeButtonName.isNotEmpty()) {
                    // The IGNORE action and noti_id let ActionReceiver know which tap it got and
                    // which notification it came from.
                    val actionIntent = Intent(this, ActionReceiver::class.java)
                    actionIntent.action = "IGNORE"
                    actionIntent.putExtra("noti_id", code)
                    val negativeRequestCode = Random.nextInt()
                    val negativeButtonIntent =
                        PendingIntent.getBroadcast(this.context, negativeRequestCode, actionIntent, PendingIntent.FLAG_IMMUTABLE)

                    expandedTelemedicineConsultationLayout.setOnClickPendingIntent(
                        R.id.telemedicine_book_consultation_negative_btn,
                        negativeButtonIntent
                    )
                }

                // The content intent reuses code as its request code, so a card posted under the
                // same id reuses the same PendingIntent.
                val pendingIntent =
                    PendingIntent.getActivity(this.context, code, intent, PendingIntent.FLAG_IMMUTABLE)

                // Builds an android.resource URI that points at the raw notification_telemed_sound
                // resource in this package.
                val alarmSound = Uri.parse(
                    (ContentResolver.SCHEME_ANDROID_RESOURCE
                            + "://" + this.packageName.toString() + "/raw/notification_telemed_sound")
                )
                // From O on, sound and vibration come from this channel and cannot be changed once
                // the channel exists. setSound and setVibrate on the builder only affect older
                // versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(
                        "TVAM_TELEMEDICINE",
                        "TVAM Telemedicine",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    channel.setSound(alarmSound, Notification.AUDIO_ATTRIBUTES_DEFAULT)
                    channel.enableVibration(true)
                    val notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.createNotificationChannel(channel)
                }
                // Uses a channel separate from TVAM_NOTIFICATION so the custom sound does not
                // apply to other notifications.
                val notificationBuilder = NotificationCompat.Builder(this, "TVAM_TELEMEDICINE")
                notificationBuilder.setCustomContentView(collapseTelemedicineConsultationLayout)
                notificationBuilder.setCustomBigContentView(expandedTelemedicineConsultationLayout)
                notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                notificationBuilder.setSmallIcon(R.mipmap.ic_notification)
                notificationBuilder.color = ContextCompat.getColor(this, R.color.colorTeleMed)
                // PRIORITY_MAX, like the builder sound, only applies below O.
                notificationBuilder.priority = NotificationCompat.PRIORITY_MAX
                notificationBuilder.setContentIntent(pendingIntent)
                notificationBuilder.setSound(alarmSound)
                notificationBuilder.setVibrate(longArrayOf(200, 200, 200, 200))
                notificationBuilder.setAutoCancel(true)
                val notification = notificationBuilder.build()

                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                // Posting under code replaces any card that already has this id, which only
                // happens when all ten ids were in use.
                notificationManager.notify(code, notification)
            }
        }
    }

    /**
     * Each new token overwrites the stored NOTIFICATION_TOKEN and sets NOTIFICATION_UPDATE to 0,
     * both through applicationContext, so the flag always describes the token just stored.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        preferences.putPrefString(applicationContext, "NOTIFICATION_TOKEN", token)
        preferences.putPrefString(applicationContext, "NOTIFICATION_UPDATE", "0")
    }
}
