/*
 * Hosts one request-processing screen. onCreate copies the request context from intent extras into
 * fields and, on first creation only, puts the fragment matching the mobile transaction type into
 * the frame without a back-stack entry. The options menu reuses those same fields to open the
 * discrepancy screen, cancel the request through PartViewModel and then delete its local parts,
 * push a parts or equipment list onto the back stack, or jump to the work list. onBackPressed pops
 * that list before falling back to the default behaviour.
 */
package com.torletec.mantracapp.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.performRequests.DiscrepancyActivity;
import com.torletec.mantracapp.performRequests.equipments.ListEquipmentsFragment;
import com.torletec.mantracapp.performRequests.equipments.inbound.InboundFragment;
import com.torletec.mantracapp.performRequests.equipments.outbound.OutboundFragment;
import com.torletec.mantracapp.performRequests.equipments.stockTake.EquipStockTakeFragment;
import com.torletec.mantracapp.performRequests.parts.ListPartsFragment;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.performRequests.sparePart.binnig.BinningFragment;
import com.torletec.mantracapp.performRequests.sparePart.picking.PickingFragment;
import com.torletec.mantracapp.performRequests.sparePart.receiving.ReceiveFragment;
import com.torletec.mantracapp.performRequests.sparePart.stockTake.CancellationPayload;
import com.torletec.mantracapp.performRequests.sparePart.stockTake.StockTakeFragment;
import com.torletec.mantracapp.performRequests.sparePart.wornCore.WornCoreFragment;
import com.torletec.mantracapp.utilities.BaseActivity;
import com.torletec.mantracapp.utilities.Global;
import com.torletec.mantracapp.workList.WorkListActivity;

public class MainActivity extends BaseActivity {

    private FragmentManager manager;
    private FragmentTransaction transaction;

    /**
     * The request-context fields are filled in onCreate and read again by the menu handlers, which
     * forward them to other screens, list fragments and the cancel payload.
     */
    private String parentNo;
    private String childNo;
    /**
     * These "" initial values are overwritten in onCreate by getStringExtra, which yields null
     * when an extra is absent, so later code must not assume non-null values.
     */
    private String headerSupplier = "";
    private String secondLevelType;
    private String mobTransactionType = "";
    public static String HD_REQUEST_TYPE = "";
    private String rePick = "";
    private String transNo = "";
    private String ID = "";
    String branchCodeTo = "";
    String reBin = "";
    String enteredActBinLoc = "";

    public static boolean FROM_SCAN_CASE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Intent intent = getIntent();

        parentNo = intent.getStringExtra("ExtraParentNumber");
        childNo = intent.getStringExtra("ExtraChildNumber");
        secondLevelType = intent.getStringExtra("ExtraSecondLevelType");
        mobTransactionType = intent.getStringExtra("ExtraMobileTransactionType");
        rePick = intent.getStringExtra("ExtraRePick");
        boolean isFromDiscrepancy = intent.getBooleanExtra("ExtraFromDiscrepancy", false);

        String partNo = intent.getStringExtra("ExtraPartNo");
        headerSupplier = intent.getStringExtra("ExtraHeaderSupplier");
        String supplier = intent.getStringExtra("ExtraSupplier");

        String coreID = intent.getStringExtra("ExtraCoreID");

        transNo = intent.getStringExtra("ExtraTransNo");
        ID = intent.getStringExtra("ExtraID");
        enteredActBinLoc = intent.getStringExtra("ExtraEnteredActBinLoc");

        String parentIdPartNo = intent.getStringExtra("ExtraParentIdPartNo");
        String parentSerialAttachID = intent.getStringExtra("ExtraParentSerialAttachId");
        boolean isChildAttach = intent.getBooleanExtra("ExtraChildAttach", false);
        branchCodeTo = intent.getStringExtra("ExtraBranchCodeTo");
        reBin = intent.getStringExtra("ExtraReBin");


        // The check runs only on first creation; after recreation the FragmentManager restores the
        // existing fragment itself, and replacing it again would throw away its restored state.
        if (savedInstanceState == null)
        switch (mobTransactionType) {
            // The picking types share one fragment, which receives the mobile type to tell them
            // apart; rePick and branchCodeTo are passed as read, possibly null.
            case "MPKIBT":
            case "MPKWC":
            case "MPKSHPORD":
            case "MPKCSORD":
                setFragment(PickingFragment.newInstance(parentNo, secondLevelType, isFromDiscrepancy, partNo, mobTransactionType, rePick, supplier, branchCodeTo, coreID));
                break;
            // Binning is the only branch that receives reBin and the entered actual bin location.
            case "MBINWCCSTRTRN":
            case "MBINWCIBT":
            case "MBINWKRTRN":
            case "MBINCSTRTRN":
            case "MBINWCWKRTRN":
            case "MBINIBT":
            case "MBINSHP":
                setFragment(BinningFragment.newInstance(parentNo, secondLevelType, isFromDiscrepancy, partNo, headerSupplier, mobTransactionType, branchCodeTo, reBin, coreID, supplier, enteredActBinLoc));
                break;
            case "MSTKTKABC":
            case "MSTKTKGNR":
            case "MSTKTKWRN":
            case "MSTKTKWTC":
                setFragment(StockTakeFragment.newInstance(parentNo, childNo, secondLevelType, isFromDiscrepancy, partNo, mobTransactionType, supplier, "", coreID));

                break;
            // The equipment flows (outbound and inbound) are keyed by ID and transNo rather than
            // parentNo; only outbound also gets rePick.
            case "MOCI":
            case "MOIO":
                setFragment(OutboundFragment.newInstance(ID, transNo, secondLevelType, isFromDiscrepancy, partNo, mobTransactionType, parentIdPartNo, parentSerialAttachID, isChildAttach, rePick));
                break;
            case "MICI":
            case "MIIO":
            case "MIRB":
            case "MIRO":
                setFragment(InboundFragment.newInstance(ID, transNo, secondLevelType, isFromDiscrepancy, partNo, mobTransactionType, parentIdPartNo, parentSerialAttachID, isChildAttach));
                break;

            // Receiving is the only branch that receives both the line supplier and the header
            // supplier.
            case "MRSVSHP":
            case "MRSVIBT":
                setFragment(ReceiveFragment.newInstance(parentNo, childNo, secondLevelType, isFromDiscrepancy, partNo, supplier, mobTransactionType, headerSupplier));
                break;
            case "MWRNCRSHP":
                setFragment(WornCoreFragment.newInstance(parentNo, secondLevelType, isFromDiscrepancy, partNo, supplier, mobTransactionType, coreID, branchCodeTo, headerSupplier));
                break;

            // Equipment stock take gets no discrepancy flag or part number. Any type not listed in
            // this switch leaves the frame empty.
            case "MSTT":
                setFragment(EquipStockTakeFragment.newInstance(ID, transNo, secondLevelType, mobTransactionType, false, "", "", 0));
                break;
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the superclass is called; setIntent is not called and no extras are reread, so a
        // new intent delivered to a running instance leaves the fields and the shown fragment
        // unchanged.
        super.onNewIntent(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);


        // Renames the list entry for user types 1 and 2
        if ("1".equalsIgnoreCase(Global.USER_INFO.getUserType())) {

            MenuItem gotoList = menu.findItem(R.id.menu_list_parts);
            gotoList.setTitle(getResources().getString(R.string.listItems));
        }
        // Types 1 and 2 get the same title, and every other user type keeps the title from the
        // menu resource. Calling equalsIgnoreCase on the literal makes a null user type simply
        // fail to match.
        if ("2".equalsIgnoreCase(Global.USER_INFO.getUserType())) {

            MenuItem gotoList = menu.findItem(R.id.menu_list_parts);
            gotoList.setTitle(getResources().getString(R.string.listItems));

        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // ViewModelProviders.of(this) scopes the model to this activity, so each menu click gets
        // the same PartViewModel instance for the activity's lifetime.
        PartViewModel partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);


        switch (item.getItemId()) {
            // Discrepancies
            case R.id.menu_rev_pick_qty_disc:
            // All five discrepancy items open the same activity. They forward the extras under the
            // key names onCreate reads, but the values onCreate keeps only in locals, such as part
            // number, supplier and core ID, are not passed on.
            case R.id.menu_rev_bin_qty_disc:
            case R.id.menu_inbound_qty_disc:
            case R.id.menu_rev_worn_core_qty_disc:
            case R.id.menu_rev_rcv_qty_disc:
                Intent discrepancyIntent = new Intent(getApplicationContext(), DiscrepancyActivity.class);
                discrepancyIntent.putExtra("ExtraParentNumber", parentNo);

                discrepancyIntent.putExtra("ExtraChildNumber", childNo);
                discrepancyIntent.putExtra("ExtraHeaderSupplier", headerSupplier);
                discrepancyIntent.putExtra("ExtraSecondLevelType", secondLevelType);
                discrepancyIntent.putExtra("ExtraMobileTransactionType", mobTransactionType);
                discrepancyIntent.putExtra("ExtraRePick", rePick);

                discrepancyIntent.putExtra("ExtraTransNo", transNo);
                discrepancyIntent.putExtra("ExtraID", ID);
                discrepancyIntent.putExtra("ExtraBranchCodeTo", branchCodeTo);
                discrepancyIntent.putExtra("ExtraReBin", reBin);

                startActivity(discrepancyIntent);

                return true;

            case R.id.menu_cancel_req:
                // The loading dialog stays open until the observer below either closes it or
                // switches it to a failure message.
                openDialog(5, getResources().getString(R.string.loading));


                // Then we send the cancellation
                CancellationPayload submitApproval = new CancellationPayload();
                submitApproval.setBranchCode(Global.USER_INFO.getBranchCode());
                submitApproval.setCompany(Global.USER_INFO.getCompany());
                submitApproval.setTerritory(Global.USER_INFO.getTerritory());
                submitApproval.setTransactionType(secondLevelType);
                // The request being cancelled is identified by parentNo as the count id and by
                // secondLevelType as the transaction type, together with the user's branch,
                // company and territory.
                submitApproval.setCountId(parentNo);

                // The observer is tied to this activity's lifecycle, so the result is handled only
                // while the activity is at least started.
                partViewModel.cancel(submitApproval).observe(this, reqResponse -> {

                    // Only a response code beginning with "1" counts as success. For example,
                    // "100" continues to the local delete, while "99" logs the attempt and then
                    // fails like any other code or a null response.
                    if (reqResponse == null || !reqResponse.getCode().startsWith("1")) {

                        if (reqResponse != null && reqResponse.getCode().startsWith("99")) {
                            appendLog("Trying To Cancel Request");
                        }
                        // FAILED
                        changeDialogType(1, reqResponse == null || TextUtils.isEmpty(reqResponse.getMessage()) ?
                                getTranslatedMessage("457")
                                : reqResponse.getMessage()
                        );
                        return;
                    }

                    // Delete Record
                    int isDeleted = partViewModel.deletePartsForRequest(parentNo, childNo, secondLevelType, mobTransactionType, "", "", "", "");

                    // A value of -1 from the local delete is the failure signal. Any other value
                    // closes the dialog, shows a toast and finishes the screen.
                    if (isDeleted != -1) {
                        // Notify User
                        closeDialog();
                        Toast.makeText(this, getTranslatedMessage("363"), Toast.LENGTH_SHORT).show();

                        finish();
                    } else {
                        // reqResponse is non-null here because the null case already returned
                        // above. This branch means the server-side cancel succeeded but the local
                        // delete failed.
                        changeDialogType(1, TextUtils.isEmpty(reqResponse.getMessage()) ?
                                getTranslatedMessage("457")
                                : reqResponse.getMessage());
                    }



                });


                return true;

            case R.id.menu_list_parts:
                // Based on type
                // Show parts list
                if (("MIRB".equalsIgnoreCase(mobTransactionType)) || ("MIRO".equalsIgnoreCase(mobTransactionType))
                        || ("MIIO".equalsIgnoreCase(mobTransactionType)) || ("MICI".equalsIgnoreCase(mobTransactionType))
                        || ("MOIO".equalsIgnoreCase(mobTransactionType)) || ("MOCI".equalsIgnoreCase(mobTransactionType))
                        || ("MSTT".equalsIgnoreCase(mobTransactionType))
                ) {

                    // Show Equipments
                    setFragment("FragmentTagListParts", ListEquipmentsFragment.newInstance(transNo, secondLevelType, mobTransactionType, (ID == null) ? "" : ID, (rePick == null) ? "" : rePick));

                } else {

                    // Null context values are turned into "" before they reach the list fragment,
                    // except parentNo, childNo and headerSupplier, which are passed as they are.
                    setFragment("FragmentTagListParts", ListPartsFragment.newInstance(parentNo, childNo, headerSupplier, secondLevelType, mobTransactionType,
                            (rePick == null) ? "" : rePick,
                            (branchCodeTo == null) ? "" : branchCodeTo, (reBin == null) ? "" : reBin));
                }

                return true;

            case R.id.menu_go_to_worklist:
                Intent intent = new Intent(this, WorkListActivity.class);
                startActivity(intent);
                // finish removes this screen so that back from the work list does not return to
                // the request.
                finish();

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * This variant adds no back-stack entry, so pressing back on the initial fragment leaves the
     * activity.
     */
    private void setFragment(Fragment fragment) {
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        transaction.replace(R.id.frame, fragment).commit();
    }

    /**
     * The tagged back-stack entry is what lets onBackPressed return from the list to the fragment
     * it replaced.
     */
    private void setFragment(String tag, Fragment fragment) {
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        transaction.replace(R.id.frame, fragment).addToBackStack(tag).commit();
    }

    // Handles Back Stack
    @Override
    public void onBackPressed() {

        // When a list fragment has been pushed, back pops it and restores the previous fragment;
        // with an empty back stack, the default handling finishes the activity.
        int fragmentCount = getSupportFragmentManager().getBackStackEntryCount();
        if (fragmentCount > 0)
            getSupportFragmentManager().popBackStack();
        else
            super.onBackPressed();

    }

}
