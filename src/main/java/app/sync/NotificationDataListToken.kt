/*
 * A Gson type token that keeps the generic ArrayList<NotificationDataObject?> type so JSON can be
 * deserialized into it.
 */
package app.sync

import com.wellevo.tvamapp.model.request.NotificationDataObject
import com.google.gson.reflect.TypeToken

class NotificationDataListToken :
    TypeToken<ArrayList<NotificationDataObject?>?>()
