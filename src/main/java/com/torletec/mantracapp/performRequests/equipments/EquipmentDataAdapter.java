/*
 * Shows InquiredList records in a RecyclerView, with one fixed header row at position 0 and one
 * data row per list entry after it. ListAdapter holds the list and diffs it through DIFF_CALLBACK.
 * getItemCount adds one for the header, getItemViewType marks position 0 as the header, and
 * onBindViewHolder reads list index position - 1 for every other row. The isPrime flag given to
 * the constructor picks the labels of the first two header columns. Tapping a data row passes the
 * id number and type text shown in that row to the ItemClickListener supplied at construction.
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
import androidx.core.util.ObjectsCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.inquiry.InquiredList;

import java.util.List;

public class EquipmentDataAdapter extends ListAdapter<InquiredList, RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder: 0 for the
     * single header row, 1 for every data row.
     */
    private static int TYPE_HEADER = 0;
    private static int TYPE_ITEM = 1;

    /**
     * Used during binding to load string resources and the header text color.
     */
    private Context context;

    /**
     * Fixed at construction; it decides which pair of string resources labels the header's first
     * two columns.
     */
    private boolean isPrime = false;

    /**
     * Called only from data rows; header rows attach no click listener.
     */
    private final ItemClickListener itemClickListener;

    /**
     * Two rows hold the same record when their IDs match ignoring case, so "ab12" and "AB12" count
     * as one record. The old item's ID must be non-null because equalsIgnoreCase is called on it.
     */
    private static final DiffUtil.ItemCallback<InquiredList> DIFF_CALLBACK = new DiffUtil.ItemCallback<InquiredList>() {
        @Override
        public boolean areItemsTheSame(@NonNull InquiredList oldItem, @NonNull InquiredList newItem) {
            return oldItem.getID().equalsIgnoreCase(newItem.getID());
        }

        @Override
        public boolean areContentsTheSame(@NonNull InquiredList oldItem, @NonNull InquiredList newItem) {
            // Compares the five values a data row displays; ObjectsCompat.equals treats two nulls
            // as equal and does not throw on a null field.
            return ObjectsCompat.equals(oldItem.getIdNo(), newItem.getIdNo())
                    && ObjectsCompat.equals(oldItem.getPartId(), newItem.getPartId())
                    && ObjectsCompat.equals(oldItem.getMakeCode(), newItem.getMakeCode())
                    && ObjectsCompat.equals(oldItem.getModelCode(), newItem.getModelCode())
                    && ObjectsCompat.equals(oldItem.getType(), newItem.getType());
        }
    };

    //constructor
    public EquipmentDataAdapter(Context context, ItemClickListener itemClickListener, boolean isPrime) {
        // ListAdapter uses this callback to diff each list passed to submitList against the
        // current one.
        super(DIFF_CALLBACK);
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.isPrime = isPrime;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same equip_item2 layout; only the holder class differs, and
        // onBindViewHolder relies on that class to tell a header from a data row. Any other view
        // type throws.
        if (viewType == TYPE_HEADER) {
            //inflate your layout and pass it to view holder
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new EquipHolderHeader(inflater.inflate(R.layout.equip_item2, parent, false));

        } else if (viewType == TYPE_ITEM) {
            //inflate your layout and pass it to view holder
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new EquipHolderItem(inflater.inflate(R.layout.equip_item2, parent, false));
        }
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EquipHolderHeader) {
            EquipHolderHeader header = (EquipHolderHeader)holder;
            // Header cells get bold text in colorPrimaryDark. The header has its own view type, so
            // this styling never reaches a recycled data row.
            header.idNoTv.setTypeface(Typeface.DEFAULT_BOLD);
            header.idNoTv.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            // With isPrime true the first two columns read serialID and idNo; with false they read
            // serialAttachID and idPartNo.
            header.idNoTv.setText(isPrime ? context.getResources().getString(R.string.serialID) : context.getResources().getString(R.string.serialAttachID));
            header.partIdTv.setTypeface(Typeface.DEFAULT_BOLD);
            header.partIdTv.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            header.partIdTv.setText(isPrime ? context.getResources().getString(R.string.idNo) : context.getResources().getString(R.string.idPartNo));
            header.makeCodeTv.setTypeface(Typeface.DEFAULT_BOLD);
            header.makeCodeTv.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            header.makeCodeTv.setText(context.getResources().getString(R.string.makeCode));
            header.modelCodeTv.setTypeface(Typeface.DEFAULT_BOLD);
            header.modelCodeTv.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            header.modelCodeTv.setText(context.getResources().getString(R.string.modelCode));

        } else if (holder instanceof EquipHolderItem) {
            EquipHolderItem item = (EquipHolderItem)holder;
            // The header takes position 0, so adapter position 3 shows list index 2.
            InquiredList inquiredList = getItem(position - 1);
            item.idNoTv.setText(inquiredList.getIdNo());
            item.partIdTv.setText(inquiredList.getPartId());
            item.makeCodeTv.setText(inquiredList.getMakeCode());
            item.modelCodeTv.setText(inquiredList.getModelCode());
            // Only data rows set the type column; the header leaves that cell as the layout
            // inflates it.
            item.typeTv.setText(inquiredList.getType());
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows a count of 1 and the header
        // alone.
        return super.getItemCount() + 1;
    }

    /**
     * The differ reports list indices, which miss the header row by one, so every row is bound
     * again for each new list.
     */
    @Override
    public void onCurrentListChanged(@NonNull List<InquiredList> previousList, @NonNull List<InquiredList> currentList) {
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position + 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every later position is treated as a data row.
        if (position == 0)
            return TYPE_HEADER;

        return TYPE_ITEM;
    }

    public interface ItemClickListener {
        /**
         * Receives the id number and type exactly as the tapped row's text views show them.
         */
        void listItemClick(String barcodeValue, String typeInquired);
    }

    /**
     * A non-static inner class so the click lambda can reach the adapter's itemClickListener.
     */
    class EquipHolderItem extends RecyclerView.ViewHolder {

        private TextView idNoTv, partIdTv, makeCodeTv, modelCodeTv, typeTv;

        EquipHolderItem(View itemView) {
            super(itemView);
            idNoTv = itemView.findViewById(R.id.idNoTv);
            partIdTv = itemView.findViewById(R.id.partIdTv);
            makeCodeTv = itemView.findViewById(R.id.makeCodeTv);
            modelCodeTv = itemView.findViewById(R.id.modelCodeTv);
            typeTv = itemView.findViewById(R.id.typeTv);

            // Reads the views' current text rather than the list entry, so the values passed are
            // whatever was last bound into this holder.
            itemView.setOnClickListener(view -> {
                itemClickListener.listItemClick(idNoTv.getText().toString(), typeTv.getText().toString());
            });
        }
    }

    /**
     * Looks up the same view IDs as the data row holder because both use one layout; it needs
     * nothing from the adapter, so it is static.
     */
    static class EquipHolderHeader extends RecyclerView.ViewHolder {

        private TextView idNoTv, partIdTv, makeCodeTv, modelCodeTv, typeTv;

        EquipHolderHeader(View itemView) {
            super(itemView);
            idNoTv = itemView.findViewById(R.id.idNoTv);
            partIdTv = itemView.findViewById(R.id.partIdTv);
            makeCodeTv = itemView.findViewById(R.id.makeCodeTv);
            modelCodeTv = itemView.findViewById(R.id.modelCodeTv);
            typeTv = itemView.findViewById(R.id.typeTv);
        }
    }
}
