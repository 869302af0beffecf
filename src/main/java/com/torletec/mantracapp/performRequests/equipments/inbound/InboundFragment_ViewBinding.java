/*
 * Connects an InboundFragment to the views of an inflated layout. The constructor looks up each
 * view by its resource id under the given source view and stores it in the matching fragment
 * field. unbind later sets those same fields back to null. Between the two calls the binding keeps
 * the fragment in its target field, which is how unbind knows which fragment to clear and whether
 * it has already run. Construction must come first, and unbind succeeds only once per instance.
 */
package com.torletec.mantracapp.performRequests.equipments.inbound;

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

public class InboundFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment from construction until unbind. A null value marks the binding as
     * already cleared.
     */
    private InboundFragment target;

    /**
     * Every lookup is required, so the source view must contain all of these ids. If one is
     * missing or has another view type, the first such lookup throws and the remaining fields stay
     * unassigned.
     */
    public InboundFragment_ViewBinding(InboundFragment target, View source) {
        // Stored before the lookups so that unbind can later reach the same fragment, even though
        // the constructor writes through its parameter.
        this.target = target;

        // Utils.findRequiredViewAsType searches source for the id, casts the view to the given
        // class and returns it. The quoted text names the field in the exception thrown when the
        // view is absent or of another class.
        target.scanBtn = Utils.findRequiredViewAsType(source, R.id.scanBtn, "field 'scanBtn'", Button.class);
        target.nextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'nextBtn'", Button.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.headerTitleTv = Utils.findRequiredViewAsType(source, R.id.headerTitleTv, "field 'headerTitleTv'", TextView.class);
        target.headerTitleValueTv = Utils.findRequiredViewAsType(source, R.id.headerTitleValueTv, "field 'headerTitleValueTv'", TextView.class);
        target.titleValueTv = Utils.findRequiredViewAsType(source, R.id.titleValueTv, "field 'titleValueTv'", TextView.class);
        target.attachTitleValueTv = Utils.findRequiredViewAsType(source, R.id.attachTitleValueTv, "field 'attachTitleValueTv'", TextView.class);
        target.IDValueTv = Utils.findRequiredViewAsType(source, R.id.IDValueTv, "field 'IDValueTv'", TextView.class);
        target.divisionValueTv = Utils.findRequiredViewAsType(source, R.id.divisionValueTv, "field 'divisionValueTv'", TextView.class);
        target.prodTypeValueTv = Utils.findRequiredViewAsType(source, R.id.prodTypeValueTv, "field 'prodTypeValueTv'", TextView.class);
        target.makeCodeValueTv = Utils.findRequiredViewAsType(source, R.id.makeCodeValueTv, "field 'makeCodeValueTv'", TextView.class);
        target.modelCodeValueTv = Utils.findRequiredViewAsType(source, R.id.modelCodeValueTv, "field 'modelCodeValueTv'", TextView.class);
        target.equipTypeValueTv = Utils.findRequiredViewAsType(source, R.id.equipTypeValueTv, "field 'equipTypeValueTv'", TextView.class);
        target.agreeTypeValueTv = Utils.findRequiredViewAsType(source, R.id.agreeTypeValueTv, "field 'agreeTypeValueTv'", TextView.class);
        target.custCodeValueTv = Utils.findRequiredViewAsType(source, R.id.custCodeValueTv, "field 'custCodeValueTv'", TextView.class);
        // locationEt, testEt and testEt2 are looked up as TextView. The fragment's fields must
        // therefore be declared as TextView or a supertype, because assigning to an EditText field
        // would not compile.
        target.locationEt = Utils.findRequiredViewAsType(source, R.id.locationEt, "field 'locationEt'", TextView.class);
        target.testEt = Utils.findRequiredViewAsType(source, R.id.testEt, "field 'testEt'", TextView.class);
        target.testEt2 = Utils.findRequiredViewAsType(source, R.id.testEt2, "field 'testEt2'", TextView.class);
        // reqCaseRow is a TableRow while reqCaseEt, the next field, is an EditText. Changing
        // either one's type in the layout makes its lookup fail at bind time, not at compile time.
        target.reqCaseRow = Utils.findRequiredViewAsType(source, R.id.reqCaseRow, "field 'reqCaseRow'", TableRow.class);
        target.reqCaseEt = Utils.findRequiredViewAsType(source, R.id.reqCaseEt, "field 'reqCaseEt'", EditText.class);
        target.makeValueTv = Utils.findRequiredViewAsType(source, R.id.makeValueTv, "field 'makeValueTv'", TextView.class);
        target.scannedQtyTv = Utils.findRequiredViewAsType(source, R.id.scannedQtyTv, "field 'scannedQtyTv'", TextView.class);
        target.partValueTv = Utils.findRequiredViewAsType(source, R.id.partValueTv, "field 'partValueTv'", TextView.class);
        target.reqQtyValueTv = Utils.findRequiredViewAsType(source, R.id.reqQtyValueTv, "field 'reqQtyValueTv'", TextView.class);
        target.attachIdNoTv = Utils.findRequiredViewAsType(source, R.id.attachIdNoTv, "field 'attachIdNoTv'", TextView.class);
        // countTv and totalCountTv are filled from the ids inboundCountTv and inboundTotalCountTv,
        // so renaming those ids in the layout must be matched here and not in the field names.
        target.countTv = Utils.findRequiredViewAsType(source, R.id.inboundCountTv, "field 'countTv'", TextView.class);
        target.totalCountTv = Utils.findRequiredViewAsType(source, R.id.inboundTotalCountTv, "field 'totalCountTv'", TextView.class);
        target.primeCountTv = Utils.findRequiredViewAsType(source, R.id.primeCountTv, "field 'primeCountTv'", TextView.class);
        target.primeTotalCountTv = Utils.findRequiredViewAsType(source, R.id.primeTotalCountTv, "field 'primeTotalCountTv'", TextView.class);
        target.attachCountTv = Utils.findRequiredViewAsType(source, R.id.attachCountTv, "field 'attachCountTv'", TextView.class);
        target.attachTotalCountTv = Utils.findRequiredViewAsType(source, R.id.attachTotalCountTv, "field 'attachTotalCountTv'", TextView.class);
        target.userCodeTv = Utils.findRequiredViewAsType(source, R.id.userCodeTv, "field 'userCodeTv'", TextView.class);
        target.branchCodeTv = Utils.findRequiredViewAsType(source, R.id.branchCodeTv, "field 'branchCodeTv'", TextView.class);
        target.quantityEt = Utils.findRequiredViewAsType(source, R.id.quantityEt, "field 'quantityEt'", EditText.class);
        target.actQtyValueEt = Utils.findRequiredViewAsType(source, R.id.actQtyValueEt, "field 'actQtyValueEt'", EditText.class);
        target.locationAttachEt = Utils.findRequiredViewAsType(source, R.id.locationAttachEt, "field 'locationAttachEt'", EditText.class);
        target.scannedFieldEt = Utils.findRequiredViewAsType(source, R.id.scannedFieldEt, "field 'scannedFieldEt'", EditText.class);
        target.scanningRow = Utils.findRequiredViewAsType(source, R.id.scanningRow, "field 'scanningRow'", TableRow.class);
        // The LinearLayout sections are bound as plain containers. Any showing or hiding of them
        // is left to the fragment, which receives only the references.
        target.primeSection = Utils.findRequiredViewAsType(source, R.id.primeSection, "field 'primeSection'", LinearLayout.class);
        target.attachmentSection = Utils.findRequiredViewAsType(source, R.id.attachmentSection, "field 'attachmentSection'", LinearLayout.class);
        target.primeAttachmentSection = Utils.findRequiredViewAsType(source, R.id.primeAttachmentSection, "field 'primeAttachmentSection'", LinearLayout.class);
        target.primeAttachmentSection_prime = Utils.findRequiredViewAsType(source, R.id.primeAttachmentSection_prime, "field 'primeAttachmentSection_prime'", LinearLayout.class);
        // Only the RecyclerView reference is set here. Its adapter and layout manager must be
        // attached by the fragment after binding.
        target.attachmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.attachmentRecyclerView, "field 'attachmentRecyclerView'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.scannedAttachEt = Utils.findRequiredViewAsType(source, R.id.scannedAttachEt, "field 'scannedAttachEt'", EditText.class);
        target.scannedAttachBtn = Utils.findRequiredViewAsType(source, R.id.scannedAttachBtn, "field 'scannedAttachBtn'", Button.class);
        target.serialValueTv = Utils.findRequiredViewAsType(source, R.id.serialValueTv, "field 'serialValueTv'", TextView.class);
        target.titleRow = Utils.findRequiredViewAsType(source, R.id.titleRow, "field 'titleRow'", TableRow.class);
        target.printAttachBtn = Utils.findRequiredViewAsType(source, R.id.printAttachBtn, "field 'printAttachBtn'", Button.class);
        target.printAllAttachBtn = Utils.findRequiredViewAsType(source, R.id.printAllAttachBtn, "field 'printAllAttachBtn'", Button.class);
        // Last lookup; once it returns, every field this binding manages is non-null on the
        // fragment.
        target.scanAttachmentET = Utils.findRequiredViewAsType(source, R.id.scanAttachmentET, "field 'scanAttachmentET'", EditText.class);
    }

    @Override
    public void unbind() {
        // Reading the field into a local lets the method clear this.target first and still reach
        // the fragment to null its views.
        InboundFragment target = this.target;
        // A second call, or a call on a binding whose target was already released, fails here
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields so that the binding itself stops referencing the fragment
        // even if a later assignment were to fail.
        this.target = null;

        // Nulling each view field drops the fragment's references to this view hierarchy. Code in
        // the fragment that touches these fields after unbind will then meet null.
        target.scanBtn = null;
        target.nextBtn = null;
        target.titleTv = null;
        target.headerTitleTv = null;
        target.headerTitleValueTv = null;
        target.titleValueTv = null;
        target.attachTitleValueTv = null;
        target.IDValueTv = null;
        target.divisionValueTv = null;
        target.prodTypeValueTv = null;
        target.makeCodeValueTv = null;
        target.modelCodeValueTv = null;
        target.equipTypeValueTv = null;
        target.agreeTypeValueTv = null;
        target.custCodeValueTv = null;
        // locationEt, testEt and testEt2 are cleared along with the rest, so their TextView
        // binding does not change how unbind treats them.
        target.locationEt = null;
        target.testEt = null;
        target.testEt2 = null;
        target.reqCaseRow = null;
        target.reqCaseEt = null;
        target.makeValueTv = null;
        target.scannedQtyTv = null;
        target.partValueTv = null;
        target.reqQtyValueTv = null;
        target.attachIdNoTv = null;
        // countTv and totalCountTv are released by field name, independent of the inbound ids they
        // were found under.
        target.countTv = null;
        target.totalCountTv = null;
        target.primeCountTv = null;
        target.primeTotalCountTv = null;
        target.attachCountTv = null;
        target.attachTotalCountTv = null;
        target.userCodeTv = null;
        target.branchCodeTv = null;
        target.quantityEt = null;
        target.actQtyValueEt = null;
        target.locationAttachEt = null;
        target.scannedFieldEt = null;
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
        target.printAttachBtn = null;
        target.printAllAttachBtn = null;
        // Final field; it mirrors the last lookup in the constructor. Adding a binding there needs
        // a matching null assignment here, or the fragment keeps that view after unbind.
        target.scanAttachmentET = null;
    }
}
