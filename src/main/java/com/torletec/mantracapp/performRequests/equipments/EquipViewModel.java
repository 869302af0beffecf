/*
 * Gives screens one lifecycle-aware entry point for equipment work: storing and updating headers
 * and items, counting and querying them, and downloading, uploading and inquiring. Each method
 * forwards its arguments in the same order to the EquipRepository obtained in the constructor.
 * uploadRequests is the only method that adds anything, wrapping the list with the current user
 * info first. Methods returning LiveData hand back results to observe, while the others hand back
 * the repository's answer as a plain value when the call returns.
 */
package com.torletec.mantracapp.performRequests.equipments;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torletec.mantracapp.inquiry.InquiryPayload;
import com.torletec.mantracapp.inquiry.InquiryResponse;
import com.torletec.mantracapp.login.BarcodeMapping;
import com.torletec.mantracapp.performRequests.DownloadRequest;
import com.torletec.mantracapp.requests.ReqResponse;
import com.torletec.mantracapp.requests.UploadEquipRequest;
import com.torletec.mantracapp.utilities.Global;

import java.util.HashMap;
import java.util.List;

public class EquipViewModel extends AndroidViewModel {

    /**
     * Set once in the constructor and used by every method; nothing in this class replaces it.
     */
    private EquipRepository equipRepository;

    public EquipViewModel(@NonNull Application application) {
        super(application);
        // The repository is given the Application, whose lifetime outlasts any screen that uses
        // this view model.
        equipRepository = EquipRepository.getInstance(application);
    }

    /**
     * Stores a header together with its items in one call; the boolean is the repository's own
     * result.
     */
    public boolean insertEquipTransaction(EquipmentHeader requestHeader, List<EquipmentItem> requestItems) {
        return equipRepository.insertEquipTransaction(requestHeader, requestItems);
    }

    public long insertNewPartTransaction(DownloadEquipment downloadEquipment) {
        return equipRepository.insertNewPartTransaction(downloadEquipment);
    }

    public int updateEquipmentHeader(EquipmentHeader equipmentHeader) {
        return equipRepository.updateEquipmentHeader(equipmentHeader);
    }

    /**
     * The result comes back as LiveData, so callers observe it instead of reading a value at once.
     */
    public LiveData<DownloadEquipment> getEquipsForRequest(String equipNumber, String branchCode, String companyCode, String userCode, String mobTransactionType) {
        return equipRepository.getEquipsForRequest(equipNumber, branchCode, companyCode, userCode, mobTransactionType);
    }

    public LiveData<DownloadEquipment> getInboundDiscrepancy(String equipNumber, String branchCode, String companyCode, String userCode, boolean isRemote) {
        return equipRepository.getInboundDiscrepancy(equipNumber, branchCode, companyCode, userCode, isRemote);
    }

    /**
     * Unlike getInboundDiscrepancy, this also takes mobTransactionType and answers with a boolean
     * instead of data.
     */
    public boolean getInboundDiscrepancyCount(String equipmentNumber, String branchCode, String companyCode, String userCode, String mobTransactionType, boolean isRemote) {
        return equipRepository.getInboundDiscrepancyCount(equipmentNumber, branchCode, companyCode, userCode, mobTransactionType, isRemote);
    }

    /**
     * Returns a plain list, not LiveData, so the caller gets the whole result when this call
     * returns.
     */
    public List<DownloadEquipment> getEquipsForUpload(String equipNumber, String branchCode, String companyCode, String userCode, String mobTransactionType) {
        return equipRepository.getEquipsForUpload(equipNumber, branchCode, companyCode, userCode, mobTransactionType);
    }

    public DownloadEquipment getEquipByHeaderData(String equipNumber, String branchCode, String companyCode, String userCode, String mobTransactionType) {
        return equipRepository.getEquipByHeaderData(equipNumber, branchCode, companyCode, userCode, mobTransactionType);
    }

    public DownloadEquipment getEquipForRequest(String getEquipNo, String branchCode, String companyCode, String userCode, String mobTransactionType) {
        return equipRepository.getEquipForRequest(getEquipNo, branchCode, companyCode, userCode, mobTransactionType);
    }

    public int getCountTotalEquipsForRequest(String getEquipNo, String branchCode, String companyCode, String userCode, String mobTransactionType) {
        return equipRepository.getCountTotalEquipsForRequest(getEquipNo, branchCode, companyCode, userCode, mobTransactionType);
    }

    /**
     * The only request count here that takes no mobTransactionType.
     */
    public int getCountTotalUnProcessedEquipsForRequest(String getEquipNo, String branchCode, String companyCode, String userCode) {
        return equipRepository.getCountTotalUnProcessedEquipsForRequest(getEquipNo, branchCode, companyCode, userCode);
    }

    public int getCountProcessedEquipsForRequest(String getEquipNo, String branchCode, String companyCode, String userCode, String mobTransactionType) {
        return equipRepository.getCountProcessedEquipsForRequest(getEquipNo, branchCode, companyCode, userCode, mobTransactionType);
    }

    public LiveData<DownloadEquipment> downloadApi(DownloadRequest downloadRequest) {
        return equipRepository.downloadApi(downloadRequest);
    }

    /**
     * Global.USER_INFO is read at the moment of the call, and the value it holds then is sent with
     * the list; the returned MutableLiveData is whatever the repository gives back.
     */
    public MutableLiveData<DownloadEquipment> uploadRequests(List<DownloadEquipment> downloadEquipment) {
        UploadEquipRequest uploadEquipRequest = new UploadEquipRequest(downloadEquipment, Global.USER_INFO);
        return equipRepository.uploadRequest(uploadEquipRequest);
    }

    /**
     * Removes by header id; the int is passed back unchanged from the repository.
     */
    public int deleteHeaderItem(int headerId) {
        return equipRepository.deleteHeaderItem(headerId);
    }

    public DownloadEquipment getDataForScanEquip(String requestNo, String branchCode, String companyCode, String userCode, String equipNumber, String mobTransactionType) {
        return equipRepository.getDataForScanEquip(requestNo, branchCode, companyCode, userCode, equipNumber, mobTransactionType);
    }

    /**
     * Takes the same arguments as getDataForScanEquip and sends them to the repository's
     * alternative lookup.
     */
    public DownloadEquipment getDataForScanEquipAlternative(String requestNo, String branchCode, String companyCode, String userCode, String equipNumber, String mobTransactionType) {
        return equipRepository.getDataForScanEquipAlternative(requestNo, branchCode, companyCode, userCode, equipNumber,mobTransactionType);
    }

    /**
     * The barcode mappings go to the repository together with the request keys;
     * mobTransactionString fills the last argument of that call.
     */
    public DownloadEquipment barcodeMapping(List<BarcodeMapping> barcodeMappingList, String requestNo, String branchCode, String companyCode, String userCode, String mobTransactionString) {
        return equipRepository.barcodeMapping(barcodeMappingList, requestNo, branchCode, companyCode, userCode, mobTransactionString);
    }

    public int updateEquipment(EquipmentItem equipment) {
        return equipRepository.updateEquipment(equipment);
    }

    public int getAllRequestsCount() {
        return equipRepository.getAllRequestsCount();
    }

    public List<DownloadEquipment> getAllEquipments() {
        return equipRepository.getAllEquipments();
    }

    /**
     * Forwards to the repository's deleteAllEquipments.
     */
    public int deleteAllIEquipments() {
        return equipRepository.deleteAllEquipments();
    }

    /**
     * This and the next two methods take the same DownloadRequest and differ only in which
     * repository listing they call.
     */
    public LiveData<InquiryResponse> listEquipments(DownloadRequest downloadRequest) {
        return equipRepository.listEquipments(downloadRequest);
    }

    public LiveData<InquiryResponse> listEquipmentsForPrimeRFID(DownloadRequest downloadRequest) {
        return equipRepository.listEquipmentsForPrimeRFID(downloadRequest);
    }

    public LiveData<InquiryResponse> listEquipmentsForPrinting(DownloadRequest downloadRequest) {
        return equipRepository.listEquipmentsForPrinting(downloadRequest);
    }

    /**
     * This and inquiryEquipmentId share an InquiryPayload argument and an InquiryResponse result,
     * but call different repository methods.
     */
    public LiveData<InquiryResponse> inquiryEquipment(InquiryPayload inquiryPayload) {
        return equipRepository.inquiryEquipment(inquiryPayload);
    }

    public LiveData<InquiryResponse> inquiryEquipmentId(InquiryPayload inquiryPayload) {
        return equipRepository.inquiryEquipmentId(inquiryPayload);
    }

    /**
     * Uses the same payload type as the inquiries but answers with a ReqResponse.
     */
    public LiveData<ReqResponse> changeLocation(InquiryPayload inquiryPayload) {
        return equipRepository.changeLocation(inquiryPayload);
    }

    public List<EquipmentHeader> getUniqueHeadersWithTransaction() {
        return equipRepository.getUniqueHeadersWithTransaction();
    }

    /**
     * Returns the repository's map from String keys to Integer counts.
     */
    public HashMap<String, Integer> getRequestsCountForOfflineData() {
        return equipRepository.getRequestsCountForOfflineData();
    }

    /**
     * Filters headers by site, section and division, passed on in that order.
     */
    public List<EquipmentHeader> getItemHeader(String site, String section, String division) {
        return equipRepository.getItemHeader(site, section, division);
    }

    public int getCompletedEquipsCount() {
        return equipRepository.getCompletedEquipsCount();
    }

    public List<DownloadEquipment> getAllCompletedEquipments() {
        return equipRepository.getAllCompletedEquipments();
    }

    /**
     * Counts the items under one header id, as the repository reports them.
     */
    public int getCountItemsByHeaderId(int headerId) {
        return equipRepository.getCountItemsByHeaderId(headerId);
    }

}
