package com.torletec.mantracapp.performRequests.equipments.inbound;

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
import com.torletec.mantracapp.performRequests.equipments.EquipmentHeader;
import com.torletec.mantracapp.performRequests.equipments.EquipmentItem;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

/**
 * Shows a discrepancy table whose row 0 is a column-header row built from string resources rather
 * than from the submitted list. Adapter position p maps to list index p - 1.
 */
public class InboundDiscrepancyAdapter extends ListAdapter<EquipmentItem, RecyclerView.ViewHolder> {
    private static int TYPE_HEADER = 0;
    private static int TYPE_ITEM = 1;
    private Context context;
    private ItemClickListener itemClickListener;
    private EquipmentHeader equipmentHeader;
    private final String transNo;
    private final String transactionType;
    private final String mobTransactionType;
    private final String ID;

    /**
     * Row identity is the serial/attach ID compared ignoring case, so "ab1" and "AB1" count as the
     * same item.
     */
    private static final DiffUtil.ItemCallback<EquipmentItem> DIFF_UTIL = new DiffUtil.ItemCallback<EquipmentItem>() {
        /**
         * called by DiffUtil to decide whether two objects represent the same Item.
         * <p>
         * For example, if your items have unique ids, this method should check their id equality.
         *
         * @param oldItem The item in the old list.
         * @param newItem The item in the new list.
         * @return True if the two items represent the same object or false if they are different.
         */
        @Override
        public boolean areItemsTheSame(@NonNull EquipmentItem oldItem, @NonNull EquipmentItem newItem) {
            return oldItem.getSerialAttachID().equalsIgnoreCase(newItem.getSerialAttachID());
        }

        /**
         * Called by DiffUtil when we want to check whether two items have the same data.
         * DiffUtil uses this information to detect if the contents of an item has changed.
         * <p>
         * DiffUtil uses this method to check equality instead of {@link Object#equals(Object)} so
         * that you can change its behavior depending on your UI.
         * For example, if you are using DiffUtil with a
         * {@link RecyclerView.Adapter RecyclerView.Adapter}, you should
         * return whether the items' visual representations are the same.
         * <p>
         * This method is called only if {@link #areItemsTheSame(Object, Object)} returns
         * {@code true} for these items.
         *
         * @param oldItem The item in the old list.
         * @param newItem The item in the new list which replaces the old one.
         * @return True if the contents of the items are the same or false if they are different.
         */
        @Override
        public boolean areContentsTheSame(@NonNull EquipmentItem oldItem, @NonNull EquipmentItem newItem) {
            // Contents count as unchanged when transaction line, sequence number, ID part number,
            // product type, model code, processed status and actual quantity all match. The
            // string fields are compared ignoring case.
            // No other field of the item is compared here.
            if (oldItem.getTransactionLine() != newItem.getTransactionLine()) {
                return false;
            }
            if (!Objects.equals(oldItem.getProcessed(), newItem.getProcessed())) {
                return false;
            }
            if (!Objects.equals(oldItem.getActQuantity(), newItem.getActQuantity())) {
                return false;
            }
            if (!oldItem.getSequenceNumber().equalsIgnoreCase(newItem.getSequenceNumber())) {
                return false;
            }
            if (!oldItem.getIDPartNo().equalsIgnoreCase(newItem.getIDPartNo())) {
                return false;
            }
            if (!oldItem.getProductType().equalsIgnoreCase(newItem.getProductType())) {
                return false;
            }
            return oldItem.getModelCode().equalsIgnoreCase(newItem.getModelCode());
        }
    };


    /**
     * Transaction number, both transaction types and the booking ID are copied from the header
     * once here. Every click callback receives these copies, so a header changed later is not seen
     * by this adapter.
     */
    public InboundDiscrepancyAdapter(Context context, EquipmentHeader equipmentHeader,
                                     ItemClickListener itemClickListener) {
        super(DIFF_UTIL);
        this.context = context;
        this.equipmentHeader = equipmentHeader;
        this.itemClickListener = itemClickListener;
        transNo = equipmentHeader.getTransactionNumber();
        transactionType = equipmentHeader.getHdTransactionType();
        mobTransactionType = equipmentHeader.getHdMobTransactionType();
        ID = equipmentHeader.getBookingID();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same row layout, so header cells line up with item columns.
        // Any other view type throws, though getItemViewType only returns these two.
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.discrepancy_inbound_item, parent, false));
        } else if (viewType == TYPE_ITEM) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.discrepancy_inbound_item, parent, false));
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
        // Header row: every cell gets bold primary-dark label text. The status checkbox is hidden
        // and the processed column label is shown in its place.
        if (viewHolder instanceof HeaderViewHolder) {
            HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
                holder.IDNo.setTypeface(Typeface.DEFAULT_BOLD);
                holder.IDNo.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
                holder.IDNo.setText(context.getResources().getString(R.string.serialAttachID));
                holder.IDPartNo.setTypeface(Typeface.DEFAULT_BOLD);
                holder.IDPartNo.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
                holder.IDPartNo.setText(context.getResources().getString(R.string.idPartNo));
                holder.ordQty.setTypeface(Typeface.DEFAULT_BOLD);
                holder.ordQty.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
                holder.ordQty.setText(context.getResources().getString(R.string.rcvQty));
                holder.recQty.setTypeface(Typeface.DEFAULT_BOLD);
                holder.recQty.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
                holder.recQty.setText(context.getResources().getString(R.string.actRcvQty));

                holder.reqCase.setTypeface(Typeface.DEFAULT_BOLD);
                holder.reqCase.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
                holder.reqCase.setText(context.getResources().getString(R.string.reqCase));
                holder.actCase.setTypeface(Typeface.DEFAULT_BOLD);
                holder.actCase.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
                holder.actCase.setText(context.getResources().getString(R.string.actCase));

                holder.type.setTypeface(Typeface.DEFAULT_BOLD);
                holder.type.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
                holder.type.setText(context.getResources().getString(R.string.type));

                holder.parentID_PartNO.setTypeface(Typeface.DEFAULT_BOLD);
                holder.parentID_PartNO.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
                holder.parentID_PartNO.setText(context.getResources().getString(R.string.parent));
                holder.isProcessedCheckBox.setVisibility(View.GONE);
                holder.processedColumn.setVisibility(View.VISIBLE);
                holder.processedColumn.setTypeface(Typeface.DEFAULT_BOLD);
                holder.processedColumn.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
                holder.processedColumn.setText(context.getResources().getString(R.string.processed));

        }else if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // position 0 is the header row
            EquipmentItem currEquipInfo = getItem(pos - 1);

            holder.IDNo.setText(currEquipInfo.getSerialAttachID());
            holder.IDPartNo.setText(currEquipInfo.getIDPartNo());
            holder.ordQty.setText(MessageFormat.format("{0}", currEquipInfo.getQuantity()));
            holder.reqCase.setText(MessageFormat.format("{0}", currEquipInfo.getReqCase()));
            holder.actCase.setText(MessageFormat.format("{0}", currEquipInfo.getActCase()));
            holder.type.setText(currEquipInfo.getLineType());
            holder.parentID_PartNO.setText(currEquipInfo.getParentID_PartNO());
            // The parent serial/attach ID is kept on the holder rather than shown, so the click
            // callback can pass it along.
            holder.parentSerial_AttID = currEquipInfo.getParentSerial_AttID();
            // Status cell: 0 shows an empty red cell, 1 a green cell with the scanned label, 2 a
            // yellow cell with the added label.
            if(currEquipInfo.getProcessed() == 0){
                holder.isProcessedCheckBox.setText("");
                holder.isProcessedCheckBox.setBackground(context.getDrawable(R.drawable.table_content_cell_red));
            }else if(currEquipInfo.getProcessed() == 1){
                holder.isProcessedCheckBox.setText(context.getResources().getString(R.string.scanned));
                holder.isProcessedCheckBox.setTextColor(Color.BLACK);
                holder.isProcessedCheckBox.setBackground(context.getDrawable(R.drawable.table_content_cell_green));
            }else if(currEquipInfo.getProcessed() == 2){
                holder.isProcessedCheckBox.setText(context.getResources().getString(R.string.added));
                holder.isProcessedCheckBox.setTextColor(Color.BLACK);
                holder.isProcessedCheckBox.setBackground(context.getDrawable(R.drawable.table_content_cell_yellow));
            }

            holder.recQty.setText(MessageFormat.format("{0}", currEquipInfo.getActQuantity()));

        }
    }

    /**
     * With an empty list this still returns 1, so the header row always shows. With 3 items it
     * returns 4, and position 3 binds getItem(2).
     */
    @Override
    public int getItemCount() {
        // one extra row for the header
        return super.getItemCount()+1;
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
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }


    /**
     * Holds the same cells as an item row. The case columns are made visible only for MIRB or
     * MIRO, matched ignoring case; otherwise they keep the layout's own visibility.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView IDNo, IDPartNo, ordQty, recQty, type, parentID_PartNO, processedColumn,isProcessedCheckBox,
        reqCase, actCase;

        HeaderViewHolder(View itemView) {
            super(itemView);
            IDNo = itemView.findViewById(R.id.partNumber);
            IDPartNo = itemView.findViewById(R.id.partDesc);
            ordQty = itemView.findViewById(R.id.ordQty);
            recQty = itemView.findViewById(R.id.recQty);
            type = itemView.findViewById(R.id.agreeType);
            parentID_PartNO = itemView.findViewById(R.id.parent);
            processedColumn = itemView.findViewById(R.id.processedColumn);
            isProcessedCheckBox = itemView.findViewById(R.id.isProcessedCheckBox);
            reqCase = itemView.findViewById(R.id.reqCase);
            actCase = itemView.findViewById(R.id.actCase);
            if("MIRB".equalsIgnoreCase(mobTransactionType) || "MIRO".equalsIgnoreCase(mobTransactionType)){
                reqCase.setVisibility(View.VISIBLE);
                actCase.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * The case columns follow the same MIRB/MIRO rule as the header, so header and item columns
     * stay aligned.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView IDNo, IDPartNo, ordQty, recQty, type, parentID_PartNO, processedColumn, isProcessedCheckBox, reqCase, actCase;
        private String parentSerial_AttID;

        ItemViewHolder(View itemView) {
            super(itemView);
            IDNo = itemView.findViewById(R.id.partNumber);
            IDPartNo = itemView.findViewById(R.id.partDesc);
            ordQty = itemView.findViewById(R.id.ordQty);
            recQty = itemView.findViewById(R.id.recQty);
            processedColumn = itemView.findViewById(R.id.processedColumn);
            isProcessedCheckBox = itemView.findViewById(R.id.isProcessedCheckBox);
            type = itemView.findViewById(R.id.agreeType);
            parentID_PartNO = itemView.findViewById(R.id.parent);
            reqCase = itemView.findViewById(R.id.reqCase);
            actCase = itemView.findViewById(R.id.actCase);
            if("MIRB".equalsIgnoreCase(mobTransactionType) || "MIRO".equalsIgnoreCase(mobTransactionType)){
                reqCase.setVisibility(View.VISIBLE);
                actCase.setVisibility(View.VISIBLE);
            }
            // getAdapterPosition() is read at click time, not bind time, so it reflects the row's
            // current place. Subtracting one skips the header row. Position 0 is the header and
            // sends no callback.
            itemView.setOnClickListener(itemView1 -> {
                if(getAdapterPosition() != 0 && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // The parent part number is taken from the cell text, so it is whatever the
                    // last bind wrote there. The parent serial/attach ID comes from the holder
                    // field set in the same bind.
                    itemClickListener.itemClicked(ID, transNo, getItem(getAdapterPosition() - 1)
                            .getSerialAttachID(), transactionType, mobTransactionType, parentID_PartNO.getText().toString(), parentSerial_AttID);
                }
            });
        }
    }

    /**
     * Receives the context of a clicked item row. The id, trans and both type arguments come from
     * the header; the serial/attach ID and parent values come from the row.
     */
    public interface ItemClickListener {
        void itemClicked(String id, String trans, String serialAttachID,
                         String transactionType, String mobTransactionType,
                         String parentID_PartNO, String parentSerialAttachID);
    }

    public interface DiscrepancyListViewListener {


        void onReceivingDiscrepancySubmitted(EquipmentItem equipInfo, String equip_status);
    }


}
