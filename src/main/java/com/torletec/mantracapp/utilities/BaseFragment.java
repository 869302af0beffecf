/*
 * A shared base for the app's fragments. It keeps one alert/progress dialog in pDialog, which the
 * upload and binning helpers open, retitle and close while they update part or equipment headers,
 * upload through PartViewModel or EquipViewModel and then move to the worklist, scan-case or main
 * screen. Barcode mapping splits a scanned code into supplier/part candidates from the fixed list,
 * the ECS layout and the dynamic mappings, then resolves them against the view model. mapBarcode
 * and mapBarcodeEquip store their context in fields that the later lookups and getters read, so
 * they must run before getScannedPart, getLocalPartsFromDb or getScannedEquipment.
 */
package com.torletec.mantracapp.utilities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.login.BarcodeMapping;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.network.PingTask;
import com.torletec.mantracapp.performRequests.DiscrepancyActivity;
import com.torletec.mantracapp.performRequests.DownloadRequest;
import com.torletec.mantracapp.performRequests.equipments.DownloadEquipment;
import com.torletec.mantracapp.performRequests.equipments.EquipViewModel;
import com.torletec.mantracapp.performRequests.equipments.EquipmentHeader;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader;
import com.torletec.mantracapp.workList.ScanCaseActivity;
import com.torletec.mantracapp.workList.WorkListActivity;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.zebra.rfid.api3.TagData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static android.widget.Toast.LENGTH_SHORT;
import static cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE;
import static cn.pedant.SweetAlert.SweetAlertDialog.PROGRESS_TYPE;
import static cn.pedant.SweetAlert.SweetAlertDialog.WARNING_TYPE;
import static com.torletec.mantracapp.main.MainActivity.FROM_SCAN_CASE;
import static com.torletec.mantracapp.utilities.Global.BARCODE_MAPPING_LIST;
import static com.torletec.mantracapp.utilities.Global.EDITED;

/**
 * Subclasses supply the view through provideYourFragmentView. The fields below hold the state of
 * the latest scan and the latest mapping context between calls.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * This is fetched again through ViewModelProviders.of(this) by most methods, so it stays
     * scoped to this fragment. syncParts reads it without fetching it, so a method that assigns it
     * must have run first.
     */
    private PartViewModel partViewModel;
    private EquipViewModel equipViewModel;
    protected static final int NO_MAPPING_FOUND = 0;
    protected static final int ONE_MAPPING_FOUND = 1;
    protected static final int MULTIPLE_MAPPING_FOUND = 2;
    /**
     * There is only one dialog at a time. openDialog creates it only when none is showing,
     * changeDialogType changes it in place, and closeDialog dismisses it and sets it back to null.
     */
    public SweetAlertDialog pDialog;

    /**
     * Maps a supplier code to part codes. Each part code carries a marker suffix for its source:
     * #*FIXCODE*# for the fixed list, #*ECS*# for the ECS layout, and #*SUP*# and/or #*FIX*# for
     * dynamic mappings. It is rebuilt for every scan, and an ArrayListMultimap keeps duplicate
     * values.
     */
    Multimap<String, String> mappingPossibilities = ArrayListMultimap.create();
    /**
     * Holds the equipment candidates. These are the BarcodeMapping entries read from
     * BARCODE_MAPPING_LIST, with their sup/fixed flags and part value set by
     * checkDynamicBarcodeMappingEquip.
     */
    List<BarcodeMapping> mappingPossibilitiesList = new ArrayList<>();
    /**
     * Holds the context captured by the last mapBarcode or mapBarcodeEquip call.
     * checkMappingPossibilities, checkWholeBarcodeLocally and uploadCompletedAndConfirmedParts
     * read it later.
     */
    private String pageNo, transNo,secondLevelType,mobTransactionType,headerSupplier,branchCodeTo,rebin,repick;
    private String transactionType, actLoc;
    /**
     * These are the results of the last mapping. When scannedPart is set, localPartsFromDb is
     * null. When scannedPart is null after a successful mapBarcode, the matches are in
     * localPartsFromDb.
     */
    private DownloadParts scannedPart;
    private DownloadEquipment scannedEquipment;
    private List<DownloadParts> localPartsFromDb;
    private List<DownloadEquipment> localEquipmentsFromDb;

    private String secondLevelData,thirdLevelData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout comes entirely from the subclass. This class never inflates a view of its
        // own.
        return provideYourFragmentView(inflater, container, savedInstanceState);
    }


    // subclasses supply their own layout
    public abstract View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent,
                                                 Bundle savedInstanceState);

    /**
     * If a dialog is already showing, this call does nothing: the old dialog keeps its old title
     * and type. A caller that needs new text on an open dialog uses changeDialogType instead.
     */
    public void openDialog(int pDialogType, String title) {
        if (!isDialogShowing()) {
            pDialog = null;
            // requireContext throws when the fragment is detached, so this must be called while
            // the fragment is attached.
            pDialog = new SweetAlertDialog(requireContext(), pDialogType);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setTitleText(title);
            pDialog.setContentText("");
            // The dialog cannot be cancelled. It goes away only through closeDialog or a button
            // handler that calls it.
            pDialog.setCancelable(false);
            pDialog.show();
        }
    }

    public void closeDialog() {
        if (pDialog != null) {
            pDialog.dismissWithAnimation();
            // Clearing the field makes isDialogShowing false, so the next openDialog builds a
            // fresh dialog.
            pDialog = null;
        }
    }

    /**
     * When there is no dialog this does nothing. BinningSync relies on it to turn its opening
     * warning dialog into the must-scan or error message.
     */
    public void changeDialogType(int pDialogType, String title) {
        if(pDialog != null) {
            pDialog.changeAlertType(pDialogType);
            pDialog.setTitleText(title);
            pDialog.setContentText("");
        }
    }

    public boolean isDialogShowing() {
        if(pDialog == null) {
            return false;
        } else {
            return pDialog.isShowing();
        }
    }

    protected void returnToMainActivity(String parentNumber, String secondLevelType , String mobTransactionType, String branchCodeTo
            ,String rebin,String headerSupplier) {
        partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);

        // The header counts as fully processed when the count of unprocessed parts is zero or
        // less. The global EDITED flag is then raised for MainActivity to read.
        if(partViewModel.getCountTotalUnProcessedPartsForRequest(parentNumber, "", secondLevelType, mobTransactionType, branchCodeTo, headerSupplier) <= 0) {
            EDITED = true;
        }

        Intent mainIntent = new Intent(getContext(), MainActivity.class);
        mainIntent.putExtra("ExtraParentNumber", parentNumber);
        mainIntent.putExtra("ExtraFirstLevel", 1);
        mainIntent.putExtra("ExtraSecondLevelType", secondLevelType);
        mainIntent.putExtra("ExtraMobileTransactionType", mobTransactionType);
        mainIntent.putExtra("ExtraBranchCodeTo", branchCodeTo);
        mainIntent.putExtra("ExtraReBin", rebin);
        mainIntent.putExtra("ExtraHeaderSupplier", headerSupplier);
        // NEW_TASK together with CLEAR_TOP clears the activities above MainActivity. The current
        // activity is also finished, so Back does not return to it.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        requireActivity().finish();
    }

    //<editor-fold desc="// Binning Functions">
    protected void BinningSync(String parentNumber, String secondLevelType , String mobTransactionType
                             , String branchCodeTo
                             ,String rebin,String headerSupplier){
        // The warning dialog opened here stays the same dialog for the whole flow. It is retitled
        // on failure, or given OK/Cancel buttons when the header was marked as completed.
        openDialog(WARNING_TYPE,getTranslatedMessage("356"));
        partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);
        int notProcessedParts = partViewModel.
                getCountNotProcessedBinningParts(
                        parentNumber,secondLevelType,mobTransactionType, branchCodeTo, rebin, headerSupplier);
        // For example, if 3 binning parts are still unprocessed, the dialog switches to the
        // must-scan message and nothing is uploaded.
        if(notProcessedParts > 0){
            // getTranslatedMessage returns a generic unidentified-error text when the code is
            // missing, so the list is checked first and the local string resource is used instead.
            changeDialogType(WARNING_TYPE, hasTranslation("320") ? getTranslatedMessage("320") : getResources().getString(R.string.mustScanAllParts));
        }else{
            // The header is marked completed but not confirmed. Child id and rePick are passed as
            // empty strings, and the same empty values go to syncParts below.
            boolean updateHeader = updatePartHeader(
                parentNumber,secondLevelType,"",true, false, mobTransactionType
                                ,"",branchCodeTo,rebin,headerSupplier);
                if(updateHeader){
                    // The buttons are attached to the dialog opened at the start. Nothing is
                    // uploaded until the user presses OK.
                    pDialog.setConfirmButton(requireContext().getResources().getString(R.string.dialog_ok), sweetAlertDialog -> {
                    closeDialog();
                    syncParts(parentNumber, secondLevelType,"",
                            mobTransactionType, headerSupplier,branchCodeTo,rebin,"");
                });
                pDialog.setCancelButton(getContext().getResources().getString(R.string.dialog_cancel), sweetAlertDialog ->
                {
                    closeDialog();
                });
            }else {
                changeDialogType(ERROR_TYPE, getTranslatedMessage("343"));
            }

        }

    }
    //</editor-fold>

    //<editor-fold desc="Regular Functions">
    public boolean updatePartHeader(String id1, String transType, String id2, boolean completed, boolean confirmed, String mobTransactionType
            ,String rePick,String branchCodeTo,String reBin,String headerSupplier) {
        // Builds a header from the arguments and hands it to PartViewModel.updatePartHeader. A
        // result of -1 means failure, and any other value counts as success. The request type
        // always comes from MainActivity.HD_REQUEST_TYPE.
        partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);

        ItemHeader header = new ItemHeader();
        header.setID1(id1);
        header.setID2(id2);
        header.setHdTransactionType(transType);
        header.setHdMobTransactionType(mobTransactionType);
        header.setHdSupplier(headerSupplier);
        header.setReqType(MainActivity.HD_REQUEST_TYPE);
        header.setCompleted(completed);
        header.setConfirmed(confirmed);
        header.setRePick(rePick);
        header.setBranchCodeTo(branchCodeTo);
        header.setReBin(reBin);
        int result = partViewModel.updatePartHeader(header);
        return result != -1;
    }

    public boolean updateEquipmentHeader(String transNo, String transType, boolean completed, boolean confirmed, String mobTransactionType, String rePick,String page) {
        // Works like updatePartHeader, but the header is keyed by transaction number and page
        // number, with no supplier, branch or rebin.
        equipViewModel = ViewModelProviders.of(this).get(EquipViewModel.class);

        EquipmentHeader header = new EquipmentHeader();
        header.setTransactionNumber(transNo);
        header.setHdTransactionType(transType);
        header.setHdMobTransactionType(mobTransactionType);
        header.setCompleted(completed);
        header.setConfirmed(confirmed);
        header.setRePick(rePick);
        header.setPageNo(page);
        int result = equipViewModel.updateEquipmentHeader(header);
        return result != -1;
    }

    public void syncParts(String id1, String id1Type, String id2, String mobTransactionType,String headerSupplier,String branchCodeTo,String rebin,String repick) {
        // The progress dialog stays open while the upload runs. Every outcome branch closes it and
        // then shows a toast.
        openDialog(PROGRESS_TYPE, getResources().getString(R.string.uploadingPart));
        // If the key matches no local parts, nothing is uploaded. The user gets the no-parts toast
        // and goes back to the worklist.
        List<DownloadParts> partsForUpload = partViewModel.getPartsForUpload(id1, id2, id1Type, mobTransactionType,branchCodeTo,rebin,headerSupplier,repick);

        if (partsForUpload.size() > 0) {
            // The LiveData is observed with the activity as lifecycle owner, so the callback runs
            // only while that activity is active.
            partViewModel.uploadRequests(partsForUpload).observe(requireActivity(), parts -> {
                // Any response code whose first character is 1 counts as success, for example "1"
                // or "100". Codes such as "0" or "99" take the failure branch.
                if(parts.getResponse().getCode().startsWith("1")) {
                    // After a successful upload, the local parts for the same key are deleted. A
                    // result of -1 from the delete is shown as a failure even though the server
                    // accepted the upload.
                    int deleteiTems = partViewModel.deletePartsForRequest(id1, id2, id1Type, mobTransactionType,branchCodeTo,rebin,headerSupplier,repick);
                    closeDialog();
                    if (deleteiTems != -1) {
                        Toast.makeText(getContext(), getResources().getString(R.string.uploadedSuccessfully), LENGTH_SHORT).show();

                        // Only an MRSVSHP upload that started from the scan-case flow can continue
                        // to ScanCaseActivity. Every other path clears FROM_SCAN_CASE and returns
                        // to the worklist.
                        if (FROM_SCAN_CASE && "MRSVSHP".equalsIgnoreCase(mobTransactionType)) {
                            // If caseAvailable is empty or "False", the user goes to the worklist.
                            // If it is "True", the scan-case screen opens. Any other value matches
                            // neither branch, so the fragment stays open with its dialog already
                            // closed.
                            if (parts.getCaseAvailable().isEmpty() || parts.getCaseAvailable().equalsIgnoreCase("False")) {
                                FROM_SCAN_CASE = false;
                                returnToWorklist();
                            } else if(parts.getCaseAvailable().equalsIgnoreCase("True")) {
                                goToScanCaseActivity(id1,id1Type,mobTransactionType,headerSupplier);
                            }
                        } else {
                            FROM_SCAN_CASE = false;
                            returnToWorklist();
                        }
                    } else {
                        // The server's message is shown if it has one. Otherwise the generic
                        // failed-to-upload text is used.
                        Toast.makeText(getContext(), TextUtils.isEmpty(parts.getResponse().getMessage()) ? getResources().getString(R.string.failedToUpload) :
                                parts.getResponse().getMessage(), LENGTH_SHORT).show();
                        returnToWorklist();
                    }
                } else {
                    // Code "99" is also written to the log through appendLog before the failure
                    // toast.
                    if(parts.getResponse().getCode().equals("99"))
                        appendLog("Trying To Upload Request");
                    closeDialog();
                    Toast.makeText(getContext(), getResources().getString(R.string.failedToUpload), LENGTH_SHORT).show();
                    returnToWorklist();
                }
            });
        } else {
            closeDialog();
            Toast.makeText(getContext(), getResources().getString(R.string.noPartsFoundToUpload), LENGTH_SHORT).show();
            returnToWorklist();
        }
    }

    private void returnToWorklist() {
        // Clears the activities above the worklist and finishes the current one. This is the
        // common end of most upload outcomes.
        Intent mainIntent = new Intent(getContext(), WorkListActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        requireActivity().finish();
    }

    private void goToScanCaseActivity(String id1, String id1Type, String mobTransactionType, String headerSupplier) {
        // The flag is cleared before leaving, so the next upload from ScanCaseActivity does not
        // come back here by itself. The extras use the same keys as the MainActivity intent.
        FROM_SCAN_CASE = false;
        Bundle extras = new Bundle();
        Intent scanCaseIntent = new Intent(getContext(), ScanCaseActivity.class);
        extras.putString("ExtraParentNumber", id1);
        extras.putString("ExtraHeaderSupplier", headerSupplier);
        extras.putString("ExtraSecondLevelType", id1Type);
        extras.putString("ExtraMobileTransactionType", mobTransactionType);
        scanCaseIntent.putExtras(extras);
        startActivity(scanCaseIntent);
        requireActivity().finish();
    }

    private void goToScanCaseActivity(DownloadParts part) {
        // Does the same as the overload above, but takes every extra from the part's own header
        // instead of from separate arguments.
        FROM_SCAN_CASE = false;
        Bundle extras = new Bundle();
        Intent scanCaseIntent = new Intent(getContext(), ScanCaseActivity.class);
        extras.putString("ExtraParentNumber", part.getItemHeader().getID1());
        extras.putString("ExtraHeaderSupplier", part.getItemHeader().getHdSupplier());
        extras.putString("ExtraSecondLevelType", part.getItemHeader().getHdTransactionType());
        extras.putString("ExtraMobileTransactionType", part.getItemHeader().getHdMobTransactionType());
        scanCaseIntent.putExtras(extras);
        startActivity(scanCaseIntent);
        requireActivity().finish();
    }

    protected void syncEquipments(String id, String transactionnumber, String transactionType, String mobTransactionType,String pageNo) {
        openDialog(PROGRESS_TYPE, getResources().getString(R.string.uploadingPart));
        // Unlike syncParts, this fetches the equipment view model itself. The upload key also
        // includes the page number.
        equipViewModel = ViewModelProviders.of(this).get(EquipViewModel.class);
        List<DownloadEquipment> equipsForUpload = equipViewModel.getEquipsForUpload(id, transactionnumber, transactionType, mobTransactionType,pageNo);

        if (equipsForUpload.size() > 0) {
            equipViewModel.uploadRequests(equipsForUpload).observe(requireActivity(), equipment -> {
                if(equipment.getResponse().getCode().startsWith("1")) {
                    // The delete uses the header ID of the first equipment in the upload list
                    // only.
                    int deleteItem = equipViewModel.deleteHeaderItem(equipsForUpload.get(0).getEquipmentHeader().getID());
                    closeDialog();
                    if (deleteItem != -1) {
                        Toast.makeText(getContext(), getResources().getString(R.string.uploadedSuccessfully), LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), TextUtils.isEmpty(equipment.getResponse().getMessage()) ? getResources().getString(R.string.failedToUpload) :
                                equipment.getResponse().getMessage(), LENGTH_SHORT).show();
                    }
                } else {
                    if(equipment.getResponse().getCode().equals("99"))
                        appendLog("Trying To Upload Request");
                    closeDialog();
                    Toast.makeText(getContext(), getResources().getString(R.string.failedToUpload), LENGTH_SHORT).show();
                }
                // This runs after both success and failure. Equipment uploads always end on the
                // worklist and never branch to the scan-case screen.
                returnToWorklist();
            });
        } else {
            closeDialog();
            Toast.makeText(getContext(), getResources().getString(R.string.noPartsFoundToUpload), LENGTH_SHORT).show();
            returnToWorklist();
        }
    }

    public void uploadCompletedAndConfirmedParts(DownloadParts part) {
        // Uploads a single part wrapped in a one-element list. On success it deletes by that
        // part's header ID rather than by request key.
        openDialog(PROGRESS_TYPE, getResources().getString(R.string.uploadingPart));
        List<DownloadParts> parts = new ArrayList<>();
        parts.add(part);
        partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);
        partViewModel.uploadRequests(parts).observe(requireActivity(), parts1 -> {
                if(parts1.getResponse().getCode().startsWith("1")) {
                    int deleteItem = partViewModel.deleteHeaderItem(part.getItemHeader().getID());
                    closeDialog();
                    if (deleteItem != -1) {
                        Toast.makeText(getContext(), getResources().getString(R.string.uploadedSuccessfully), LENGTH_SHORT).show();
                        // mobTransactionType here is the field stored by the last mapBarcode call,
                        // not a value taken from the part. Without an earlier mapBarcode the field
                        // is null and the scan-case branch is skipped.
                        if (FROM_SCAN_CASE && "MRSVSHP".equalsIgnoreCase(mobTransactionType)) {
                            if (parts1.getCaseAvailable().isEmpty() || parts1.getCaseAvailable().equalsIgnoreCase("False")) {
                                FROM_SCAN_CASE = false;
                                returnToWorklist();
                            } else if(parts1.getCaseAvailable().equalsIgnoreCase("True")) {
                                goToScanCaseActivity(part);
                            }
                        } else {
                            FROM_SCAN_CASE = false;
                            returnToWorklist();
                        }
                    } else {
                        Toast.makeText(getContext(), TextUtils.isEmpty(parts1.getResponse().getMessage()) ? getResources().getString(R.string.failedToUpload) :
                                parts1.getResponse().getMessage(), LENGTH_SHORT).show();
                        returnToWorklist();
                    }
                } else {
                    if(parts1.getResponse().getCode().equals("99"))
                        appendLog("Trying To Upload Request");
                    closeDialog();
                    Toast.makeText(getContext(), getResources().getString(R.string.failedToUpload), LENGTH_SHORT).show();
                    returnToWorklist();
                }
            });
    }

    public void uploadCompletedAndConfirmedEquip(DownloadEquipment equipment) {
        // Works like uploadCompletedAndConfirmedParts for one equipment. It has no scan-case
        // branching and returns to the worklist after every response.
        openDialog(PROGRESS_TYPE, getResources().getString(R.string.uploadingPart));
        List<DownloadEquipment> equipments = new ArrayList<>();
        equipments.add(equipment);
        equipViewModel = ViewModelProviders.of(this).get(EquipViewModel.class);
        equipViewModel.uploadRequests(equipments).observe(requireActivity(), equipment1 -> {
            if(equipment1.getResponse().getCode().startsWith("1")) {
                int deleteItem = equipViewModel.deleteHeaderItem(equipment.getEquipmentHeader().getID());
                closeDialog();
                if (deleteItem != -1) {
                    Toast.makeText(getContext(), getResources().getString(R.string.uploadedSuccessfully), LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), TextUtils.isEmpty(equipment1.getResponse().getMessage()) ? getResources().getString(R.string.failedToUpload) :
                            equipment1.getResponse().getMessage(), LENGTH_SHORT).show();
                }
            } else {
                if(equipment1.getResponse().getCode().equals("99"))
                    appendLog("Trying To Upload Request");
                closeDialog();
                Toast.makeText(getContext(), getResources().getString(R.string.failedToUpload), LENGTH_SHORT).show();
            }
            returnToWorklist();
        });
    }

    protected DownloadRequest createDownloadRequest(String ID1, String ID2,
                                                  String Type , String supplierCode
            , String mobTransactionType , String rePick,String branchCodeTo,String reBin){
        // Branch, territory, company and user come from Global.USER_INFO, so a user must be logged
        // in before this is called. Everything else is copied from the arguments.
        DownloadRequest request = new DownloadRequest();
        request.setBranchCode(Global.USER_INFO.getBranch());
        request.setTerritoryCode(Global.USER_INFO.getTerritory());
        request.setCompanyCode(Global.USER_INFO.getCompany());
        request.setParentId(ID1);
        request.setChildId(ID2);
        request.setTransactionType(Type);
        request.setMobTransactionType(mobTransactionType);
        request.setUserId(Global.USER_INFO.getUserId());
        request.setSupplierCode(supplierCode);
        request.setRePick(rePick);
        request.setBranchCodeTo(branchCodeTo);
        request.setReBin(reBin);
        return request;
    }

    protected DownloadRequest createEquipDownloadRequest(String id, String transactionnumber, String type,String mobTransactionType,String repick,String pageNo){
        // The equipment request carries ID, page number and transaction number instead of
        // parent/child ids. Supplier, branch-to and rebin are not set.
        DownloadRequest request = new DownloadRequest();
        request.setBranchCode(Global.USER_INFO.getBranch());
        request.setTerritoryCode(Global.USER_INFO.getTerritory());
        request.setCompanyCode(Global.USER_INFO.getCompany());
        request.setUserId(Global.USER_INFO.getUserId());
        request.setTransactionType(type);
        request.setMobTransactionType(mobTransactionType);
        request.setID(id);
        request.setPageNo(pageNo);
        request.setTransactionNumber(transactionnumber);
        request.setRePick(repick);
        return request;
    }

    protected void goToDiscrepancyActivity(String id1, String id2, int type, String Type, String mobTransactionType, String rePick,String branchCodeTo, String reBin,String headerSupplier) {
        // The current activity is not finished, so Back returns to this screen from the
        // discrepancy screen.
        Intent discrepancyIntent = new Intent(getContext(), DiscrepancyActivity.class);
        discrepancyIntent.putExtra("ExtraParentNumber", id1);
        discrepancyIntent.putExtra("ExtraChildNumber", id2);
        discrepancyIntent.putExtra("ExtraFirstLevel", type);
        discrepancyIntent.putExtra("ExtraSecondLevelType", Type);
        discrepancyIntent.putExtra("ExtraMobileTransactionType", mobTransactionType);
        discrepancyIntent.putExtra("ExtraRePick",rePick);
        discrepancyIntent.putExtra("ExtraBranchCodeTo",branchCodeTo);
        discrepancyIntent.putExtra("ExtraReBin",reBin);
        discrepancyIntent.putExtra("ExtraHeaderSupplier",headerSupplier);
        startActivity(discrepancyIntent);
    }

    protected void goToEquipDiscrepancyActivity(String id, String transno, String secondLevelType, String mobTransactionType, String repick) {
        // Equipment discrepancies use the ExtraID and ExtraTransNo keys instead of the
        // parent/child keys used for parts.
        Intent discrepancyIntent = new Intent(getContext(), DiscrepancyActivity.class);
        discrepancyIntent.putExtra("ExtraID", id);
        discrepancyIntent.putExtra("ExtraTransNo", transno);
        discrepancyIntent.putExtra("ExtraSecondLevelType", secondLevelType);
        discrepancyIntent.putExtra("ExtraMobileTransactionType", mobTransactionType);
        discrepancyIntent.putExtra("ExtraRePick", repick);
        startActivity(discrepancyIntent);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true only when an active network exists and reports that it is connected. It
        // returns false when there is no active network.
        NetworkInfo activeNetworkInfo = Objects.requireNonNull(connectivityManager).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    //</editor-fold>

    //<editor-fold desc="Map Barcode">
    protected void mapBarcodeInquiry(String actualBarcode) {
        // Builds the candidates for a barcode without looking up any part. The caller reads them
        // through getMappingPossibilities. The order of the three checks sets the order of values
        // under a shared supplier key.
        mappingPossibilities = ArrayListMultimap.create();
        checkFixedBarcodeMapping(actualBarcode);
        checkECSBarcodeMapping(actualBarcode);
        checkDynamicBarcodeMapping(actualBarcode);
    }

    protected void mapBarcodeInquiryEquip(String actualBarcode) {
        // Equipment candidates come from the dynamic mappings only. The fixed-list and ECS checks
        // are not run.
        mappingPossibilitiesList = new ArrayList<>();
        checkDynamicBarcodeMappingEquip(actualBarcode);
    }

    public boolean mapBarcode(String actualBarcode, String secondLevelData, String thirdLevelData, String type, String mobTransactionType
                                ,String headerSupplier,String branchCodeTo,String rebin,String repick,String actLoc) {
        // Everything stored here is read later by checkMappingPossibilities and
        // checkWholeBarcodeLocally, so it must be set before the checks run.
        this.partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);
        this.secondLevelData = secondLevelData;
        this.thirdLevelData = thirdLevelData;
        this.secondLevelType = type;
        this.mobTransactionType = mobTransactionType;
        this.headerSupplier = headerSupplier;
        this.branchCodeTo = branchCodeTo;
        this.rebin = rebin;
        this.repick = repick;
        this.actLoc = actLoc;

        // mapping possibilities handling
        mappingPossibilities = ArrayListMultimap.create();
        checkFixedBarcodeMapping(actualBarcode);
        checkECSBarcodeMapping(actualBarcode);
        checkDynamicBarcodeMapping(actualBarcode);

        // Returns true when a part was found, either through a candidate (getScannedPart) or by
        // treating the whole barcode as an item code (getLocalPartsFromDb).
        return checkMappingPossibilities(actualBarcode);
    }

    public boolean mapBarcodeEquip(String transNo, String transactionType, String mobTransactionType, String actualBarcode, String repick, String pageNo) {
        this.equipViewModel = ViewModelProviders.of(this).get(EquipViewModel.class);
        this.transNo = transNo;
        this.transactionType =  transactionType;
        this.mobTransactionType = mobTransactionType;
        this.pageNo = pageNo;
        this.repick = repick;

        // mapping possibilities handling
        mappingPossibilitiesList = new ArrayList<>();
        checkDynamicBarcodeMappingEquip(actualBarcode);

        // Unlike mapBarcode, there is no whole-barcode fallback. The result is false when no
        // mapping fits the barcode or the view model finds no equipment.
        return checkMappingPossibilitiesEquip();
    }

    private boolean checkMappingPossibilities(String actualBarcode) {
        if (mappingPossibilities.size() > 0) {
            // The markers are stripped before the lookup. For example, AB -> "12345#*ECS*#" is
            // passed on as AB -> "12345".
            Multimap<String,String> mapping = ArrayListMultimap.create();
            mappingPossibilities.entries().forEach(entry ->
                mapping.put(entry.getKey(),removeAddedValues(entry.getValue())));
            scannedPart = partViewModel.barcodeMapping(mapping, secondLevelData, thirdLevelData, secondLevelType, mobTransactionType,branchCodeTo,rebin,headerSupplier,repick,actLoc);
            if (scannedPart == null) {
                // If no candidate matched a part, the raw barcode is tried as an item code without
                // a supplier. scannedPart stays null in that case.
                return checkWholeBarcodeLocally(actualBarcode);
            } else {
                localPartsFromDb = null;
                return true;
            }
        }
        // If there are no candidates at all, the search falls straight through to the
        // whole-barcode lookup.
        scannedPart = null;
        return checkWholeBarcodeLocally(actualBarcode);
    }

    private boolean checkMappingPossibilitiesEquip() {
        if (mappingPossibilitiesList.size() > 0) {
            scannedEquipment = equipViewModel.barcodeMapping(mappingPossibilitiesList, transNo, transactionType, mobTransactionType, repick, pageNo);
            if (scannedEquipment == null) {
                return false;
            } else {
                localEquipmentsFromDb = null;
                return true;
            }
        }
        scannedEquipment = null;
        return false;
    }

    private void checkFixedBarcodeMapping(String actualBarcode) {
        // Every fixed-list entry whose scanned code equals the whole barcode, ignoring case, adds
        // its trimmed supplier and item code. Several matching entries all become candidates.
        for (int i = 0; i < Global.BARCODE_FIXED_LIST.size(); i++) {
            String fixedBarcode = actualBarcode;
            if (fixedBarcode.equalsIgnoreCase(Global.BARCODE_FIXED_LIST.get(i).getScannedItemCode())) {
                String supplier = Global.BARCODE_FIXED_LIST.get(i).getSupplierCode().trim();
                String partValue = Global.BARCODE_FIXED_LIST.get(i).getItemCode().trim();
                mappingPossibilities.put(supplier, partValue.concat("#*FIXCODE*#"));
            }
        }
    }

    private void checkECSBarcodeMapping(String actualBarcode) {
        try {
            // In the ECS layout, the third character is '@', the first two characters are the
            // supplier and the rest is the part. For example, "AB@12345" gives AB ->
            // "12345#*ECS*#". A barcode shorter than three characters throws inside the try and
            // adds nothing.
            if (actualBarcode.charAt(2) == '@') {
                String supplierCode = actualBarcode.substring(0, 2).trim();
                String partCode = actualBarcode.substring(3).trim();
                mappingPossibilities.put(supplierCode, partCode.concat("#*ECS*#"));
            }
        } catch (Exception e) {
            // barcode too short for this format
        }
    }

    private void checkDynamicBarcodeMapping(String actualBarcode) {
        for (int i = 0; i < BARCODE_MAPPING_LIST.size(); i++) {
            try {
                BarcodeMapping barcodeMapping = BARCODE_MAPPING_LIST.get(i);
                String supplierCode = barcodeMapping.getSupplierCode();
                // Positions in the mapping are 1-based and turned into 0-based substring bounds,
                // with the start clamped at 0. For example, supStart 1 and supLength 3 give
                // substring(0,3), and partStart 4 and partLength 6 give substring(3,9).
                int supFrom = Math.max(barcodeMapping.getSupStart() - 1, 0);
                int supTo = supFrom + barcodeMapping.getSupLength();
                int partFrom = Math.max(barcodeMapping.getPartStart() - 1, 0);
                int partTo = partFrom + barcodeMapping.getPartLength();
                boolean partLengthFix = barcodeMapping.isPartFix();
                String fixedValue = barcodeMapping.getFixValue();
                int fixFrom = Math.max(barcodeMapping.getFixStart() - 1, 0);
                int fixTo = fixFrom + barcodeMapping.getFixLength();
                // When the mapping has a fixed value, the slice at its position must match it,
                // ignoring case. An empty slice never matches.
                boolean isSameFixedValue = !actualBarcode.substring(fixFrom, fixTo).isEmpty() && actualBarcode.substring(fixFrom, fixTo).equalsIgnoreCase(fixedValue);
                if (actualBarcode.substring(supFrom, supTo).equalsIgnoreCase(supplierCode)) {
                    // With a fixed part length the part is the exact slice. Otherwise it runs to
                    // the end of the barcode. For example, "ABC123456XYZ" gives "123456" in the
                    // first case and "123456XYZ" in the second.
                    String partValue = partLengthFix ? actualBarcode.substring(partFrom, partTo).trim() : actualBarcode.substring(partFrom).trim();
                    // The candidate is kept when no fixed value is configured or when the fixed
                    // value matched.
                    if((!fixedValue.isEmpty() && isSameFixedValue) || fixedValue.isEmpty()) {
                        mappingPossibilities.put(supplierCode,
                                partValue.concat("#*SUP*#").concat(fixedValue.isEmpty() ? "" : "#*FIX*#"));
                    }
                } else {
                    String partValue = partLengthFix ? actualBarcode.substring(partFrom, partTo).trim() : actualBarcode.substring(partFrom).trim();
                    if((!fixedValue.isEmpty() && isSameFixedValue) || fixedValue.isEmpty()) {
                        mappingPossibilities.put(supplierCode,
                                partValue.concat(fixedValue.isEmpty() ? "" : "#*FIX*#"));
                    }
                }
            } catch (Exception e) {
                // barcode does not fit this mapping's positions
            }
        }
    }

    private void checkDynamicBarcodeMappingEquip(String actualBarcode) {
        // Uses the same slicing and matching as checkDynamicBarcodeMapping. Instead of adding
        // marker suffixes, it records the result on the mapping entry with setContainsSup,
        // setContainsFixedValue and setPartValue, and adds that entry to mappingPossibilitiesList.
        for (int i = 0; i < BARCODE_MAPPING_LIST.size(); i++) {
            try {
                BarcodeMapping barcodeMapping = BARCODE_MAPPING_LIST.get(i);
                String type = barcodeMapping.getType();
                String supplierCode = barcodeMapping.getSupplierCode();
                int supFrom = Math.max(barcodeMapping.getSupStart() - 1, 0);
                int supTo = supFrom + barcodeMapping.getSupLength();
                int partFrom = Math.max(barcodeMapping.getPartStart() - 1, 0);
                int partTo = partFrom + barcodeMapping.getPartLength();
                boolean partLengthFix = barcodeMapping.isPartFix();
                String fixedValue = barcodeMapping.getFixValue();
                int fixFrom = Math.max(barcodeMapping.getFixStart() - 1, 0);
                int fixTo = fixFrom + barcodeMapping.getFixLength();
                boolean isSameFixedValue = !actualBarcode.substring(fixFrom, fixTo).isEmpty() && actualBarcode.substring(fixFrom, fixTo).equalsIgnoreCase(fixedValue);
                if (actualBarcode.substring(supFrom, supTo).equalsIgnoreCase(supplierCode)) {
                    String partValue = partLengthFix ? actualBarcode.substring(partFrom, partTo).trim() : actualBarcode.substring(partFrom).trim();
                    if((!fixedValue.isEmpty() && isSameFixedValue) || fixedValue.isEmpty()) {
                        barcodeMapping.setContainsSup(true);
                        barcodeMapping.setContainsFixedValue(!fixedValue.isEmpty());
                        barcodeMapping.setPartValue(partValue);
                        mappingPossibilitiesList.add(barcodeMapping);
                    }
                } else {
                    String partValue = partLengthFix ? actualBarcode.substring(partFrom, partTo).trim() : actualBarcode.substring(partFrom).trim();
                    if((!fixedValue.isEmpty() && isSameFixedValue) || fixedValue.isEmpty()) {
                        barcodeMapping.setContainsSup(false);
                        barcodeMapping.setContainsFixedValue(!fixedValue.isEmpty());
                        barcodeMapping.setPartValue(partValue);
                        mappingPossibilitiesList.add(barcodeMapping);
                    }
                }
            } catch (Exception e) {
                // barcode does not fit this mapping's positions
            }
        }

    }

    private boolean checkWholeBarcodeLocally(String actualBarcode) {
        // The whole scanned barcode is used as the item code, with no supplier, under the context
        // stored by mapBarcode. Any match counts as success.
        localPartsFromDb = partViewModel.getPartWithoutSupplier(secondLevelData, thirdLevelData, actualBarcode, secondLevelType, mobTransactionType,branchCodeTo,rebin,headerSupplier,repick);
        return localPartsFromDb.size() > 0;
    }
    //</editor-fold>

    //<editor-fold desc="Map Barcode Without DB">
    protected void mapBarcodeWithoutDB(String actualBarcode) {
        // Builds exactly the same candidates as mapBarcodeInquiry, without any lookup.
        mappingPossibilities = ArrayListMultimap.create();
        checkFixedBarcodeMapping(actualBarcode);
        checkECSBarcodeMapping(actualBarcode);
        checkDynamicBarcodeMapping(actualBarcode);
    }

    private DownloadParts checkItemInDatabase(String itemCode, String suppliercode){
        return partViewModel.getPartForRequest(secondLevelData, thirdLevelData, itemCode, suppliercode, secondLevelType, mobTransactionType,"","",headerSupplier,"","");
    }
    //</editor-fold>

    //<editor-fold desc="Map Barcode Without DB">
    public List<DownloadParts> checkWholeBarcodeLocally(String actualBarcode,String secondLevelData,String thirdLevelData,String secondLevelType,String mobTransactionType) {
        // The view model is fetched lazily. The stored mapping fields are neither read nor
        // changed, and branch, rebin, supplier and repick are passed as empty strings.
        if(partViewModel==null)
            partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);
        return partViewModel.getPartWithoutSupplier(secondLevelData, thirdLevelData, actualBarcode, secondLevelType, mobTransactionType,"","","","");
    }
    //</editor-fold>

    //<editor-fold desc="Regular Functions">
    public DownloadParts getScannedPart() {
        return scannedPart;
    }

    public DownloadEquipment getScannedEquipment() {
        return scannedEquipment;
    }

    public List<DownloadParts> getLocalPartsFromDb() {
        return localPartsFromDb;
    }

    public List<DownloadEquipment> getLocalEquipmentsFromDb() {
        return localEquipmentsFromDb;
    }

    public Multimap<String,String> getMappingPossibilities(){
        // A candidate is preferred only when it is alone in its tier. The tiers are tried in
        // order: fixed list, ECS, dynamic with both fixed value and supplier, dynamic with
        // supplier. If no tier has exactly one candidate, all candidates are returned with their
        // markers stripped.
        List<Map.Entry<String,String>> fixCodeMapping = mappingPossibilities.entries().stream().filter(map -> map.getValue().contains("#*FIXCODE*#")).collect(Collectors.toList());
        if (fixCodeMapping.size() == 1) {
            Multimap<String,String> fixedCodeMapping = ArrayListMultimap.create();
            fixedCodeMapping.put(fixCodeMapping.get(0).getKey(),
                    removeAddedValues(fixCodeMapping.get(0).getValue()));
            return fixedCodeMapping;
        }

        List<Map.Entry<String,String>> ecs = mappingPossibilities.entries().stream().filter(map -> map.getValue().contains("#*ECS*#")).collect(Collectors.toList());
        if(ecs.size() == 1){
            Multimap<String,String> ecsMapping = ArrayListMultimap.create();
            ecsMapping.put(ecs.get(0).getKey(),
                    removeAddedValues(ecs.get(0).getValue()));
            return ecsMapping;
        }

        // For example, with two #*SUP*# candidates of which one also has #*FIX*#, FixSup has size
        // 1 and that candidate wins. Two fixed-list hits make that tier ambiguous, so the search
        // moves on to the later tiers.
        List<Map.Entry<String,String>> FixSup = mappingPossibilities.entries().stream().filter(map -> map.getValue().contains("#*FIX*#")
                && map.getValue().contains("#*SUP*#")).collect(Collectors.toList());
        List<Map.Entry<String,String>> sup = mappingPossibilities.entries().stream().filter(map -> map.getValue().contains("#*SUP*#")).collect(Collectors.toList());
        if (FixSup.size() == 1) {
            Multimap<String,String> FixSupmapping = ArrayListMultimap.create();
            FixSupmapping.put(FixSup.get(0).getKey(),
                    removeAddedValues(FixSup.get(0).getValue()));
            return FixSupmapping;
        } else if (sup.size() == 1) {
            Multimap<String,String> supMapping = ArrayListMultimap.create();
            supMapping.put(sup.get(0).getKey(),
                    removeAddedValues(sup.get(0).getValue()));
            return supMapping;
        }
        // No single preferred mapping: return all of them without markers
        Multimap<String,String> newMappingPossibilities = ArrayListMultimap.create();
        mappingPossibilities.entries().forEach(entry ->
                newMappingPossibilities.put(entry.getKey(),removeAddedValues(entry.getValue())));

        return newMappingPossibilities;
    }

    public List<BarcodeMapping> getMappingEquipPossibilities(){
        // Uses the same tier order as getMappingPossibilities, but works on BarcodeMapping flags
        // instead of marker text. The entries are returned as they are.
        List<BarcodeMapping> fixedBarcode = mappingPossibilitiesList.stream().filter(BarcodeMapping::isFixedBarcode).collect(Collectors.toList());
        if (fixedBarcode.size() == 1)
            return fixedBarcode;

        List<BarcodeMapping> ecs = mappingPossibilitiesList.stream().filter(BarcodeMapping::isECSBarcode).collect(Collectors.toList());
        if (ecs.size() == 1)
            return ecs;

        Predicate<BarcodeMapping> fixAndSup = barcodeMapping -> barcodeMapping.isContainsFixedValue() && barcodeMapping.isContainsSup();
        List<BarcodeMapping> fixSup = mappingPossibilitiesList.stream().filter(fixAndSup).collect(Collectors.toList());

        List<BarcodeMapping> sup = mappingPossibilitiesList.stream().filter(BarcodeMapping::isContainsSup).collect(Collectors.toList());
        if (fixSup.size() == 1)
            return fixSup;
        else if (sup.size() == 1)
            return sup;
        else
            return mappingPossibilitiesList;
    }

    private String removeAddedValues(String value){
        // Removes all four source markers so that only the bare part code reaches lookups and
        // callers.
        return value.replace("#*ECS*#","").replace("#*FIXCODE*#","")
                .replace("#*FIX*#","").replace("#*SUP*#","");
    }

    private long checkMappingPossibilitiesSize() {
        return mappingPossibilities.asMap().entrySet().stream().filter(stringCollectionEntry -> stringCollectionEntry.getValue().contains("#*SUP*#")).count();
    }
    //</editor-fold>

    //<editor-fold desc="Translation Message">
    public boolean hasTranslation(String code) {
        // Returns false when the translation list has not been loaded.
        return Global.TRANSLATION_MESSAGES_LIST != null
                && Global.TRANSLATION_MESSAGES_LIST.stream().anyMatch(translationMessages -> code.equals(translationMessages.getCode()));
    }

    public String getTranslatedMessage(String code) {
        if (Global.TRANSLATION_MESSAGES_LIST == null) {
            return getResources().getString(R.string.messageNotFound);
        } else {
            // The result is formatted as "code:message". The messageNotFound string is used when
            // the list is not loaded, and the unIdentifiedError string when the code is missing
            // from it.
            return Global.TRANSLATION_MESSAGES_LIST.stream().filter(translationMessages -> code.equals(translationMessages.getCode()))
                    .findFirst().map(translationMessages ->
                            code.concat(":").concat(translationMessages.getMessage()))
                    .orElseGet(() -> getResources().getString(R.string.unIdentifiedError));
        }
    }
    //</editor-fold>

    //<editor-fold desc="Error Message">
    public void appendLog(String text) {
        // The text is stored globally first, so that writeLog can still send it after a permission
        // request completes in onRequestPermissionsResult.
        Global.LOG_ERROR_MESSAGE = text;
        if (checkWriteExternalPermission()) {
            writeLog();
        } else {
            // Request code 1 is the same code onRequestPermissionsResult checks before writing the
            // stored text.
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    private boolean checkWriteExternalPermission() {
        return requireContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void writeLog() {
        // PingTask receives the stored text, or a fixed literal when the stored text is empty.
        new PingTask(requireContext(), Global.LOG_ERROR_MESSAGE.isEmpty() ? "Test Permission Granted" : Global.LOG_ERROR_MESSAGE).execute();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant writes the pending log. A denial shows a toast and logs the user out through
        // BaseActivity.
        if (requestCode == 1) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                writeLog();
            } else {
                Toast.makeText(requireContext(), "Permission denied to read your External storage", LENGTH_SHORT).show();
                moveToMainActivityToLogout();
            }
        }

    }

    private void moveToMainActivityToLogout() {
        Intent intent = new Intent(getActivity(), BaseActivity.class);
        // The LOGOUT extra tells BaseActivity to log the user out. CLEAR_TOP removes the screens
        // above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("LOGOUT", true);
        startActivity(intent);
        getActivity().finish();
    }

    //</editor-fold>

//    rfid work
   public void writeRFID(String data, String tagID){
       TagData tagData = null;

       try {
           // The write is wrapped in two 500 ms sleeps that block whichever thread calls this. If
           // the thread is interrupted, tagData can stay null, and the failure branch runs.
           Thread.sleep(500);

           tagData = RFIDHandler.writeTag(data,tagID);

           Thread.sleep(500);
       } catch (InterruptedException e) {
           e.printStackTrace();
       }

       TagData finalTagData = tagData;
       // The write counts as successful only when the tag data and its op status exist and the
       // status value is 0. Otherwise RFIDHandler.errorMessage is shown, or the generic failed
       // text when that message is empty.
       if(finalTagData != null && finalTagData.getOpStatus() != null && finalTagData.getOpStatus().getValue() == 0){
           // Toasts are posted with runOnUiThread, so they appear on the UI thread whichever
           // thread called this method.
           requireActivity().runOnUiThread(() -> {
               Toast.makeText(requireContext(),getResources().getString(R.string.success),
                       Toast.LENGTH_SHORT).show();
           });
       } else {
            String errorResponse = RFIDHandler.errorMessage.isEmpty() ? getResources().getString(R.string.failed) : RFIDHandler.errorMessage;
            requireActivity().runOnUiThread(() -> {
                Toast.makeText(requireContext(),
                        errorResponse,
                        Toast.LENGTH_SHORT).show();
            });
       }
   }
   /**
    * This does nothing by default. Subclasses can override it to fill their header views.
    */
   public void fillGeneralHeaderData(View v){}
    @Override
    public void onPause() {
        super.onPause();
        // The shared reader held statically by BaseActivity is unregistered on every pause of any
        // subclass.
        BaseActivity.rfidHandler.unRegisterReader();
    }
}
