package collect.approval.callbacks;

import com.google.gson.reflect.TypeToken;
import com.belretec.common.data.models.CollectRequest;

import java.util.List;

/**
 * Subclass captures the generic List<CollectRequest> type so Gson can deserialize into it.
 */
class CollectRequestListType
        extends TypeToken<List<CollectRequest>> {
}
