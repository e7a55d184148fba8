/*
 * Handles the last steps of the booking screen: position 0 sets English, 1 opens a doctor
 * selection dialog, and any other value navigates on. Navigation reads consultFor,
 * consultationMode, language and selectedSpeciality from the fragment, as left by the Family and
 * Option listeners, and picks either the family member list or the upload document route. The
 * dialog gets the fragment itself and the language current at the moment it opens.
 */
package app.booking;

import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;

import app.clicks.DoctorSelectionDialog;

import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.teleMedicineApp.fragment.BookAConsultationFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for Next/language selection in BookAConsultationFragment.
 * Handles: English selection, doctor selection dialog, and Next navigation.
 *
 * Position: 0 = English language, 1 = open doctor selection dialog, anything else = Next navigation.
 */
public final class BookConsultationNextListener implements View.OnClickListener {

    private final int position;
    private final BookAConsultationFragment fragment;

    public BookConsultationNextListener(BookAConsultationFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BookAConsultationFragment f = fragment;
        switch (position) {
            case 0:
                f.language = "English";
                TextView langText = f.binding != null ? f.binding.textView5 : null;
                if (langText != null) langText.setText("English");
                f.showEnglishState();
                break;
            case 1:
                try {
                    AppCompatActivity activity = f.hostActivity;
                    // checkNotNull throws when hostActivity is null; the catch below then logs it
                    // and no dialog appears.
                    Intrinsics.checkNotNull(activity);
                    DoctorSelectionDialog dialog = new DoctorSelectionDialog(
                            activity,
                            f.ecMasterDataList,
                            f,
                            f.language
                    );
                    dialog.show();
                    Window window = dialog.getWindow();

                    Intrinsics.checkNotNull(window);

                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and 16 is
                    // SOFT_INPUT_ADJUST_RESIZE, so the window resizes for the keyboard.
                    window.setLayout(-1, -2);
                    window.setSoftInputMode(16);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    // Neither an outside tap nor the back button closes this dialog.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                } catch (Exception e) {
                    // Any exception from the activity check or the dialog setup is logged, and the
                    // tap is otherwise ignored.
                    TvamCustomerApplication.logException(e);
                }
                break;
            default:
                // If Intrinsics.areEqual(consultFor, "MySelf") is false, the family member list route is
                // taken. This includes consultFor still being unset.
                if (!Intrinsics.areEqual(f.consultFor, "MySelf")) {
                    // This route passes mode, language and speciality but not consultFor.
                    ActionBookAConsultationToFamilyMemberList action =
                            new ActionBookAConsultationToFamilyMemberList(
                                    f.consultationMode, f.language, f.selectedSpeciality);
                    NavController nav = f.navController;
                    // With no navController, throw null raises a NullPointerException after
                    // Intrinsics.throwUninitializedPropertyAccessException runs.
                    if (nav == null) { Intrinsics.throwUninitializedPropertyAccessException("navController"); throw null; }
                    nav.navigate(action);
                } else {
                    // For MySelf, consultFor goes along, and the second and fifth arguments are
                    // empty strings.
                    ActionBookAConsultationToUploadDocument action =
                            new ActionBookAConsultationToUploadDocument(
                                    f.consultFor, "", f.consultationMode,
                                    f.language, "", f.selectedSpeciality);
                    NavController nav = f.navController;
                    if (nav == null) { Intrinsics.throwUninitializedPropertyAccessException("navController"); throw null; }
                    nav.navigate(action);
                }
                break;
        }
    }
}
