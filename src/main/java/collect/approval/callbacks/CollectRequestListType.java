package collect.approval.callbacks;

import com.google.gson.reflect.TypeToken;
import com.belretec.common.data.models.CollectRequests;

import java.util.List;

/**
 * Subclass captures the generic List<CollectRequests> type so Gson can deserialize into it.
 */
class CollectRequestListType
        extends TypeToken<List<CollectRequests>> {
}
