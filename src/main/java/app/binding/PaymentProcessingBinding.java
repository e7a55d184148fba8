package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.util.DotProgressBar2;
import com.wellevo.tvamapp.R;

/**
 * View binding of the recharge payment processing screen (recharge_payment_processing): the dots while the payment
 * and the recharge are checked, the outcome's headline and reason, the payment received, and the outcome's card.
 */
public final class PaymentProcessingBinding implements ViewBinding {
    @NonNull public final View root;
    @NonNull public final LinearLayout loaderFrame;
    @NonNull public final DotProgressBar2 paymentDots;
    @NonNull public final DotProgressBar2 rechargeDots;
    @NonNull public final LinearLayout successLayout;
    @NonNull public final TextView statusText;
    @NonNull public final TextView reasonText;
    @NonNull public final LinearLayout detailsLayout;
    @NonNull public final TextView titleText;
    @NonNull public final TextView receivedText;
    @NonNull public final LinearLayout layoutTwo;
    @NonNull public final LinearLayout topCard;
    @NonNull public final ImageView closeIcon;
    @NonNull public final TextView secondaryText;
    @NonNull public final TextView noteText;
    @NonNull public final TextView dateText;
    @NonNull public final TextView taxText;
    @NonNull public final TextView summaryRow;
    @NonNull public final LinearLayout rowContainer;
    @NonNull public final ImageView failedAvatarImage;
    @NonNull public final LinearLayout detailRow;
    @NonNull public final ImageView logoImage;
    @NonNull public final TextView captionText;
    @NonNull public final TextView customerNameText;
    @NonNull public final TextView amountText;
    @NonNull public final TextView subtitleText;
    @NonNull public final ImageView avatarImage;
    @NonNull public final TextView discountText;
    @NonNull public final TextView paymentModeText;
    @NonNull public final TextView cardNumberText;
    @NonNull public final TextView timeText;
    @NonNull public final LinearLayout bottomCard;
    @NonNull public final Button primaryButton;
    @NonNull public final Button refreshButton;
    @NonNull public final LinearLayout footerCard;
    @NonNull public final Button receiptButton;
    @NonNull public final Button secondaryButton;
    /** timeText (the payment's PG id; a tap copies it) under the names the copy listener and the status check use. */
    @NonNull public final TextView methodText, optionRowOne;
    /** primaryButton (try the payment again) under the name the payment result handler reads. */
    @NonNull public final Button retryButton;
    @NonNull public final NestedScrollView scrollView;

    private PaymentProcessingBinding(View root) {
        this.root = root;
        loaderFrame = root.findViewById(R.id.loaderFrame);
        paymentDots = root.findViewById(R.id.paymentDots);
        rechargeDots = root.findViewById(R.id.rechargeDots);
        successLayout = root.findViewById(R.id.successLayout);
        statusText = root.findViewById(R.id.statusText);
        reasonText = root.findViewById(R.id.reasonText);
        detailsLayout = root.findViewById(R.id.detailsLayout);
        titleText = root.findViewById(R.id.titleText);
        receivedText = root.findViewById(R.id.receivedText);
        layoutTwo = root.findViewById(R.id.layoutTwo);
        topCard = root.findViewById(R.id.topCard);
        closeIcon = root.findViewById(R.id.closeIcon);
        secondaryText = root.findViewById(R.id.secondaryText);
        noteText = root.findViewById(R.id.noteText);
        dateText = root.findViewById(R.id.dateText);
        taxText = root.findViewById(R.id.taxText);
        summaryRow = root.findViewById(R.id.summaryRow);
        rowContainer = root.findViewById(R.id.rowContainer);
        failedAvatarImage = root.findViewById(R.id.failedAvatarImage);
        detailRow = root.findViewById(R.id.detailRow);
        logoImage = root.findViewById(R.id.logoImage);
        captionText = root.findViewById(R.id.captionText);
        customerNameText = root.findViewById(R.id.customerNameText);
        amountText = root.findViewById(R.id.amountText);
        subtitleText = root.findViewById(R.id.subtitleText);
        avatarImage = root.findViewById(R.id.avatarImage);
        discountText = root.findViewById(R.id.discountText);
        paymentModeText = root.findViewById(R.id.paymentModeText);
        cardNumberText = root.findViewById(R.id.cardNumberText);
        timeText = root.findViewById(R.id.timeText);
        bottomCard = root.findViewById(R.id.bottomCard);
        primaryButton = root.findViewById(R.id.primaryButton);
        refreshButton = root.findViewById(R.id.refreshButton);
        footerCard = root.findViewById(R.id.footerCard);
        receiptButton = root.findViewById(R.id.receiptButton);
        secondaryButton = root.findViewById(R.id.secondaryButton);
        methodText = timeText;
        optionRowOne = timeText;
        retryButton = primaryButton;
        scrollView = (NestedScrollView) root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PaymentProcessingBinding inflate(@NonNull LayoutInflater inflater) {
        return new PaymentProcessingBinding(inflater.inflate(R.layout.recharge_payment_processing, null, false));
    }
}
