/*
 * Records the Family choice, the Hindi language or video mode on the host fragment, picked by the
 * position fixed at construction, and restyles the matching views. The consultFor, language and
 * consultationMode fields it writes are the ones the Next listener later reads to build its
 * navigation arguments, so these taps take effect only if they come before Next.
 */
package app.booking;

import android.view.View;
import android.widget.TextView;

import com.wellevo.tvamapp.teleMedicineApp.fragment.BookAConsultationFragment;

/**
 * Click handler for option selection in BookAConsultationFragment.
 * Handles: "Family" booking option, Hindi language selection, video consultation mode.
 *
 * Position: 0 = family option, 1 = Hindi language, anything else = video mode.
 */
public final class BookConsultationFamilyListener implements View.OnClickListener {

    private final int position;
    private final BookAConsultationFragment fragment;

    public BookConsultationFamilyListener(BookAConsultationFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BookAConsultationFragment f = fragment;
        switch (position) {
            case 0:
                f.consultFor = "Family";
                // The panel and footer get styles 2 and 3, the reverse of the MySelf option; with
                // no binding both calls receive null.
                f.setBackgroundStyle(f.binding != null ? f.binding.panelLayout : null, 2);
                f.setBackgroundStyle(f.binding != null ? f.binding.footerLayout : null, 3);
                break;
            case 1:
                f.language = "Hindi";
                TextView langText = f.binding != null ? f.binding.textView5 : null;
                if (langText != null) langText.setText("हिंदी");
                f.showHindiState();
                break;
            default:
                f.consultationMode = "video";
                f.setBackgroundStyle(f.binding != null ? f.binding.contentLayout : null, 3);
                f.setBackgroundStyle(f.binding != null ? f.binding.bottomLayout : null, 2);
                break;
        }
    }
}
