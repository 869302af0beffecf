package com.torletec.mantracapp.performRequests;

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
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;

import java.util.List;

/**
 * A ListAdapter with one synthetic header row at adapter position 0. Adapter position n maps to
 * list item n - 1.
 */
public class OfflineListCasesAdapter extends ListAdapter<DownloadParts, RecyclerView.ViewHolder> {

    private static final DiffUtil.ItemCallback<DownloadParts> DIFF_CALLBACK = new DiffUtil.ItemCallback<DownloadParts>() {
        @Override
        public boolean areItemsTheSame(DownloadParts oldItem, DownloadParts newItem) {
            return oldItem.getItemHeader().getID() == newItem.getItemHeader().getID();
        }

        @Override
        public boolean areContentsTheSame(DownloadParts oldItem, DownloadParts newItem) {
            // Contents count as unchanged when both ID1 and ID2 match ignoring case. A null ID1 on
            // the old item throws here.
            return oldItem.getItemHeader().getID1().equalsIgnoreCase(newItem.getItemHeader().getID1()) &&
                    oldItem.getItemHeader().getID2().equalsIgnoreCase(newItem.getItemHeader().getID2());
        }
    };


    private Context context;
    private String description;
    private String parentId, transactionType, mobTransactionType, reBin;
    private String branchCodeTo;
    private ItemClickListener itemClickListener;

    public OfflineListCasesAdapter(@NonNull Context context, String description,
                                   ItemClickListener itemClickListener, String parentId, String transactionType,
                                   String mobTransactionType, String branchCodeTo, String reBin) {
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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Both view types inflate case_item; they differ only in how they are bound and whether
        // they handle clicks.
        if (viewType == TYPE_HEADER) {
            return new CaseViewHolderHeader(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.case_item, parent, false));
        } else if (viewType == TYPE_ITEM) {
            return new CaseViewHolderItem(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.case_item, parent, false));
        } else {
            // Unreachable while getItemViewType only returns TYPE_HEADER or TYPE_ITEM.
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CaseViewHolderHeader) {
            CaseViewHolderHeader caseViewHolderHeader = (CaseViewHolderHeader) holder;
            caseViewHolderHeader.partNumber.setTypeface(Typeface.DEFAULT_BOLD);
            caseViewHolderHeader.partNumber.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            // The header shows the part-number label only when description equals the listParts
            // string, and the case-number label otherwise. A null description throws here.
            caseViewHolderHeader.partNumber.setText(description.equals(context.getResources().getString(R.string.listParts))
                    ? context.getResources().getString(R.string.partNumber) : context.getResources().getString(R.string.caseNumber));
        } else if (holder instanceof CaseViewHolderItem) {
            CaseViewHolderItem caseViewHolderItem = (CaseViewHolderItem) holder;
            //as the headers here is counted as a full item in the downloadPartsList, so I decrements the position by 1
            //to get the data of the item from the DS
            DownloadParts item = getItem(position - 1);
            caseViewHolderItem.partNumber.setText(item.getItemHeader().getID2());
        }
    }

    /**
     * These values must stay distinct, because onCreateViewHolder dispatches on them.
     */
    private static int TYPE_HEADER = 0;
    private static int TYPE_ITEM = 1;

    @Override
    public int getItemCount() {
        // The header is counted even when the submitted list is empty, so an empty list still
        // draws one header row.
        return super.getItemCount() + 1; //as we need to draw a header view
    }

    /**
     * The differ reports list indices, which miss the header row by one, so every row is bound
     * again for each new list.
     */
    @Override
    public void onCurrentListChanged(@NonNull List<DownloadParts> previousList, @NonNull List<DownloadParts> currentList) {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0)
            return TYPE_HEADER;

        return TYPE_ITEM;
    }

    class CaseViewHolderHeader extends RecyclerView.ViewHolder {

        private TextView partNumber;

        CaseViewHolderHeader(View itemView) {
            super(itemView);
            partNumber = itemView.findViewById(R.id.partNumber);
        }
    }

    class CaseViewHolderItem extends RecyclerView.ViewHolder {

        private TextView partNumber;

        CaseViewHolderItem(View itemView) {
            super(itemView);
            partNumber = itemView.findViewById(R.id.partNumber);

            // The position is read when the click happens, not when the holder is built, so a
            // recycled holder reports its current item. Header holders get no listener, so
            // position 0 never reaches this.
            itemView.setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION)
                    itemClickListener.listItemClick(parentId, transactionType,
                    //as the headers here is counted as a full item in the downloadPartsList, so I decrements the position by 1
                    //to get the data of the item from the DS
                    getItem(getAdapterPosition() - 1).getItemHeader().getID2(), mobTransactionType, branchCodeTo, reBin);
            });
        }
    }

    /**
     * Receives the adapter's constructor values unchanged, plus the clicked item's ID2 as partNo.
     */
    public interface ItemClickListener {
        /**
         * @param parentId           the provided parent Id
         * @param transactionType    the trans type
         * @param partNo             the part no of the clicked item
         * @param mobTransactionType mob Trans Type
         * @param branchCodeTo       the branch code to
         * @param reBin              the re-bin value
         */
        void listItemClick(String parentId, String transactionType, String partNo, String mobTransactionType
                , String branchCodeTo, String reBin);
    }
}
