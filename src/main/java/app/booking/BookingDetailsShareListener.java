/*
 * Serves two buttons of the booking details screen: position 0 returns to the home activity, and
 * any other value shares a text message about the prescription. The share path reads the
 * fragment's consultation several times. It takes the first space-separated word of the
 * consultation's date and user name, fills a string resource template with the first name, doctor
 * name, date part and prescription URL, and sends it as plain text. With more than one app able to
 * receive it, a chooser is shown; otherwise the intent starts directly if a handler resolves.
 */
package app.booking;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.view.View;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.mvvm.ui.HomeActivity;
import com.wellevo.tvamapp.teleMedicineApp.fragment.BookingDetailsFragment;
import com.wellevo.tvamapp.teleMedicineApp.model.response.Consultation;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Click handler for share/navigate in BookingDetailsFragment.
 * Handles: returning to the home screen, and sharing the prescription link as text.
 *
 * Position: 0 = go to home screen, anything else = share prescription.
 */
public final class BookingDetailsShareListener implements View.OnClickListener {

    private final int position;
    private final BookingDetailsFragment fragment;

    public BookingDetailsShareListener(BookingDetailsFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BookingDetailsFragment f = fragment;
        switch (position) {
            case 0: {
                Intent intent = new Intent(f.activity, HomeActivity.class);
                // CLEAR_TOP brings an existing HomeActivity to the top and closes the activities
                // above it, with NEW_TASK added; this fragment's activity is not finished here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                f.startActivity(intent);
                break;
            }
            default: {
                String shareMessage;
                Consultation consultation = f.consultation;

                String doctorName;
                if (consultation != null) {
                    doctorName = consultation.getDoctorName();
                } else {
                    doctorName = null;
                }
                Consultation consultation2 = f.consultation;
                String consultationDate;
                if (consultation2 != null) {
                    consultationDate = consultation2.getConsultationDate();
                } else {
                    consultationDate = null;
                }
                // userFirstName starts empty and stays empty when the consultation or its user
                // name is missing or empty.
                String userFirstName = "";
                String datePart;
                // A null or empty date gives an empty datePart. Otherwise element 0 of the list
                // from StringsKt.split is used.
                if (consultationDate != null && consultationDate.length() != 0) {
                    Consultation consultation3 = f.consultation;
                    String date;
                    List parts;
                    if (consultation3 != null && (date = consultation3.getConsultationDate()) != null) {
                        // With limit 0 every part is kept; for a date like "day time", element 0
                        // is "day", and a string with no space comes back whole as the only
                        // element.
                        parts = StringsKt.split(date, new String[]{" "}, false, 0);
                    } else {
                        parts = null;
                    }
                    // parts can be null only if the consultation or its date is null on this
                    // second read, which the outer check already excluded for the first read.
                    Intrinsics.checkNotNull(parts);
                    datePart = (String) parts.get(0);
                } else {
                    datePart = "";
                }

                Consultation consultation5 = f.consultation;
                String userName;
                if (consultation5 != null) {
                    userName = consultation5.getUserName();
                } else {
                    userName = null;
                }
                if (userName != null && userName.length() != 0) {
                    Consultation consultation6 = f.consultation;
                    String name;
                    List parts;
                    if (consultation6 != null && (name = consultation6.getUserName()) != null) {
                        parts = StringsKt.split(name, new String[]{" "}, false, 0);
                    } else {
                        parts = null;
                    }
                    Intrinsics.checkNotNull(parts);
                    // A name like "first last" gives "first"; a name that starts with a space
                    // gives an empty first element.
                    userFirstName = (String) parts.get(0);
                }

                Consultation consultation8 = f.consultation;
                String prescriptionBlobURL;
                if (consultation8 != null) {
                    prescriptionBlobURL = consultation8.getPrescriptionBlobURL();
                } else {
                    prescriptionBlobURL = null;
                }
                Activity activity = f.activity;
                // A null activity throws here, before the try block, so the handler below does not
                // catch it.
                Intrinsics.checkNotNull(activity);

                PackageManager packageManager = activity.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "mActivity!!.packageManager");
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setType("text/plain");
                    
                    String shareMessageFormat;
                    if (f.activity != null) {
                        Resources resources = f.activity.getResources();
                        if (resources != null) {
                            shareMessageFormat = resources.getString(R.string.whatsapp_share_prescription_url_message);
                        } else {
                            shareMessageFormat = null;
                        }
                    } else {
                        shareMessageFormat = null;
                    }
                    Intrinsics.checkNotNull(shareMessageFormat);

                    Object doctorNameArg = doctorName != null ? StringsKt.trimIndent(doctorName) : null;
                    // The template is filled in this order: first name, doctor name, date part,
                    // prescription URL; the doctor name and URL stay null when the consultation
                    // lacks them, and Arrays.copyOf keeps all four.
                    shareMessage = String.format(shareMessageFormat, Arrays.copyOf(new Object[]{StringsKt.trimIndent(userFirstName), doctorNameArg, StringsKt.trimIndent(datePart), prescriptionBlobURL != null ? StringsKt.trimIndent(prescriptionBlobURL) : null}, 4));
                    Intrinsics.checkNotNullExpressionValue(shareMessage, "format(format, *args)");
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    // MATCH_ALL counts every activity that accepts a plain-text ACTION_SEND,
                    // without the default-only filter.
                    List<ResolveInfo> destination = packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL);
                    Intrinsics.checkNotNullExpressionValue(destination, "packageManager.queryInte\u2026PackageManager.MATCH_ALL)");

                    // Two or more receivers get a chooser titled with the share_with string; with
                    // one or none, the intent starts directly only when resolveActivity finds a
                    // handler, and otherwise nothing happens.
                    if (destination.size() > 1) {
                        Activity currentActivity = f.activity;
                        String shareWithTitle = null;
                        if (currentActivity != null) {
                            shareWithTitle = currentActivity.getString(R.string.share_with);
                        }
                        f.startActivity(Intent.createChooser(intent, shareWithTitle));
                    } else if (intent.resolveActivity(packageManager) != null) {
                        f.startActivity(intent);
                    }
                } catch (Exception e) {
                    // Failures in building or starting the share intent go to handleException
                    // instead of being rethrown.
                    TvamCustomerApplication.handleException(e);
                }
                break;
            }
        }
    }
}
