/*
 * Shows spare-part items as table rows in a RecyclerView, with one extra header row at adapter
 * position 0, so adapter position p shows list item p - 1. The ListAdapter's differ holds the
 * items, and every new list rebinds all rows. The header row gets fixed bold labels from string
 * resources. Each item row shows the item's texts and copies fields from the single ItemHeader
 * given at construction into its holder. Both holder types hide the quantity column and set the
 * core ID and processed columns' visibility from the header's mobile transaction type when the
 * holder is created, and a click on an item row hands the holder's stored values to the
 * ItemClickListener.
 */
package com.torletec.mantracapp.performRequests.parts;

import android.content.Context;
import android.graphics.Color;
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
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader;

import java.util.List;

public class ListPartsAdapter extends ListAdapter<Item, RecyclerView.ViewHolder> {

    /**
     * Invoked only from item rows' click handlers; header rows get no click handler.
     */
    private ItemClickListener itemClickListener;
    private Context context;
    /**
     * One header shared by all rows: read in every holder constructor to pick visible columns and
     * on every item bind, so it must be non-null before the first holder is created.
     */
    private ItemHeader itemHeader;
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; any other
     * value makes onCreateViewHolder throw.
     */
    private static int TYPE_HEADER = 0;
    private static int TYPE_ITEM = 1;

    public ListPartsAdapter(@NonNull Context context, ItemHeader itemHeader, ItemClickListener itemClickListener) {
        super(DIFF_CALLBACK);
        this.itemClickListener = itemClickListener;
        this.context = context;
        this.itemHeader = itemHeader;
    }

    /**
     * Rows are matched by part number alone, so two items sharing a part number look like the same
     * row to the differ; getPartNo on the old item must not be null, since equals is called on it.
     */
    private static final DiffUtil.ItemCallback<Item> DIFF_CALLBACK = new DiffUtil.ItemCallback<Item>() {
        @Override
        public boolean areItemsTheSame(@NonNull Item oldItem, @NonNull Item newItem) {
            return oldItem.getPartNo().equals(newItem.getPartNo());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Item oldItem, @NonNull Item newItem) {
            // Only the part number and the three quantities are compared. A change that touches
            // only other fields, such as the processed state or the description, counts as
            // unchanged.
            return oldItem.getPartNo().equals(newItem.getPartNo())
                    && oldItem.getActQty() == (newItem.getActQty())
                    && oldItem.getActCustomerQty() == (newItem.getActCustomerQty())
                    && oldItem.getActStockQty() == (newItem.getActStockQty());
        }
    };

    /**
     * Both view types inflate the same part_item layout; only the holder class differs, and that
     * class alone decides how onBindViewHolder fills the row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == TYPE_HEADER) {
            View itemListHeader = LayoutInflater.from(parent.getContext()).inflate(R.layout.part_item, parent, false);
            viewHolder = new ViewHolderHeader(itemListHeader);
        } else if (viewType == TYPE_ITEM) {
            View itemPartList = LayoutInflater.from(parent.getContext()).inflate(R.layout.part_item, parent, false);
            viewHolder = new ViewHolderItem(itemPartList);
        } else {
            // Reached only for a view type other than TYPE_HEADER or TYPE_ITEM, which
            // getItemViewType never returns.
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatch is by holder class, not by view type; the header labels are constant, and the
        // processed column's label reuses the same "scanned" string that item rows show.
        if (holder instanceof ViewHolderHeader) {

            ViewHolderHeader viewHolderHeader = (ViewHolderHeader) holder;
            viewHolderHeader.supplierTv.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolderHeader.supplierTv.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            viewHolderHeader.supplierTv.setText(context.getResources().getString(R.string.supplier));

            viewHolderHeader.partNumberTv.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolderHeader.partNumberTv.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            viewHolderHeader.partNumberTv.setText(context.getResources().getString(R.string.partNo));

            viewHolderHeader.partDescTv.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolderHeader.partDescTv.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            viewHolderHeader.partDescTv.setText(context.getResources().getString(R.string.description));

            viewHolderHeader.coreIdTv.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolderHeader.coreIdTv.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            viewHolderHeader.coreIdTv.setText(context.getResources().getString(R.string.coreId));

            viewHolderHeader.processedTv.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolderHeader.processedTv.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            viewHolderHeader.processedTv.setText(context.getResources().getString(R.string.scanned));

        } else if (holder instanceof ViewHolderItem) {

            ViewHolderItem viewHolderItem = (ViewHolderItem) holder;
            // Shift past the header row: adapter position 1 shows getItem(0), and the last
            // position, equal to the list size, shows the last item.
            Item item = getItem(position - 1);

            viewHolderItem.partNumberTv.setText(item.getPartNo());
            viewHolderItem.partDescTv.setText(item.getPartDesc());
            viewHolderItem.supplierTv.setText(item.getSupplier());
            viewHolderItem.coreIdTv.setText(item.getCoreID());
            // The bin location is not displayed; it is kept only so the click handler can pass it
            // on.
            viewHolderItem.actLoc=item.getActBinLoc();

            fillProcessedColumn(viewHolderItem, item);

            // Header values are copied into the holder on every bind because the click lambda is
            // created once in the constructor and reads these fields, so it always reports the
            // values of the latest bind.
            viewHolderItem.shipNumber = itemHeader.getID1();
            viewHolderItem.transactionType = itemHeader.getHdTransactionType();
            viewHolderItem.headerSupplier = itemHeader.getHdSupplier();
            viewHolderItem.mobTransactionType = itemHeader.getHdMobTransactionType();
            viewHolderItem.headerRePick = itemHeader.getRePick();
            viewHolderItem.caseNumber = itemHeader.getID2();
            viewHolderItem.branchCodeTo=itemHeader.getBranchCodeTo();
            viewHolderItem.reBin=itemHeader.getReBin();

        }

    }

    /**
     * Maps processed state 0 to an empty red cell, 1 to the "scanned" text on green and 2 to the
     * "added" text on yellow, both in black. Any other value sets nothing, and state 0 sets no
     * text color.
     */
    private void fillProcessedColumn(ViewHolderItem holder, Item item) {
        if (item.getProcessed() == 0) {
            holder.processedTv.setText("");
            holder.processedTv.setBackground(context.getDrawable(R.drawable.table_content_cell_red));
        } else if (item.getProcessed() == 1) {
            holder.processedTv.setText(context.getResources().getString(R.string.scanned));
            holder.processedTv.setTextColor(Color.BLACK);
            holder.processedTv.setBackground(context.getDrawable(R.drawable.table_content_cell_green));
        } else if (item.getProcessed() == 2) {
            holder.processedTv.setText(context.getResources().getString(R.string.added));
            holder.processedTv.setTextColor(Color.BLACK);
            holder.processedTv.setBackground(context.getDrawable(R.drawable.table_content_cell_yellow));
        }
    }

    /**
     * With an empty list the count is 1, so the header row is still shown.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount() + 1; //1 added for header
    }

    /**
     * The differ reports list indices, which miss the header row by one, so every row is bound
     * again for each new list.
     */
    @Override
    public void onCurrentListChanged(@NonNull List<Item> previousList, @NonNull List<Item> currentList) {
        notifyDataSetChanged();
    }

    /**
     * Only position 0 is the header; every other position is an item row, matching the minus-one
     * shift in onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    /**
     * Holds the header row's label views; it has no click handler and stores no header values.
     */
    class ViewHolderHeader extends RecyclerView.ViewHolder {
        private TextView partNumberTv,
                partDescTv,
                supplierTv,
                coreIdTv,
                qty,
                processedTv;

        ViewHolderHeader(@NonNull View itemView) {
            super(itemView);

            partNumberTv = itemView.findViewById(R.id.partNumber);
            partDescTv = itemView.findViewById(R.id.partDesc);
            supplierTv = itemView.findViewById(R.id.partSup);
            coreIdTv = itemView.findViewById(R.id.coreId);
            qty = itemView.findViewById(R.id.qty);
            qty.setVisibility(View.GONE);
            processedTv = itemView.findViewById(R.id.processedTv);

            // The core ID column is made visible only for these six mobile transaction types;
            // otherwise it keeps the layout's own visibility. Using the literal as the receiver
            // means a null type matches none and throws nothing.
            if ("MWRNCRSHP".equalsIgnoreCase(itemHeader.getHdMobTransactionType())
                    || "MPKWC".equalsIgnoreCase(itemHeader.getHdMobTransactionType())
                    || "MSTKTKWRN".equalsIgnoreCase(itemHeader.getHdMobTransactionType())
                    || "MBINWCIBT".equalsIgnoreCase(itemHeader.getHdMobTransactionType())
                    || "MBINWCWKRTRN".equalsIgnoreCase(itemHeader.getHdMobTransactionType())
                    || "MBINWCCSTRTRN".equalsIgnoreCase(itemHeader.getHdMobTransactionType())) {
                coreIdTv.setVisibility(View.VISIBLE);
            }

            // The processed column is hidden for these four types. MSTKTKWRN is in both lists, so
            // for it the core ID column is shown and the processed column hidden.
            if ("MSTKTKGNR".equalsIgnoreCase(itemHeader.getHdMobTransactionType())
                    || "MSTKTKABC".equalsIgnoreCase(itemHeader.getHdMobTransactionType())
                    || "MSTKTKWRN".equalsIgnoreCase(itemHeader.getHdMobTransactionType())
                    || "MSTKTKWTC".equalsIgnoreCase(itemHeader.getHdMobTransactionType())) {
                processedTv.setVisibility(View.GONE);
            }
        }
    }

    class ViewHolderItem extends RecyclerView.ViewHolder {
        private TextView partNumberTv,
                partDescTv,
                supplierTv,
                coreIdTv,
                qty,
                processedTv;

        /**
         * Values saved at bind time for the click callback: header fields shared by all rows plus
         * this item's bin location. They are null until the first bind.
         */
        private String shipNumber,
                transactionType,
                headerSupplier,
                mobTransactionType,
                headerRePick,
                caseNumber,
                branchCodeTo,
                reBin,
                actLoc;

        ViewHolderItem(@NonNull View itemView) {
            super(itemView);

            partNumberTv = itemView.findViewById(R.id.partNumber);
            partDescTv = itemView.findViewById(R.id.partDesc);
            supplierTv = itemView.findViewById(R.id.partSup);
            coreIdTv = itemView.findViewById(R.id.coreId);
            qty = itemView.findViewById(R.id.qty);
            qty.setVisibility(View.GONE);
            processedTv = itemView.findViewById(R.id.processedTv);

            // Same visibility rules as the header holder, so item columns stay aligned with the
            // header labels.
            if ("MWRNCRSHP".equalsIgnoreCase(itemHeader.getHdMobTransactionType())
                    || "MPKWC".equalsIgnoreCase(itemHeader.getHdMobTransactionType())
                    || "MSTKTKWRN".equalsIgnoreCase(itemHeader.getHdMobTransactionType())
                    || "MBINWCIBT".equalsIgnoreCase(itemHeader.getHdMobTransactionType())
                    || "MBINWCWKRTRN".equalsIgnoreCase(itemHeader.getHdMobTransactionType())
                    || "MBINWCCSTRTRN".equalsIgnoreCase(itemHeader.getHdMobTransactionType())) {
                coreIdTv.setVisibility(View.VISIBLE);
            }

            if ("MSTKTKGNR".equalsIgnoreCase(itemHeader.getHdMobTransactionType())
                    || "MSTKTKABC".equalsIgnoreCase(itemHeader.getHdMobTransactionType())
                    || "MSTKTKWRN".equalsIgnoreCase(itemHeader.getHdMobTransactionType())
                    || "MSTKTKWTC".equalsIgnoreCase(itemHeader.getHdMobTransactionType())) {
                processedTv.setVisibility(View.GONE);
            }


            // Registered once per holder. Part number, supplier and core ID are read back from the
            // TextViews at click time, and the other values come from the fields set in the latest
            // bind, so a click always describes the row currently shown.
            itemView.setOnClickListener(view -> itemClickListener.itemClicked(shipNumber,
                    caseNumber,
                    partNumberTv.getText().toString(),
                    transactionType,
                    supplierTv.getText().toString(),
                    mobTransactionType,
                    headerRePick,
                    coreIdTv.getText().toString(),
                    branchCodeTo,
                    reBin,
                    headerSupplier,
                    actLoc));
        }
    }

    /**
     * Receives one item row's click, with the arguments in the exact order the click lambda passes
     * them; header fields and on-screen texts are mixed, so callers must keep this order.
     */
    public interface ItemClickListener {
        public void itemClicked(String shipNumber,
                                String caseNumber,
                                String partNumber,
                                String transactionType,
                                String supplier,
                                String mobTransactionType,
                                String headerRePick,
                                String coreId,
                                String branchCodeTo,
                                String reBin,
                                String headerSupplier,
                                String actLoc);
    }
}
