/*
 * Shows the accounts as selectable rows, one per AccountDetails, with a single selected row marked
 * by a checked radio icon. The selection lives in the public selectedPosition and
 * previousSelectedPosition fields. AccountItemClickListener updates these fields on a tap and then
 * forwards the position to the OnAccountSelectedListener. Each bind draws the icon from
 * selectedPosition, so a row changes its look only after notifyItemChanged rebinds it.
 */
package com.belretec.modules.accounts.accountlist;

import android.content.Context;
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

public class AddAccountRecyclerAdapter extends RecyclerView.Adapter<AddAccountRecyclerAdapter.ViewHolder> {

    public List<AccountDetails> accounts;
    public Context context;
    /**
     * Stays at -1 until the first tap; after that it holds the row that was selected before the
     * latest tap.
     */
    public int previousSelectedPosition = -1;
    /**
     * Starts at 0, so the first row shows as checked before any tap.
     */
    public int selectedPosition = 0;

    public OnAccountSelectedListener listener;

    public AddAccountRecyclerAdapter(List<AccountDetails> accounts, OnAccountSelectedListener listener) {
        this.accounts = accounts;
        this.listener = listener;
    }

    @Override
    public com.belretec.modules.accounts.accountlist.AddAccountRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is kept for onBindViewHolder, which uses it to load the logo and
        // read the PIN-length label, so binding relies on a holder having been created first.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yes_sdk_item_submit_regi_acclist,
                parent, false);
        return new com.belretec.modules.accounts.accountlist.AddAccountRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(com.belretec.modules.accounts.accountlist.AddAccountRecyclerAdapter.ViewHolder holder, int position) {

        if (position == selectedPosition)
            holder.accountRadio.setImageResource(R.drawable.yes_sdk_ic_check_circle);

        else
            holder.accountRadio.setImageResource(R.drawable.yes_sdk_ic_circle);

        // A new listener is set on every bind, and it captures the position at bind time.
        holder.itemLayoutAccounts.setOnClickListener(new AccountItemClickListener(this, position));

        AccountDetails account = accounts.get(position);
        BaseActivity.loadBankImage(context, holder.bankLogoImageView, account.bankCode);

        holder.bankNameTextView.setText(account.bankName);
        holder.accountNumberTextView.setText(account.accNo);
        holder.ifscNumberTextView.setText(account.ifscCode);
        holder.accountTypeTextView.setText(account.accountType);
        // The label and the length are joined by one space; for example, crdLength 6 gives the
        // label followed by " 6".
        holder.upiPinLengthTextView.setText(
                context.getResources().getString(R.string.yes_sdk_upi_pin_length) + " " + account.crdLength
        );
    }

    @Override
    public int getItemCount() {
        // accounts must be non-null; an empty list shows no rows.
        return accounts.size();
    }


    public interface OnAccountSelectedListener {
        void onAccountSelected(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.accountNumberTextView)
        public TextView accountNumberTextView;

        @BindView(R.id.bankNameTextView)
        public TextView bankNameTextView;

        @BindView(R.id.ifscNumberTextView)
        public TextView ifscNumberTextView;

        @BindView(R.id.accountTypeTextView)
        public TextView accountTypeTextView;

        @BindView(R.id.upiPinLengthTextView)
        public TextView upiPinLengthTextView;

        @BindView(R.id.bankLogoImageView)
        public ImageView bankLogoImageView;

        @BindView(R.id.accountRadio)
        public ImageView accountRadio;

        @BindView(R.id.itemLayoutAccounts)
        public LinearLayout itemLayoutAccounts;

        /**
         * ButterKnife.bind fills the annotated fields from the row view.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
