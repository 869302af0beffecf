/*
 * Shows a list of spare-part items in a RecyclerView with a fixed title row above them. The header
 * takes position 0, so the count is the list size plus one and the item for a row at position p is
 * list index p - 1. Lists are submitted through ListAdapter. Because the differ's change indices
 * do not account for the header, a list change redraws every row instead of using per-item
 * updates. Both row kinds use one shared layout and hide its checkbox column.
 */
package com.torletec.mantracapp.inquiry;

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
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;

import java.util.List;

public class InquiryLocationAdapter extends ListAdapter<Item, RecyclerView.ViewHolder> {

    /**
     * Position 0 is the header type and every other position is an item type; getItemViewType
     * returns nothing else.
     */
    private static int TYPE_HEADER = 0;
    private static int TYPE_ITEM = 1;

    /**
     * Used only to load the header's title strings and colour.
     */
    private Context context;

    /**
     * Items are matched by part number alone. Contents compare only the part number and the
     * actual, customer and stock quantities, so a change limited to description, supplier or
     * allocated quantity counts as unchanged.
     */
    private static final DiffUtil.ItemCallback<Item> DIFF_CALLBACK = new DiffUtil.ItemCallback<Item>() {
        @Override
        public boolean areItemsTheSame(Item oldItem, Item newItem) {
            return oldItem.getPartNo().equals(newItem.getPartNo());
        }

        @Override
        public boolean areContentsTheSame(Item oldItem, Item newItem) {
            return oldItem.getPartNo().equals(newItem.getPartNo()) &&
                    oldItem.getActQty() == newItem.getActQty() &&
                    oldItem.getActCustomerQty() == newItem.getActCustomerQty() &&
                    oldItem.getActStockQty() == newItem.getActStockQty();
        }
    };

    public InquiryLocationAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    /**
     * Both row kinds inflate the same layout and differ only in how they are bound. Any type other
     * than the two constants throws.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.discrepancy_receiving_item, parent, false));

        } else if (viewType == TYPE_ITEM) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.discrepancy_receiving_item, parent, false));
        } else
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header gets bold, coloured column titles from string resources. Item rows get the
        // fields of the item that sits one index earlier in the list.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            headerHolder.partNumber.setTypeface(Typeface.DEFAULT_BOLD);
            headerHolder.partNumber.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            headerHolder.partNumber.setText(context.getResources().getString(R.string.partNumber));

            headerHolder.partDesc.setTypeface(Typeface.DEFAULT_BOLD);
            headerHolder.partDesc.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            headerHolder.partDesc.setText(context.getResources().getString(R.string.partDesc));
            
            headerHolder.supplier.setTypeface(Typeface.DEFAULT_BOLD);
            headerHolder.supplier.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            headerHolder.supplier.setText(context.getResources().getString(R.string.supplier));

            headerHolder.stockQty.setTypeface(Typeface.DEFAULT_BOLD);
            headerHolder.stockQty.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            headerHolder.stockQty.setText(context.getResources().getString(R.string.sysStkQty));

            headerHolder.allocQty.setVisibility(View.VISIBLE);
            headerHolder.allocQty.setTypeface(Typeface.DEFAULT_BOLD);
            headerHolder.allocQty.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            headerHolder.allocQty.setText(context.getResources().getString(R.string.allocQty));
        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Position 1 shows list item 0, and the last position, equal to the list size, shows
            // the last item.
            final Item item = getItem(position - 1);
            itemHolder.partNumber.setText(item.getPartNo());
            itemHolder.partDesc.setText(item.getPartDesc());
            itemHolder.supplier.setText(item.getSupplier());
            // The stock column shows the actual stock quantity and the allocation column shows the
            // allocated-quantity string.
            itemHolder.stockQty.setText(String.valueOf(item.getActStockQty()));
            itemHolder.allocQty.setText(item.getAllocQty());
        }
    }

    /**
     * Adds the header row, so an empty list still yields a count of 1 and shows only the header.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    /**
     * The differ reports list indices, which miss the header row by one, so every row is bound
     * again for each new list.
     */
    @Override
    public void onCurrentListChanged(@NonNull List<Item> previousList, @NonNull List<Item> currentList) {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_HEADER;
        else
            return TYPE_ITEM;
    }

    /**
     * Looks up the shared layout's views by their ids as they stand: the supplier text goes into
     * ordQty, stock into recQty and allocation into processedColumn. It also forces that last
     * column visible and hides the checkbox.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView partNumber, partDesc, supplier, stockQty, allocQty;

        HeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            partNumber = itemView.findViewById(R.id.partNumber);
            partDesc = itemView.findViewById(R.id.partDesc);
            supplier = itemView.findViewById(R.id.ordQty);
            stockQty = itemView.findViewById(R.id.recQty);
            allocQty = itemView.findViewById(R.id.processedColumn);
            allocQty.setVisibility(View.VISIBLE);
            TextView checkBox = itemView.findViewById(R.id.isProcessedCheckBox);
            checkBox.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same lookups and visibility changes as the header holder; only onBindViewHolder
     * treats the two differently.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView partNumber, partDesc, supplier, stockQty, allocQty;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            partNumber = itemView.findViewById(R.id.partNumber);
            partDesc = itemView.findViewById(R.id.partDesc);
            supplier = itemView.findViewById(R.id.ordQty);
            stockQty = itemView.findViewById(R.id.recQty);
            allocQty = itemView.findViewById(R.id.processedColumn);
            allocQty.setVisibility(View.VISIBLE);
            TextView checkBox = itemView.findViewById(R.id.isProcessedCheckBox);
            checkBox.setVisibility(View.GONE);
        }
    }
}
