/*
 * Shows a list of spare parts in a RecyclerView table, with one header row of column titles above
 * the parts. Lists come in through ListAdapter's submitList, where DIFF_CALLBACK matches parts by
 * part number. Adapter position 0 is the header and every later position maps to list index
 * position minus one, so getItemCount, getItemViewType and onBindViewHolder all keep that one-row
 * offset. Both holder types inflate the same row layout and set their column visibility from
 * mobTransactionType when they are created, so the header titles and the part columns line up.
 * Header labels come from string resources, and description picks the title of the number column.
 */
package com.torletec.mantracapp.performRequests;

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

import java.util.List;

public class OfflineListPartsAdapter extends ListAdapter<Item, RecyclerView.ViewHolder> {
    private static int TYPE_HEADER = 0;
    private static int TYPE_ITEM = 1;

    private Context context;
    /**
     * Compared with the listParts string to title the header's number column; it must not be null,
     * since equals is called on it in onBindViewHolder.
     */
    private String description;
    private String parentId;
    /**
     * Read by both holder constructors to choose which columns show; holders that already exist
     * keep the visibility they got when they were made.
     */
    private String mobTransactionType;
    private String transactionType;
    private String branchCodeTo;
    private String reBin;

    public OfflineListPartsAdapter(Context context, String description, String parentId, String transactionType, String mobTransactionType, String branchCodeTo, String reBin) {
        super(DIFF_CALLBACK);

        this.context = context;
        this.description = description;
        this.parentId = parentId;
        this.mobTransactionType = mobTransactionType;
        this.transactionType = transactionType;
        this.branchCodeTo = branchCodeTo;
        this.reBin = reBin;
    }

    /**
     * A part's identity is its part number, compared without regard to case, so "ab12" and "AB12"
     * count as the same row; the old item's getPartNo must not be null, because equalsIgnoreCase
     * is called on it.
     */
    private static final DiffUtil.ItemCallback<Item> DIFF_CALLBACK = new DiffUtil.ItemCallback<Item>() {
        @Override
        public boolean areItemsTheSame(Item oldItem, Item newItem) {
            return oldItem.getPartNo().equalsIgnoreCase(newItem.getPartNo());
        }

        // Only description and supplier are compared, ignoring case. A change to quantity, core id
        // or bin location alone counts as unchanged.
        @Override
        public boolean areContentsTheSame(Item oldItem, Item newItem) {
            boolean areAllFieldsSame;

            // The old item's description and supplier must not be null, since equalsIgnoreCase is
            // called on them; a null on the new item only gives false.
            areAllFieldsSame = oldItem.getPartDesc().equalsIgnoreCase(newItem.getPartDesc()) &&
                    oldItem.getSupplier().equalsIgnoreCase(newItem.getSupplier());

            return areAllFieldsSame;
        }
    };

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Both branches inflate part_item and differ only in holder type; onBindViewHolder tells
        // the two apart with instanceof.
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.part_item, parent, false);
            holder = new PartViewHolderHeader(v);
        } else if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.part_item, parent, false);
            holder = new PartViewHolderItem(v);
        }else {
            // Reached only for a view type other than 0 or 1, which getItemViewType never returns.
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }

        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header row shows fixed labels from string resources in bold dark-primary text, not
        // part data.
        if (holder instanceof PartViewHolderHeader) {
            PartViewHolderHeader holderHeader = (PartViewHolderHeader) holder;

            holderHeader.coreId.setTypeface(Typeface.DEFAULT_BOLD);
            holderHeader.coreId.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            holderHeader.coreId.setText(context.getResources().getString(R.string.coreId));

            holderHeader.partNumber.setTypeface(Typeface.DEFAULT_BOLD);
            holderHeader.partNumber.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            // The number column is titled partNumber only when description equals the listParts
            // string exactly, with case counting; any other description titles it caseNumber.
            holderHeader.partNumber.setText(description.equals(context.getResources().getString(R.string.listParts)) ?
                    context.getResources().getString(R.string.partNumber) : context.getResources().getString(R.string.caseNumber));

            holderHeader.partDesc.setTypeface(Typeface.DEFAULT_BOLD);
            holderHeader.partDesc.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            holderHeader.partDesc.setText(context.getResources().getString(R.string.partDesc));

            holderHeader.binLoc1.setTypeface(Typeface.DEFAULT_BOLD);
            holderHeader.binLoc1.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            holderHeader.binLoc1.setText(context.getResources().getString(R.string.binLoc1));

            holderHeader.qty.setTypeface(Typeface.DEFAULT_BOLD);
            holderHeader.qty.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            holderHeader.qty.setText(context.getResources().getString(R.string.qty1));

            holderHeader.partSup.setTypeface(Typeface.DEFAULT_BOLD);
            holderHeader.partSup.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            holderHeader.partSup.setText(context.getResources().getString(R.string.supplier));
        } else if (holder instanceof PartViewHolderItem) {
            PartViewHolderItem holderItem = (PartViewHolderItem) holder;
            Item part = getItem(position - 1); //position 0 is the header row.

            holderItem.partNumber.setText(part.getPartNo());
            holderItem.partSup.setText(part.getSupplier());
            // String.valueOf turns the quantity into text so that setText always receives a
            // string.
            holderItem.qty.setText(String.valueOf(part.getQuantity()));
            holderItem.partDesc.setText(part.getPartDesc());
            holderItem.coreId.setText(part.getCoreID());
            holderItem.binLoc1.setText(part.getBinLocation1());
        }
    }

    private void fillProcessedColumn(PartViewHolderItem holderItem, Item part) {
        if(part.getProcessed() == 0) {
            holderItem.processedTv.setText("");
            holderItem.processedTv.setBackground(context.getDrawable(R.drawable.table_content_cell_red));
        } else if (part.getProcessed() == 1) {
            holderItem.processedTv.setText(context.getResources().getString(R.string.scanned));
            holderItem.processedTv.setTextColor(Color.BLACK);
            holderItem.processedTv.setBackground(context.getDrawable(R.drawable.table_content_cell_green));
        }
        else if(part.getProcessed() == 2) {
            holderItem.processedTv.setText(context.getResources().getString(R.string.added));
            holderItem.processedTv.setTextColor(Color.BLACK);
            holderItem.processedTv.setBackground(context.getDrawable(R.drawable.table_content_cell_yellow));
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header row: an empty list still gives a count of 1, and 5 parts
        // give 6 rows.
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
    public long getItemId(int position) {
        return super.getItemId(position + 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and every other position is a part, so position 4 is bound from
        // getItem(3).
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Holder for one part row; its column visibility is set once here from mobTransactionType and
     * is not touched again when the row is bound.
     */
    class PartViewHolderItem extends RecyclerView.ViewHolder {
        private TextView partNumber;
        private TextView partSup;
        private TextView partDesc;
        private TextView processedTv;
        private TextView coreId;
        private TextView qty;
        private TextView binLoc1;

        PartViewHolderItem(View itemView) {
            super(itemView);

            this.partNumber = itemView.findViewById(R.id.partNumber);
            this.partSup = itemView.findViewById(R.id.partSup);
            this.partDesc = itemView.findViewById(R.id.partDesc);
            this.processedTv = itemView.findViewById(R.id.processedTv);
            this.coreId = itemView.findViewById(R.id.coreId);
            this.qty = itemView.findViewById(R.id.qty);
            this.binLoc1 = itemView.findViewById(R.id.binLoc1);

            // The processed column is hidden on every row this holder creates.
            processedTv.setVisibility(View.GONE);

            // For these transaction codes the core id column is made visible; for any other code
            // it keeps the layout's own setting.
            if ("MWRNCRSHP".equalsIgnoreCase(mobTransactionType) ||
                    "MPKWC".equalsIgnoreCase(mobTransactionType) ||
                    "MBINWCIBT".equalsIgnoreCase(mobTransactionType) ||
                    "MBINWCCSTRTRN".equalsIgnoreCase(mobTransactionType) ||
                    "MBINWCWKRTRN".equalsIgnoreCase(mobTransactionType) ||
                    "MSTKTKWRN".equalsIgnoreCase(mobTransactionType)) {
                coreId.setVisibility(View.VISIBLE);
            }
            // For these codes quantity is hidden and bin location is shown. MSTKTKWRN is in both
            // lists, so its rows show core id and bin location but no quantity.
            if ("MSTKTKGNR".equalsIgnoreCase(mobTransactionType) ||
                    "MSTKTKABC".equalsIgnoreCase(mobTransactionType) ||
                    "MSTKTKWTC".equalsIgnoreCase(mobTransactionType) ||
                    "MSTKTKWRN".equalsIgnoreCase(mobTransactionType)) {
                qty.setVisibility(View.GONE);
                binLoc1.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Header holder with the same view lookups and visibility rules as PartViewHolderItem, so the
     * titles sit over the same visible columns; a change to one set of rules has to be made in
     * both holders to keep them aligned.
     */
    class PartViewHolderHeader extends RecyclerView.ViewHolder {
        private TextView partNumber;
        private TextView partSup;
        private TextView partDesc;
        private TextView processedTv;
        private TextView coreId;
        private TextView qty;
        private TextView binLoc1;

        PartViewHolderHeader(View itemView) {
            super(itemView);
            this.partNumber = itemView.findViewById(R.id.partNumber);
            this.partSup = itemView.findViewById(R.id.partSup);
            this.partDesc = itemView.findViewById(R.id.partDesc);
            this.processedTv = itemView.findViewById(R.id.processedTv);
            this.coreId = itemView.findViewById(R.id.coreId);
            this.qty = itemView.findViewById(R.id.qty);
            this.binLoc1 = itemView.findViewById(R.id.binLoc1);

            processedTv.setVisibility(View.GONE);

            if ("MWRNCRSHP".equalsIgnoreCase(mobTransactionType) ||
                    "MPKWC".equalsIgnoreCase(mobTransactionType) ||
                    "MBINWCIBT".equalsIgnoreCase(mobTransactionType) ||
                    "MBINWCCSTRTRN".equalsIgnoreCase(mobTransactionType) ||
                    "MBINWCWKRTRN".equalsIgnoreCase(mobTransactionType) ||
                    "MSTKTKWRN".equalsIgnoreCase(mobTransactionType)) {
                coreId.setVisibility(View.VISIBLE);
            }
            if ("MSTKTKGNR".equalsIgnoreCase(mobTransactionType) ||
                    "MSTKTKABC".equalsIgnoreCase(mobTransactionType) ||
                    "MSTKTKWTC".equalsIgnoreCase(mobTransactionType) ||
                    "MSTKTKWRN".equalsIgnoreCase(mobTransactionType)) {
                qty.setVisibility(View.GONE);
                binLoc1.setVisibility(View.VISIBLE);
            }
        }
    }

}
