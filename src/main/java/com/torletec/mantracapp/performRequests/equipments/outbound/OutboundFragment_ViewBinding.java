/*
 * Binds views from an inflated layout to the view fields of an OutboundFragment, and later clears
 * them again. The constructor looks up each view by its resource id under the given root view and
 * assigns it to the fragment. unbind drops the fragment reference and nulls every bound field. It
 * must run once, after the constructor; a second call throws.
 */
package com.torletec.mantracapp.performRequests.equipments.outbound;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torletec.mantracapp.R;

public class OutboundFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbinding; null means unbind has already run.
   */
  private OutboundFragment target;

  /**
   * source must be the root of a layout that contains every id below, so it is usually created
   * right after the fragment's view is inflated and before the fragment reads any of these fields.
   */
  public OutboundFragment_ViewBinding(OutboundFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is not found under source or the view is not
    // of the given class, and the quoted field name is used in that error message. A layout
    // missing any one of these ids therefore stops binding instead of leaving a null field.
    target.scanBtn = Utils.findRequiredViewAsType(source, R.id.scanBtn, "field 'scanBtn'", Button.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'nextBtn'", Button.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.headerTitleTv = Utils.findRequiredViewAsType(source, R.id.headerTitleTv, "field 'headerTitleTv'", TextView.class);
    target.headerTitleValueTv = Utils.findRequiredViewAsType(source, R.id.headerTitleValueTv, "field 'headerTitleValueTv'", TextView.class);
    target.headerTitle2ValueTv = Utils.findRequiredViewAsType(source, R.id.headerTitle2ValueTv, "field 'headerTitle2ValueTv'", TextView.class);
    target.titleValueTv = Utils.findRequiredViewAsType(source, R.id.titleValueTv, "field 'titleValueTv'", TextView.class);
    target.serialTitleValueTv = Utils.findRequiredViewAsType(source, R.id.serialTitleValueTv, "field 'serialTitleValueTv'", TextView.class);
    target.IDValueTv = Utils.findRequiredViewAsType(source, R.id.IDValueTv, "field 'IDValueTv'", TextView.class);
    target.divisionValueTv = Utils.findRequiredViewAsType(source, R.id.divisionValueTv, "field 'divisionValueTv'", TextView.class);
    target.prodTypeValueTv = Utils.findRequiredViewAsType(source, R.id.prodTypeValueTv, "field 'prodTypeValueTv'", TextView.class);
    target.makeCodeValueTv = Utils.findRequiredViewAsType(source, R.id.makeCodeValueTv, "field 'makeCodeValueTv'", TextView.class);
    target.modelCodeValueTv = Utils.findRequiredViewAsType(source, R.id.modelCodeValueTv, "field 'modelCodeValueTv'", TextView.class);
    target.equipTypeValueTv = Utils.findRequiredViewAsType(source, R.id.equipTypeValueTv, "field 'equipTypeValueTv'", TextView.class);
    target.agreeTypeValueTv = Utils.findRequiredViewAsType(source, R.id.agreeTypeValueTv, "field 'agreeTypeValueTv'", TextView.class);
    target.agreeTypeTv = Utils.findRequiredViewAsType(source, R.id.agreeTypeTv, "field 'agreeTypeTv'", TextView.class);
    target.custCodeValueTv = Utils.findRequiredViewAsType(source, R.id.custCodeValueTv, "field 'custCodeValueTv'", TextView.class);
    target.custCodeTv = Utils.findRequiredViewAsType(source, R.id.custCodeTv, "field 'custCodeTv'", TextView.class);
    // locationEt is looked up as a TextView even though its name ends in Et, so the fragment's
    // field must be declared as TextView or a supertype for this assignment to compile.
    target.locationEt = Utils.findRequiredViewAsType(source, R.id.locationEt, "field 'locationEt'", TextView.class);
    target.makeValueTv = Utils.findRequiredViewAsType(source, R.id.makeValueTv, "field 'makeValueTv'", TextView.class);
    target.scannedQtyTv = Utils.findRequiredViewAsType(source, R.id.scannedQtyTv, "field 'scannedQtyTv'", TextView.class);
    target.partValueTv = Utils.findRequiredViewAsType(source, R.id.partValueTv, "field 'partValueTv'", TextView.class);
    target.reqQtyValueTv = Utils.findRequiredViewAsType(source, R.id.reqQtyValueTv, "field 'reqQtyValueTv'", TextView.class);
    target.attachIdNoTv = Utils.findRequiredViewAsType(source, R.id.attachIdNoTv, "field 'attachIdNoTv'", TextView.class);
    // The field names here differ from their layout ids: countTv comes from inboundCountTv and
    // totalCountTv from inboundTotalCountTv. Renaming either id in the layout means changing these
    // two lines.
    target.countTv = Utils.findRequiredViewAsType(source, R.id.inboundCountTv, "field 'countTv'", TextView.class);
    target.totalCountTv = Utils.findRequiredViewAsType(source, R.id.inboundTotalCountTv, "field 'totalCountTv'", TextView.class);
    target.primeCountTv = Utils.findRequiredViewAsType(source, R.id.primeCountTv, "field 'primeCountTv'", TextView.class);
    target.primeTotalCountTv = Utils.findRequiredViewAsType(source, R.id.primeTotalCountTv, "field 'primeTotalCountTv'", TextView.class);
    target.attachCountTv = Utils.findRequiredViewAsType(source, R.id.attachCountTv, "field 'attachCountTv'", TextView.class);
    target.attachTotalCountTv = Utils.findRequiredViewAsType(source, R.id.attachTotalCountTv, "field 'attachTotalCountTv'", TextView.class);
    target.userCodeTv = Utils.findRequiredViewAsType(source, R.id.userCodeTv, "field 'userCodeTv'", TextView.class);
    target.branchCodeTv = Utils.findRequiredViewAsType(source, R.id.branchCodeTv, "field 'branchCodeTv'", TextView.class);
    // The EditText lookups are the input fields the fragment reads typed or scanned text from; a
    // layout change that turns one into a plain TextView fails the type check here at runtime.
    target.quantityEt = Utils.findRequiredViewAsType(source, R.id.quantityEt, "field 'quantityEt'", EditText.class);
    target.quantityLabelTv = Utils.findRequiredViewAsType(source, R.id.quantityLabelTv, "field 'quantityLabelTv'", TextView.class);
    target.actQtyValueEt = Utils.findRequiredViewAsType(source, R.id.actQtyValueEt, "field 'actQtyValueEt'", EditText.class);
    target.actQtyTv = Utils.findRequiredViewAsType(source, R.id.actQtyTv, "field 'actQtyTv'", TextView.class);
    target.locationAttachEt = Utils.findRequiredViewAsType(source, R.id.locationAttachEt, "field 'locationAttachEt'", EditText.class);
    target.scannedFieldEt = Utils.findRequiredViewAsType(source, R.id.scannedFieldEt, "field 'scannedFieldEt'", EditText.class);
    // testEt and testEt2 are bound as TextView, not EditText, despite their names.
    target.testEt = Utils.findRequiredViewAsType(source, R.id.testEt, "field 'testEt'", TextView.class);
    target.testEt2 = Utils.findRequiredViewAsType(source, R.id.testEt2, "field 'testEt2'", TextView.class);
    target.reqCaseEt = Utils.findRequiredViewAsType(source, R.id.reqCaseEt, "field 'reqCaseEt'", EditText.class);
    target.scanningRow = Utils.findRequiredViewAsType(source, R.id.scanningRow, "field 'scanningRow'", TableRow.class);
    target.primeSection = Utils.findRequiredViewAsType(source, R.id.primeSection, "field 'primeSection'", LinearLayout.class);
    target.attachmentSection = Utils.findRequiredViewAsType(source, R.id.attachmentSection, "field 'attachmentSection'", LinearLayout.class);
    target.primeAttachmentSection = Utils.findRequiredViewAsType(source, R.id.primeAttachmentSection, "field 'primeAttachmentSection'", LinearLayout.class);
    target.primeAttachmentSection_prime = Utils.findRequiredViewAsType(source, R.id.primeAttachmentSection_prime, "field 'primeAttachmentSection_prime'", LinearLayout.class);
    // The attachment list is taken from the androidx RecyclerView, so the layout must use that
    // class for this id.
    target.attachmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.attachmentRecyclerView, "field 'attachmentRecyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.scannedAttachEt = Utils.findRequiredViewAsType(source, R.id.scannedAttachEt, "field 'scannedAttachEt'", EditText.class);
    target.scannedAttachBtn = Utils.findRequiredViewAsType(source, R.id.scannedAttachBtn, "field 'scannedAttachBtn'", Button.class);
    target.serialValueTv = Utils.findRequiredViewAsType(source, R.id.serialValueTv, "field 'serialValueTv'", TextView.class);
    target.titleRow = Utils.findRequiredViewAsType(source, R.id.titleRow, "field 'titleRow'", TableRow.class);
    target.primeHeaderRow = Utils.findRequiredViewAsType(source, R.id.primeHeaderRow, "field 'primeHeaderRow'", TableRow.class);
    target.header1Row = Utils.findRequiredViewAsType(source, R.id.header1Row, "field 'header1Row'", TableRow.class);
    target.printAttachBtn = Utils.findRequiredViewAsType(source, R.id.printAttachBtn, "field 'printAttachBtn'", Button.class);
    target.printAllOutBoundAttachBtn = Utils.findRequiredViewAsType(source, R.id.printAllOutBoundAttachBtn, "field 'printAllOutBoundAttachBtn'", Button.class);
    // This is the last binding; any new view field added to the fragment needs a matching line
    // here and in unbind.
    target.scanAttachmentET = Utils.findRequiredViewAsType(source, R.id.scanAttachmentET, "field 'scanAttachmentET'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copying the field into a local lets the method clear this.target first and still reach the
    // fragment's fields.
    OutboundFragment target = this.target;
    // Calling unbind twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields stops this binding object from keeping the fragment
    // alive once unbinding is done.
    this.target = null;

    // Nulling each field releases the views so they can be garbage collected after the fragment's
    // view is gone. Any fragment code that touches these fields after unbind sees null.
    target.scanBtn = null;
    target.nextBtn = null;
    target.titleTv = null;
    target.headerTitleTv = null;
    target.headerTitleValueTv = null;
    target.headerTitle2ValueTv = null;
    target.titleValueTv = null;
    target.serialTitleValueTv = null;
    target.IDValueTv = null;
    target.divisionValueTv = null;
    target.prodTypeValueTv = null;
    target.makeCodeValueTv = null;
    target.modelCodeValueTv = null;
    target.equipTypeValueTv = null;
    target.agreeTypeValueTv = null;
    target.agreeTypeTv = null;
    target.custCodeValueTv = null;
    target.custCodeTv = null;
    target.locationEt = null;
    target.makeValueTv = null;
    target.scannedQtyTv = null;
    target.partValueTv = null;
    target.reqQtyValueTv = null;
    target.attachIdNoTv = null;
    target.countTv = null;
    target.totalCountTv = null;
    target.primeCountTv = null;
    target.primeTotalCountTv = null;
    target.attachCountTv = null;
    target.attachTotalCountTv = null;
    target.userCodeTv = null;
    target.branchCodeTv = null;
    target.quantityEt = null;
    target.quantityLabelTv = null;
    target.actQtyValueEt = null;
    target.actQtyTv = null;
    target.locationAttachEt = null;
    target.scannedFieldEt = null;
    target.testEt = null;
    target.testEt2 = null;
    target.reqCaseEt = null;
    target.scanningRow = null;
    target.primeSection = null;
    target.attachmentSection = null;
    target.primeAttachmentSection = null;
    target.primeAttachmentSection_prime = null;
    target.attachmentRecyclerView = null;
    target.scrollView = null;
    target.scannedAttachEt = null;
    target.scannedAttachBtn = null;
    target.serialValueTv = null;
    target.titleRow = null;
    target.primeHeaderRow = null;
    target.header1Row = null;
    target.printAttachBtn = null;
    target.printAllOutBoundAttachBtn = null;
    // The fields cleared here match the fields assigned in the constructor, so the two lists must
    // be kept in step.
    target.scanAttachmentET = null;
  }
}
