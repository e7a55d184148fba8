/*
 * Captures the generic type List<BankDetails> so Gson can deserialize that list.
 */
package addaccount.result;

import com.google.gson.reflect.TypeToken;
import com.belretec.common.data.models.BankDetails;

import java.util.List;

class BankListTypeToken extends TypeToken<List<BankDetails>> {
    public BankListTypeToken() {
    }
}
