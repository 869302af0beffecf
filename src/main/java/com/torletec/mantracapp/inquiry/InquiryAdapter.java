/*
 * Shows inquiry results in a RecyclerView, one case_item row per InquiredList entry, with only the
 * entry's ID written into the partNumber text view.
 */
package com.torletec.mantracapp.inquiry;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torletec.mantracapp.R;

import java.util.List;

public class InquiryAdapter extends RecyclerView.Adapter<InquiryAdapter.ViewHolder> {
    /**
     * Keeps the caller's list reference, so later changes to it show only after the caller
     * notifies the adapter.
     */
    private List<InquiredList> SubjectValues;


    public InquiryAdapter(List<InquiredList> array
    ) {
        this.SubjectValues = array;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.case_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.docNumber.setText(SubjectValues.get(position).getID());
    }

    @Override
    public int getItemCount() {
        return SubjectValues.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView docNumber;

        ViewHolder(View itemView) {
            super(itemView);
            docNumber = itemView.findViewById(R.id.partNumber);
        }
    }
}
