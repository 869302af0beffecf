/*
 * Shows a list of CustomerData rows in a RecyclerView under one fixed header row that labels the
 * order, code and quantity columns. Adapter positions are the submitted list's indices shifted by
 * one: position 0 is the header, getItemCount adds one for it, and binding reads getItem(position
 * - 1). The differ's own position updates ignore that shift, so a new list triggers a full rebind
 * instead. Header and data rows inflate the same layout and differ only in the styling and text
 * set when they are bound.
 */
package com.torletec.mantracapp.performRequests.sparePart.receiving;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.performRequests.CustomerData;

import java.util.List;
import java.util.Objects;

public class CustomerDataAdapter extends ListAdapter<CustomerData, RecyclerView.ViewHolder> {

    /**
     * View type for adapter position 0. getItemViewType returns only this value or TYPE_ITEM, and
     * onCreateViewHolder branches on the same two.
     */
    private static int TYPE_HEADER = 0;
    private static int TYPE_ITEM = 1;
    /**
     * Kept from construction and used to look up the header's strings and colours on every header
     * bind.
     */
    private Context context;

    public CustomerDataAdapter(@NonNull Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    /**
     * Rows are matched by order value. A matched row counts as changed when the name (case
     * ignored), the shown code or the quantity differs.
     */
    private static final DiffUtil.ItemCallback<CustomerData> DIFF_CALLBACK = new DiffUtil.ItemCallback<CustomerData>() {
        @Override
        public boolean areItemsTheSame(@NonNull CustomerData oldItem, @NonNull CustomerData newItem) {
            return oldItem.getCustOrder() == newItem.getCustOrder();
        }

        @Override
        public boolean areContentsTheSame(@NonNull CustomerData oldItem, @NonNull CustomerData newItem) {
            // equalsIgnoreCase is called on the old item's name, so that name must be non-null,
            // while Objects.equals lets either code be null.
            return oldItem.getCustName().equalsIgnoreCase(newItem.getCustName()) && oldItem.getCustQty() == newItem.getCustQty()
                    && Objects.equals(oldItem.getCustCode(), newItem.getCustCode());
        }
    };

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both types inflate customer_data_item. The holder class chosen here is what
        // onBindViewHolder later tests with instanceof to decide how to fill the row.
        if (viewType == TYPE_HEADER) {
            return new CustomerDataViewHolderHeader(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.customer_data_item, parent, false));
        } else if (viewType == TYPE_ITEM) {
            return new CustomerDataViewHolderItem(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.customer_data_item, parent, false));
        } else {
            // Not reached through getItemViewType, which yields only the two known types.
            throw new RuntimeException("there is no type that matches the type "
                    + viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CustomerDataViewHolderHeader) {
            CustomerDataViewHolderHeader viewHolderHeader = (CustomerDataViewHolderHeader) holder;
            // The header's labels are fixed strings but are set again on each bind. The name
            // column is labelled with custCode, matching the code that data rows put there.
            viewHolderHeader.customerOrderTv.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolderHeader.customerOrderTv.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            viewHolderHeader.customerOrderTv.setText(context.getResources().getString(R.string.custOrder));

            viewHolderHeader.customerNameTv.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolderHeader.customerNameTv.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            viewHolderHeader.customerNameTv.setText(context.getResources().getString(R.string.custCode));

            viewHolderHeader.customerQtyTv.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolderHeader.customerQtyTv.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            viewHolderHeader.customerQtyTv.setText(context.getResources().getString(R.string.qty1));
        } else if (holder instanceof CustomerDataViewHolderItem) {
            CustomerDataViewHolderItem viewHolderItem = (CustomerDataViewHolderItem) holder;
            // Shifts past the header: position 1 reads list index 0, and the last position,
            // getItemCount() - 1, reads the last element.
            CustomerData customerData = getItem(position - 1);

            viewHolderItem.customerOrderTv.setText(String.valueOf(customerData.getCustOrder()));
            // The column held by customerNameTv shows the customer code, not the name.
            viewHolderItem.customerNameTv.setText(customerData.getCustCode());
            viewHolderItem.customerQtyTv.setText(String.valueOf(customerData.getCustQty()));

        }
    }

    @Override
    public int getItemCount() {
        // Adds the header row, so an empty or not yet submitted list still shows one row, the
        // header. Three customers give a count of 4.
        return super.getItemCount() + 1;
    }

    /**
     * The differ reports list indices, which miss the header row by one, so every row is bound
     * again for each new list.
     */
    @Override
    public void onCurrentListChanged(@NonNull List<CustomerData> previousList, @NonNull List<CustomerData> currentList) {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header. Every other position is reported as a data row.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Holds the three column views of the header row. Its lookups match
     * CustomerDataViewHolderItem, so both holders wrap the same layout.
     */
    class CustomerDataViewHolderHeader extends RecyclerView.ViewHolder {
        private TextView customerOrderTv;
        private TextView customerNameTv;
        private TextView customerQtyTv;

        CustomerDataViewHolderHeader(View itemView) {
            super(itemView);
            customerOrderTv = itemView.findViewById(R.id.customerOrderTv);
            customerNameTv = itemView.findViewById(R.id.customerNameTv);
            customerQtyTv = itemView.findViewById(R.id.customerQtyTv);

        }

    }

    /**
     * Holds the three column views of a data row, filled from one CustomerData on each bind.
     */
    class CustomerDataViewHolderItem extends RecyclerView.ViewHolder {
        private TextView customerOrderTv;
        private TextView customerNameTv;
        private TextView customerQtyTv;

        CustomerDataViewHolderItem(View itemView) {
            super(itemView);
            customerOrderTv = itemView.findViewById(R.id.customerOrderTv);
            customerNameTv = itemView.findViewById(R.id.customerNameTv);
            customerQtyTv = itemView.findViewById(R.id.customerQtyTv);

        }

    }
}
