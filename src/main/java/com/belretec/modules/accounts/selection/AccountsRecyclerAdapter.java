/*
 * Shows the user's accounts, followed by a trailing "link new account" row and, unless
 * addItemsHidden is set, a final "pay using other app" row. getItemCount adds the extra rows, and
 * onBindViewHolder chooses what each row shows by how far its position is from the end. Every row
 * gets click listener objects that hold this adapter and the position. Those listeners reach the
 * screen by casting listener to AccountSelectionActivity. The context saved in onCreateViewHolder
 * is read later by onBindViewHolder, so binding depends on at least one holder having been created
 * first.
 */
package com.belretec.modules.accounts.selection;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellevo.tvamapp.R;
import com.belretec.common.BaseActivity;
import com.belretec.common.data.models.AccountDetails;

import java.util.List;

public class AccountsRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Positions below accounts.size() index this list directly, and it is kept by reference as
     * passed to the constructor.
     */
    public List<AccountDetails> accounts;
    public AccountActionListener listener;
    /**
     * When this is false there are two extra rows at the end, and when it is true there is only
     * the "link new account" row.
     */
    public boolean addItemsHidden;

    /**
     * This is null until the first onCreateViewHolder call.
     */
    public Context context;

    public AccountsRecyclerAdapter(List<AccountDetails> accounts, AccountActionListener listener, boolean addItemsHidden) {
        this.accounts = accounts;
        this.listener = listener;
        this.addItemsHidden = addItemsHidden;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent's context is saved here because onBindViewHolder needs it for dimension
        // lookups and for loading the bank logo.
        context = viewGroup.getContext();
        // Passing the parent with attachToRoot set to false gives the row layout params from the
        // RecyclerView without attaching it, because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.yes_sdk_item_account_selection, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // For example, with 3 accounts and addItemsHidden false, the count is 5: positions 0 to 2
        // are accounts, 3 links a new account, and 4 pays with another app. With addItemsHidden
        // true, the count is 4 and position 3 links a new account.
        if (i == getItemCount() - 1 && !addItemsHidden) {
            // Pay using other UPI App Option logic
            holder.itemRootLayout.setOnClickListener(new PayOtherAppClickListener(this, i));
            // Rows are recycled, so views that a previous account row made visible must be hidden
            // again here.
            holder.removeAccountImageView.setVisibility(View.GONE);
            holder.primaryIndicatorImageView.setVisibility(View.GONE);
            holder.bankNameAccountTypeTextView.setVisibility(View.GONE);
            holder.bankLogoImageView.setImageResource(R.drawable.yes_sdk_ic_upi);
            holder.accountNumberTextView.setText(R.string.yes_sdk_payusingotherapp);
            holder.setPinTextView.setVisibility(View.GONE);
            holder.balanceTextView.setVisibility(View.GONE);
            // setTextSize(float) takes scaled pixels, so this is 15sp.
            holder.accountNumberTextView.setTextSize(15);
        } else if ((i == getItemCount() - 2 && !addItemsHidden) || i == getItemCount() - 1) {
            // Link New Account Option logic
            holder.itemRootLayout.setOnClickListener(new AddAccountClickListener(this, i));
            // Like the pay row, this row hides the views that an account row may have left visible
            // in a recycled holder.
            holder.removeAccountImageView.setVisibility(View.GONE);
            holder.primaryIndicatorImageView.setVisibility(View.GONE);
            holder.bankNameAccountTypeTextView.setVisibility(View.GONE);
            holder.bankLogoImageView.setImageResource(R.drawable.yes_sdk_ic_add);
            holder.accountNumberTextView.setText(R.string.yes_sdk_link_new_account);
            holder.setPinTextView.setVisibility(View.GONE);
            holder.balanceTextView.setVisibility(View.GONE);
            holder.accountNumberTextView.setTextSize(15);
        } else {
            // Account item logic
            // set click listeners for items
            holder.balanceTextView.setOnClickListener(new BalanceClickListener(this, i));
            holder.primaryIndicatorImageView.setOnClickListener(new PrimaryClickListener(this, i));
            holder.setPinTextView.setOnClickListener(new SetPinClickListener(this, i));
            holder.changePinTextView.setOnClickListener(new ChangePinClickListener(this, i));
            holder.removeAccountImageView.setOnClickListener(new RemoveAccountClickListener(this, i));
            holder.itemRootLayout.setOnClickListener(new ItemClickListener(this, i));


            // This branch only runs for positions below accounts.size(), so the get stays in range
            // whichever value addItemsHidden has.
            AccountDetails account = accounts.get(i);
            // The remove icon is always hidden on account rows, so RemoveAccountClickListener
            // cannot be reached from this screen.
            holder.removeAccountImageView.setVisibility(View.GONE);
            holder.bankNameAccountTypeTextView.setText(account.bankName);
            holder.bankNameAccountTypeTextView.setVisibility(View.VISIBLE);
            holder.primaryIndicatorImageView.setVisibility(View.VISIBLE);


            // Uses the context that onCreateViewHolder saved to load the logo for the account's
            // bank code.
            BaseActivity.loadBankImage(context, holder.bankLogoImageView, account.bankCode);


            holder.accountNumberTextView.setText(account.accountNumber);


            // getDimension returns pixels as a float, and the cast drops the fraction.
            int normalPadding = (int) context.getResources().getDimension(R.dimen.normal_padding);
            int highlightedPadding = (int) context.getResources().getDimension(R.dimen.highlighted_padding);

            // Set visibility and images according to primary flag
            if (account.defAccFlag.equals("T")) {
                // defAccFlag must not be null, since equals is called on it. The value "T" marks
                // the primary account, which gets the check image, the set-PIN and balance
                // actions, and taller vertical padding.
                holder.primaryIndicatorImageView.setImageResource(R.drawable.yes_sdk_ic_check_circle);
                holder.setPinTextView.setVisibility(View.VISIBLE);
                holder.balanceTextView.setVisibility(View.VISIBLE);

                holder.itemSubRootLayout.setPadding(normalPadding, highlightedPadding, normalPadding, highlightedPadding);



            } else {
                // This restores the drawable captured when the holder was created, replacing any
                // check image left from an earlier primary account.
                holder.primaryIndicatorImageView.setImageDrawable(holder.defaultPrimaryIndicator);
                holder.setPinTextView.setVisibility(View.GONE);
                holder.balanceTextView.setVisibility(View.GONE);
                holder.itemSubRootLayout.setPadding(normalPadding, normalPadding, normalPadding, normalPadding);

            }

        }
    }

    /**
     * The count is the number of accounts plus one or two extra rows, depending on addItemsHidden.
     */
    @Override
    public int getItemCount() {
        if(!addItemsHidden) {
            return accounts.size() + 2;
        } else {
            return accounts.size() + 1;
        }
    }

    /**
     * An inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemRootLayout)
        public LinearLayout itemRootLayout;
        @BindView(R.id.itemSubRootLayout)
        public LinearLayout itemSubRootLayout;
        @BindView(R.id.accountNumberTextView)
        public TextView accountNumberTextView;
        @BindView(R.id.bankNameAccountTypeTextView)
        public TextView bankNameAccountTypeTextView;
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
        @BindView(R.id.borderView)
        public View borderView;
        /**
         * This holds the layout's own indicator image, captured before any bind can change it.
         */
        private Drawable defaultPrimaryIndicator;

        public ViewHolder(View view) {
            super(view);
            // This must run before the next line, because primaryIndicatorImageView stays null
            // until the fields are bound.
            ButterKnife.bind(this, view);
            defaultPrimaryIndicator = primaryIndicatorImageView.getDrawable();
        }
    }

    /**
     * The interface declares no methods, and every click listener casts the instance to
     * AccountSelectionActivity to do its work.
     */
    public interface AccountActionListener {
    }
}
