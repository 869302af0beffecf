/*
 * Shows the equipment discrepancy list as a table with one header row on top of the item rows. The
 * list is handed to ListAdapter, which diffs each new list with DIFF_UTIL. Every adapter position
 * is one past the list index, because the header row takes position 0. Values copied from
 * EquipmentHeader in the constructor, together with the tapped row's serial/attach ID and parent
 * fields, go to ItemClickListener when an item row is tapped.
 */
package com.torletec.mantracapp.performRequests.equipments.outbound;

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

public class OutboundDiscrepancyAdapter extends ListAdapter<EquipmentItem, RecyclerView.ViewHolder> {

    /**
     * Row 0 is TYPE_HEADER and every later row is TYPE_ITEM. getItemViewType chooses between them
     * by position alone, not by the data.
     */
    private static int TYPE_HEADER = 0;
    private static int TYPE_ITEM = 1;
    private Context context;
    private ItemClickListener itemClickListener;
    private EquipmentHeader equipmentHeader;
    private final String transNo;
    private final String transactionType;
    private final String mobTransactionType;
    private final String ID;

    public OutboundDiscrepancyAdapter(Context context, EquipmentHeader equipmentHeader, ItemClickListener itemClickListener) {
        super(DIFF_UTIL);
        this.context = context;
        this.equipmentHeader = equipmentHeader;
        this.itemClickListener = itemClickListener;
        // The header values are copied once here and passed unchanged to every row click, so a
        // changed header needs a new adapter. The fragment builds a new adapter for each list it
        // receives.
        transNo = equipmentHeader.getTransactionNumber();
        transactionType = equipmentHeader.getHdTransactionType();
        mobTransactionType = equipmentHeader.getHdMobTransactionType();
        ID = equipmentHeader.getBookingID();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same row layout. The header differs only in how
        // onBindViewHolder fills it.
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.discrepancy_inbound_item, parent, false));
        } else if (viewType == TYPE_ITEM) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.discrepancy_inbound_item, parent, false));
        } else {
            // Reached only with a view type other than the two that getItemViewType returns.
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header row gets fixed bold column titles from string resources and reads no list
        // data.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.IDNo.setTypeface(Typeface.DEFAULT_BOLD);
            headerViewHolder.IDNo.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            headerViewHolder.IDNo.setText(context.getResources().getString(R.string.serialAttachID));

            headerViewHolder.IDPartNo.setTypeface(Typeface.DEFAULT_BOLD);
            headerViewHolder.IDPartNo.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            headerViewHolder.IDPartNo.setText(context.getResources().getString(R.string.idPartNo));

            headerViewHolder.ordQty.setTypeface(Typeface.DEFAULT_BOLD);
            headerViewHolder.ordQty.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            headerViewHolder.ordQty.setText(context.getResources().getString(R.string.rcvQty));

            headerViewHolder.recQty.setTypeface(Typeface.DEFAULT_BOLD);
            headerViewHolder.recQty.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            headerViewHolder.recQty.setText(context.getResources().getString(R.string.actRcvQty));

            headerViewHolder.type.setTypeface(Typeface.DEFAULT_BOLD);
            headerViewHolder.type.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            headerViewHolder.type.setText(context.getResources().getString(R.string.type));

            headerViewHolder.parentID_PartNO.setTypeface(Typeface.DEFAULT_BOLD);
            headerViewHolder.parentID_PartNO.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            headerViewHolder.parentID_PartNO.setText(context.getResources().getString(R.string.parent));

            // The header hides the status cell and shows processedColumn instead, so the column
            // title sits where item rows show their status.
            headerViewHolder.isProcessedCheckBox.setVisibility(View.GONE);
            headerViewHolder.processedColumn.setVisibility(View.VISIBLE);

            headerViewHolder.processedColumn.setTypeface(Typeface.DEFAULT_BOLD);
            headerViewHolder.processedColumn.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            headerViewHolder.processedColumn.setText(context.getResources().getString(R.string.processed));

        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Shift back by one for the header row. With three items, getItemCount is 4, and
            // position 2 binds list index 1.
            EquipmentItem equipmentItem = getItem(position - 1);
            itemViewHolder.IDNo.setText(equipmentItem.getSerialAttachID());
            itemViewHolder.IDPartNo.setText(equipmentItem.getIDPartNo());
            // With a numeric quantity, MessageFormat applies the default locale's number format,
            // so 1234 shows as "1,234" under an English locale.
            itemViewHolder.ordQty.setText(MessageFormat.format("{0}", equipmentItem.getQuantity()));
            itemViewHolder.type.setText(equipmentItem.getLineType());
            itemViewHolder.parentID_PartNO.setText(equipmentItem.getParentID_PartNO());
            // This value is not shown on screen. It is kept on the holder so the click listener
            // can pass it on.
            itemViewHolder.parentSerial_AttID = equipmentItem.getParentSerial_AttID();

            // Status cell: 0 is an empty red cell, 1 is green "scanned", and 2 is yellow "added".
            if (equipmentItem.getProcessed() == 0) {
                itemViewHolder.isProcessedCheckBox.setText("");
                itemViewHolder.isProcessedCheckBox.setBackground(context.getDrawable(R.drawable.table_content_cell_red));
            } else if (equipmentItem.getProcessed() == 1) {
                itemViewHolder.isProcessedCheckBox.setText(context.getResources().getString(R.string.scanned));
                itemViewHolder.isProcessedCheckBox.setTextColor(Color.BLACK);
                itemViewHolder.isProcessedCheckBox.setBackground(context.getDrawable(R.drawable.table_content_cell_green));
            } else if (equipmentItem.getProcessed() == 2) {
                itemViewHolder.isProcessedCheckBox.setText(context.getResources().getString(R.string.added));
                itemViewHolder.isProcessedCheckBox.setTextColor(Color.BLACK);
                itemViewHolder.isProcessedCheckBox.setBackground(context.getDrawable(R.drawable.table_content_cell_yellow));
            }

            itemViewHolder.recQty.setText(MessageFormat.format("{0}", equipmentItem.getActQuantity()));

        }
    }

    private static final DiffUtil.ItemCallback<EquipmentItem> DIFF_UTIL = new DiffUtil.ItemCallback<EquipmentItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull EquipmentItem oldItem, @NonNull EquipmentItem newItem) {
            // Rows match by serial/attach ID, ignoring case, so "AB12" and "ab12" count as the
            // same row. Only matched pairs then go to areContentsTheSame.
            return oldItem.getSerialAttachID().equalsIgnoreCase(newItem.getSerialAttachID());
        }

        @Override
        public boolean areContentsTheSame(@NonNull EquipmentItem oldItem, @NonNull EquipmentItem newItem) {
            // The processed state and both quantities are compared, as the row shows them.
            return oldItem.getTransactionLine() == newItem.getTransactionLine() &&
                    oldItem.getProcessed() == newItem.getProcessed() &&
                    oldItem.getQuantity() == newItem.getQuantity() &&
                    oldItem.getActQuantity() == newItem.getActQuantity() &&
                    oldItem.getSequenceNumber().equalsIgnoreCase(newItem.getSequenceNumber()) &&
                    oldItem.getIDPartNo().equalsIgnoreCase(newItem.getIDPartNo()) &&
                    oldItem.getProductType().equalsIgnoreCase(newItem.getProductType()) &&
                    oldItem.getModelCode().equalsIgnoreCase(newItem.getModelCode());
        }
    };

    @Override
    public int getItemCount() {
        // One extra position for the header, so an empty list still shows the header row.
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
    public int getItemViewType(int position) {
        // Decided by position only: position 0 is the header whatever the list holds.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Receives one tapped row. Every value except serialAttachID and the two parent values comes
     * from the header the adapter was built with.
     */
    public interface ItemClickListener {
        void itemClicked(
                String IDNo,
                String transactionNo,
                String serialAttachID,
                String transactionType,
                String mobTransactionType,
                String parentIdPartNo,
                String parentSerialAttachId
        );
    }

    public interface DiscrepancyListViewListener {
        void onReceivingDiscrepancySubmitted(EquipmentItem selectedDiscrepancy, String selectedReason);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView IDNo;
        private TextView IDPartNo;
        private TextView ordQty;
        private TextView recQty;
        private TextView isProcessedCheckBox;
        private TextView processedColumn;
        private TextView type;
        private TextView parentID_PartNO;

        private String parentSerial_AttID;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            IDNo = itemView.findViewById(R.id.partNumber);
            IDPartNo = itemView.findViewById(R.id.partDesc);
            ordQty = itemView.findViewById(R.id.ordQty);
            recQty = itemView.findViewById(R.id.recQty);
            processedColumn = itemView.findViewById(R.id.processedColumn);
            isProcessedCheckBox = itemView.findViewById(R.id.isProcessedCheckBox);
            type = itemView.findViewById(R.id.agreeType);
            parentID_PartNO = itemView.findViewById(R.id.parent);
            itemView.setOnClickListener(v -> {
                // A position above 0 leaves out the header row and also RecyclerView.NO_POSITION
                // (-1), which a holder reports while it is unbound or being removed.
                if (getAdapterPosition() > 0) {
                    // The row's item is found by position minus one. The parent ID/part number is
                    // read back from the text last bound into the view.
                    itemClickListener.itemClicked(ID, transNo, getItem(getAdapterPosition() - 1).getSerialAttachID(),
                            transactionType, mobTransactionType, parentID_PartNO.getText().toString(), parentSerial_AttID);
                }
            });
        }

    }

    /**
     * Uses the same view IDs as the item holder but sets no click listener, so tapping the header
     * does nothing.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView IDNo;
        private TextView IDPartNo;
        private TextView ordQty;
        private TextView recQty;
        private TextView type;
        private TextView parentID_PartNO;
        private TextView processedColumn;
        private TextView isProcessedCheckBox;

        HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            IDNo = itemView.findViewById(R.id.partNumber);
            IDPartNo = itemView.findViewById(R.id.partDesc);
            ordQty = itemView.findViewById(R.id.ordQty);
            recQty = itemView.findViewById(R.id.recQty);
            type = itemView.findViewById(R.id.agreeType);
            parentID_PartNO = itemView.findViewById(R.id.parent);
            processedColumn = itemView.findViewById(R.id.processedColumn);
            isProcessedCheckBox = itemView.findViewById(R.id.isProcessedCheckBox);
        }
    }
}
