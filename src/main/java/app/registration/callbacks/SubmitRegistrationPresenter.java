/*
 * Holds state shared by the registration callbacks: the view, the app data, the parsed account
 * list and security questions, and a selected position that starts at 0. The callbacks cast the
 * view to SubmitRegistrationActivity.
 */
package app.registration.callbacks;

import com.belretec.common.data.models.AccountDetails;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.common.data.models.SecurityQuestionModel;

import java.util.List;

import app.util.ViewUtils;

public class SubmitRegistrationPresenter extends ViewUtils {
    public RegistrationView view;
    public AppLocalData appData;
    public List<SecurityQuestionModel> securityQuestions;
    public int selectedPosition = 0;
    public List<AccountDetails> accountList;

    public SubmitRegistrationPresenter(final RegistrationView view) {
        this.view = view;
    }
}
