/*
 * Handles a DatePickerDialog result for one of four bottom sheets. The constructor fixes a
 * calendar, a target sheet and a kind. onDateSet uses the kind to pick the target's type, writes
 * the picked year, month and day into the calendar, then shows that date as dd/MM/yyyy in the
 * sheet's date text view. The calendar is changed in place, so the caller that passed it in reads
 * the picked date from it afterwards.
 */
package app.clicks;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    /** Selects which sheet the picked date is written to. */
    public final int kind;

    /** Calendar that receives the picked date. */
    public final Calendar calendar;

    /** Sheet whose date field shows the picked date. */
    public final Object target;

    /**
     * The target is stored as Object and cast in onDateSet, so kind must match its type: 0
     * FamilyMemberBottomSheet, 1 DismissibleSheet, 2 EditFamilyMembersBottomSheet, and any other
     * value EditPersonalDetailsSheet. A mismatch throws ClassCastException on the first date pick,
     * not at construction.
     */
    public DatePickerListener(Calendar calendar, BottomSheetDialogFragment target, int kind) {
        this.kind = kind;
        this.calendar = calendar;
        this.target = target;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The four branches run the same steps and differ only in the cast and in which TextView
        // field they read.
        switch (this.kind) {
            case 0: {
                Calendar calendar = this.calendar;
                FamilyMemberBottomSheet androidFamilyMemberBottomSheet = (FamilyMemberBottomSheet) this.target;
                // Throws NullPointerException when the listener was built with a null target,
                // before the calendar is modified.
                Intrinsics.checkNotNullParameter(androidFamilyMemberBottomSheet, "this$0");
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. DatePicker months
                // are zero-based like Calendar's, so month 0 is stored unchanged and later formats
                // as 01. The time-of-day fields keep whatever the calendar already held.
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                TextView textView = androidFamilyMemberBottomSheet.dateTv;
                // When the sheet's view field is null, the calendar is still updated and only the
                // display is skipped.
                if (textView != null) {
                    // Locale.ENGLISH gives the same digits whatever the device locale. A new
                    // SimpleDateFormat is built on each call, so no formatter instance is shared
                    // between calls.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    Date time = calendar.getTime();
                    textView.setText(simpleDateFormat.format(time));
                    return;
                }
                return;
            }
            case 1: {
                Calendar calendar = this.calendar;
                DismissibleSheet androidDismissibleSheet = (DismissibleSheet) this.target;
                Intrinsics.checkNotNullParameter(androidDismissibleSheet, "this$0");
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                TextView textView = androidDismissibleSheet.dateView;
                if (textView != null) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    Date time = calendar.getTime();
                    textView.setText(simpleDateFormat.format(time));
                    return;
                }
                return;
            }
            case 2: {
                Calendar calendar = this.calendar;
                EditFamilyMembersBottomSheet androidEditFamilyMembersBottomSheet = (EditFamilyMembersBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(androidEditFamilyMembersBottomSheet, "this$0");
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                TextView textView = androidEditFamilyMembersBottomSheet.dobText;
                if (textView != null) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    Date time = calendar.getTime();
                    textView.setText(simpleDateFormat.format(time));
                    return;
                }
                return;
            }
            // Catches kind 3 and every other value, so any unexpected kind still casts the target
            // to EditPersonalDetailsSheet.
            default: {
                Calendar calendar = this.calendar;
                EditPersonalDetailsSheet androidEditPersonalDetailsSheet = (EditPersonalDetailsSheet) this.target;
                Intrinsics.checkNotNullParameter(androidEditPersonalDetailsSheet, "this$0");
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                TextView textView = androidEditPersonalDetailsSheet.dobView;
                if (textView != null) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    Date time = calendar.getTime();
                    textView.setText(simpleDateFormat.format(time));
                    return;
                }
                return;
            }
        }
    }
}
