/*
 * Shows a list of AccountDetails as rows and sends taps on each row to the click listener classes
 * in this package. onCreateViewHolder inflates the row layout and stores the parent's Context.
 * onBindViewHolder fills the row and gives each clickable view a new listener that holds this
 * adapter and the row position. Those listeners later read adapter.listener and cast it to
 * AccountManagementActivity, so the listener passed in must be that activity. Which controls a row
 * shows depends on whether the stored Context is an AccountManagementActivity.
 */
package com.belretec.modules.accounts.management;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellevo.tvamapp.R;
import com.belretec.common.BaseActivity;
import com.belretec.common.data.models.AccountDetails;

import java.util.List;

/**
 * This is the RecyclerView adapter class to show the accounts of Accounts Management list
 * activity {@link AccountManagementActivity}.
 */
public class AccountsManagementRecyclerAdapter
        extends RecyclerView.Adapter<AccountsManagementRecyclerAdapter.ViewHolder> {

    /**
     * getItemCount and onBindViewHolder read this list directly, so it must not be null and
     * positions refer to its current order.
     */
    public List<AccountDetails> accounts;

    public AccountActionListener listener;
    /**
     * Set from the parent in onCreateViewHolder, so it is null until the first row is created.
     * onBindViewHolder uses it for the mode check, loading the bank logo and looking up string
     * resources.
     */
    public Context context;

    /**
     * The VH class for holding onto the view
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemRootLayout)
        public LinearLayout itemRootLayout;

        @BindView(R.id.accountNumberTextView)
        public TextView accountNumberTextView;

        @BindView(R.id.bankNameTextView)
        public TextView bankNameTextView;

        @BindView(R.id.primaryIndicatorImageView)
        public ImageView primaryIndicatorImageView;

        @BindView(R.id.removeAccountImageView)
        public ImageView removeAccountImageView;

        @BindView(R.id.actionLayout)
        public LinearLayout actionLayout;

        @BindView(R.id.balanceTextView)
        public TextView balanceTextView;

        @BindView(R.id.changePinTextView)
        public TextView changePinTextView;

        @BindView(R.id.setPinTextView)
        public TextView setPinTextView;

        @BindView(R.id.bankLogoImageView)
        public ImageView bankLogoImageView;

        @BindView(R.id.upiPinLengthTextView)
        public TextView upiPinLengthTextView;

        @BindView(R.id.ifscNumberTextView)
        public TextView ifscNumberTextView;

        @BindView(R.id.accountTypeTextView)
        public TextView accountTypeTextView;

        /**
         * The indicator image the row layout inflates with. It is kept so a non-primary row can be
         * reset after a recycled holder showed the check mark.
         */
        private final Drawable defaultIndicatorDrawable;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must come after ButterKnife.bind, because primaryIndicatorImageView is null until
            // binding.
            defaultIndicatorDrawable = primaryIndicatorImageView.getDrawable();
        }
    }

    /**
     * @param accounts The list of {@link AccountDetails} objects
     * @param listener The {@link AccountActionListener} instance that handles the clicks
     */
    public AccountsManagementRecyclerAdapter(List<AccountDetails> accounts,
                                             AccountActionListener listener) {
        this.accounts = accounts;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.yes_sdk_item_account, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int position1 = position % 2;

        holder.itemRootLayout.setBackgroundResource(R.color.yes_sdk_white);

        // Listeners are rebuilt on every bind because each one captures the position. A recycled
        // holder would otherwise act on the row it showed before.
        holder.balanceTextView.setOnClickListener(new BalanceEnquiryClickListener(this, position));
        holder.primaryIndicatorImageView.setOnClickListener(new PrimaryAccountClickListener(this, position));
        holder.setPinTextView.setOnClickListener(new SetMpinClickListener(this, position));
        holder.changePinTextView.setOnClickListener(new ChangeMpinClickListener(this, position));
        holder.removeAccountImageView.setOnClickListener(new RemoveAccountClickListener(this, position));

        AccountDetails account = accounts.get(position);

        // Inside the management screen, rows show the remove and change-PIN controls. Anywhere
        // else, a tap on the whole row selects the account and the remove icon is hidden.
        if (context instanceof AccountManagementActivity) {
            holder.removeAccountImageView.setVisibility(View.VISIBLE);
            holder.changePinTextView.setVisibility(View.VISIBLE);
        } else {
            holder.itemRootLayout.setOnClickListener(new ItemClickListener(this, position));
            holder.removeAccountImageView.setVisibility(View.GONE);
        }

        holder.bankNameTextView.setText(account.bankName);
        BaseActivity.loadBankImage(context, holder.bankLogoImageView, account.bankCode);

        holder.accountNumberTextView.setText(account.accountNumber);

        // defAccFlag must not be null or this call throws. Only the exact value "T" marks the
        // primary account and shows the check mark.
        if (account.defAccFlag.equals("T")) {
            holder.primaryIndicatorImageView.setImageResource(R.drawable.yes_sdk_ic_check_circle);
        } else {
            holder.primaryIndicatorImageView.setImageDrawable(holder.defaultIndicatorDrawable);
        }

        holder.ifscNumberTextView.setText(account.ifscCode);
        holder.accountTypeTextView.setText(account.accountType);

        // The label and crdLength are joined with a single space, so a label L and a crdLength of
        // 6 give "L 6".
        holder.upiPinLengthTextView.setText(
                context.getResources().getString(R.string.yes_sdk_upi_pin_length) + " " + account.crdLength);
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was built with a null list.
        return accounts.size();
    }

    /**
     * The interface that handles clicks on the account items
     */
    public interface AccountActionListener {

    }
}
