/*
 * Exposes parts data to the UI layer as an AndroidViewModel in which each public method passes its
 * arguments to one PartRepository and returns that repository's result unchanged. Reads come back
 * either as LiveData, which the caller observes for a later value, or as plain lists, counts, maps
 * and entities that the caller waits for on its own thread. Writes return ints, ids or a boolean.
 * Most lookups share a key set of company, division, request number and transaction id, narrowed
 * further by branch, business location, bin, zone, part or supplier. Only uploadRequests does work
 * of its own: it wraps the parts with the current user info before delegating.
 */
package com.torletec.mantracapp.performRequests.parts;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torletec.mantracapp.inquiry.InquiryPayload;
import com.torletec.mantracapp.inquiry.InquiryResponse;
import com.torletec.mantracapp.performRequests.DownloadRequest;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader;
import com.torletec.mantracapp.performRequests.sparePart.stockTake.CancellationPayload;
import com.torletec.mantracapp.requests.ReqResponse;
import com.torletec.mantracapp.requests.UploadRequest;
import com.torletec.mantracapp.utilities.Global;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class PartViewModel extends AndroidViewModel {

    /**
     * Set once in the constructor and used by every method. The view model keeps no other state,
     * so any caching or threading lives behind the repository.
     */
    private PartRepository partRepository;

    /**
     * AndroidViewModel takes the Application rather than an Activity, so the view model can
     * outlive configuration changes. The repository comes from PartRepository.getInstance with
     * that same Application.
     */
    public PartViewModel(Application application) {
        super(application);
        partRepository = PartRepository.getInstance(application);
    }

    /**
     * Declare Dao method
     **/

    public LiveData<DownloadParts> getPartsForRequest(String companyId, String divisionId, String requestNo, String transactionId, String branchId, String bizLoc, String reqDate, String user) {
        // Returns LiveData, so the caller must observe it to receive the value. The eight keys,
        // including request date and user, lead to a single DownloadParts envelope, the same type
        // the download calls below yield.
        return partRepository.getPartsForRequest(companyId, divisionId, requestNo, transactionId, branchId, bizLoc, reqDate, user);
    }

    public LiveData<List<DownloadParts>> getCasesForRequest(String companyId, String divisionId, String requestNo, String transactionId, String reqDate) {
        // Unlike getPartsForRequest, this takes no branch, business location or user, and it
        // yields a list of DownloadParts rather than one.
        return partRepository.getCasesForRequest(companyId, divisionId, requestNo, transactionId, reqDate);
    }

    /**
     * Takes the same eight keys as getPartsForRequest, but the list is returned directly. The
     * caller therefore waits for the repository's answer, so this should not run where blocking
     * matters.
     */
    public List<DownloadParts> getPartsForUpload(String companyId, String divisionId, String requestNo, String transactionId, String branchId, String bizLoc, String reqDate, String user) {
        return partRepository.getPartsForUpload(companyId, divisionId, requestNo, transactionId, branchId, bizLoc, reqDate, user);
    }

    public DownloadParts getPartForUpload2(String companyId, String divisionId, String requestNo, String transactionId, String branchId, String bizLoc, String reqDate, String user) {
        return partRepository.getPartForUpload2(companyId, divisionId, requestNo, transactionId, branchId, bizLoc, reqDate, user);
    }

    public DownloadParts getCoreRequest(String companyId, String divisionId, String requestNo, String transactionId, String branchId, String bizLoc) {
        return partRepository.getCoreRequest(companyId, divisionId, requestNo, transactionId, branchId, bizLoc);
    }

    /**
     * Takes one key fewer than getCoreRequest: no business location is passed, so the lookup is
     * narrowed only as far as branch.
     */
    public DownloadParts getCoreHeaderRequest(String companyId, String divisionId, String requestNo, String transactionId, String branchId) {
        return partRepository.getCoreHeaderRequest(companyId, divisionId, requestNo, transactionId, branchId);
    }

    public DownloadParts getCorePartForRequest(String companyId, String divisionId, String requestNo, String transactionId, String partNo, String supplier, String branchId, String bizLoc, String coreId) {
        // Adds part number, supplier and coreId to the core request keys to reach a single part.
        return partRepository.getCorePartForRequest(companyId, divisionId, requestNo, transactionId, partNo, supplier, branchId, bizLoc, coreId);
    }

    public List<DownloadParts> getAllProcessedParts() {
        return partRepository.getAllProcessedParts();
    }

    public List<DownloadParts> getAllCompletedItems() {
        return partRepository.getAllCompletedItems();
    }

    public int getCompletedPartsCount() {
        // Plain ints, returned synchronously; the LiveData-based reads above are the ones meant
        // for observing changes.
        return partRepository.getCompletedPartsCount();
    }

    public int getAllRequestsCount() {
        return partRepository.getAllRequestsCount();
    }

    public List<DownloadParts> getAllParts() {
        return partRepository.getAllParts();
    }

    public List<ItemHeader> getItemHeaderByShipment(String companyId, String divisionId, String shipmentNo) {
        return partRepository.getItemHeaderByShipment(companyId, divisionId, shipmentNo);
    }

    public List<Item> getItemByHeaderId(int id) {
        // Looks items up by the numeric id of their header rather than by the request key strings
        // the other lookups use.
        return partRepository.getItemByHeaderId(id);
    }

    public List<ItemHeader> getAllItemHeaders() {
        return partRepository.getAllItemHeaders();
    }

    public List<ItemHeader> getOfflineData() {
        return partRepository.getOfflineData();
    }

    public List<String> getUniqueIdsWithTransaction() {
        return partRepository.getUniqueIdsWithTransaction();
    }

    public List<ItemHeader> getUniqueHeadersWithTransaction() {
        return partRepository.getUniqueHeadersWithTransaction();
    }

    public List<String> getTransactionTypes() {
        return partRepository.getTransactionTypes();
    }

    public DownloadParts getPartForRequest(String companyId, String divisionId, String requestNo, String transactionId, String partNo, String supplier, String branchId, String bizLoc, String partDesc, String coreId, String reasonCode) {
        // Uses the widest key set of the single-part lookups: request keys plus part number,
        // supplier, description, coreId and reason code.
        return partRepository.getPartForRequest(companyId, divisionId, requestNo, transactionId, partNo, supplier, branchId, bizLoc, partDesc, coreId, reasonCode);
    }

    public DownloadParts getPartWithoutActLocation(String companyId, String divisionId, String requestNo, String transactionId, String partNo, String supplier, String branchId, String bizLoc, String partDesc, String reasonCode) {
        // Takes the same keys as getPartForRequest except coreId.
        return partRepository.getPartWithoutActLocation(companyId, divisionId, requestNo, transactionId, partNo, supplier, branchId, bizLoc, partDesc, reasonCode);
    }

    public DownloadParts isExistedPartInSameLocation(String companyId, String divisionId, String requestNo, String transactionId, String partNo, String supplier, String branchId, String bizLoc, String partDesc, String reasonCode, String actBinLoc) {
        // Takes the keys of getPartWithoutActLocation plus actBinLoc, so the match is narrowed to
        // one actual bin location.
        return partRepository.isExistedPartInSameLocation(companyId, divisionId, requestNo, transactionId, partNo, supplier, branchId, bizLoc, partDesc, reasonCode, actBinLoc);
    }

    public DownloadParts barcodeMapping(Multimap<String, String> binBarcode, String companyId, String divisionId, String requestNo, String transactionId, String branchId, String bizLoc, String partDesc, String reasonCode, String coreId) {
        // binBarcode is a Guava Multimap, so one key can map to several values. It is passed
        // through as is, and the repository does the matching against the request keys.
        return partRepository.barcodeMapping(binBarcode, companyId, divisionId, requestNo, transactionId, branchId, bizLoc, partDesc, reasonCode, coreId);
    }

    public List<DownloadParts> getPartWithoutSupplier(String companyId, String divisionId, String requestNo, String transactionId, String partNo, String branchId, String bizLoc, String partDesc, String reasonCode) {
        // Supplier is left out of the keys, so one part number may meet several rows; the result
        // is therefore a list rather than a single DownloadParts.
        return partRepository.getPartWithoutSupplier(companyId, divisionId, requestNo, transactionId, partNo, branchId, bizLoc, partDesc, reasonCode);
    }

    public int getCountTotalPartsForRequest(String companyId, String divisionId, String requestNo, String transactionId, String binLoc, String zoneCode, String partNo, String supplier) {
        return partRepository.getCountTotalPartsForRequest(companyId, divisionId, requestNo, transactionId, binLoc, zoneCode, partNo, supplier);
    }

    public int getCountTotalPartsForStockTakeRequest(String companyId, String divisionId, String requestNo, String transactionId, String binLoc, String zoneCode, String partNo, String supplier) {
        // Takes the same parameters as getCountTotalPartsForRequest but goes to the repository's
        // separate stock-take count.
        return partRepository.getCountTotalPartsForStockTakeRequest(companyId, divisionId, requestNo, transactionId, binLoc, zoneCode, partNo, supplier);
    }

    public int getCountTotalUnProcessedPartsForRequest(String companyId, String divisionId, String requestNo, String transactionId, String binLoc, String zoneCode) {
        return partRepository.getCountTotalUnProcessedPartsForRequest(companyId, divisionId, requestNo, transactionId, binLoc);
    }

    public int getCountReceivingDiscrepancyPartsForRequest(String companyId, String divisionId, String requestNo, String transactionId, String binLoc, String partNo, String zoneCode) {
        return partRepository.getCountReceivingDiscrepancyPartsForRequest(companyId, divisionId, requestNo, transactionId, binLoc, partNo, zoneCode);
    }

    public int getCountBinningDiscrepancyPartsForRequest(String companyId, String divisionId, String requestNo, String transactionId, String binLoc, String zoneCode) {
        return partRepository.getCountBinningDiscrepancyPartsForRequest(companyId, divisionId, requestNo, transactionId, binLoc, zoneCode);
    }

    public boolean checkBinningDiscrepancy(String companyId, String divisionId, String requestNo, String transactionId, String binLoc, String zoneCode, boolean discrepancy) {
        // The caller supplies the discrepancy flag along with the bin and zone keys, and gets back
        // the repository's boolean verdict.
        return partRepository.checkBinningDiscrepancy(companyId, divisionId, requestNo, transactionId, binLoc, zoneCode, discrepancy);
    }

    public int checkBinLocEmpty(String companyId, String divisionId, String requestNo, String transactionId, String binLoc, String zoneCode) {
        return partRepository.checkBinLocEmpty(companyId, divisionId, requestNo, transactionId, binLoc, zoneCode);
    }

    public int getCountNotProcessedBinningParts(String companyId, String divisionId, String requestNo, String transactionId, String binLoc, String zoneCode) {
        return partRepository.getCountNotProcessedBinningParts(companyId, divisionId, requestNo, transactionId, binLoc, zoneCode);
    }

    public int getCountAddedPartsForRequest(String companyId, String divisionId, String requestNo, String transactionId) {
        return partRepository.getCountAddedPartsForRequest(companyId, divisionId, requestNo, transactionId);
    }

    public int getCountProcessedPartsForRequest(String companyId, String divisionId, String requestNo, String transactionId, String binLoc, String zoneCode, String partNo, String supplier) {
        return partRepository.getCountProcessedPartsForRequest(companyId, divisionId, requestNo, transactionId, binLoc, zoneCode, partNo, supplier);
    }

    public int getCountProcessedPartsForStockTakeRequest(String companyId, String divisionId, String requestNo, String transactionId, String binLoc, String zoneCode, String partNo, String supplier) {
        // This is the stock-take counterpart of getCountProcessedPartsForRequest, with identical
        // parameters.
        return partRepository.getCountProcessedPartsForStockTakeRequest(companyId, divisionId, requestNo, transactionId, binLoc, zoneCode, partNo, supplier);
    }

    public MutableLiveData<DownloadParts> uploadRequests(List<DownloadParts> parts) {

        // build request object
        UploadRequest req = new UploadRequest(parts, Global.USER_INFO);

        // Global.USER_INFO is read at the moment of the call and bundled with the parts, so
        // whatever it holds then is what goes along with them. The MutableLiveData is the
        // repository's own object and later carries a DownloadParts result.
        return partRepository.uploadRequest(req);
    }

    public int deletePartsForRequest(String companyId, String divisionId, String requestNo, String transactionId, String branchId, String bizLoc, String reqDate, String user) {
        // Uses the same eight keys that getPartsForRequest reads with, so a request loaded by
        // those keys is removed by the same keys. The int comes straight from the repository.
        return partRepository.deletePartsForRequest(companyId, divisionId, requestNo, transactionId, branchId, bizLoc, reqDate, user);
    }

    public int deleteHeaderItem(int requestItemId) {
        return partRepository.deleteHeaderItem(requestItemId);
    }

    public int deleteAllProcessedParts() {
        return partRepository.deleteAllProcessedParts();
    }

    public int deleteAllItems() {
        return partRepository.deleteAllItems();
    }

    public int deleteAllCompletedItems() {
        return partRepository.deleteAllCompletedItems();
    }

    public int updatePart(Item updatedPart) {
        // Writes a whole Item. updateBinningPart below takes the same type but goes to a separate
        // repository method.
        return partRepository.updatePart(updatedPart);
    }

    public int updateBinningPart(Item updatedPart) {
        return partRepository.updateBinningPart(updatedPart);
    }

    public int updatePart(String companyId, String divisionId, String requestNo, String transactionId, String branchId, String bizLoc, String actBinLoc) {
        // This overload takes no Item: it addresses parts by request, branch and business location
        // keys and supplies only an actual bin location to write.
        return partRepository.updatePart(companyId, divisionId, requestNo, transactionId, branchId, bizLoc, actBinLoc);
    }

    public int updatePartHeader(ItemHeader updatedHeader) {
        return partRepository.updatePartHeader(updatedHeader);
    }

    public long[] insertPart(List<Item> part) {
        return partRepository.insertPart(part);
    }

    public boolean insertPartAndHeaderInTransaction(ItemHeader partsRequest, List<Item> partsRequestChild) {
        // Header and child items are handed over in one call rather than through separate insert
        // and header updates. The outcome comes back as a boolean.
        return partRepository.insertPartAndHeaderInTransaction(partsRequest, partsRequestChild);
    }

    public long insertNewPartTransaction(DownloadParts part) {
        return partRepository.insertNewPartTransaction(part);
    }

    public LiveData<DownloadParts> getReceivingDiscrepancy(String companyId, String divisionId, String requestNo, String transactionId, String binLoc, String partNo, String zoneCode) {
        return partRepository.getReceivingDiscrepancy(companyId, divisionId, requestNo, transactionId, binLoc, partNo, zoneCode);
    }

    public LiveData<DownloadParts> getBinningDiscrepancy(String companyId, String divisionId, String requestNo, String transactionId, String branchId, String bizLoc, String binLoc) {
        return partRepository.getBinningDiscrepancy(companyId, divisionId, requestNo, transactionId, branchId, bizLoc, binLoc);
    }

    public LinkedHashMap<String, Integer> getBinningDiscrepancyStatus(String companyId, String divisionId, String requestNo, String transactionId, String branchId, String bizLoc) {
        // The result is a LinkedHashMap, so iterating it follows the order in which the repository
        // inserted the entries.
        return partRepository.getBinningDiscrepancyStatus(companyId, divisionId, requestNo, transactionId, branchId, bizLoc);
    }

    public HashMap<String, Integer> getRequestsCountForOfflineData() {
        // A plain HashMap, so callers must not rely on the iteration order of the counts.
        return partRepository.getRequestsCountForOfflineData();
    }

    /**
     * Download Requests parts
     **/

    public LiveData<DownloadParts> downloadApi(DownloadRequest partsReq) {
        // From here down, each download, inquiry, cancel and location call takes one request or
        // payload object and returns LiveData for observers.
        return partRepository.downloadApi(partsReq);
    }

    public LiveData<InquiryResponse> listParts(DownloadRequest partsReq) {
        // listParts and ibtChecker take the same DownloadRequest as downloadApi but yield an
        // InquiryResponse instead of DownloadParts.
        return partRepository.listParts(partsReq);
    }

    public LiveData<InquiryResponse> ibtChecker(DownloadRequest partsReq) {
        return partRepository.ibtChecker(partsReq);
    }

    public LiveData<ReqResponse> cancel(CancellationPayload model) {
        return partRepository.cancel(model);
    }

    public LiveData<ReqResponse> changeLocation(InquiryPayload inquiryPayload) {
        // changeLocation shares InquiryPayload with the inquiry calls below, but it returns a
        // ReqResponse like cancel.
        return partRepository.changeLocation(inquiryPayload);
    }

    public LiveData<DownloadParts> inquiryItem(InquiryPayload inquiryPayload) {
        return partRepository.inquiryItem(inquiryPayload);
    }

    public LiveData<InquiryResponse> inquiryCase(InquiryPayload inquiryPayload) {
        return partRepository.inquiryCase(inquiryPayload);
    }

    public LiveData<DownloadParts> inquiryLocation(InquiryPayload inquiryPayload) {
        return partRepository.inquiryLocation(inquiryPayload);
    }
}
