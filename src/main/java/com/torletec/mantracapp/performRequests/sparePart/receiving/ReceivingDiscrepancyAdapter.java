/*
 * Shows the parts of a receiving request as a table in a RecyclerView, led by one header row of
 * column labels, and reports a tap on a part row to an ItemClickListener. Positions are list
 * indices shifted by one: position 0 is the header, getItemCount adds one, and binding and clicks
 * read getItem(position - 1). The ItemHeader passed in at construction is shared by every holder.
 * It decides whether the core id column is shown and supplies the request-level values sent with
 * each click. Each part row colours its status cell from the item's processed state, and a new
 * list rebinds every row.
 */
package com.torletec.mantracapp.performRequests.sparePart.receiving;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader;

import java.text.MessageFormat;
import java.util.List;

public class ReceivingDiscrepancyAdapter extends ListAdapter<Item, RecyclerView.ViewHolder> {

    /**
     * View type for position 0. getItemViewType yields only this value or TYPE_ITEM.
     */
    private static int TYPE_HEADER = 0;
    private static int TYPE_ITEM = 1;
    private Context context;
    /**
     * Must be non-null before any holder is created, since both holder constructors read its
     * mobile transaction type. The click handler also reads its ids, types, branch, supplier and
     * re-pick value.
     */
    private ItemHeader itemHeader;
    /**
     * Receives the part and request values of a tapped row. The fragment that builds this adapter
     * passes itself.
     */
    private ItemClickListener itemClickListener;

    public ReceivingDiscrepancyAdapter(@NonNull Context context, ItemHeader itemHeader, ItemClickListener itemClickListener) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.itemHeader = itemHeader;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Parts are identified by part number alone, so two entries with the same part number count as
     * the same row. Contents count as changed when the actual, customer or stock quantity or the
     * processed state differs.
     */
    private static final DiffUtil.ItemCallback<Item> DIFF_CALLBACK = new DiffUtil.ItemCallback<Item>() {
        @Override
        public boolean areItemsTheSame(@NonNull Item oldItem, @NonNull Item newItem) {
            return oldItem.getPartNo().equals(newItem.getPartNo());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Item oldItem, @NonNull Item newItem) {
            // The part number check repeats areItemsTheSame, because DiffUtil asks about contents
            // only for pairs it has already matched. getPartNo must be non-null on the old item,
            // since equals is called on it.
            return oldItem.getPartNo().equals(newItem.getPartNo()) && oldItem.getActQty() == newItem.getActQty() &&
                    oldItem.getActCustomerQty() == newItem.getActCustomerQty() &&
                    oldItem.getActStockQty() == newItem.getActStockQty() &&
                    oldItem.getProcessed() == newItem.getProcessed();
        }
    };

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate discrepancy_receiving_item. The holder class chosen here is what
        // onBindViewHolder later tests with instanceof.
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.discrepancy_receiving_item, parent, false));
        } else if (viewType == TYPE_ITEM) {
            return new ItemViewHolder(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.discrepancy_receiving_item, parent, false));
        } else {
            // Not reached through getItemViewType, which yields only the two known types.
            throw new RuntimeException("there is no type that matches the type "
                    + viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder viewHolderHeader = (HeaderViewHolder) holder;
            viewHolderHeader.partNumber.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolderHeader.partNumber.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            viewHolderHeader.partNumber.setText(context.getResources().getString(R.string.partNumber));

            viewHolderHeader.partDesc.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolderHeader.partDesc.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            viewHolderHeader.partDesc.setText(context.getResources().getString(R.string.partDesc));

            viewHolderHeader.coreId.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolderHeader.coreId.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            viewHolderHeader.coreId.setText(context.getResources().getString(R.string.coreId));

            viewHolderHeader.ordQty.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolderHeader.ordQty.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            // The ordQty column is labelled with rcvQty and the recQty column with actRcvQty. Data
            // rows fill these columns from getQuantity and getActQty.
            viewHolderHeader.ordQty.setText(context.getResources().getString(R.string.rcvQty));

            viewHolderHeader.recQty.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolderHeader.recQty.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            viewHolderHeader.recQty.setText(context.getResources().getString(R.string.actRcvQty));

            // In the header the status cell is hidden and a plain processed label is shown in its
            // place. Data rows never touch processedColumn, so they keep the layout's visibility
            // for it.
            viewHolderHeader.isProcessedCheckBox.setVisibility(View.GONE);
            viewHolderHeader.processedColumn.setVisibility(View.VISIBLE);
            viewHolderHeader.processedColumn.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolderHeader.processedColumn.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            viewHolderHeader.processedColumn.setText(context.getResources().getString(R.string.processed));
        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolderItem = (ItemViewHolder) holder;
            // Position 1 reads list index 0, and the last position, getItemCount() - 1, reads the
            // last item.
            Item currentItem = getItem(position - 1);
            viewHolderItem.partNumber.setText(currentItem.getPartNo());
            viewHolderItem.partDesc.setText(currentItem.getPartDesc());
            viewHolderItem.coreId.setText(currentItem.getCoreID());
            // If the quantity is numeric, MessageFormat formats it with the default locale's
            // number format, so 1234 may show as 1,234.
            viewHolderItem.ordQty.setText(MessageFormat.format("{0}", currentItem.getQuantity()));
            // processed state: 0 = not processed, 1 = scanned, 2 = added
            if (currentItem.getProcessed() == 0) {
                // Values other than 0, 1 and 2 change nothing in this cell, so it keeps whatever
                // this holder showed before.
                viewHolderItem.isProcessedCheckBox.setText("");
                viewHolderItem.isProcessedCheckBox.setBackground(context.getDrawable(R.drawable.table_content_cell_red));
            } else if (currentItem.getProcessed() == 1) {
                viewHolderItem.isProcessedCheckBox.setText(context.getResources().getString(R.string.scanned));
                viewHolderItem.isProcessedCheckBox.setTextColor(Color.BLACK);
                viewHolderItem.isProcessedCheckBox.setBackground(context.getDrawable(R.drawable.table_content_cell_green));
            } else if (currentItem.getProcessed() == 2) {
                viewHolderItem.isProcessedCheckBox.setText(context.getResources().getString(R.string.added));
                viewHolderItem.isProcessedCheckBox.setTextColor(Color.BLACK);
                viewHolderItem.isProcessedCheckBox.setBackground(context.getDrawable(R.drawable.table_content_cell_yellow));
            }
            // recQty shows the actual quantity. The customer and stock quantities compared by the
            // diff are not shown in this row.
            viewHolderItem.recQty.setText(MessageFormat.format("{0}", currentItem.getActQty()));
        }
    }

    @Override
    public int getItemCount() {
        // Adds the header row: an empty list yields 1, and five parts yield 6.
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
        // Only position 0 is the header. Every other position is a part row.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Header holder. It wraps the same layout as ItemViewHolder but gets no click listener, so
     * tapping the header does nothing.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView partNumber;
        private TextView partDesc;
        private TextView coreId;
        private TextView ordQty;
        private TextView recQty;
        private EditText editQty;
        private TextView processedColumn;
        private TextView isProcessedCheckBox;

        HeaderViewHolder(View itemView) {
            super(itemView);
            partNumber = itemView.findViewById(R.id.partNumber);
            partDesc = itemView.findViewById(R.id.partDesc);
            coreId = itemView.findViewById(R.id.coreId);
            // The core id column is made visible only for the two mobile transaction types named
            // here, compared case-insensitively. For any other type it keeps the layout's own
            // visibility.
            if ("MWRNCRSHP".equalsIgnoreCase(itemHeader.getHdMobTransactionType()) || "MPKWC".equalsIgnoreCase(itemHeader.getHdMobTransactionType())) {
                coreId.setVisibility(View.VISIBLE);
            }
            ordQty = itemView.findViewById(R.id.ordQty);
            recQty = itemView.findViewById(R.id.recQty);
            editQty = itemView.findViewById(R.id.editQtyEt);
            processedColumn = itemView.findViewById(R.id.processedColumn);
            isProcessedCheckBox = itemView.findViewById(R.id.isProcessedCheckBox);

        }
    }

    /**
     * Part row holder. Its lookups and core id rule match HeaderViewHolder, so the header and the
     * rows line up column by column.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView partNumber;
        private TextView partDesc;
        private TextView coreId;
        private TextView ordQty;
        private TextView recQty;
        private EditText editQty;
        private TextView processedColumn;
        private TextView isProcessedCheckBox;

        ItemViewHolder(View itemView) {
            super(itemView);
            partNumber = itemView.findViewById(R.id.partNumber);
            partDesc = itemView.findViewById(R.id.partDesc);
            coreId = itemView.findViewById(R.id.coreId);
            if ("MWRNCRSHP".equalsIgnoreCase(itemHeader.getHdMobTransactionType()) || "MPKWC".equalsIgnoreCase(itemHeader.getHdMobTransactionType())) {
                coreId.setVisibility(View.VISIBLE);
            }
            ordQty = itemView.findViewById(R.id.ordQty);
            recQty = itemView.findViewById(R.id.recQty);
            editQty = itemView.findViewById(R.id.editQtyEt);
            processedColumn = itemView.findViewById(R.id.processedColumn);
            isProcessedCheckBox = itemView.findViewById(R.id.isProcessedCheckBox);
            itemView.setOnClickListener(v -> {
                // getAdapterPosition returns -1 (NO_POSITION) while a row is being removed or
                // rebound, and 0 is the header, so only real part rows report a click. Position 3
                // reports the item at list index 2.
                if (getAdapterPosition() > 0) {
                    // Request-level values come from the shared ItemHeader, while the part number,
                    // supplier and core id come from the tapped item.
                    itemClickListener.itemClicked(itemHeader.getID1(), itemHeader.getID2(),
                            getItem(getAdapterPosition() - 1).getPartNo(),
                            itemHeader.getHdTransactionType(),
                            getItem(getAdapterPosition() - 1).getSupplier(),
                            itemHeader.getHdMobTransactionType(),
                            getItem(getAdapterPosition() - 1).getCoreID(),
                            itemHeader.getBranchCodeTo(),
                            itemHeader.getHdSupplier(), itemHeader.getRePick());
                }
            });
        }


    }


    /**
     * Callback shape for handing back one part together with an entered quantity as text.
     */
    public interface DiscrepancyListViewListener {
        void onReceivingDiscrepancySubmitted(Item item, String qty);
    }

    /**
     * Receives, per tap, the request's two ids, transaction types, branch, header supplier and
     * re-pick value, together with the tapped part's number, supplier and core id.
     */
    public interface ItemClickListener {
        void itemClicked(String id1, String id2, String partNo, String hdTransactionType, String supplier,
                         String hdMobTransactionType, String coreID, String branchCodeTo, String headerSupplier, String rePick);
    }


}
