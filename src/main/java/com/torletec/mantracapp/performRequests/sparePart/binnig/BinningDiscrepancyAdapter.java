/*
 * Shows a list of Item records as a RecyclerView table, with a caption row at adapter position 0
 * and the data rows after it. The discrepancy type string passed to the constructor stays fixed
 * and picks one of three layouts: receiving quantities, bin locations, or bin and stock
 * quantities. onCreateViewHolder picks a holder class from that type and from getItemViewType, and
 * onBindViewHolder fills either the captions or the values of the item at position minus one.
 * Every holder reads the shared ItemHeader when it is built, to decide whether core ID replaces
 * part number and description. Clicks on data rows send header fields and the clicked item's
 * fields to the ItemClickListener. New lists pass through DIFF_CALLBACK and then cause a full
 * rebind.
 */
package com.torletec.mantracapp.performRequests.sparePart.binnig;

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

import java.util.List;

/**
 * The holder type is the base RecyclerView.ViewHolder because caption and data rows use different
 * holder classes, chosen by the view type.
 */
public class BinningDiscrepancyAdapter extends ListAdapter<Item, RecyclerView.ViewHolder> {

    /**
     * Called directly from the click handler of each Qty, Stock and Location data row; the header
     * holders register no click handler.
     */
    private ItemClickListener itemClickListener;
    /**
     * Compared against the literals ExtraBinningQtyDiscrepancy, ExtraBinningLocDiscrepancy and
     * ExtraBinningBinQtyDiscrepancy in both onCreateViewHolder and onBindViewHolder, so the same
     * value picks both the holder class and the binding branch. It must not be null, because a
     * switch on a null String throws NullPointerException.
     */
    private final String binDiscrepancyType;
    /**
     * Read by every holder constructor to set column visibility, and by every row click for most
     * of the listener's arguments, so it must be set before RecyclerView creates any holder.
     */
    private ItemHeader itemHeader;
    private Context context;
    /**
     * View type returned only for position 0; every other position gets TYPE_ITEM.
     */
    private static int TYPE_HEADER = 0;
    private static int TYPE_ITEM = 1;

    /**
     * DIFF_CALLBACK goes to ListAdapter so that lists sent through submitList are compared off the
     * main thread before onCurrentListChanged runs.
     */
    public BinningDiscrepancyAdapter(Context context, ItemHeader itemHeader, ItemClickListener itemClickListener, String binDiscrepancyType) {
        super(DIFF_CALLBACK);
        this.itemClickListener = itemClickListener;
        this.binDiscrepancyType = binDiscrepancyType;
        this.context = context;
        this.itemHeader = itemHeader;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creates caption and data holders from the same inflated layout for each type; they
        // differ only in how onBindViewHolder styles and fills them.
        switch (binDiscrepancyType) {
            // The quantity branch and the bin/stock quantity branch both inflate
            // discrepancy_receiving_item, so their holders look up the same view ids.
            case "ExtraBinningQtyDiscrepancy":
            if (viewType == TYPE_HEADER)
                return new QtyViewHolderHeader(LayoutInflater.from(parent.getContext()).inflate(R.layout.discrepancy_receiving_item, parent, false));
            if (viewType == TYPE_ITEM)
                return new QtyViewHolderItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.discrepancy_receiving_item, parent, false));
            // Only the location branch uses discrepancy_binning_location_item, which carries the
            // bin1Tv, bin2Tv and actBinTv columns.
            case "ExtraBinningLocDiscrepancy":
                if (viewType == TYPE_HEADER)
                    return new LocationViewHolderHeader(LayoutInflater.from(parent.getContext()).inflate(R.layout.discrepancy_binning_location_item, parent, false));
                if (viewType == TYPE_ITEM)
                    return new LocationViewHolderItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.discrepancy_binning_location_item, parent, false));
            case "ExtraBinningBinQtyDiscrepancy":
                if (viewType == TYPE_HEADER)
                    return new StockViewHolderHeader(LayoutInflater.from(parent.getContext()).inflate(R.layout.discrepancy_receiving_item, parent, false));
                if (viewType == TYPE_ITEM)
                    return new StockViewHolderItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.discrepancy_receiving_item, parent, false));
            default:
                return new StockViewHolderItem(null);
        }
    }


    /**
     * Each branch checks the holder class with instanceof because one method binds both the
     * caption row and the data rows.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The switch value matches the one used at creation, so a holder always reaches the branch
        // written for its own class.
        switch (binDiscrepancyType) {
            case "ExtraBinningLocDiscrepancy": {
                // The caption row gets fixed string resources in bold colorPrimaryDark text; it
                // reads no Item, so it binds the same way whether the list is empty or not.
                if (holder instanceof LocationViewHolderHeader) {
                    LocationViewHolderHeader header = (LocationViewHolderHeader) holder;
                    header.partNumber.setTypeface(Typeface.DEFAULT_BOLD);
                    header.partNumber.setTextColor((ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark)));
                    header.partNumber.setText(context.getResources().getString(R.string.partNumber));
                    header.partDesc.setTypeface(Typeface.DEFAULT_BOLD);
                    header.partDesc.setTextColor((ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark)));
                    header.partDesc.setText(context.getResources().getString(R.string.partDesc));
                    header.coreId.setTypeface(Typeface.DEFAULT_BOLD);
                    header.coreId.setTextColor((ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark)));
                    header.coreId.setText(context.getResources().getString(R.string.coreId));
                    header.bin1Tv.setTypeface(Typeface.DEFAULT_BOLD);
                    header.bin1Tv.setTextColor((ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark)));
                    header.bin1Tv.setText(context.getResources().getString(R.string.bin1));
                    header.bin2Tv.setTypeface(Typeface.DEFAULT_BOLD);
                    header.bin2Tv.setTextColor((ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark)));
                    header.bin2Tv.setText(context.getResources().getString(R.string.bin2));
                    header.actBinTv.setTypeface(Typeface.DEFAULT_BOLD);
                    header.actBinTv.setTextColor((ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark)));
                    header.actBinTv.setText(context.getResources().getString(R.string.actBin));
                    // The caption row swaps the status cell for the processedColumn caption. Data
                    // rows never touch processedColumn, so its visibility on those rows is
                    // whatever the layout gives it.
                    header.isProcessedCheckBox.setVisibility(View.GONE);
                    header.processedColumn.setVisibility(View.VISIBLE);
                    header.processedColumn.setTypeface(Typeface.DEFAULT_BOLD);
                    header.processedColumn.setTextColor((ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark)));
                    header.processedColumn.setText(context.getResources().getString(R.string.processed));
                } else if (holder instanceof LocationViewHolderItem) {
                    final LocationViewHolderItem itemHolder = (LocationViewHolderItem) holder;
                    // Shifts past the caption row. For example, position 1 reads getItem(0) and
                    // position 3 reads getItem(2); the last position, getItemCount() minus 1,
                    // equals the list size and reads the last item.
                    final Item currentItem = getItem(position - 1);
                    itemHolder.partNumber.setText(currentItem.getPartNo());
                    itemHolder.partDesc.setText(currentItem.getPartDesc());
                    itemHolder.coreId.setText(currentItem.getCoreID());
                    itemHolder.bin1Tv.setText(currentItem.getBinLocation1());
                    itemHolder.bin2Tv.setText(currentItem.getBinLocation2());
                    // String.valueOf turns a null actual bin location into the text null, while
                    // bin1 and bin2 pass straight to setText.
                    itemHolder.actBinTv.setText(String.valueOf(currentItem.getActBinLoc()));
                    // Status values: 0 gives an empty red cell, 1 a black scanned label on green,
                    // 2 a black added label on yellow. Any other value sets nothing, so a recycled
                    // holder keeps the text and background from the last item it showed.
                    if (currentItem.getProcessed() == 0) {
                        itemHolder.isProcessedCheckBox.setText("");
                        itemHolder.isProcessedCheckBox.setBackground(context.getDrawable(R.drawable.table_content_cell_red));
                    } else if (currentItem.getProcessed() == 1) {
                        itemHolder.isProcessedCheckBox.setText(context.getResources().getString(R.string.scanned));
                        itemHolder.isProcessedCheckBox.setTextColor(Color.BLACK);
                        itemHolder.isProcessedCheckBox.setBackground(context.getDrawable(R.drawable.table_content_cell_green));
                    } else if (currentItem.getProcessed() == 2) {
                        itemHolder.isProcessedCheckBox.setText(context.getResources().getString(R.string.added));
                        itemHolder.isProcessedCheckBox.setTextColor(Color.BLACK);
                        itemHolder.isProcessedCheckBox.setBackground(context.getDrawable(R.drawable.table_content_cell_yellow));
                    }
                }
                break;
            }
            // The quantity layout reuses the ordQty and recQty columns, captioned with the rcvQty
            // and actRcvQty strings.
            case "ExtraBinningQtyDiscrepancy": {
                if (holder instanceof QtyViewHolderHeader) {
                    QtyViewHolderHeader header = (QtyViewHolderHeader) holder;
                    header.partNumber.setTypeface(Typeface.DEFAULT_BOLD);
                    header.partNumber.setTextColor((ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark)));
                    header.partNumber.setText(context.getResources().getString(R.string.partNumber));
                    header.partDesc.setTypeface(Typeface.DEFAULT_BOLD);
                    header.partDesc.setTextColor((ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark)));
                    header.partDesc.setText(context.getResources().getString(R.string.partDesc));
                    header.coreId.setTypeface(Typeface.DEFAULT_BOLD);
                    header.coreId.setTextColor((ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark)));
                    header.coreId.setText(context.getResources().getString(R.string.coreId));
                    header.ordQty.setTypeface(Typeface.DEFAULT_BOLD);
                    header.ordQty.setTextColor((ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark)));
                    // The ordQty column carries the rcvQty caption, and its data cell shows
                    // getQuantity.
                    header.ordQty.setText(context.getResources().getString(R.string.rcvQty));
                    header.recQty.setTypeface(Typeface.DEFAULT_BOLD);
                    header.recQty.setTextColor((ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark)));
                    header.recQty.setText(context.getResources().getString(R.string.actRcvQty));
                    header.isProcessedCheckBox.setVisibility(View.GONE);
                    header.processedColumn.setVisibility(View.VISIBLE);
                    header.processedColumn.setTypeface(Typeface.DEFAULT_BOLD);
                    header.processedColumn.setTextColor((ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark)));
                    header.processedColumn.setText(context.getResources().getString(R.string.processed));
                } else if (holder instanceof QtyViewHolderItem) {
                    QtyViewHolderItem itemHolder = (QtyViewHolderItem) holder;
                    Item currentItem = getItem(position - 1);
                    itemHolder.partNumber.setText(currentItem.getPartNo());
                    itemHolder.partDesc.setText(currentItem.getPartDesc());
                    itemHolder.coreId.setText(currentItem.getCoreID());
                    // Item quantity goes in the ordQty view and actual quantity in the recQty
                    // view; actual quantity is also part of the diff content check.
                    itemHolder.ordQty.setText(String.valueOf(currentItem.getQuantity()));
                    itemHolder.recQty.setText(String.valueOf(currentItem.getActQty()));
                    if (currentItem.getProcessed() == 0) {
                        itemHolder.isProcessedCheckBox.setText("");
                        itemHolder.isProcessedCheckBox.setBackground(context.getDrawable(R.drawable.table_content_cell_red));
                    } else if (currentItem.getProcessed() == 1) {
                        itemHolder.isProcessedCheckBox.setText(context.getResources().getString(R.string.scanned));
                        itemHolder.isProcessedCheckBox.setTextColor(Color.BLACK);
                        itemHolder.isProcessedCheckBox.setBackground(context.getDrawable(R.drawable.table_content_cell_green));
                    } else if (currentItem.getProcessed() == 2) {
                        itemHolder.isProcessedCheckBox.setText(context.getResources().getString(R.string.added));
                        itemHolder.isProcessedCheckBox.setTextColor(Color.BLACK);
                        itemHolder.isProcessedCheckBox.setBackground(context.getDrawable(R.drawable.table_content_cell_yellow));
                    }
                }
                break;
            }
            // The bin/stock layout reuses the receiving layout: the ordQty view shows bin quantity
            // and the binQty field, which points at R.id.recQty, shows actual stock quantity.
            case "ExtraBinningBinQtyDiscrepancy": {
                if (holder instanceof StockViewHolderHeader) {
                    StockViewHolderHeader header = (StockViewHolderHeader) holder;
                    header.partNumber.setTypeface(Typeface.DEFAULT_BOLD);
                    header.partNumber.setTextColor((ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark)));
                    header.partNumber.setText(context.getResources().getString(R.string.partNumber));
                    header.partDesc.setTypeface(Typeface.DEFAULT_BOLD);
                    header.partDesc.setTextColor((ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark)));
                    header.partDesc.setText(context.getResources().getString(R.string.partDesc));
                    header.coreId.setTypeface(Typeface.DEFAULT_BOLD);
                    header.coreId.setTextColor((ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark)));
                    header.coreId.setText(context.getResources().getString(R.string.coreId));
                    header.ordQty.setTypeface(Typeface.DEFAULT_BOLD);
                    header.ordQty.setTextColor((ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark)));
                    // The ordQty column is captioned binQty here, because this branch puts bin
                    // quantity in it.
                    header.ordQty.setText(context.getResources().getString(R.string.binQty));
                    header.binQty.setTypeface(Typeface.DEFAULT_BOLD);
                    header.binQty.setTextColor((ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark)));
                    header.binQty.setText(context.getResources().getString(R.string.actBinQty));
                    header.isProcessedCheckBox.setVisibility(View.GONE);
                    header.processedColumn.setVisibility(View.VISIBLE);
                    header.processedColumn.setTypeface(Typeface.DEFAULT_BOLD);
                    header.processedColumn.setTextColor((ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimaryDark)));
                    header.processedColumn.setText(context.getResources().getString(R.string.processed));
                } else if (holder instanceof StockViewHolderItem) {
                    StockViewHolderItem itemHolder = (StockViewHolderItem) holder;
                    Item currentItem = getItem(position - 1);
                    itemHolder.partNumber.setText(currentItem.getPartNo());
                    itemHolder.partDesc.setText(currentItem.getPartDesc());
                    itemHolder.coreId.setText(currentItem.getCoreID());
                    // getBinQuantity fills the column captioned binQty and getActStockQty fills
                    // the one captioned actBinQty.
                    itemHolder.ordQty.setText(String.valueOf(currentItem.getBinQuantity()));
                    itemHolder.binQty.setText(String.valueOf(currentItem.getActStockQty()));
                    // The same three-state status cell as the other branches; values other than 0,
                    // 1 and 2 leave the recycled cell as it was.
                    if (currentItem.getProcessed() == 0) {
                        itemHolder.isProcessedCheckBox.setText("");
                        itemHolder.isProcessedCheckBox.setBackground(context.getDrawable(R.drawable.table_content_cell_red));
                    } else if (currentItem.getProcessed() == 1) {
                        itemHolder.isProcessedCheckBox.setText(context.getResources().getString(R.string.scanned));
                        itemHolder.isProcessedCheckBox.setTextColor(Color.BLACK);
                        itemHolder.isProcessedCheckBox.setBackground(context.getDrawable(R.drawable.table_content_cell_green));
                    } else if (currentItem.getProcessed() == 2) {
                        itemHolder.isProcessedCheckBox.setText(context.getResources().getString(R.string.added));
                        itemHolder.isProcessedCheckBox.setTextColor(Color.BLACK);
                        itemHolder.isProcessedCheckBox.setBackground(context.getDrawable(R.drawable.table_content_cell_yellow));
                    }
                }
                break;
            }
        }
    }

    // Position 0 is the column header row, so the list is one longer than the data
    @Override
    public int getItemCount() {
        // An empty list still gives 1, so the caption row shows with no data rows below it.
        return super.getItemCount() + 1;
    }

    /**
     * The differ reports list indices, which miss the header row by one, so every row is bound
     * again for each new list.
     */
    @Override
    public void onCurrentListChanged(@NonNull List<Item> previousList, @NonNull List<Item> currentList) {
        // ListAdapter calls this after the new list is in place, so getItem already returns the
        // new contents during the rebind.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first adapter position is the caption row; this matches the plus one in
        // getItemCount and the minus one in every getItem call.
        if (position == 0)
            return TYPE_HEADER;
        return TYPE_ITEM;
    }

    /**
     * Caption holder for the bin/stock quantity table; it registers no click handler, so tapping
     * the caption row never reaches the listener.
     */
    class StockViewHolderHeader extends RecyclerView.ViewHolder {
        private TextView partNumber;
        private TextView partDesc;
        private TextView ordQty;
        private TextView binQty;
        private EditText editQty;
        private TextView processedColumn;
        private TextView isProcessedCheckBox;
        private TextView coreId;

        public StockViewHolderHeader(View view) {
            super(view);
            this.partNumber = view.findViewById(R.id.partNumber);
            this.partDesc = view.findViewById(R.id.partDesc);
            this.ordQty = view.findViewById(R.id.ordQty);
            // The field is named binQty but points at R.id.recQty, because this holder shares the
            // receiving layout with the quantity holders.
            this.binQty = view.findViewById(R.id.recQty);
            this.editQty = view.findViewById(R.id.editQtyEt);
            this.processedColumn = view.findViewById(R.id.processedColumn);
            this.isProcessedCheckBox = view.findViewById(R.id.isProcessedCheckBox);
            coreId = view.findViewById(R.id.coreId);

            // For these three mobile transaction types the core ID column is shown and part number
            // and description are hidden. equalsIgnoreCase returns false for a null type, so a
            // null type keeps the layout's default columns. The check runs once per holder, so it
            // depends on itemHeader being set already.
            if ("MBINWCIBT".equalsIgnoreCase(itemHeader.getHdMobTransactionType()) || "MBINWCCSTRTRN".equalsIgnoreCase(itemHeader.getHdMobTransactionType()) || "MBINWCWKRTRN".equalsIgnoreCase(itemHeader.getHdMobTransactionType())) {
                coreId.setVisibility(View.VISIBLE);
                partNumber.setVisibility(View.GONE);
                partDesc.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Data holder for the bin/stock quantity table; its click handler sends the header's
     * identifiers and the clicked item's values to the listener.
     */
    class StockViewHolderItem extends RecyclerView.ViewHolder {
        private TextView partNumber;
        private TextView partDesc;
        private TextView ordQty;
        private TextView binQty;
        private EditText editQty;
        private TextView processedColumn;
        private TextView isProcessedCheckBox;
        private TextView coreId;

        public StockViewHolderItem(View view) {
            super(view);
            this.partNumber = view.findViewById(R.id.partNumber);
            this.partDesc = view.findViewById(R.id.partDesc);
            this.ordQty = view.findViewById(R.id.ordQty);
            this.binQty = view.findViewById(R.id.recQty);
            this.editQty = view.findViewById(R.id.editQtyEt);
            this.processedColumn = view.findViewById(R.id.processedColumn);
            this.isProcessedCheckBox = view.findViewById(R.id.isProcessedCheckBox);
            coreId = view.findViewById(R.id.coreId);
            // Uses the same rule as the caption holder, so caption and data columns line up: both
            // hide part number and description for the same transaction types.
            if ("MBINWCIBT".equalsIgnoreCase(itemHeader.getHdMobTransactionType()) || "MBINWCCSTRTRN".equalsIgnoreCase(itemHeader.getHdMobTransactionType()) || "MBINWCWKRTRN".equalsIgnoreCase(itemHeader.getHdMobTransactionType())) {
                coreId.setVisibility(View.VISIBLE);
                partNumber.setVisibility(View.GONE);
                partDesc.setVisibility(View.GONE);
            }
            // The handler is registered once when the holder is built and reads the position at
            // click time, so a recycled holder reports the item it currently shows.
            view.setOnClickListener(v -> {
                // NO_POSITION comes up while the holder is being removed or the adapter is waiting
                // on a full rebind; returning keeps the minus-one lookup from reading index -2.
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                // Arguments follow the interface's parameter order: header ids, part number,
                // header transaction type, item supplier, mobile transaction type, destination
                // branch, reBin, header supplier, core ID and actual bin location. The adapter
                // position minus one is the list index, for example position 2 gives getItem(1).
                BinningDiscrepancyAdapter.this.itemClickListener.itemClicked(itemHeader.getID1(),
                        itemHeader.getID2(),
                        getItem(getAdapterPosition() - 1).getPartNo(),
                        itemHeader.getHdTransactionType(),
                        getItem(getAdapterPosition() - 1).getSupplier(),
                        itemHeader.getHdMobTransactionType(),
                        itemHeader.getBranchCodeTo(),
                        itemHeader.getReBin(),
                        itemHeader.getHdSupplier(),
                        getItem(getAdapterPosition() - 1).getCoreID(),
                        getItem(getAdapterPosition() - 1).getActBinLoc());


            });
        }
    }

    /**
     * Caption holder for the receiving quantity table; its fields are package-private, unlike the
     * Stock and Location holders, which is enough for the outer adapter to reach them.
     */
    class QtyViewHolderHeader extends RecyclerView.ViewHolder {
        TextView partNumber;
        TextView partDesc;
        TextView ordQty;
        TextView recQty;
        EditText editQty;
        private TextView isProcessedCheckBox;
        private TextView processedColumn;
        private TextView coreId;

        public QtyViewHolderHeader(View view) {
            super(view);
            partNumber = view.findViewById(R.id.partNumber);
            partDesc = view.findViewById(R.id.partDesc);
            ordQty = view.findViewById(R.id.ordQty);
            recQty = view.findViewById(R.id.recQty);
            editQty = view.findViewById(R.id.editQtyEt);
            isProcessedCheckBox = view.findViewById(R.id.isProcessedCheckBox);
            processedColumn = view.findViewById(R.id.processedColumn);
            coreId = view.findViewById(R.id.coreId);

            // The same column swap as the other holders: it shows core ID instead of part number
            // and description for the three listed mobile transaction types.
            if ("MBINWCIBT".equalsIgnoreCase(itemHeader.getHdMobTransactionType()) || "MBINWCCSTRTRN".equalsIgnoreCase(itemHeader.getHdMobTransactionType()) || "MBINWCWKRTRN".equalsIgnoreCase(itemHeader.getHdMobTransactionType())) {
                coreId.setVisibility(View.VISIBLE);
                partNumber.setVisibility(View.GONE);
                partDesc.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Data holder for the receiving quantity table; onBindViewHolder fills ordQty with quantity
     * and recQty with actual quantity.
     */
    class QtyViewHolderItem extends RecyclerView.ViewHolder {
        TextView partNumber;
        TextView partDesc;
        TextView ordQty;
        TextView recQty;
        EditText editQty;
        private TextView isProcessedCheckBox;
        private TextView processedColumn;
        private TextView coreId;

        public QtyViewHolderItem(View view) {
            super(view);
            partNumber = view.findViewById(R.id.partNumber);
            partDesc = view.findViewById(R.id.partDesc);
            ordQty = view.findViewById(R.id.ordQty);
            recQty = view.findViewById(R.id.recQty);
            editQty = view.findViewById(R.id.editQtyEt);
            isProcessedCheckBox = view.findViewById(R.id.isProcessedCheckBox);
            processedColumn = view.findViewById(R.id.processedColumn);
            coreId = view.findViewById(R.id.coreId);

            if ("MBINWCIBT".equalsIgnoreCase(itemHeader.getHdMobTransactionType()) || "MBINWCCSTRTRN".equalsIgnoreCase(itemHeader.getHdMobTransactionType()) || "MBINWCWKRTRN".equalsIgnoreCase(itemHeader.getHdMobTransactionType())) {
                coreId.setVisibility(View.VISIBLE);
                partNumber.setVisibility(View.GONE);
                partDesc.setVisibility(View.GONE);
            }

            // Sends the same eleven values as the other data holders, including actual bin
            // location, even though this table does not show that column.
            view.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                // Each getAdapterPosition call runs inside the same click callback, so all four
                // calls give the same item.
                BinningDiscrepancyAdapter.this.itemClickListener.itemClicked(itemHeader.getID1(),
                        itemHeader.getID2(),
                        getItem(getAdapterPosition() - 1).getPartNo(),
                        itemHeader.getHdTransactionType(),
                        getItem(getAdapterPosition() - 1).getSupplier(),
                        itemHeader.getHdMobTransactionType(),
                        itemHeader.getBranchCodeTo(),
                        itemHeader.getReBin(),
                        itemHeader.getHdSupplier(),
                        getItem(getAdapterPosition() - 1).getCoreID(),
                        getItem(getAdapterPosition() - 1).getActBinLoc());
            });
        }
    }

    /**
     * Caption holder for the bin location table; it finds the bin1Tv, bin2Tv and actBinTv ids,
     * which exist in discrepancy_binning_location_item.
     */
    class LocationViewHolderHeader extends RecyclerView.ViewHolder {

        private TextView partNumber;
        private TextView partDesc;
        private TextView bin1Tv;
        private TextView bin2Tv;
        private TextView actBinTv;
        private EditText editQtyEt;
        private TextView processedColumn;
        private TextView isProcessedCheckBox;
        private TextView coreId;

        LocationViewHolderHeader(View view) {
            super(view);
            this.partNumber = view.findViewById(R.id.partNumber);
            this.partDesc = view.findViewById(R.id.partDesc);
            this.bin1Tv = view.findViewById(R.id.bin1Tv);
            this.bin2Tv = view.findViewById(R.id.bin2Tv);
            this.actBinTv = view.findViewById(R.id.actBinTv);
            this.editQtyEt = view.findViewById(R.id.editQtyEt);
            this.processedColumn = view.findViewById(R.id.processedColumn);
            this.isProcessedCheckBox = view.findViewById(R.id.isProcessedCheckBox);
            coreId = view.findViewById(R.id.coreId);

            // Hides the part columns and shows core ID for the three mobile transaction types,
            // just as the quantity layouts do.
            if ("MBINWCIBT".equalsIgnoreCase(itemHeader.getHdMobTransactionType()) || "MBINWCCSTRTRN".equalsIgnoreCase(itemHeader.getHdMobTransactionType()) || "MBINWCWKRTRN".equalsIgnoreCase(itemHeader.getHdMobTransactionType())) {
                coreId.setVisibility(View.VISIBLE);
                partNumber.setVisibility(View.GONE);
                partDesc.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Data holder for the bin location table; onBindViewHolder fills the two bin locations, the
     * actual bin and the status cell.
     */
    class LocationViewHolderItem extends RecyclerView.ViewHolder {

        private TextView partNumber;
        private TextView partDesc;
        private TextView bin1Tv;
        private TextView bin2Tv;
        private TextView actBinTv;
        private EditText editQtyEt;
        private TextView processedColumn;
        private TextView isProcessedCheckBox;
        private TextView coreId;

        LocationViewHolderItem(View view) {
            super(view);
            this.partNumber = view.findViewById(R.id.partNumber);
            this.partDesc = view.findViewById(R.id.partDesc);
            this.bin1Tv = view.findViewById(R.id.bin1Tv);
            this.bin2Tv = view.findViewById(R.id.bin2Tv);
            this.actBinTv = view.findViewById(R.id.actBinTv);
            this.editQtyEt = view.findViewById(R.id.editQtyEt);
            this.processedColumn = view.findViewById(R.id.processedColumn);
            this.isProcessedCheckBox = view.findViewById(R.id.isProcessedCheckBox);
            coreId = view.findViewById(R.id.coreId);

            // Applies the same visibility rule as the location caption holder, so both rows hide
            // or show the same columns.
            if ("MBINWCIBT".equalsIgnoreCase(itemHeader.getHdMobTransactionType()) || "MBINWCCSTRTRN".equalsIgnoreCase(itemHeader.getHdMobTransactionType()) || "MBINWCWKRTRN".equalsIgnoreCase(itemHeader.getHdMobTransactionType())) {
                coreId.setVisibility(View.VISIBLE);
                partNumber.setVisibility(View.GONE);
                partDesc.setVisibility(View.GONE);
            }

            // The guard and the minus-one mapping match the other data holders; only data rows
            // reach this code, since position 0 uses the caption holder.
            view.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                BinningDiscrepancyAdapter.this.itemClickListener.itemClicked(itemHeader.getID1(),
                        itemHeader.getID2(),
                        getItem(getAdapterPosition() - 1).getPartNo(),
                        itemHeader.getHdTransactionType(),
                        getItem(getAdapterPosition() - 1).getSupplier(),
                        itemHeader.getHdMobTransactionType(),
                        itemHeader.getBranchCodeTo(),
                        itemHeader.getReBin(),
                        itemHeader.getHdSupplier(),
                        getItem(getAdapterPosition() - 1).getCoreID(),
                        getItem(getAdapterPosition() - 1).getActBinLoc());
            });
        }
    }

    /**
     * Receives the row that was clicked as eleven plain Strings; since every parameter has the
     * same type, swapped arguments at a call site still compile, so the order in the three calls
     * has to match this list.
     */
    public interface ItemClickListener {
        void itemClicked(String id1, String id2, String partNo, String binningHeaderTranType, String supplier, String mobTranType, String branchCodeTo, String reBin, String hdSupplier, String coreId, String actBinNo);
    }

    /**
     * Static and stateless, so one instance is shared by every adapter instance.
     */
    private static final DiffUtil.ItemCallback<Item> DIFF_CALLBACK = new DiffUtil.ItemCallback<Item>() {
        @Override
        public boolean areItemsTheSame(Item oldItem, Item newItem) {
            // Items count as the same row when their part numbers are equal. Two entries with the
            // same part number are treated as one row, and a null part number throws
            // NullPointerException.
            return oldItem.getPartNo().equals(newItem.getPartNo());
        }

        @Override
        public boolean areContentsTheSame(Item oldItem, Item newItem) {
            // Only part number, actual quantity, actual stock quantity and actual bin location
            // (case-insensitive) count as content. A change only in processed state, bin locations
            // 1/2, quantity or bin quantity counts as unchanged. A null actual bin location equals
            // only another null.
            return oldItem.getPartNo().equals(newItem.getPartNo()) &&
                    oldItem.getActQty() == newItem.getActQty() &&
                    oldItem.getActStockQty() == newItem.getActStockQty() &&
                    (oldItem.getActBinLoc() == null ? newItem.getActBinLoc() == null
                            : oldItem.getActBinLoc().equalsIgnoreCase(newItem.getActBinLoc()));
        }
    };
}
