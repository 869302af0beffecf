/*
 * Links each view field of an AttachmentAdapter.AttachmentViewHolder to its view in a row layout,
 * and lets those links be cleared later. The constructor looks up sixteen views by resource ID and
 * stores each in the holder field of the matching type. unbind sets every one of those fields back
 * to null and drops the holder. One instance serves one holder, and its unbind can run only once.
 */
package com.torletec.mantracapp.performRequests.equipments.inbound;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torletec.mantracapp.R;

public class AttachmentAdapter$AttachmentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it is set to null by unbind, which is also how a second
   * unbind is detected.
   */
  private AttachmentAdapter.AttachmentViewHolder target;

  /**
   * Each lookup needs the view to exist under source with the given ID and type, or ButterKnife
   * throws, naming the field in the message. Three fields take IDs with other names: countTv,
   * slashTv's neighbours totalCountTv, and countTv use attachCountTv and attachTotalCountTv.
   */
  public AttachmentAdapter$AttachmentViewHolder_ViewBinding(
      AttachmentAdapter.AttachmentViewHolder target, View source) {
    this.target = target;

    target.header1Row = Utils.findRequiredViewAsType(source, R.id.header1Row, "field 'header1Row'", TableRow.class);
    target.header2Row = Utils.findRequiredViewAsType(source, R.id.header2Row, "field 'header2Row'", TableRow.class);
    target.header3Row = Utils.findRequiredViewAsType(source, R.id.header3Row, "field 'header3Row'", TableRow.class);
    target.attachIdNoTv = Utils.findRequiredViewAsType(source, R.id.attachIdNoTv, "field 'attachIdNoTv'", TextView.class);
    target.makeValueTv = Utils.findRequiredViewAsType(source, R.id.makeValueTv, "field 'makeValueTv'", TextView.class);
    target.scannedQtyTv = Utils.findRequiredViewAsType(source, R.id.scannedQtyTv, "field 'scannedQtyTv'", TextView.class);
    target.partValueTv = Utils.findRequiredViewAsType(source, R.id.partValueTv, "field 'partValueTv'", TextView.class);
    target.reqQtyValueTv = Utils.findRequiredViewAsType(source, R.id.reqQtyValueTv, "field 'reqQtyValueTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.attachCountTv, "field 'countTv'", TextView.class);
    target.slashTv = Utils.findRequiredViewAsType(source, R.id.slashTv, "field 'slashTv'", TextView.class);
    target.totalCountTv = Utils.findRequiredViewAsType(source, R.id.attachTotalCountTv, "field 'totalCountTv'", TextView.class);
    target.actQtyValueEt = Utils.findRequiredViewAsType(source, R.id.actQtyValueEt, "field 'actQtyValueEt'", EditText.class);
    target.locationAttachEt = Utils.findRequiredViewAsType(source, R.id.locationAttachEt, "field 'locationAttachEt'", EditText.class);
    target.scannedAttachEt = Utils.findRequiredViewAsType(source, R.id.scannedAttachEt, "field 'scannedAttachEt'", EditText.class);
    target.scannedAttachBtn = Utils.findRequiredViewAsType(source, R.id.scannedAttachBtn, "field 'scannedAttachBtn'", Button.class);
    target.printAttachBtn = Utils.findRequiredViewAsType(source, R.id.printAttachBtn, "field 'printAttachBtn'", Button.class);
  }

  @Override
  public void unbind() {
    AttachmentAdapter.AttachmentViewHolder target = this.target;
    // The target is cleared before the fields are nulled, so any later unbind call throws here
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header1Row = null;
    target.header2Row = null;
    target.header3Row = null;
    target.attachIdNoTv = null;
    target.makeValueTv = null;
    target.scannedQtyTv = null;
    target.partValueTv = null;
    target.reqQtyValueTv = null;
    target.countTv = null;
    target.slashTv = null;
    target.totalCountTv = null;
    target.actQtyValueEt = null;
    target.locationAttachEt = null;
    target.scannedAttachEt = null;
    target.scannedAttachBtn = null;
    target.printAttachBtn = null;
  }
}
