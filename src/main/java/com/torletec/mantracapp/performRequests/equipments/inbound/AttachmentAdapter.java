/*
 * Shows a list of equipment attachment items in a RecyclerView and sends each row's edits back to
 * an OnAttachChangeListener supplied by the caller. New lists are diffed with DIFF_UTIL, and
 * onBindViewHolder fills only the read-only text views from the item at that position. Each holder
 * sets up its buttons, key handlers and two text watchers once, when it is created. Every handler
 * reads the holder's current adapter position at event time and does nothing when it is
 * NO_POSITION. Scans, quantity and location edits and Enter presses go to the listener, while the
 * print button sends the row's item and the header's transaction type to a printer connection.
 */
package com.torletec.mantracapp.performRequests.equipments.inbound;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.performRequests.equipments.EquipmentHeader;
import com.torletec.mantracapp.performRequests.equipments.EquipmentItem;
import com.torletec.mantracapp.utilities.PrinterConnectionClass;

public class AttachmentAdapter extends ListAdapter<EquipmentItem, AttachmentAdapter.AttachmentViewHolder> {

    /**
     * Receives every scan, quantity, location and Enter event from all rows and is called with no
     * null check, so it must be non-null.
     */
    private OnAttachChangeListener onAttachChangeListener;
    private Activity context;
    /**
     * Only its transaction type is read, when a row's print button is pressed.
     */
    private EquipmentHeader equipmentHeader;

    public AttachmentAdapter(Activity context, EquipmentHeader equipmentHeader, OnAttachChangeListener onAttachChangeListener) {
        super(DIFF_UTIL);
        this.context = context;
        this.equipmentHeader = equipmentHeader;
        this.onAttachChangeListener = onAttachChangeListener;
        // Item IDs are the positions themselves (see getItemId), so an ID stays with its slot
        // rather than with the item when the list changes order.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public AttachmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.attachment_item, parent, false);
        // Each holder gets its own pair of text watchers. They are attached once, in the holder
        // constructor, which also hands them the holder.
        return new AttachmentViewHolder(itemView, new QtyEtListener(), new LocEtListener());
    }

    @Override
    public void onBindViewHolder(@NonNull AttachmentViewHolder holder, int position) {
        // Only the text views are filled here; the three edit fields and the buttons are left
        // untouched on bind. Numbers go through String.valueOf because setText with an int would
        // be read as a resource ID.
        EquipmentItem currentItem = getItem(position);

        holder.attachIdNoTv.setText(currentItem.getSerialAttachID());
        holder.makeValueTv.setText(currentItem.getMakeCode());
        holder.scannedQtyTv.setText(String.valueOf(currentItem.getActQuantity()));
        holder.partValueTv.setText(currentItem.getIDPartNo());
        holder.reqQtyValueTv.setText(String.valueOf(currentItem.getQuantity()));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a recycled holder is only handed back to a
        // row at that same position.
        return position;
    }

    public void enableFields(int scannedAttachmentPosition) {
    }

    /**
     * Holds one row's views, bound by ButterKnife from the annotated fields, together with the two
     * text watchers that onCreateViewHolder passes in.
     */
    class AttachmentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.header1Row)
        TableRow header1Row;
        @BindView(R.id.header2Row)
        TableRow header2Row;
        @BindView(R.id.header3Row)
        TableRow header3Row;

        @BindView(R.id.attachIdNoTv)
        TextView attachIdNoTv;
        @BindView(R.id.makeValueTv)
        TextView makeValueTv;
        @BindView(R.id.scannedQtyTv)
        TextView scannedQtyTv;
        @BindView(R.id.partValueTv)
        TextView partValueTv;
        @BindView(R.id.reqQtyValueTv)
        TextView reqQtyValueTv;

        @BindView(R.id.attachCountTv)
        TextView countTv;
        @BindView(R.id.slashTv)
        TextView slashTv;
        @BindView(R.id.attachTotalCountTv)
        TextView totalCountTv;

        @BindView(R.id.actQtyValueEt)
        EditText actQtyValueEt;
        @BindView(R.id.locationAttachEt)
        EditText locationAttachEt;
        @BindView(R.id.scannedAttachEt)
        EditText scannedAttachEt;
        @BindView(R.id.scannedAttachBtn)
        Button scannedAttachBtn;
        @BindView(R.id.printAttachBtn)
        Button printAttachBtn;

        QtyEtListener qtyEtListener;
        LocEtListener locEtListener;

        public AttachmentViewHolder(@NonNull View itemView, QtyEtListener qtyEtListener, LocEtListener locEtListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Hides the first header row and the count, slash and total counter views, and shows
            // the third header row; the second header row keeps whatever the layout gives it.
            header1Row.setVisibility(View.GONE);
            countTv.setVisibility(View.GONE);
            slashTv.setVisibility(View.GONE);
            totalCountTv.setVisibility(View.GONE);
            header3Row.setVisibility(View.VISIBLE);

            scannedAttachBtn.setOnClickListener(view -> scannerScanned());
            printAttachBtn.setOnClickListener(view -> printAttachBtnClicked());
            // A Tab with non-empty text counts as a scan. Its key-down is consumed and ignored,
            // and the next event, normally the key-up, calls scannerScanned, so one Tab press
            // scans once. Enter is handled only at key-up, and its key-down is not consumed.
            scannedAttachEt.setOnKeyListener((view, i, keyEvent) -> {
                if (i == KeyEvent.KEYCODE_TAB && scannedAttachEt.getText().toString().length() > 0) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    scannerScanned();
                    return true;
                } else if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    onAttachChangeListener.onEnterClicked();
                    return true;
                }
                return false;
            });
            // Enter key-up in the location or quantity field is passed on in the same way; every
            // other key falls through to default handling.
            locationAttachEt.setOnKeyListener((view, i, keyEvent) -> {
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    onAttachChangeListener.onEnterClicked();
                    return true;
                }
                return false;
            });
            actQtyValueEt.setOnKeyListener((view, i, keyEvent) -> {
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    onAttachChangeListener.onEnterClicked();
                    return true;
                }
                return false;
            });

            this.qtyEtListener = qtyEtListener;
            this.locEtListener = locEtListener;
            // The watchers read this holder's adapter position at each edit, so a row that moved
            // without a new bind still reports its own.
            qtyEtListener.setHolder(this);
            locEtListener.setHolder(this);

            actQtyValueEt.addTextChangedListener(qtyEtListener);
            // Done on the soft keyboard only takes focus away from the quantity field; the watcher
            // has already reported the value while it was typed.
            actQtyValueEt.setOnEditorActionListener((textView, i, keyEvent) -> {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    actQtyValueEt.clearFocus();
                    return true;
                }
                return false;
            });
            locationAttachEt.addTextChangedListener(this.locEtListener);
        }

        private void printAttachBtnClicked() {
            // A holder that is being removed or is not yet laid out has no adapter position, and
            // getItem would throw on it, so the press is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            PrinterConnectionClass cl = new PrinterConnectionClass(context, text -> {

            });
            // Only the header's transaction type and this row's item are passed on; the other
            // arguments are null or false.
            cl.print(null, equipmentHeader.getHdMobTransactionType(), null, getItem(getAdapterPosition()), null, false);
        }

        private void scannerScanned() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            // The listener gets the position, the item and the scanned text before the field is
            // cleared, which leaves it empty for the next scan.
            onAttachChangeListener.onScanAttachmentClicked(getAdapterPosition(), getItem(getAdapterPosition()), scannedAttachEt.getText().toString());
            scannedAttachEt.getText().clear();
        }

    }

    /**
     * Items are the same when their serial attach IDs match ignoring case. Contents compare the
     * transaction line, both quantities and the make code exactly and four text fields ignoring case.
     */
    private static final DiffUtil.ItemCallback<EquipmentItem> DIFF_UTIL = new DiffUtil.ItemCallback<EquipmentItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull EquipmentItem oldItem, @NonNull EquipmentItem newItem) {
            // The old item's serial attach ID must be non-null. A null ID on the new item only
            // gives false.
            return oldItem.getSerialAttachID().equalsIgnoreCase(newItem.getSerialAttachID());
        }

        @Override
        public boolean areContentsTheSame(@NonNull EquipmentItem oldItem, @NonNull EquipmentItem newItem) {
            return oldItem.getTransactionLine() == newItem.getTransactionLine()
                    && oldItem.getSequenceNumber().equalsIgnoreCase(newItem.getSequenceNumber())
                    && oldItem.getIDPartNo().equalsIgnoreCase(newItem.getIDPartNo())
                    && oldItem.getProductType().equalsIgnoreCase(newItem.getProductType())
                    && oldItem.getModelCode().equalsIgnoreCase(newItem.getModelCode())
                    && Objects.equals(oldItem.getActQuantity(), newItem.getActQuantity())
                    && Objects.equals(oldItem.getQuantity(), newItem.getQuantity())
                    && Objects.equals(oldItem.getMakeCode(), newItem.getMakeCode());
        }
    };

    private class QtyEtListener implements TextWatcher {
        private AttachmentViewHolder holder;

        public void setHolder(AttachmentViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            int position = holder.getAdapterPosition();
            // Text changes that arrive while the holder has no position, such as during removal,
            // are dropped.
            if (position == RecyclerView.NO_POSITION)
                return;
            String s = charSequence.toString();
            // An emptied field is reported as 0, so deleting "12" back to "" sends 0 instead of
            // passing "" to parseInt, while "12" sends 12.
            String val = s.isEmpty()?"0":s;
            onAttachChangeListener.onQuantityChanges(position, Integer.parseInt(val));
        }


        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    private class LocEtListener implements TextWatcher {

        private AttachmentViewHolder holder;

        public void setHolder(AttachmentViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            // The location is sent exactly as typed, including an empty string when the field is
            // cleared.
            onAttachChangeListener.onLocationChanges(position, charSequence.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Every position given to these callbacks is the adapter position read at the moment of the
     * event, not the one from the last bind.
     */
    public interface OnAttachChangeListener {
        void onScanAttachmentClicked(int position, EquipmentItem item, String imeiNo);
        void onQuantityChanges(int position, int quantity);
        void onLocationChanges(int position, String toString);
        void onEnterClicked();
    }

    public interface TextCallBackListener {
        void updateText(String text, int position);
    }
}
