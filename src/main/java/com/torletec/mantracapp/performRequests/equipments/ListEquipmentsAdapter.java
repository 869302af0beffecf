/*
 * Shows an equipment request's items as a table whose first row is a column header, using a list
 * adapter that diffs submitted lists. Adapter positions are offset by one from the item list:
 * getItemCount adds the header row, getItemViewType makes position 0 the header, and both binding
 * and click handling subtract one before calling getItem. Values read from the request header at
 * construction are kept in fields. They are passed, with the clicked row's serial attach ID, to
 * the click listener. Each row's processed state picks the colour of its text cells.
 */
package com.torletec.mantracapp.performRequests.equipments;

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

import java.util.List;

public class ListEquipmentsAdapter extends ListAdapter<EquipmentItem, RecyclerView.ViewHolder> {

    /**
     * Row kinds returned by getItemViewType and tested in onCreateViewHolder. Position 0 is always
     * the header, and every other position is an item.
     */
    private static int TYPE_HEADER = 0;
    private static int TYPE_ITEM = 1;

    private ItemClickListener itemClickListener;
    private Context context;
    private EquipmentHeader equipmentHeader;

    /**
     * Copied once from the header in the constructor and never refreshed, so a new header needs a
     * new adapter. All of them go unchanged into each click callback.
     */
    private final String transNo;
    private final String transactionType;
    private final String mobTransactionType;
    private final String ID;
    private final String pageNo;
    private final String rePick;
    private final String lineType;
    private final int  countNo;


    /**
     * Rows count as the same item when their serial attach IDs match, ignoring case. Content
     * equality compares transaction line, sequence number, part number, product type and model
     * code, and the text comparisons also ignore case.
     */
    private static final DiffUtil.ItemCallback<EquipmentItem> DIFF_UTIL = new DiffUtil.ItemCallback<EquipmentItem>() {

        @Override
        public boolean areItemsTheSame(EquipmentItem oldItem, EquipmentItem newItem) {
            return oldItem.getSerialAttachID().equalsIgnoreCase(newItem.getSerialAttachID());
            }

        @Override
        public boolean areContentsTheSame(EquipmentItem oldItem, EquipmentItem newItem) {
            return oldItem.getTransactionLine() == newItem.getTransactionLine()
                    && oldItem.getSequenceNumber().equalsIgnoreCase(newItem.getSequenceNumber())
                    && oldItem.getIDPartNo().equalsIgnoreCase(newItem.getIDPartNo())
                    && oldItem.getProductType().equalsIgnoreCase(newItem.getProductType())
                    && oldItem.getModelCode().equalsIgnoreCase(newItem.getModelCode());

        }

    };

    /**
     * Reads every header value at once, so the header passed in must not be null.
     */
    public ListEquipmentsAdapter(Context context, EquipmentHeader equipmentHeader, ItemClickListener itemClickListener) {
        super(DIFF_UTIL);
        this.itemClickListener = itemClickListener;
        this.context = context;
        this.equipmentHeader = equipmentHeader;
        this.transNo = equipmentHeader.getTransactionNumber();
        this.transactionType = equipmentHeader.getHdTransactionType();
        this.mobTransactionType = equipmentHeader.getHdMobTransactionType();
        this.rePick = equipmentHeader.getRePick();
        this.ID = equipmentHeader.getBookingID();
        this.pageNo = equipmentHeader.getPageNo();
        this.lineType = equipmentHeader.getHdLineType();
        this.countNo = equipmentHeader.getCountNo();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both kinds inflate the same row layout. Only the holder class differs, and
        // onBindViewHolder chooses its branch by that class.
        if (viewType == TYPE_HEADER) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.equip_item2, parent, false);
            return new ViewHolderHeader(view);
        } else if (viewType == TYPE_ITEM) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.equip_item2, parent, false);
            return new ViewHolderItem(view);
        } else {
            // Reached only if a view type other than the two constants arrives.
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header row reuses the item cells as labels: each gets bold text in the primary dark
        // colour and its column caption from string resources.
        if (holder instanceof ViewHolderHeader) {
            ViewHolderHeader viewHolderHeader = (ViewHolderHeader) holder;
            viewHolderHeader.serialAttachTv.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolderHeader.serialAttachTv.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            viewHolderHeader.serialAttachTv.setText(context.getResources().getString(R.string.serialAttachID));
            viewHolderHeader.idPartNoTv.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolderHeader.idPartNoTv.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            viewHolderHeader.idPartNoTv.setText(context.getResources().getString(R.string.idPartNo));
            viewHolderHeader.makeCode.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolderHeader.makeCode.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            viewHolderHeader.makeCode.setText(context.getResources().getString(R.string.makeCode));
            viewHolderHeader.modelCode.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolderHeader.modelCode.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            viewHolderHeader.modelCode.setText(context.getResources().getString(R.string.modelCode));
            viewHolderHeader.processedTv.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolderHeader.processedTv.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark));
            viewHolderHeader.processedTv.setText(context.getResources().getString(R.string.processed));

        } else if (holder instanceof ViewHolderItem) {

            // For position p the bound item is list index p - 1, so position 1 shows the first
            // item.
            ViewHolderItem viewHolderItem = (ViewHolderItem) holder;

            // position 0 is the header row
            EquipmentItem equipmentItem = getItem(position -1);

            viewHolderItem.serialAttachTv.setText(equipmentItem.getSerialAttachID());
            viewHolderItem.idPartNoTv.setText(equipmentItem.getIDPartNo());
            viewHolderItem.makeCode.setText(equipmentItem.getMakeCode());
            viewHolderItem.modelCode.setText(equipmentItem.getModelCode());
            fillProcessedColumn(viewHolderItem, equipmentItem);

        }
    }

    /**
     * Chooses the row colours from the processed state. 0 gives an empty cell on a red background
     * with red text, 1 gives the scanned caption on green with green text, and 2 gives the added
     * caption on yellow with yellow text. For any other value the processed cell is left as it is,
     * and textColor stays 0 when applied below. The item holder's constructor sets the processed
     * cell to GONE and nothing here makes it visible again, so the four text colours carry the
     * state on screen.
     */
    private void fillProcessedColumn(ViewHolderItem viewHolderItem, EquipmentItem equipmentItem) {
        int textColor = 0;

        if (equipmentItem.getProcessed() == 0) {
            viewHolderItem.processedTv.setText("");
            viewHolderItem.processedTv.setBackground(ContextCompat.getDrawable(context, R.drawable.table_content_cell_red));
            textColor = ContextCompat.getColor(context.getApplicationContext(), R.color.colorRed);
        } else if (equipmentItem.getProcessed() == 1) {
            viewHolderItem.processedTv.setText(context.getResources().getString(R.string.scanned));
            viewHolderItem.processedTv.setTextColor(Color.BLACK);
            viewHolderItem.processedTv.setBackground(ContextCompat.getDrawable(context, R.drawable.table_content_cell_green));
            textColor = ContextCompat.getColor(context.getApplicationContext(), R.color.colorGreen);
        } else if (equipmentItem.getProcessed() == 2) {
            viewHolderItem.processedTv.setText(context.getResources().getString(R.string.added));
            viewHolderItem.processedTv.setTextColor(Color.BLACK);
            viewHolderItem.processedTv.setBackground(ContextCompat.getDrawable(context, R.drawable.table_content_cell_yellow));
            textColor = ContextCompat.getColor(context.getApplicationContext(), R.color.colorYellow);
        }
        // Applied after the branches so all four visible cells share the state colour.
        viewHolderItem.serialAttachTv.setTextColor(textColor);
        viewHolderItem.idPartNoTv.setTextColor(textColor);
        viewHolderItem.makeCode.setTextColor(textColor);
        viewHolderItem.modelCode.setTextColor(textColor);
    }

    /**
     * Adds one row for the header: three items give four rows, and an empty list still shows the
     * header alone.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount() + 1; // header
    }

    /**
     * The differ reports list indices, which miss the header row by one, so every row is bound
     * again for each new list.
     */
    @Override
    public void onCurrentListChanged(@NonNull List<EquipmentItem> previousList, @NonNull List<EquipmentItem> currentList) {
        notifyDataSetChanged();
    }

    /**
     * Must agree with the minus-one offset used when binding and clicking.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * The header's processed cell is hidden here, even though onBindViewHolder later sets its
     * label.
     */
    class ViewHolderHeader extends RecyclerView.ViewHolder {

        private TextView serialAttachTv, idPartNoTv, makeCode, modelCode, processedTv;

        ViewHolderHeader(View view) {
            super(view);
            serialAttachTv = view.findViewById(R.id.idNoTv);
            idPartNoTv = view.findViewById(R.id.partIdTv);
            makeCode = view.findViewById(R.id.makeCodeTv);
            modelCode = view.findViewById(R.id.modelCodeTv);
            processedTv = view.findViewById(R.id.processedTv);
            processedTv.setVisibility(View.GONE);
        }

    }

    class ViewHolderItem extends RecyclerView.ViewHolder {

        private TextView serialAttachTv, idPartNoTv, makeCode, modelCode, processedTv;

        ViewHolderItem(View view) {
            super(view);
            serialAttachTv = view.findViewById(R.id.idNoTv);
            idPartNoTv = view.findViewById(R.id.partIdTv);
            makeCode = view.findViewById(R.id.makeCodeTv);
            modelCode = view.findViewById(R.id.modelCodeTv);
            processedTv = view.findViewById(R.id.processedTv);
            processedTv.setVisibility(View.GONE);
            // getAdapterPosition() - 1 turns the clicked row back into a list index, mirroring the
            // binding offset. For an MSTT mobile transaction type, compared ignoring case, the
            // page number goes out as the id; otherwise the booking ID does.
            view.setOnClickListener(view1 -> itemClickListener.itemClicked("MSTT".equalsIgnoreCase(mobTransactionType)? pageNo : ID, transNo, getItem(getAdapterPosition() - 1).getSerialAttachID(), transactionType, mobTransactionType,
                    rePick, lineType, countNo));
        }

    }

    /**
     * Receives the clicked row's context. ListEquipmentsFragment implements it to open the
     * matching detail screen.
     */
    public interface ItemClickListener {
        void itemClicked(String id, String transNo, String serialAttachId, String userTransactionType, String mobTransactionTyp, String repickFlag,String linetype, int countNo);
    }

}
