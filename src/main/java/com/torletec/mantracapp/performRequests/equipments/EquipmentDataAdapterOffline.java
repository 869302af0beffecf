/*
 * Shows EquipmentItem records in a RecyclerView, with one fixed header row at position 0 and one
 * data row per list entry after it. The header labels are always the same four strings.
 * ListAdapter keeps the list and diffs it with DIFF_UTIL. getItemCount adds one for the header,
 * getItemViewType sends position 0 to the header holder, and onBindViewHolder maps every other
 * position p to list index p - 1. Each data row shows four values: serial/attachment ID, ID/part
 * number, make code and model code.
 */
package com.torletec.mantracapp.performRequests.equipments;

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

import java.util.List;

public class EquipmentDataAdapterOffline extends ListAdapter<EquipmentItem, RecyclerView.ViewHolder> {
    /**
     * View-type codes: 0 for the header at position 0, 1 for every data row.
     */
    private static int TYPE_HEADER = 0;
    private static int TYPE_ITEM = 1;

    /**
     * Two entries are the same record when their serial/attachment IDs match ignoring case.
     * Contents match when the transaction line numbers are equal and four text fields match
     * ignoring case. Each string getter called on the old item must return non-null. EquipmentItem
     * initialises these fields to "", so only a null set on purpose or read from the data can
     * break the comparison.
     */
    private static final DiffUtil.ItemCallback<EquipmentItem> DIFF_UTIL = new DiffUtil.ItemCallback<EquipmentItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull EquipmentItem oldItem, @NonNull EquipmentItem newItem) {
            return oldItem.getSerialAttachID().equalsIgnoreCase(newItem.getSerialAttachID());
        }

        @Override
        public boolean areContentsTheSame(@NonNull EquipmentItem oldItem, @NonNull EquipmentItem newItem) {
            return oldItem.getTransactionLine() == newItem.getTransactionLine() &&
                    oldItem.getSequenceNumber().equalsIgnoreCase(newItem.getSequenceNumber()) &&
                    oldItem.getIDPartNo().equalsIgnoreCase(newItem.getIDPartNo()) &&
                    oldItem.getProductType().equalsIgnoreCase(newItem.getProductType()) &&
                    oldItem.getModelCode().equalsIgnoreCase(newItem.getModelCode());
        }
    };

    /**
     * Used during binding to load string resources and the header text color.
     */
    private Context context;


    public EquipmentDataAdapterOffline(Context context) {
        // ListAdapter diffs each list passed to submitList through this callback.
        super(DIFF_UTIL);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate equip_item2; the holder class alone tells onBindViewHolder which
        // kind of row it is binding. Any other view type throws.
        if (viewType == TYPE_HEADER) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new EquipHolderHeader(inflater.inflate(R.layout.equip_item2, parent, false));

        } else if (viewType == TYPE_ITEM) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new EquipHolderItem(inflater.inflate(R.layout.equip_item2, parent, false));
        }

        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EquipHolderHeader) {
            EquipHolderHeader header = (EquipHolderHeader) holder;
            // Header cells are bold and colored colorPrimaryDark. The header has its own view
            // type, so recycled data rows never carry this styling.
            header.idNoTv.setTypeface(Typeface.DEFAULT_BOLD);
            header.idNoTv.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            // The first two columns always use the serialAttachID and idPartNo labels; this
            // adapter has no label variant.
            header.idNoTv.setText(context.getResources().getString(R.string.serialAttachID));
            header.partIdTv.setTypeface(Typeface.DEFAULT_BOLD);
            header.partIdTv.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            header.partIdTv.setText(context.getResources().getString(R.string.idPartNo));
            header.makeCodeTv.setTypeface(Typeface.DEFAULT_BOLD);
            header.makeCodeTv.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            header.makeCodeTv.setText(context.getResources().getString(R.string.makeCode));
            header.modelCodeTv.setTypeface(Typeface.DEFAULT_BOLD);
            header.modelCodeTv.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            header.modelCodeTv.setText(context.getResources().getString(R.string.modelCode));

        } else if (holder instanceof EquipHolderItem) {
            EquipHolderItem item = (EquipHolderItem) holder;
            // Position 0 is the header, so adapter position 1 shows list index 0 and position 4
            // shows index 3.
            EquipmentItem equipmentItem = getItem(position - 1);
            item.idNoTv.setText(equipmentItem.getSerialAttachID());
            item.partIdTv.setText(equipmentItem.getIDPartNo());
            item.makeCodeTv.setText(equipmentItem.getMakeCode());
            item.modelCodeTv.setText(equipmentItem.getModelCode());
        }
    }

    @Override
    public int getItemCount() {
        // Counts the header row, so an empty list still reports 1 and shows the header alone.
        return super.getItemCount() + 1;
    }

    /**
     * The differ reports list indices, which miss the header row by one, so every row is bound
     * again for each new list.
     */
    @Override
    public void onCurrentListChanged(@NonNull List<EquipmentItem> previousList, @NonNull List<EquipmentItem> currentList) {
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position + 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every later position is a data row.
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    /**
     * Binds four columns only and never looks up a type view, so that cell keeps whatever the
     * inflated layout holds.
     */
    static class EquipHolderItem extends RecyclerView.ViewHolder {

        private TextView idNoTv, partIdTv, makeCodeTv, modelCodeTv;
        EquipHolderItem(View itemView) {
            super(itemView);
            idNoTv = itemView.findViewById(R.id.idNoTv);
            partIdTv = itemView.findViewById(R.id.partIdTv);
            makeCodeTv = itemView.findViewById(R.id.makeCodeTv);
            modelCodeTv = itemView.findViewById(R.id.modelCodeTv);
        }
    }

    /**
     * Looks up the same four view IDs as the data row holder, since both use one layout.
     */
    static class EquipHolderHeader extends RecyclerView.ViewHolder {

        private TextView idNoTv, partIdTv, makeCodeTv, modelCodeTv;
        EquipHolderHeader(View itemView) {
            super(itemView);
            idNoTv = itemView.findViewById(R.id.idNoTv);
            partIdTv = itemView.findViewById(R.id.partIdTv);
            makeCodeTv = itemView.findViewById(R.id.makeCodeTv);
            modelCodeTv = itemView.findViewById(R.id.modelCodeTv);
        }
    }

    /**
     * A callback shape carrying the four values a data row shows.
     */
    public interface ItemClickListener {
        void listItemClick(String serialAttachID, String idPartNo, String makeCode, String modelCode);
    }
}
