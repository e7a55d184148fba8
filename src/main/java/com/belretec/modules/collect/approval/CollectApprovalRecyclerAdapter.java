package com.belretec.modules.collect.approval;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevo.tvamapp.R;
import com.belretec.common.data.models.CollectRequest;

import java.util.List;

/**
 * One row per pending collect request: who asks, their VPA, the amount and note, and the approve
 * and decline buttons, which the screen acts on.
 */
public class CollectApprovalRecyclerAdapter extends RecyclerView.Adapter<CollectApprovalRecyclerAdapter.ViewHolder> {

    public final List<CollectRequest> requests;
    public final CollectApprovalActivity activity;

    public CollectApprovalRecyclerAdapter(List<CollectRequest> requests, CollectApprovalActivity activity) {
        this.requests = requests;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.yes_sdk_item_collect_request, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CollectRequest request = requests.get(position);
        holder.payeeNameTextView.setText(request.payeeName);
        holder.payeeVpaTextView.setText(request.requestVpa);
        holder.amountTextView.setText(activity.getString(R.string.yes_sdk_rs) + " " + request.amount);
        holder.remarksTextView.setText(request.remarks);
        holder.approveTextView.setOnClickListener(v -> activity.approve(request));
        holder.declineTextView.setOnClickListener(v -> activity.decline(request));
    }

    @Override
    public int getItemCount() {
        return requests == null ? 0 : requests.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView payeeNameTextView, payeeVpaTextView, amountTextView, remarksTextView, approveTextView, declineTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            payeeNameTextView = itemView.findViewById(R.id.payeeNameTextView);
            payeeVpaTextView = itemView.findViewById(R.id.payeeVpaTextView);
            amountTextView = itemView.findViewById(R.id.amountTextView);
            remarksTextView = itemView.findViewById(R.id.remarksTextView);
            approveTextView = itemView.findViewById(R.id.approveTextView);
            declineTextView = itemView.findViewById(R.id.declineTextView);
        }
    }
}
