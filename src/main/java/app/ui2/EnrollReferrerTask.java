package app.ui2;

import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.mvvm.ui.fragment.EnrollTvamCustomerFragment;

import java.util.List;
import java.util.Objects;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The install referrer of the enrolment form (DispatchTask's case 7): its id and campaign id go to
 * the form's extra fields.
 */
public final class EnrollReferrerTask implements Runnable {
    public final String first;
    public final EnrollTvamCustomerFragment second;

    public EnrollReferrerTask(String first, EnrollTvamCustomerFragment second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        String data = this.first;
        EnrollTvamCustomerFragment fragment = this.second;
        int defaultInt = EnrollTvamCustomerFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        try {
            // Data that contains "utm" is not parsed at all, and both extra fields keep
            // whatever values they already had.
            if (!StringsKt.contains(data, "utm", false)) {
                // Reading indexes 1 and 2 assumes data shaped like "id=A&campaignid=B".
                // Splitting at both markers gives a leading empty part, then A, then B, so
                // A goes to extraInfo1 and B to extraInfo2.
                List<String> parts = StringsKt.split(data, new String[]{"id=", "&campaignid="}, false, 0);
                if (!parts.isEmpty() && parts.size() > 1) {
                    // Both are assigned together; data without a campaign id clears extraInfo2.
                    fragment.extraInfo1 = parts.get(1);
                    fragment.extraInfo2 = parts.size() > 2 ? parts.get(2) : "";
                }
            }
        } catch (Exception e) {
            AppUtils appUtils = fragment.appUtils;
            String error = e.toString();
            // If the fragment's appUtils is null, requireNonNull throws
            // NullPointerException from inside the catch block. That exception leaves run
            // instead of being reported.
            Objects.requireNonNull(appUtils);
            Intrinsics.checkNotNullParameter(error, "error");
            TvamCustomerApplication.reportException(e);
        }
    }
}
