/*
 * Adapter that shows a fixed list of six banks, built in the constructor as two parallel lists
 * where index i of bankNames labels index i of bankCodes. Each row shows the name and an icon
 * looked up by code, and a tap passes the code to the BankSelectionListener.
 */
package com.belretec.modules.accounts.addvpa.banklist;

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

import java.util.ArrayList;

import util.BankSelectionListener;
import utils.UpiUtils;

public class PopularBankListAdapter extends RecyclerView.Adapter {
    /**
     * Parallel to bankCodes, so both lists must keep the same length and order. getItemCount
     * counts codes, and binding reads names at the same position.
     */
    public ArrayList<String> bankNames;
    public ArrayList<String> bankCodes = new ArrayList<>();
    public BankSelectionListener bankSelectionListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // These holders are never returned to the recycle pool, so each one serves a single
        // position.
        viewHolder.setIsRecyclable(false);
        viewHolder.bankName.setText(bankNames.get(position));
        // A generic bank icon is used when UpiUtils.bankIcons has no entry for the code.
        viewHolder.bankIcon.setImageResource(
                UpiUtils.bankIcons.containsKey(bankCodes.get(position)) ? UpiUtils.bankIcons.get(bankCodes.get(position)) : R.drawable.yes_sdk_ic_bank);
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignore touches while another window obscures this view (tapjacking protection).
               view.setFilterTouchesWhenObscured(true);
               bankSelectionListener.onBankSelected(bankCodes.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from bankCodes, so a shorter bankNames list would make bankNames.get
        // throw in onBindViewHolder.
        return bankCodes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.yes_sdk_item_popular_banks, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Adds six name/code pairs one after another, so each name shares its index with its code. The
     * order here is the display order.
     */
    public PopularBankListAdapter(BankSelectionListener listener) {
        bankNames = new ArrayList<>();
        bankNames.add("Harbor Trust");
        bankCodes.add("YESB");
        bankNames.add("SBI");
        bankCodes.add("SBIN");
        bankNames.add("AXIS");
        bankCodes.add("UTIB");
        bankNames.add("HDFC");
        bankCodes.add("HDFC");
        bankNames.add("ICICI");
        bankCodes.add("ICIC");
        bankNames.add("Kotak");
        bankCodes.add("KKBK");

        bankSelectionListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bankIcon)
        public ImageView bankIcon;
        @BindView(R.id.bankName)
        public TextView bankName;
        @BindView(R.id.itemLayout)
        public LinearLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
