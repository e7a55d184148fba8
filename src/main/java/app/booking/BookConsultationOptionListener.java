/*
 * Records the MySelf choice, the Bengali language or voice mode on the host fragment according to
 * the position fixed at construction, and restyles the matching views. It is the counterpart of
 * the Family listener: both write the same fields and apply the same two styles to the same views
 * in reverse, so the later of their two taps wins.
 */
package app.booking;

import android.view.View;
import android.widget.TextView;

import com.wellevo.tvamapp.teleMedicineApp.fragment.BookAConsultationFragment;

/**
 * Click handler for option selection in BookAConsultationFragment.
 * Handles: "MySelf" booking option, Bengali language selection, voice consultation mode.
 *
 * Position: 0 = self option, 1 = Bengali language, anything else = voice mode.
 */
public final class BookConsultationOptionListener implements View.OnClickListener {

    private final int position;
    private final BookAConsultationFragment fragment;

    public BookConsultationOptionListener(BookAConsultationFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BookAConsultationFragment f = fragment;
        switch (position) {
            case 0:
                // Only the exact value "MySelf" sends the Next listener down the upload document
                // route.
                f.consultFor = "MySelf";
                f.setBackgroundStyle(f.binding != null ? f.binding.panelLayout : null, 3);
                f.setBackgroundStyle(f.binding != null ? f.binding.footerLayout : null, 2);
                break;
            case 1:
                f.language = "Bengali";
                TextView langText = f.binding != null ? f.binding.textView5 : null;
                if (langText != null) langText.setText("বাংলা");
                f.showBengaliState();
                break;
            default:
                f.consultationMode = "voice";
                f.setBackgroundStyle(f.binding != null ? f.binding.contentLayout : null, 2);
                f.setBackgroundStyle(f.binding != null ? f.binding.bottomLayout : null, 3);
                break;
        }
    }
}
