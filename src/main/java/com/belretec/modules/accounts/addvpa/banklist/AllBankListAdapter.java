/*
 * Adapter that shows banks in a RecyclerView and narrows them by a name prefix. bankList keeps the
 * full list from the constructor, and displayedBankList is what getItemCount and onBindViewHolder
 * read. The filter builds a new list from bankList, and publishResults swaps that list in and
 * redraws. Tapping a row passes that row's bankCode to the BankSelectionListener.
 */
package com.belretec.modules.accounts.addvpa.banklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellevo.tvamapp.R;
import com.belretec.common.BaseActivity;
import com.belretec.common.data.models.BankDetails;

import java.util.ArrayList;
import java.util.List;

import util.BankSelectionListener;

public class AllBankListAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * Full, unfiltered source for the filter. At first it is the same List object as
     * displayedBankList, not a copy.
     */
    public List<BankDetails> bankList;
    public BankSelectionListener bankSelectionListener;
    public List<BankDetails> displayedBankList;
    /**
     * Set from the parent in onCreateViewHolder, which RecyclerView calls before any bind, so
     * loadBankImage gets a non-null context.
     */
    public Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Icon and label both come from the displayed, possibly filtered, list, not from bankList.
        BaseActivity.loadBankImage(context, viewHolder.bankIcon, displayedBankList.get(position).bankCode);
        viewHolder.nameTextView.setText(displayedBankList.get(position).bankName);

        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignore touches while another window obscures this view (tapjacking protection).
                view.setFilterTouchesWhenObscured(true);



                // The code is read from displayedBankList, so after filtering it belongs to the
                // row shown, not to the same index in the full list.
                bankSelectionListener.onBankSelected(displayedBankList.get(position).bankCode);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.yes_sdk_item_all_banks, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public int getItemCount() {
        return displayedBankList.size();
    }

    public AllBankListAdapter(List<BankDetails> bankDetails, BankSelectionListener bankSelectionListener) {
        this.bankList = bankDetails;
        this.displayedBankList = bankDetails;
        this.bankSelectionListener = bankSelectionListener;
    }

    public Filter filter = new Filter() {

        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            List<BankDetails> filteredList;

            // An empty query returns bankList itself, restoring the full list without copying it.
            if (charSequence.length() == 0) {
                filteredList = bankList;
            } else {
                filteredList = new ArrayList<>();
                String filterPattern = charSequence.toString();

                for (BankDetails row : bankList) {

                    // Case-insensitive prefix match on the bank name only: query "xy" keeps a row
                    // named "Xyz Co-op" but not "Co-op Xyz". A null bankName would throw here.
                    if (row.bankName.toLowerCase().startsWith(filterPattern.toLowerCase())) {
                        filteredList.add(row);
                    }
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;


            return filterResults;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults results) {
            // Replaces the displayed list reference with the filter's result and redraws every
            // row, since no finer change notification is sent.
            displayedBankList = (List<BankDetails>) results.values;
            notifyDataSetChanged();
        }
    };


    /**
     * ButterKnife.bind fills the three fields through AllBankListAdapter$ViewHolder_ViewBinding.
     * The bankIcon field comes from the securityIcon view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTextView)
        public TextView nameTextView;
        @BindView(R.id.securityIcon)
        public ImageView bankIcon;
        @BindView(R.id.itemLayout)
        public LinearLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
