/*
 * Captures List<SecurityQuestionModel> as a Type so Gson can parse question-list JSON.
 */
package app.registration.callbacks;

import com.google.gson.reflect.TypeToken;
import com.belretec.common.data.models.SecurityQuestionModel;

import java.util.List;

class SecurityQuestionListType extends TypeToken<List<SecurityQuestionModel>> {
}
