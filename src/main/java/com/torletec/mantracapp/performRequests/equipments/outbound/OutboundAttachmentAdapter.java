/*
 * Shows a list of equipment attachment rows and reports user edits and scans to a listener
 * supplied by the caller. The list is diffed with DIFF_UTIL, and each row shows the serial attach
 * ID, make, part number and ordered quantity, titled from the header's mobile transaction type.
 * Row widgets forward work through OnAttachChangeListener: the quantity field on focus loss, the
 * location field on every text change, scans through the button or a Tab key, and Enter in any of
 * the three input fields. Positions are read from the holder at the moment of each event, and the
 * row whose quantity field last gained focus is kept for getPosition.
 */
package com.torletec.mantracapp.performRequests.equipments.outbound;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.performRequests.equipments.EquipmentHeader;
import com.torletec.mantracapp.performRequests.equipments.EquipmentItem;
import com.torletec.mantracapp.utilities.PrinterConnectionClass;

import java.text.MessageFormat;

public class OutboundAttachmentAdapter extends ListAdapter<EquipmentItem, OutboundAttachmentAdapter.AttachmentViewHolder> {

    /**
     * Handed to each printer connection made from a row's print button.
     */
    private Activity context;
    private OnAttachChangeListener onAttachChangeListener;
    /**
     * Read on every bind and every print for its mobile transaction type.
     */
    private EquipmentHeader equipmentHeader;
    /**
     * Items match by serial attach ID, ignoring case. Contents compare only the listed fields,
     * which include quantity, actual quantity and make code. The old item's getters used with
     * equalsIgnoreCase must not return null, or equalsIgnoreCase throws.
     */
    private static final DiffUtil.ItemCallback<EquipmentItem> DIFF_UTIL = new DiffUtil.ItemCallback<EquipmentItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull EquipmentItem oldItem, @NonNull EquipmentItem newItem) {
            // Example: IDs "ab12" and "AB12" count as the same item, so DiffUtil updates that row
            // rather than removing it and inserting a new one.
            return oldItem.getSerialAttachID().equalsIgnoreCase(newItem.getSerialAttachID());
        }

        @Override
        public boolean areContentsTheSame(@NonNull EquipmentItem oldItem, @NonNull EquipmentItem newItem) {
            // Make code goes through TextUtils.equals, which accepts null on either side and,
            // unlike the other string checks here, compares case-sensitively.
            return oldItem.getTransactionLine() == newItem.getTransactionLine() &&
                    oldItem.getSequenceNumber().equalsIgnoreCase(newItem.getSequenceNumber()) &&
                    oldItem.getIDPartNo().equalsIgnoreCase(newItem.getIDPartNo()) &&
                    oldItem.getProductType().equalsIgnoreCase(newItem.getProductType()) &&
                    oldItem.getModelCode().equalsIgnoreCase(newItem.getModelCode()) &&
                    oldItem.getQuantity() == newItem.getQuantity() &&
                    oldItem.getActQuantity() == newItem.getActQuantity() &&
                    TextUtils.equals(oldItem.getMakeCode(), newItem.getMakeCode());
        }
    };

    public OutboundAttachmentAdapter(Activity context, EquipmentHeader equipmentHeader, OnAttachChangeListener onAttachChangeListener) {
        super(DIFF_UTIL);
        this.context = context;
        this.equipmentHeader = equipmentHeader;
        this.onAttachChangeListener = onAttachChangeListener;
        // Must run here, before any RecyclerView observes the adapter, because setHasStableIds
        // throws once observers are registered. The IDs come from getItemId below.
        setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, and RecyclerView reuses a holder only for an item
        // of the same type. A holder is therefore reused only for the same position, so state left
        // in a row, such as typed text or visibility, stays with that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The stable ID is the position itself, not any value taken from the item.
        return position;
    }

    @NonNull
    @Override
    public AttachmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.attachment_item, parent, false);
        // Each holder gets its own fresh pair of listeners, which are tied to it in the holder's
        // constructor, so no listener state is shared between rows.
        return new AttachmentViewHolder(view, new QtyEtListener(), new LocEtListener());
    }

    @Override
    public void onBindViewHolder(@NonNull AttachmentViewHolder holder, int position) {
        EquipmentItem equipmentItem = getItem(position);
        holder.attachIdNoTv.setText(equipmentItem.getSerialAttachID());
        holder.makeValueTv.setText(equipmentItem.getMakeCode());
        holder.scannedQtyTitleTv.setText(R.string.partNo);
        holder.scannedQtyTv.setText(equipmentItem.getIDPartNo());
        holder.reqQtyValueTv.setText(String.valueOf(equipmentItem.getQuantity()));
        holder.reqQtyValueTitleTv.setText(R.string.ordQty);

        // Only these two transaction types set the title. For any other value, titleTv keeps
        // whatever text it already had.
        if ("MOIO".equalsIgnoreCase(equipmentHeader.getHdMobTransactionType())) {
            holder.titleTv.setText(R.string.ibtNumber);
        } else if ("MOCI".equalsIgnoreCase(equipmentHeader.getHdMobTransactionType())) {
            holder.titleTv.setText(R.string.custInvNumber);
        }

        // The remaining quantity goes into the field only while the field is not visible, and the
        // field and its label are then made invisible; a visible field keeps the user's text.
        // Example: quantity 5 with actual quantity 2 gives "3".
        if (holder.actQtyValueEt.getVisibility() != View.VISIBLE) {
            holder.actQtyValueEt.setText(String.valueOf(equipmentItem.getQuantity() - equipmentItem.getActQuantity()));
            holder.actQtyValueEt.setVisibility(View.INVISIBLE);
            holder.actQtyTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Position of the row whose quantity field last gained focus. QtyEtListener sets it,
     * getPosition returns it, and it stays 0 until any row's field gains focus.
     */
    private int index = 0;

    public void enableFields(int i) {
    }

    /**
     * Callbacks the adapter uses for user actions in a row. The positions passed are adapter
     * positions read at the time of the event.
     */
    public interface OnAttachChangeListener {
        void onQuantityChanges(int index, int quantity, EditText editText, EditText scannedAttachEt);

        void onLocationChanges(int index, String location);

        void onEnterClicked();

        void onScanAttachmentClicked(int pos, EquipmentItem equipmentItem, String barcode);
    }

    class AttachmentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.header1Row)
        TableRow header1Row;
        @BindView(R.id.header2Row)
        TableRow header2Row;
        @BindView(R.id.header3Row)
        TableRow header3Row;
        @BindView(R.id.attach_header_row)
        TableRow attach_header_row;
        @BindView(R.id.attachIdNoTv)
        TextView attachIdNoTv;
        @BindView(R.id.slashTv)
        TextView slashTv;
        @BindView(R.id.attachTotalCountTv)
        TextView totalCountTv;
        @BindView(R.id.makeValueTv)
        TextView makeValueTv;
        @BindView(R.id.scannedQtyTv)
        TextView scannedQtyTv;
        @BindView(R.id.partValueTv)
        TextView partValueTv;
        @BindView(R.id.reqQtyValueTitleTv)
        TextView reqQtyValueTitleTv;
        @BindView(R.id.scannedQtyTitleTv)
        TextView scannedQtyTitleTv;
        @BindView(R.id.reqQtyValueTv)
        TextView reqQtyValueTv;
        @BindView(R.id.actQtyValueEt)
        EditText actQtyValueEt;
        @BindView(R.id.attachCountTv)
        TextView countTv;
        @BindView(R.id.locationAttachEt)
        EditText locationAttachEt;
        @BindView(R.id.scannedAttachEt)
        EditText scannedAttachEt;
        @BindView(R.id.scannedAttachBtn)
        Button scannedAttachBtn;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.actQtyTv)
        TextView actQtyTv;
        @BindView(R.id.printAttachBtn)
        Button printAttachBtn;
        QtyEtListener qtyEtListener;
        LocEtListener locEtListener;


        public AttachmentViewHolder(@NonNull View itemView, QtyEtListener qtyEtListener, LocEtListener locEtListener) {
            super(itemView);
            // Fills every @BindView field, so it must run before any widget below is touched.
            ButterKnife.bind(this, itemView);
            // The header, attach header and count widgets are hidden and the third header is shown
            // once, here. onBindViewHolder never changes them, so every row keeps this layout.
            header1Row.setVisibility(View.GONE);
            attach_header_row.setVisibility(View.GONE);
            countTv.setVisibility(View.GONE);
            slashTv.setVisibility(View.GONE);
            totalCountTv.setVisibility(View.GONE);
            header3Row.setVisibility(View.VISIBLE);
            scannedAttachBtn.setOnClickListener(v -> scannerScanned());
            scannedAttachEt.setOnKeyListener((v, keyCode, event) -> {
                // With text present, Tab's key-down is consumed and its key-up triggers the scan,
                // so one key press scans once. Tab on an empty field falls through to default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_TAB && scannedAttachEt.getText().toString().length() > 0) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    scannerScanned();
                    return true;
                }
                // Only Enter's key-up is handled. Key-down returns false and goes on to the view's
                // default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    onAttachChangeListener.onEnterClicked();
                    return true;
                }
                return false;
            });

            locationAttachEt.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    onAttachChangeListener.onEnterClicked();
                    return true;
                }
                return false;
            });

            actQtyValueEt.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    onAttachChangeListener.onEnterClicked();
                    return true;
                }
                return false;
            });
            this.qtyEtListener = qtyEtListener;
            this.locEtListener = locEtListener;
            // The listeners read this holder's adapter position at each edit, so a row that moved
            // without a new bind still reports its own.
            qtyEtListener.setHolder(this);
            locEtListener.setHolder(this);
            actQtyValueEt.setOnFocusChangeListener(qtyEtListener);
            // The location watcher is added, not set, so it sits alongside any other watchers on
            // the field. The quantity field reacts only to focus changes, not to typing.
            locationAttachEt.addTextChangedListener(this.locEtListener);
            printAttachBtn.setOnClickListener(v -> printAttachBtnClicked());
        }

        private void printAttachBtnClicked() {
            // Skipped while the holder has no adapter position, because getItem needs a valid
            // index.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            // A new connection is made on every click, and its message callback does nothing, so
            // printer messages are not shown from here.
            PrinterConnectionClass printerConnectionClass = new PrinterConnectionClass(context, message -> {

            });
            printerConnectionClass.print(null,
                    equipmentHeader.getHdMobTransactionType(),
                    null,
                    getItem(getAdapterPosition()),
                    null,
                    false);
        }

        private void scannerScanned() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            // The listener receives the text before the field is cleared on the next line, so the
            // barcode reaches it intact and the field is empty for the next scan.
            onAttachChangeListener.onScanAttachmentClicked(
                    getAdapterPosition(),
                    getItem(getAdapterPosition()),
                    scannedAttachEt.getText().toString()
            );
            scannedAttachEt.getText().clear();
        }
    }

    private class QtyEtListener implements View.OnFocusChangeListener {

        private AttachmentViewHolder holder;

        /**
         * Must be called before the listener is attached, because onFocusChange reads holder
         * without a null check.
         */
        public void setHolder(AttachmentViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Checked on both gain and loss of focus. A holder without a position reports nothing
            // and leaves index unchanged.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            if (!hasFocus) {
                String textBox = holder.actQtyValueEt.getText().toString();
                // With a single String argument, the pattern gives back that string unchanged, so
                // the parse below sees exactly what was typed.
                String actQuantity = MessageFormat.format("{0}", textBox);
                try {
                    // Any text that is not an int, including empty text or a number too large for
                    // int, becomes "0" and is written back to the field. Example: "abc" reports 0,
                    // and "7" reports 7.
                    Integer.parseInt(actQuantity);
                } catch (Exception e) {
                    actQuantity = "0";
                    holder.actQtyValueEt.setText(actQuantity);
                }
                if (!actQuantity.isEmpty())
                    onAttachChangeListener.onQuantityChanges(position, Integer.parseInt(actQuantity), holder.actQtyValueEt, holder.scannedAttachEt);
            } else {
                // Gaining focus only records the row. The value is reported when focus leaves.
                index = position;
            }
        }
    }


    private class LocEtListener implements TextWatcher {

        private AttachmentViewHolder holder;

        /**
         * Must be called before the watcher is added, because onTextChanged reads holder without a
         * null check.
         */
        public void setHolder(AttachmentViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Fires on every keystroke and on any programmatic text change, reporting the whole
            // text with the holder's current position.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            onAttachChangeListener.onLocationChanges(position, s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Returns index as last set by a focus gain, or 0 if no quantity field has gained focus yet.
     */
    public int getPosition() {
        return index;
    }

    public interface TextCallBackListener {
        void updateText(String data, int position);
    }
}
