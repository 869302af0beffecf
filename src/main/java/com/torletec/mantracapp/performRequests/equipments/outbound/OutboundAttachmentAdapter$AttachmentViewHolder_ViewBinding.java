/*
 * Connects an attachment row's holder to its views and later releases them. The constructor looks
 * up each of twenty-one views in the row by resource ID, casts it to the expected widget type and
 * stores it in the matching holder field. unbind reverses this by nulling the same fields. The
 * holder is kept in target between the two calls, and unbind may succeed only once per binding.
 */
package com.torletec.mantracapp.performRequests.equipments.outbound;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torletec.mantracapp.R;

public class OutboundAttachmentAdapter$AttachmentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which also marks the binding as
   * released so that a second unbind can be detected.
   */
  private OutboundAttachmentAdapter.AttachmentViewHolder target;

  /**
   * Any ID missing from source, or bound to a view of another type, makes its lookup throw, and
   * the quoted field name goes into the error message. Fields assigned before the failing line
   * stay assigned.
   */
  @UiThread
  public OutboundAttachmentAdapter$AttachmentViewHolder_ViewBinding(
      OutboundAttachmentAdapter.AttachmentViewHolder target, View source) {
    this.target = target;

    target.header1Row = Utils.findRequiredViewAsType(source, R.id.header1Row, "field 'header1Row'", TableRow.class);
    target.header2Row = Utils.findRequiredViewAsType(source, R.id.header2Row, "field 'header2Row'", TableRow.class);
    target.header3Row = Utils.findRequiredViewAsType(source, R.id.header3Row, "field 'header3Row'", TableRow.class);
    target.attachIdNoTv = Utils.findRequiredViewAsType(source, R.id.attachIdNoTv, "field 'attachIdNoTv'", TextView.class);
    target.makeValueTv = Utils.findRequiredViewAsType(source, R.id.makeValueTv, "field 'makeValueTv'", TextView.class);
    target.scannedQtyTv = Utils.findRequiredViewAsType(source, R.id.scannedQtyTv, "field 'scannedQtyTv'", TextView.class);
    target.partValueTv = Utils.findRequiredViewAsType(source, R.id.partValueTv, "field 'partValueTv'", TextView.class);
    target.reqQtyValueTv = Utils.findRequiredViewAsType(source, R.id.reqQtyValueTv, "field 'reqQtyValueTv'", TextView.class);
    target.attach_header_row = Utils.findRequiredViewAsType(source, R.id.attach_header_row, "field 'attach_header_row'", TableRow.class);
    // The field name and the resource ID differ here and for totalCountTv: countTv reads
    // attachCountTv, and totalCountTv reads attachTotalCountTv.
    target.countTv = Utils.findRequiredViewAsType(source, R.id.attachCountTv, "field 'countTv'", TextView.class);
    target.slashTv = Utils.findRequiredViewAsType(source, R.id.slashTv, "field 'slashTv'", TextView.class);
    target.totalCountTv = Utils.findRequiredViewAsType(source, R.id.attachTotalCountTv, "field 'totalCountTv'", TextView.class);
    target.reqQtyValueTitleTv = Utils.findRequiredViewAsType(source, R.id.reqQtyValueTitleTv, "field 'reqQtyValueTitleTv'", TextView.class);
    target.scannedQtyTitleTv = Utils.findRequiredViewAsType(source, R.id.scannedQtyTitleTv, "field 'scannedQtyTitleTv'", TextView.class);
    target.actQtyValueEt = Utils.findRequiredViewAsType(source, R.id.actQtyValueEt, "field 'actQtyValueEt'", EditText.class);
    target.locationAttachEt = Utils.findRequiredViewAsType(source, R.id.locationAttachEt, "field 'locationAttachEt'", EditText.class);
    target.scannedAttachEt = Utils.findRequiredViewAsType(source, R.id.scannedAttachEt, "field 'scannedAttachEt'", EditText.class);
    target.scannedAttachBtn = Utils.findRequiredViewAsType(source, R.id.scannedAttachBtn, "field 'scannedAttachBtn'", Button.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.actQtyTv = Utils.findRequiredViewAsType(source, R.id.actQtyTv, "field 'actQtyTv'", TextView.class);
    target.printAttachBtn = Utils.findRequiredViewAsType(source, R.id.printAttachBtn, "field 'printAttachBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutboundAttachmentAdapter.AttachmentViewHolder target = this.target;
    // A second unbind on the same binding throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, and the local copy is then used to null the holder's fields,
    // so the holder stops keeping its views reachable through them.
    this.target = null;

    target.header1Row = null;
    target.header2Row = null;
    target.header3Row = null;
    target.attachIdNoTv = null;
    target.makeValueTv = null;
    target.scannedQtyTv = null;
    target.partValueTv = null;
    target.reqQtyValueTv = null;
    target.attach_header_row = null;
    target.countTv = null;
    target.slashTv = null;
    target.totalCountTv = null;
    target.reqQtyValueTitleTv = null;
    target.scannedQtyTitleTv = null;
    target.actQtyValueEt = null;
    target.locationAttachEt = null;
    target.scannedAttachEt = null;
    target.scannedAttachBtn = null;
    target.titleTv = null;
    target.actQtyTv = null;
    target.printAttachBtn = null;
  }
}
