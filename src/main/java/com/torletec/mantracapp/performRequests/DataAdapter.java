/*
 * Shows a list of InquiredList records in a RecyclerView as either a part table or a case list,
 * picked by matching the description string, ignoring case, against the listParts or listCases
 * resource text. Position 0 is always a bold header row, and each later position p shows list item
 * p - 1, so getItemCount, getItemViewType, onBindViewHolder and the click handler all apply the
 * same one-row shift. The constructor's transaction values feed back out through ItemClickListener
 * when a case row is tapped, and mobTransactionType also decides which part columns are visible.
 */
package com.torletec.mantracapp.performRequests;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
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
import com.torletec.mantracapp.inquiry.InquiredList;

import java.util.List;

/**
 * The Adapter class used for displaying data in listview
 */
public class DataAdapter extends ListAdapter<InquiredList, RecyclerView.ViewHolder> {
    /**
     * View type returned for position 0 only.
     */
    private static int TYPE_HEADER = 0;
    /**
     * View type returned for every position after 0.
     */
    private static int TYPE_ITEM = 1;

    /**
     * Used to read string resources for mode checks and header labels, and to resolve the header
     * text colour.
     */
    private Context context;
    private ItemClickListener itemClickListener;
    /**
     * Chooses the mode: it must equal the listParts or listCases text, ignoring case, or
     * onCreateViewHolder throws.
     */
    private String description;
    /**
     * This and the values below are stored only so that a tapped case row can pass them unchanged
     * to the listener; mobTransactionType also drives part column visibility.
     */
    private String parentId;
    private String transactionType;
    private String mobTransactionType;
    private String branchCodeTo;
    private String reBin;

    /**
     * Passed to ListAdapter so that submitted lists are diffed by ID and by the displayed fields.
     */
    private static final DiffUtil.ItemCallback<InquiredList> DIFF_CALLBACK = new DiffUtil.ItemCallback<InquiredList>() {
        @Override
        public boolean areItemsTheSame(InquiredList oldItem, InquiredList newItem) {
            // IDs are matched ignoring case here but compared exactly in areContentsTheSame, so
            // "ab1" replaced by "AB1" counts as the same item whose contents changed.
            return oldItem.getID().equalsIgnoreCase(newItem.getID());
        }

        @Override
        public boolean areContentsTheSame(InquiredList oldItem, InquiredList newItem) {

            // TextUtils.equals treats two nulls as equal, and quantity is compared by its printed
            // text, so only fields shown in a part row decide whether a row is unchanged.
            return TextUtils.equals(oldItem.getID(), newItem.getID())
                    && TextUtils.equals(oldItem.getSupplier(), newItem.getSupplier())
                    && String.valueOf(oldItem.getQuantity()).equals(String.valueOf(newItem.getQuantity()))
                    && TextUtils.equals(oldItem.getDescription(), newItem.getDescription())
                    && TextUtils.equals(oldItem.getCoreID(), newItem.getCoreID())
                    && TextUtils.equals(oldItem.getBinLoc1(), newItem.getBinLoc1());

        }
    };

    /**
     * Nothing is checked here; a description that matches neither list resource only fails later,
     * when the first view holder is created.
     */
    public DataAdapter(Context context, String description, ItemClickListener itemClickListener , String parentId, String transactionType, String mobTransactionType, String branchCodeTo, String reBin) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.description = description;
        this.parentId = parentId;
        this.transactionType = transactionType;
        this.mobTransactionType = mobTransactionType;
        this.branchCodeTo = branchCodeTo;
        this.reBin = reBin;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Interface used for ItemClick fof list items
     */
    public interface ItemClickListener {
        /**
         * Receives the stored parentId, transactionType, mobTransactionType, branchCodeTo and
         * reBin unchanged, with partId set to the tapped row's ID.
         */
        void listItemClick(String parentId, String transactionType, String partId, String mobTransactionType, String branchCodeTo, String reBin);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and item holders in each mode inflate the same layout and differ only in how they
        // are bound.
        if (context.getResources().getString(R.string.listParts).equalsIgnoreCase(description)) {
            if (viewType == TYPE_HEADER) {
                return new PartViewHolderHeader(LayoutInflater.from(parent.getContext()).inflate(R.layout.part_item, parent, false));
            } else if (viewType == TYPE_ITEM) {
                return new PartViewHolderItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.part_item, parent, false));
            }

        } else if (context.getResources().getString(R.string.listCases).equalsIgnoreCase(description)) {
            if (viewType == TYPE_HEADER) {
                return new CaseViewHolderHeader(LayoutInflater.from(parent.getContext()).inflate(R.layout.case_item, parent, false));
            } else if (viewType == TYPE_ITEM) {
                return new CaseViewHolderItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.case_item, parent, false));
            }
        }
        // Reached when description matches neither list resource or viewType is neither constant.
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    /**
     * Header holders get fixed bold labels in colorPrimaryDark; item holders get the fields of the
     * list item one before their position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (context.getResources().getString(R.string.listParts).equalsIgnoreCase(description)) {
            // Inside this branch description already matched listParts ignoring case, so the
            // ternary below always picks the partNumber label.
            if (holder instanceof PartViewHolderHeader) {
                ((PartViewHolderHeader) holder).partNumber.setTypeface(Typeface.DEFAULT_BOLD);
                ((PartViewHolderHeader) holder).partNumber.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
                ((PartViewHolderHeader) holder).partNumber.setText(description.equalsIgnoreCase(context.getResources().getString(R.string.listParts)) ? context.getResources().getString(R.string.partNumber) : context.getResources().getString(R.string.caseNumber));

                ((PartViewHolderHeader) holder).partDesc.setTypeface(Typeface.DEFAULT_BOLD);
                ((PartViewHolderHeader) holder).partDesc.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
                ((PartViewHolderHeader) holder).partDesc.setText(context.getResources().getString(R.string.partDesc));

                ((PartViewHolderHeader) holder).partSup.setTypeface(Typeface.DEFAULT_BOLD);
                ((PartViewHolderHeader) holder).partSup.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
                ((PartViewHolderHeader) holder).partSup.setText(context.getResources().getString(R.string.supplier));

                ((PartViewHolderHeader) holder).binLoc1.setTypeface(Typeface.DEFAULT_BOLD);
                ((PartViewHolderHeader) holder).binLoc1.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
                ((PartViewHolderHeader) holder).binLoc1.setText(context.getResources().getString(R.string.binLoc1));

                ((PartViewHolderHeader) holder).qty.setTypeface(Typeface.DEFAULT_BOLD);
                ((PartViewHolderHeader) holder).qty.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
                ((PartViewHolderHeader) holder).qty.setText(context.getResources().getString(R.string.qty1));

                ((PartViewHolderHeader) holder).coreId.setTypeface(Typeface.DEFAULT_BOLD);
                ((PartViewHolderHeader) holder).coreId.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
                ((PartViewHolderHeader) holder).coreId.setText(context.getResources().getString(R.string.coreId));

            } else if (holder instanceof PartViewHolderItem) {
                // Subtract one for the header row: adapter position 3 shows list item 2.
                InquiredList current = getItem(position - 1);
                ((PartViewHolderItem) holder).partNumber.setText(current.getID());
                ((PartViewHolderItem) holder).partSup.setText(current.getSupplier());
                ((PartViewHolderItem) holder).qty.setText(String.valueOf(current.getQuantity()));
                ((PartViewHolderItem) holder).partDesc.setText(current.getDescription());
                ((PartViewHolderItem) holder).coreId.setText(current.getCoreID());
                ((PartViewHolderItem) holder).binLoc1.setText(current.getBinLoc1());
            }

        } else if (context.getResources().getString(R.string.listCases).equalsIgnoreCase(description)) {
            // Only the number column is labelled; the ternary uses exact equals, and since this
            // branch runs only when description did not match listParts even ignoring case, it
            // always yields caseNumber.
            if (holder instanceof CaseViewHolderHeader) {
                ((CaseViewHolderHeader) holder).partNumber.setTypeface(Typeface.DEFAULT_BOLD);
                ((CaseViewHolderHeader) holder).partNumber.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
                ((CaseViewHolderHeader) holder).partNumber.setText(description.equals(context.getResources().getString(R.string.listParts)) ? context.getResources().getString(R.string.partNumber) : context.getResources().getString(R.string.caseNumber));

            } else if (holder instanceof CaseViewHolderItem) {
                // Same one-row shift as for parts.
                InquiredList current = getItem(position - 1);
                ((CaseViewHolderItem) holder).partNumber.setText(current.getID());
            }
        }
    }

    /**
     * Non-static so the click handler can reach the listener, getItem and the stored transaction
     * values.
     */
    class CaseViewHolderItem extends RecyclerView.ViewHolder {
        private TextView partNumber;

        CaseViewHolderItem(View view) {
            super(view);
            partNumber = view.findViewById(R.id.partNumber);
            view.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                // getAdapterPosition returns NO_POSITION while the holder is detached or its data
                // is pending, so such taps are ignored.
                if (pos != RecyclerView.NO_POSITION) {
                    // pos - 1 turns the adapter position into a list index, skipping the header.
                    itemClickListener.listItemClick(parentId, transactionType, getItem(pos - 1).getID(), mobTransactionType, branchCodeTo, reBin);
                }
            });
        }
    }

    /**
     * Static because it reads no adapter state and has no click handling.
     */
    static class CaseViewHolderHeader extends RecyclerView.ViewHolder {
        private TextView partNumber;

        CaseViewHolderHeader(View view) {
            super(view);
            partNumber = view.findViewById(R.id.partNumber);
        }
    }

    /**
     * Non-static so column visibility can read mobTransactionType; since that value is fixed per
     * adapter, setting visibility once at creation holds for every later bind.
     */
    class PartViewHolderItem extends RecyclerView.ViewHolder {
        private TextView partNumber, partSup, partDesc, processedTv, coreId, qty, binLoc1;

        PartViewHolderItem(View view) {
            super(view);
            partNumber = view.findViewById(R.id.partNumber);
            partSup = view.findViewById(R.id.partSup);
            partDesc = view.findViewById(R.id.partDesc);
            processedTv = view.findViewById(R.id.processedTv);
            coreId = view.findViewById(R.id.coreId);
            qty = view.findViewById(R.id.qty);
            binLoc1 = view.findViewById(R.id.binLoc1);
            // The processed column is hidden for every part row.
            processedTv.setVisibility(View.GONE);

            // show the core id column for these transaction types
            if ("MWRNCRSHP".equalsIgnoreCase(mobTransactionType) || "MPKWC".equalsIgnoreCase(mobTransactionType) || "MBINWCIBT".equalsIgnoreCase(mobTransactionType) || "MBINWCCSTRTRN".equalsIgnoreCase(mobTransactionType) || "MBINWCWKRTRN".equalsIgnoreCase(mobTransactionType) || "MSTKTKWRN".equalsIgnoreCase(mobTransactionType)) {
                // This only turns the column on; its starting visibility comes from part_item.
                coreId.setVisibility(View.VISIBLE);
            }
            // stock take types show the bin location instead of the quantity
            if ("MSTKTKGNR".equalsIgnoreCase(mobTransactionType) || "MSTKTKABC".equalsIgnoreCase(mobTransactionType) || "MSTKTKWTC".equalsIgnoreCase(mobTransactionType) || "MSTKTKWRN".equalsIgnoreCase(mobTransactionType)) {
                // MSTKTKWRN is in both lists, so its rows show core ID and bin location but no
                // quantity.
                qty.setVisibility(View.GONE);
                binLoc1.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Applies the same visibility rules as PartViewHolderItem so the headings line up with the
     * data columns.
     */
    class PartViewHolderHeader extends RecyclerView.ViewHolder {
        private TextView partNumber, partSup, partDesc, coreId, qty, binLoc1;

        PartViewHolderHeader(View view) {
            super(view);
            partNumber = view.findViewById(R.id.partNumber);
            partSup = view.findViewById(R.id.partSup);
            partDesc = view.findViewById(R.id.partDesc);
            coreId = view.findViewById(R.id.coreId);
            qty = view.findViewById(R.id.qty);
            binLoc1 = view.findViewById(R.id.binLoc1);
            // Kept local because the header never binds this column, it only hides it.
            TextView processedTv = view.findViewById(R.id.processedTv);
            processedTv.setVisibility(View.GONE);

            // show the core id column for these transaction types
            if ("MWRNCRSHP".equalsIgnoreCase(mobTransactionType) || "MPKWC".equalsIgnoreCase(mobTransactionType) || "MBINWCIBT".equalsIgnoreCase(mobTransactionType) || "MBINWCCSTRTRN".equalsIgnoreCase(mobTransactionType) || "MBINWCWKRTRN".equalsIgnoreCase(mobTransactionType) || "MSTKTKWRN".equalsIgnoreCase(mobTransactionType)) {
                coreId.setVisibility(View.VISIBLE);
            }
            // stock take types show the bin location instead of the quantity
            if ("MSTKTKGNR".equalsIgnoreCase(mobTransactionType) || "MSTKTKABC".equalsIgnoreCase(mobTransactionType) || "MSTKTKWTC".equalsIgnoreCase(mobTransactionType) || "MSTKTKWRN".equalsIgnoreCase(mobTransactionType)) {
                qty.setVisibility(View.GONE);
                binLoc1.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows a count of 1 and the header
        // row.
        return super.getItemCount() + 1;
    }

    /**
     * The differ reports list indices, which miss the header row by one, so every row is bound
     * again for each new list.
     */
    @Override
    public void onCurrentListChanged(@NonNull List<InquiredList> previousList, @NonNull List<InquiredList> currentList) {
        // Rebinding everything also drops the differ's per-item change animations.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position + 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is a header; getItem is never asked for it, since items bind at
        // position - 1.
        if (position == 0)
            return TYPE_HEADER;

        return TYPE_ITEM;
    }
}
