package state;

import com.belretec.common.data.models.AppLocalData;

/**
 * Request data of the spam VPA list screen: the merchant id and key it was started with.
 */
public class RequestState {
    public AppLocalData appLocalData;
}
