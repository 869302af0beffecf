/*
 * Gives one access point for part and header data, both in the local database through the DAO and
 * on the server through the Retrofit service. Each local operation is wrapped in a small AsyncTask
 * subclass. The subclass keeps the DAO, plus any argument that is not a String, in its fields and
 * runs exactly one DAO call in doInBackground. The public method then waits on get() and hands the
 * DAO result straight back to its caller, or a fixed default if the wait throws. Each network
 * operation enqueues a call and returns a MutableLiveData at once; the callback later fills it
 * with either the body or an error object carrying a status code. The DAO and service live in
 * static fields that only getInstance assigns, so they stay null until getInstance has run.
 */
package com.torletec.mantracapp.performRequests.parts;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torletec.mantracapp.database.MyDatabase;
import com.torletec.mantracapp.database.PartDAO;
import com.torletec.mantracapp.inquiry.InquiryPayload;
import com.torletec.mantracapp.inquiry.InquiryResponse;
import com.torletec.mantracapp.login.LoginResponse;
import com.torletec.mantracapp.network.ApiClient;
import com.torletec.mantracapp.network.ServiceApi;
import com.torletec.mantracapp.performRequests.DownloadRequest;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader;
import com.torletec.mantracapp.performRequests.sparePart.stockTake.CancellationPayload;
import com.torletec.mantracapp.requests.ReqResponse;
import com.torletec.mantracapp.requests.UploadRequest;
import com.torletec.mantracapp.utilities.Global;
import com.google.common.collect.Multimap;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Nothing here keeps per-instance state. All database and network access goes through the two
 * static fields, so every reference to this class shares the same DAO and service.
 */
public class PartRepository {

    /**
     * The shared instance, created on the first getInstance call and returned unchanged by every
     * later call.
     */
    private static PartRepository repository;
    /**
     * Handed to each AsyncTask through its constructor rather than read inside doInBackground, so
     * a task keeps the DAO it was built with even if getInstance runs again meanwhile.
     */
    private static PartDAO partDAO;
    /**
     * The Retrofit service behind every network method below. It is replaced on each getInstance
     * call, not only the first.
     */
    private static ServiceApi apiClient;

    /**
     * The instance is created only once, but the service and DAO are rebuilt on every call. Any
     * call therefore refreshes the static fields that all holders of the instance use.
     */
    public static PartRepository getInstance (Application application){

        if (repository == null) {
            repository = new PartRepository ();
        }
        // Reads Global.BASE_URL at the moment of this call. If the value has changed since the
        // last getInstance, requests enqueued after this call go to the new address.
        apiClient = ApiClient.createService(ServiceApi.class, Global.BASE_URL);
        // Fetches the DAO from the database singleton for the given application, which must not be
        // null for this call to succeed.
        partDAO = MyDatabase.getInstance (application).partDAO ();
        return repository;

    }

    /**
     * Returns the ids the DAO reports for the inserted rows, or null if waiting for the task
     * throws. Callers cannot tell a failed wait apart from a DAO that returned null.
     */
    public long[] insertPart(List<Item> parts) {

        long[] ids = null;
        try {
            // The whole list travels as the single varargs element, and doInBackground reads only
            // items[0]. get() makes the calling thread wait until the insert has finished.
            ids = new InsertPartAsync(partDAO).execute(parts).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return ids;
    }

    /**
     * The header is passed through the task's constructor because the task's varargs type is
     * List<Item>. A failed wait returns false, which looks the same as the DAO reporting that the
     * transaction did not insert.
     */
    public Boolean insertPartAndHeaderInTransaction (ItemHeader itemHeader, List<Item> parts){

        boolean insert = false;

        try {
            insert = new insertPartAndHeaderInTransactionAsync(partDAO, itemHeader).execute(parts).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return insert;
    }

    /**
     * Returns the DAO's long result, unboxed from the task's Long, or 0 when the wait throws an
     * ExecutionException or InterruptedException.
     */
    public long insertNewPartTransaction(DownloadParts item) {

        long response = 0;
        try {
           response = new insertNewPartTransactionAsync(partDAO).execute(item).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * The -1 default tells a failed wait apart from the DAO's own update result, unlike the insert
     * and count methods, which fall back to 0 or null.
     */
    public int updatePart (Item part){

        int response = -1;
        try {
            response = new UpdatePartAsync(partDAO).execute(part).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Same flow as updatePart(Item) but calls the DAO's updateBinningPart. It also returns -1 when
     * the wait fails.
     */
    public int updateBinningPart (Item item){

        int response = -1;
        try {
            response = new updateBinningPartAsync (partDAO).execute(item).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * All seven values travel as one String array, and UpdatePartAsync2 reads them by index in
     * this exact order, barcode at 0 through actualSupplier at 6. Reordering the arguments here or
     * there silently writes values into the wrong columns.
     */
    public int updatePart (String barcode, String downloadBarcode, String processDate, String actualLocation, String updatedBy, String
            processStatus, String actualSupplier){

        int response = -1;
        try {
            response = new UpdatePartAsync2(partDAO).execute(barcode, downloadBarcode, processDate, actualLocation, updatedBy, processStatus, actualSupplier).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Delegates to the DAO's updatePartHeaderTransaction, not a plain header update. Returns -1 if
     * the wait fails.
     */
    public int updatePartHeader (ItemHeader itemHeader){

        int response = -1;
        try {
            response = new UpdatePartHeaderAsync(partDAO).execute(itemHeader).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return response;
    }


    /**
     * Hands back the LiveData object the DAO produced on the background thread; observers receive
     * the actual part data later. Any exception, including cancellation, is swallowed and yields
     * null, so callers must check for null before observing.
     */
    public LiveData<DownloadParts> getPartsForRequest (String requestId, String transactionType, String
            requestRefNo, String jobRefNo, String quoteRefNo, String orderNo, String location, String stockOrder){

        LiveData<DownloadParts> response = null;
        try{
            response = new getPartsForRequestAsync(partDAO).execute(requestId, transactionType, requestRefNo, jobRefNo, quoteRefNo, orderNo,
                    location, stockOrder).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Unlike the other local reads, this calls the DAO directly on the caller's thread with no
     * AsyncTask and no exception handling, so any DAO error reaches the caller.
     */
    public LiveData<List<DownloadParts>> getCasesForRequest(String requestId, String transactionType, String requestRefNo,
                                                            String supplierId, String location){

        return partDAO.getCasesForRequest(requestId, transactionType, requestRefNo, supplierId, location);

    }

    /**
     * Eight positional filters, in the same order getPartsForUploadAsync indexes them. Returns the
     * DAO's list, or null on any exception.
     */
    public List<DownloadParts> getPartsForUpload (String requestId, String transactionType, String
            requestRefNo, String jobRefNo, String quoteRefNo, String orderNo, String location, String stockOrder){

        List<DownloadParts> response = null;
        try{
            response = new getPartsForUploadAsync(partDAO).execute(requestId, transactionType, requestRefNo, jobRefNo, quoteRefNo, orderNo,
                    location, stockOrder).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Takes the same eight filters as getPartsForUpload but returns a single record from the DAO's
     * getPartForUpload2. It is null on any exception.
     */
    public DownloadParts getPartForUpload2 (String requestId, String transactionType, String
            requestRefNo, String jobRefNo, String quoteRefNo, String orderNo, String location, String stockOrder){

        DownloadParts response = null;
        try{
            response = new getPartForUpload2Async(partDAO).execute(requestId, transactionType, requestRefNo, jobRefNo, quoteRefNo, orderNo,
                    location, stockOrder).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Six filters with no location argument; getCoreRequestAsync reads indices 0 to 5.
     */
    public DownloadParts getCoreRequest (String requestId, String transactionType, String
            requestRefNo, String jobRefNo, String quoteRefNo, String orderNo){

        DownloadParts response = null;
        try{
            response = new getCoreRequestAsync(partDAO).execute(requestId, transactionType, requestRefNo, jobRefNo, quoteRefNo, orderNo).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Five filters, with requestStatus and itemLocation in the fourth and fifth slots that other
     * lookups use for job and quote references.
     */
    public DownloadParts getCoreHeaderRequest (String requestId, String transactionType, String
            requestRefNo, String requestStatus, String itemLocation){

        DownloadParts response = null;
        try{
            response = new getCoreHeaderRequestAsync(partDAO).execute(requestId, transactionType, requestRefNo, requestStatus, itemLocation).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * The barcode comes first here, at index 0, and the remaining eight filters follow.
     * getCorePartForRequestAsync reads all nine positions.
     */
    public DownloadParts getCorePartForRequest (String barcode, String requestId, String transactionType, String
            requestRefNo, String supplierId, String jobNo, String quoteNo, String orderNumber, String itemLocation){

        DownloadParts response = null;
        try{
            response = new getCorePartForRequestAsync(partDAO).execute(barcode,requestId, transactionType, requestRefNo, supplierId, jobNo,
                    quoteNo, orderNumber, itemLocation).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * The task is started with no arguments; its String varargs parameter exists only to satisfy
     * AsyncTask and is never read.
     */
    public List<DownloadParts> getAllProcessedParts(){

        List<DownloadParts> response = null;
        try{
            response = new getAllProcessedPartsAsync(partDAO).execute().get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    public List<DownloadParts> getAllCompletedItems(){

        List<DownloadParts> response = null;
        try{
            response = new getAllCompletedItemsAsync(partDAO).execute().get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * A failed wait returns 0, the same value as a genuinely empty count.
     */
    public int getCompletedPartsCount(){

        int response = 0;
        try{
            response = new getCompletedPartsCountAsync(partDAO).execute().get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Same zero-on-failure rule as getCompletedPartsCount, but backed by the DAO's
     * getAllRequestsCount.
     */
    public int getAllRequestsCount(){

        int response = 0;
        try{
            response = new getAllRequestsCountAsync(partDAO).execute().get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    public List<DownloadParts> getAllParts(){

        List<DownloadParts> response = null;
        try{
            response = new getAllPartsAsync(partDAO).execute().get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Three positional filters, read as shipment[0], shipment[1] and shipment[2] in this order.
     */
    public List<ItemHeader> getItemHeaderByShipment(String shipmentNo, String id, String itemlocation){

        List<ItemHeader> response = null;
        try{
            response = new getItemHeaderByShipmentAsync(partDAO).execute(shipmentNo, id, itemlocation).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * The int is boxed to Integer for the task's varargs and read back as headerId[0].
     */
    public List<Item> getItemByHeaderId(int headerId){

        List<Item> response = null;
        try{
            response = new getItemByHeaderIdAsync(partDAO).execute(headerId).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    public List<ItemHeader> getAllItemHeaders(){

        List<ItemHeader> response = null;
        try{
            response = new getAllItemHeadersAsync(partDAO).execute().get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Returns the DAO's getOfflineData headers, or null if the task throws.
     */
    public List<ItemHeader> getOfflineData(){

        List<ItemHeader> response = null;
        try{
            response = new getOfflineDataAsync(partDAO).execute().get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Backed by getUniqueIdsAsync, which calls the DAO's getUniqueIdsWithTransaction.
     */
    public List<String> getUniqueIdsWithTransaction(){

        List<String> response = null;
        try{
            response = new getUniqueIdsAsync(partDAO).execute().get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    public List<ItemHeader> getUniqueHeadersWithTransaction(){

        List<ItemHeader> response = null;
        try{
            response = new getUniqueHeadersWithTransactionAsync(partDAO).execute().get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    public List<String> getTransactionTypes(){

        List<String> response = null;
        try{
            response = new getTransactionTypesAsync(partDAO).execute().get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Returns the DAO's deletion result, or 0 on a failed wait. The assignment argument fills the
     * second slot, which the other lookups call transactionType. Only ExecutionException and
     * InterruptedException are caught here, so a cancellation exception from get() would
     * propagate.
     */
    public int deletePartsForRequest(String requestId, String assignment, String requestRefNo,
                                     String jobRefNo, String quoteRefNo, String orderNo, String itemLocation, String stockOrder){

        int response = 0;
        try {
            response = new deletePartsAsync(partDAO).execute(requestId, assignment, requestRefNo, jobRefNo, quoteRefNo, orderNo,
                    itemLocation, stockOrder).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Deletes by the integer header id passed as the single task argument, and returns 0 if the
     * wait fails.
     */
    public int deleteHeaderItem(int headerId){

        int response = 0;
        try {
            response = new deleteHeaderItemAsync(partDAO).execute(headerId).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * The three bulk deletes below take no filters and return the DAO's result, or 0 if the wait
     * fails.
     */
    public int deleteAllProcessedParts(){

        int response = 0;
        try {
            response = new deleteAllProcessedPartsAsync(partDAO).execute().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return response;
    }

    public int deleteAllItems(){

        int response = 0;
        try {
            response = new deleteAllItemsAsync(partDAO).execute().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return response;
    }

    public int deleteAllCompletedItems(){

        int response = 0;
        try {
            response = new deleteAllCompletedItemsAsync(partDAO).execute().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * The LinkedHashMap keeps whatever key order the DAO inserted, so callers can rely on that
     * order when iterating. It is null on a failed wait.
     */
    public LinkedHashMap<String, Integer> getBinningDiscrepancyStatus(String requestId, String assignment, String requestRefNo,
                                                                      String jobRefNo, String quoteRefNo, String orderNo){

        LinkedHashMap<String, Integer> response = null;
        try {
            response = new getBinningDiscrepancyStatusAsync(partDAO).execute(requestId, assignment, requestRefNo, jobRefNo, quoteRefNo, orderNo).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * A plain HashMap, so iteration order is not defined. It is null if the wait fails.
     */
    public HashMap<String, Integer> getRequestsCountForOfflineData(){

        HashMap<String, Integer> response = null;
        try {
            response = new getRequestsCountForOfflineDataAsync(partDAO).execute().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Seven filters, ending with itemLocation. Like getPartsForRequest, it returns a LiveData to
     * observe, or null on any exception.
     */
    public LiveData<DownloadParts> getBinningDiscrepancy (String requestId, String assignment, String requestRefNo,
                                                          String jobRefNo, String quoteRefNo, String orderNo, String itemLocation){

        LiveData<DownloadParts> response = null;
        try{
            response = new getBinningDiscrepancyAsync(partDAO).execute(requestId, assignment, requestRefNo, jobRefNo, quoteRefNo, orderNo,
                    itemLocation).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Eleven positional values that GetPartAsync forwards by index 0 to 10, with actLocation at 8,
     * stockChallan at 9 and stockOrder at 10.
     */
    public DownloadParts getPartForRequest (String barcode, String requestId, String transactionType, String
                requestRefNo, String jobRefNo, String quoteRefNo, String orderNo, String itemLocation, String actLocation,
                                            String stockChallan, String stockOrder){

        DownloadParts response = null;
        try{
            response = new GetPartAsync(partDAO).execute(barcode, requestId, transactionType, requestRefNo, jobRefNo, quoteRefNo, orderNo
                    , itemLocation, actLocation, stockChallan, stockOrder).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Same as getPartForRequest without actLocation, so stockChallan shifts to index 8 and
     * stockOrder to index 9 in the task.
     */
    public DownloadParts getPartWithoutActLocation (String barcode, String requestId, String transactionType, String
            requestRefNo, String jobRefNo, String quoteRefNo, String orderNo, String itemLocation,
                                                    String stockChallan, String stockOrder){

        DownloadParts response = null;
        try{
            response = new getPartWithoutActLocationAsync(partDAO).execute(barcode, requestId, transactionType, requestRefNo, jobRefNo, quoteRefNo, orderNo
                    , itemLocation, stockChallan, stockOrder).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Takes exactly the same eleven values in the same order as getPartForRequest but asks the
     * DAO's isExistedPartInSameLocation. Null means either no match or an exception.
     */
    public DownloadParts isExistedPartInSameLocation (String barcode, String requestId, String transactionType, String
            requestRefNo, String jobRefNo, String quoteRefNo, String orderNo, String itemLocation, String actLocation,
                                            String stockChallan, String stockOrder){

        DownloadParts response = null;
        try{
            response = new isExistedPartInSameLocationAsync(partDAO).execute(barcode, requestId, transactionType, requestRefNo, jobRefNo, quoteRefNo, orderNo
                    , itemLocation, actLocation, stockChallan, stockOrder).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * The Multimap cannot travel through the String varargs, so it goes to the task's constructor.
     * The nine strings, starting with the two barcodes, are forwarded by index.
     */
    public DownloadParts barcodeMapping (Multimap<String, String> mappingPossibilities, String barcode1, String barcode2, String requestId,
                                         String transactionType, String
                                         requestRefNo, String jobRefNo, String quoteRefNo, String orderNo, String consignmentId){

        DownloadParts response = null;
        try{
            response = new barcodeMappingAsync(partDAO, mappingPossibilities).execute(barcode1, barcode2, requestId, transactionType, requestRefNo, jobRefNo, quoteRefNo, orderNo
                    , consignmentId).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * The argument order here differs from most lookups: the transaction or request type comes
     * last, at index 8, after location and supplier.
     */
    public List<DownloadParts> getPartWithoutSupplier (String barcode, String requestId, String requestNo, String jobNo, String quoteNo,
                                                       String orderNo, String location, String supplier, String requestType){

        List<DownloadParts> response = null;
        try{
            response = new getPartWithoutSupplierAsync(partDAO).execute(barcode,requestId,requestNo,jobNo,quoteNo,orderNo,location,
                    supplier, requestType).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Seven filters like getBinningDiscrepancy, but answered by the DAO's receiving-discrepancy
     * query.
     */
    public LiveData<DownloadParts> getReceivingDiscrepancy (String requestId, String assignment, String requestRefNo,
                                                                String jobRefNo, String quoteRefNo, String orderNo, String itemLocation){

        LiveData<DownloadParts> response = null;
        try{
            response = new getReceivingDiscrepancyAsync(partDAO).execute(requestId, assignment, requestRefNo, jobRefNo, quoteRefNo, orderNo,
                    itemLocation).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Returns the DAO count, or 0 on any exception. The eight filters follow the same order as
     * getPartsForRequest.
     */
    public int getCountTotalPartsForRequest (String requestId, String transactionType, String
            requestRefNo, String jobRefNo, String quoteRefNo, String orderNo, String itemLocation, String stockOrder){

        int response = 0;
        try{
            response = new GetTotalCountAsync(partDAO).execute(requestId, transactionType, requestRefNo, jobRefNo, quoteRefNo, orderNo,
                    itemLocation, stockOrder).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * The stock-take order differs from getCountTotalPartsForRequest: requestStatus and
     * stockTakeType sit at indices 3 and 4, and orderNo comes before jobNo and quoteNo.
     */
    public int getCountTotalPartsForStockTakeRequest (String requestId, String transactionType, String
                                             requestRefNo, String requestStatus, String stockTakeType, String orderNo,
                                                      String jobNo, String quoteNo){

        int response = 0;
        try{
            response = new GetTotalCountForStockTakeAsync(partDAO).execute(requestId, transactionType, requestRefNo, requestStatus,
                    stockTakeType, orderNo, jobNo, quoteNo).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Five filters, with createdDate last; 0 on any exception.
     */
    public int getCountTotalUnProcessedPartsForRequest (String requestId, String transactionType, String
            requestRefNo, String orderNo, String createdDate){

        int response = 0;
        try{
            response = new getCountTotalUnProcessedPartsForRequestAsync(partDAO).execute(requestId, transactionType, requestRefNo, orderNo, createdDate).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Six filters with no location; 0 on any exception.
     */
    public int getCountBinningDiscrepancyPartsForRequest (String requestId, String transctionType, String
            requestRefNo, String jobRefNo, String quoteRefNo, String orderNo){

        int response = 0;
        try{
            response = new GetBinDiscCountAsync(partDAO).execute(requestId, transctionType, requestRefNo, jobRefNo, quoteRefNo, orderNo).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * The boolean cannot go through the String varargs, so checkBinningDiscrepancyAsync takes it
     * in its constructor and appends it as the DAO's seventh argument. A failed wait returns
     * false.
     */
    public boolean checkBinningDiscrepancy (String requestId, String requestLocation, String itemLocation, String requestRefNo,
                                            String processStatus, String wornCore, boolean isWornCore){

        boolean response = false;
        try{
            response = new checkBinningDiscrepancyAsync (partDAO, isWornCore).
                    execute(requestId, requestLocation, itemLocation, requestRefNo, processStatus, wornCore).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Same six strings as checkBinningDiscrepancy without the boolean, but returns the DAO's int
     * result; 0 on any exception.
     */
    public int checkBinLocEmpty (String requestId, String requestLocation, String itemLocation, String requestRefNo,
                                            String processStatus, String wornCore){

        int response = 0;
        try{
            response = new checkBinLocEmptyAsync (partDAO).
                    execute(requestId, requestLocation, itemLocation, requestRefNo, processStatus, wornCore).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Six filters forwarded by index, ending with itemLocation; 0 on any exception.
     */
    public int getCountNotProcessedBinningParts (String requestId, String location, String jobNo, String quoteNo, String orderNo,
                                                 String itemLocation){

        int response = 0;
        try{
            response = new getCountNotProcessedBinningPartsAsync (partDAO).
                    execute(requestId, location, jobNo, quoteNo, orderNo, itemLocation).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Seven filters ending with stockOrder. Forwarded unchanged to the DAO's receiving-discrepancy
     * count.
     */
    public int getCountReceivingDiscrepancyPartsForRequest (String requestId, String transctionType, String
            requestRefNo, String jobRefNo, String quoteRefNo, String orderNo, String stockOrder){

        int response = 0;
        try{
            response = new GetRecDiscCountAsync(partDAO).execute(requestId, transctionType, requestRefNo, jobRefNo, quoteRefNo, orderNo,
                    stockOrder).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Same eight filters and order as getCountTotalPartsForRequest. Comparing the two results
     * gives progress, for example 3 processed of 10 total.
     */
    public int getCountProcessedPartsForRequest (String requestId, String transactionType, String
            requestRefNo, String jobRefNo, String quoteRefNo, String orderNo, String itemLocation, String stockOrder){

        int response = 0;
        try{
            response = new GetProcessedCountAsync(partDAO).execute(requestId, transactionType, requestRefNo, jobRefNo, quoteRefNo, orderNo,
                    itemLocation, stockOrder).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Uses the same stock-take argument order as getCountTotalPartsForStockTakeRequest, so the two
     * counts can be compared directly.
     */
    public int getCountProcessedPartsForStockTakeRequest (String requestId, String transactionType, String
                                                     requestRefNo, String requestStatus, String stockTakeType, String orderNo, String jobNo,
                                                          String quoteNo){

        int response = 0;
        try{
            response = new GetProcessedCountForStockTakeAsync(partDAO).execute(requestId, transactionType, requestRefNo, requestStatus,
                    stockTakeType, orderNo, jobNo, quoteNo).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Four filters; the last is the status value the DAO matches for items added by the user.
     */
    public int getCountAddedPartsForRequest (String location, String reference, String requestType, String statusForItemAddedByUser){

        int response = 0;
        try{
            response = new GetAddedCountAsync(partDAO).execute(location, reference, requestType, statusForItemAddedByUser).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Returns immediately with an empty MutableLiveData; observers get exactly one value once the
     * callback runs. Retrofit's Android callbacks run on the main thread, which setValue requires.
     */
    public MutableLiveData<DownloadParts> downloadApi (DownloadRequest request){

        MutableLiveData<DownloadParts> data = new MutableLiveData<>();
        apiClient.download(request).enqueue(new Callback<DownloadParts>() {
            @Override
            public void onResponse(Call<DownloadParts> call, Response<DownloadParts> response) {
                // isSuccessful is true only for HTTP codes 200 to 299. A successful response whose
                // body is empty therefore posts null rather than an error object.
                if(response.isSuccessful()){
                    data.setValue(response.body());
                }else{
                    // Any non-2xx reply becomes a DownloadParts with no payload and status "99",
                    // carrying the HTTP reason phrase. For example, a 500 reply is reported as
                    // "99", not 500.
                    data.setValue(new DownloadParts(null,
                            new LoginResponse("99", response.message())));
                }
            }

            @Override
            public void onFailure(Call<DownloadParts> call, Throwable t) {
                // Reached for transport or conversion failures, where there is no HTTP response at
                // all. The throwable's message may itself be null.
                data.setValue(new DownloadParts(null,
                        new LoginResponse("99", t.getMessage())));
            }
        });
        return data;
    }

    /**
     * Same callback pattern as downloadApi but sends the upload request through the service's
     * update endpoint.
     */
    public MutableLiveData<DownloadParts> uploadRequest (UploadRequest request){

        MutableLiveData<DownloadParts> data = new MutableLiveData<>();
        apiClient.update(request).enqueue(new Callback<DownloadParts>() {
            @Override
            public void onResponse(Call<DownloadParts> call, Response<DownloadParts> response) {
                if(response.isSuccessful()){
                    data.setValue(response.body());
                }else{
                    data.setValue(new DownloadParts(null,
                            new LoginResponse("99", response.message())));
                }
            }

            @Override
            public void onFailure(Call<DownloadParts> call, Throwable t) {
                data.setValue(new DownloadParts(null,
                        new LoginResponse("99", t.getMessage())));
            }
        });
        return data;
    }

    /**
     * Identical error mapping to downloadApi, but the result type is InquiryResponse.
     */
    public MutableLiveData<InquiryResponse> listParts (DownloadRequest request){

        MutableLiveData<InquiryResponse> data = new MutableLiveData<>();
        apiClient.listParts(request).enqueue(new Callback<InquiryResponse>() {
            @Override
            public void onResponse(Call<InquiryResponse> call, Response<InquiryResponse> response) {
                if(response.isSuccessful()){
                    data.setValue(response.body());
                }else{
                    data.setValue(new InquiryResponse(null,
                            new LoginResponse("99", response.message())));
                }
            }

            @Override
            public void onFailure(Call<InquiryResponse> call, Throwable t) {
                data.setValue(new InquiryResponse(null,
                        new LoginResponse("99", t.getMessage())));
            }
        });
        return data;
    }

    /**
     * Same shape as listParts, using the ibtChecker endpoint.
     */
    public MutableLiveData<InquiryResponse> ibtChecker (DownloadRequest request){

        MutableLiveData<InquiryResponse> data = new MutableLiveData<>();
        apiClient.ibtChecker(request).enqueue(new Callback<InquiryResponse>() {
            @Override
            public void onResponse(Call<InquiryResponse> call, Response<InquiryResponse> response) {
                if(response.isSuccessful()){
                    data.setValue(response.body());
                }else{
                    data.setValue(new InquiryResponse(null,
                            new LoginResponse("99", response.message())));
                }
            }

            @Override
            public void onFailure(Call<InquiryResponse> call, Throwable t) {
                data.setValue(new InquiryResponse(null,
                        new LoginResponse("99", t.getMessage())));
            }
        });
        return data;
    }

    /**
     * ReqResponse takes the message first and the code second, the reverse of the LoginResponse
     * order used above.
     */
    public MutableLiveData<ReqResponse> cancel (CancellationPayload payload){

        MutableLiveData<ReqResponse> data = new MutableLiveData<>();
        apiClient.cancel(payload).enqueue(new Callback<ReqResponse>() {
            @Override
            public void onResponse(Call<ReqResponse> call, Response<ReqResponse> response) {
                if(response.isSuccessful()){
                    data.setValue(response.body());
                }else{
                    data.setValue(new ReqResponse(response.message(), "99"));
                }
            }

            @Override
            public void onFailure(Call<ReqResponse> call, Throwable t) {
                data.setValue(new ReqResponse(t.getMessage(), "99"));
            }
        });
        return data;
    }

    /**
     * Stamps the payload before sending, so the caller's InquiryPayload object is changed as a
     * side effect.
     */
    public MutableLiveData<ReqResponse> changeLocation (InquiryPayload payload){

        MutableLiveData<ReqResponse> data = new MutableLiveData<>();
        // Uses the device's default time zone and a 24-hour clock, so 3:07:09 PM is written as
        // 15:07:09. A new formatter is created per call because SimpleDateFormat is not
        // thread-safe.
        payload.setCompleteDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime()));
        apiClient.changeLocation(payload).enqueue(new Callback<ReqResponse>() {
            @Override
            public void onResponse(Call<ReqResponse> call, Response<ReqResponse> response) {
                if(response.isSuccessful()){
                    data.setValue(response.body());
                }else{
                    data.setValue(new ReqResponse(response.message(), "99"));
                }
            }

            @Override
            public void onFailure(Call<ReqResponse> call, Throwable t) {
                data.setValue(new ReqResponse(t.getMessage(), "99"));
            }
        });
        return data;
    }

    /**
     * Unlike downloadApi, a non-2xx reply keeps the real HTTP code as the status, so a 404 arrives
     * as "404". Transport failures still use "99".
     */
    public MutableLiveData<DownloadParts> inquiryItem (InquiryPayload payload){

        MutableLiveData<DownloadParts> data = new MutableLiveData<>();
        apiClient.inquiryItem(payload).enqueue(new Callback<DownloadParts>() {
            @Override
            public void onResponse(Call<DownloadParts> call, Response<DownloadParts> response) {
                if(response.isSuccessful()){
                    data.setValue(response.body());
                }else{
                    data.setValue(new DownloadParts(null,
                            new LoginResponse(String.valueOf(response.code()), response.message())));
                }
            }

            @Override
            public void onFailure(Call<DownloadParts> call, Throwable t) {
                data.setValue(new DownloadParts(null,
                        new LoginResponse("99", t.getMessage())));
            }
        });
        return data;
    }

    /**
     * Same code-preserving error mapping as inquiryItem, with an InquiryResponse result.
     */
    public MutableLiveData<InquiryResponse> inquiryCase (InquiryPayload payload){

        MutableLiveData<InquiryResponse> data = new MutableLiveData<>();
        apiClient.inquiryCase(payload).enqueue(new Callback<InquiryResponse>() {
            @Override
            public void onResponse(Call<InquiryResponse> call, Response<InquiryResponse> response) {
                if(response.isSuccessful()){
                    data.setValue(response.body());
                }else{
                    data.setValue(new InquiryResponse(null,
                            new LoginResponse(String.valueOf(response.code()), response.message())));
                }
            }

            @Override
            public void onFailure(Call<InquiryResponse> call, Throwable t) {
                data.setValue(new InquiryResponse(null,
                        new LoginResponse("99", t.getMessage())));
            }
        });
        return data;
    }

    /**
     * Same as inquiryItem but against the location endpoint.
     */
    public MutableLiveData<DownloadParts> inquiryLocation (InquiryPayload payload){

        MutableLiveData<DownloadParts> data = new MutableLiveData<>();
        apiClient.inquiryLocation(payload).enqueue(new Callback<DownloadParts>() {
            @Override
            public void onResponse(Call<DownloadParts> call, Response<DownloadParts> response) {
                if(response.isSuccessful()){
                    data.setValue(response.body());
                }else{
                    data.setValue(new DownloadParts(null,
                            new LoginResponse(String.valueOf(response.code()), response.message())));
                }
            }

            @Override
            public void onFailure(Call<DownloadParts> call, Throwable t) {
                data.setValue(new DownloadParts(null,
                        new LoginResponse("99", t.getMessage())));
            }
        });
        return data;
    }

    /**
     * The constructor is private, but the enclosing class can still call it, so only this
     * repository creates these tasks. The same pattern repeats in every task below.
     */
    public static class InsertPartAsync extends AsyncTask<List<Item>, Void, long[]> {

        private PartDAO partDAO;

        private InsertPartAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected long[] doInBackground( List<Item> ... items) {
            // Only the first varargs element is used; the caller always passes exactly one list.
            return partDAO.insertPart ( items[0] );
        }
    }

    /**
     * The header rides in a field because the varargs type is fixed to List<Item>. Both the header
     * and the items go to a single DAO call named as a transaction.
     */
    public static class insertPartAndHeaderInTransactionAsync extends AsyncTask<List<Item>, Void, Boolean> {

        private PartDAO partDAO;
        private ItemHeader itemHeader;

        private insertPartAndHeaderInTransactionAsync(PartDAO partDAO, ItemHeader itemHeader) {
            this.partDAO = partDAO;
            this.itemHeader = itemHeader;
        }

        @Override
        protected Boolean doInBackground( List<Item> ... items) {
            return partDAO.insertPartAndHeaderInTransaction ( this.itemHeader, items[0]);
        }
    }

    /**
     * Returns a boxed Long, which insertNewPartTransaction unboxes into its long result.
     */
    public static class insertNewPartTransactionAsync extends AsyncTask<DownloadParts, Void, Long> {

        private PartDAO partDAO;

        private insertNewPartTransactionAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected Long doInBackground( DownloadParts ... items) {
            return partDAO.insertNewPartTransaction ( items[0]);
        }
    }

    public static class UpdatePartAsync extends AsyncTask<Item, Void, Integer> {

        private PartDAO partDAO;

        private UpdatePartAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected Integer doInBackground( Item ... items) {
            return partDAO.updatePart ( items[0] );
        }
    }

    public static class updateBinningPartAsync extends AsyncTask<Item, Void, Integer> {

        private PartDAO partDAO;

        private updateBinningPartAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected Integer doInBackground( Item ... items) {
            return partDAO.updateBinningPart ( items[0] );
        }
    }

    /**
     * Requires at least seven strings. Fewer throw ArrayIndexOutOfBoundsException in the
     * background, which get() reports to the caller as an ExecutionException.
     */
    public static class UpdatePartAsync2 extends AsyncTask<String, Void, Integer> {

        private PartDAO partDAO;

        private UpdatePartAsync2(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected Integer doInBackground( String ... strings) {
            return partDAO.updatePart (strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6] );
        }
    }

    /**
     * The public method is called updatePartHeader, but this task calls the DAO's
     * updatePartHeaderTransaction.
     */
    public static class UpdatePartHeaderAsync extends AsyncTask<ItemHeader, Void, Integer> {

        private PartDAO partDAO;

        private UpdatePartHeaderAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected Integer doInBackground( ItemHeader ... items) {
            return partDAO.updatePartHeaderTransaction ( items[0] );
        }
    }

    /**
     * The LiveData is created on the background thread; its values reach observers later,
     * independently of this task finishing.
     */
    public static class getPartsForRequestAsync extends AsyncTask<String, Void,LiveData<DownloadParts>> {

        private PartDAO partDAO;

        private getPartsForRequestAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected LiveData<DownloadParts> doInBackground( String ... requestNo) {
            return partDAO.getPartsForRequest ( requestNo[0], requestNo[1], requestNo[2], requestNo[3], requestNo[4], requestNo[5],
                    requestNo[6], requestNo[7] );
        }
    }

    public static class getPartsForUploadAsync extends AsyncTask<String, Void, List<DownloadParts>> {

        private PartDAO partDAO;

        private getPartsForUploadAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected List<DownloadParts> doInBackground( String ... requestNo) {
            return partDAO.getPartsForUpload ( requestNo[0], requestNo[1], requestNo[2], requestNo[3], requestNo[4], requestNo[5], requestNo[6], requestNo[7] );
        }
    }

    public static class getPartForUpload2Async extends AsyncTask<String, Void, DownloadParts> {

        private PartDAO partDAO;

        private getPartForUpload2Async(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected DownloadParts doInBackground( String ... requestNo) {
            return partDAO.getPartForUpload2 ( requestNo[0], requestNo[1], requestNo[2], requestNo[3], requestNo[4], requestNo[5], requestNo[6], requestNo[7] );
        }
    }

    public static class getCoreRequestAsync extends AsyncTask<String, Void, DownloadParts> {

        private PartDAO partDAO;

        private getCoreRequestAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected DownloadParts doInBackground( String ... requestNo) {
            return partDAO.getCoreRequest ( requestNo[0], requestNo[1], requestNo[2], requestNo[3], requestNo[4], requestNo[5] );
        }
    }

    public static class getCoreHeaderRequestAsync extends AsyncTask<String, Void, DownloadParts> {

        private PartDAO partDAO;

        private getCoreHeaderRequestAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected DownloadParts doInBackground( String ... requestNo) {
            return partDAO.getCoreHeaderRequest ( requestNo[0], requestNo[1], requestNo[2], requestNo[3], requestNo[4] );
        }
    }

    public static class getCorePartForRequestAsync extends AsyncTask<String, Void, DownloadParts> {

        private PartDAO partDAO;

        private getCorePartForRequestAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected DownloadParts doInBackground( String ... requestNo) {
            return partDAO.getCorePartForRequest ( requestNo[0], requestNo[1], requestNo[2], requestNo[3], requestNo[4], requestNo[5],
                    requestNo[6], requestNo[7], requestNo[8] );
        }
    }

    /**
     * The varargs parameter is ignored; the public method starts this task with no arguments.
     */
    public static class getAllProcessedPartsAsync extends AsyncTask<String, Void, List<DownloadParts>> {

        private PartDAO partDAO;

        private getAllProcessedPartsAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected List<DownloadParts> doInBackground( String ... requestNo) {
            return partDAO.getAllProcessedParts();
        }
    }

    public static class getAllCompletedItemsAsync extends AsyncTask<String, Void, List<DownloadParts>> {

        private PartDAO partDAO;

        private getAllCompletedItemsAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected List<DownloadParts> doInBackground( String ... requestNo) {
            return partDAO.getAllCompletedItems();
        }
    }

    public static class getCompletedPartsCountAsync extends AsyncTask<String, Void, Integer> {

        private PartDAO partDAO;

        private getCompletedPartsCountAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected Integer doInBackground( String ... requestNo) {
            return partDAO.getCompletedPartsCount();
        }
    }

    public static class getAllRequestsCountAsync extends AsyncTask<String, Void, Integer> {

        private PartDAO partDAO;

        private getAllRequestsCountAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected Integer doInBackground( String ... requestNo) {
            return partDAO.getAllRequestsCount();
        }
    }

    public static class getAllPartsAsync extends AsyncTask<String, Void, List<DownloadParts>> {

        private PartDAO partDAO;

        private getAllPartsAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected List<DownloadParts> doInBackground( String ... requestNo) {
            return partDAO.getAllParts();
        }
    }

    public static class getItemHeaderByShipmentAsync extends AsyncTask<String, Void, List<ItemHeader>> {

        private PartDAO partDAO;

        private getItemHeaderByShipmentAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected List<ItemHeader> doInBackground( String ... shipment) {
            return partDAO.getItemHeaderByShipment ( shipment[0], shipment[1], shipment[2] );
        }
    }

    /**
     * Integer varargs, so the header id arrives boxed and is unboxed for the DAO call.
     */
    public static class getItemByHeaderIdAsync extends AsyncTask<Integer, Void, List<Item>> {

        private PartDAO partDAO;

        private getItemByHeaderIdAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected List<Item> doInBackground( Integer ... headerId) {
            return partDAO.getItemByHeaderId ( headerId[0] );
        }
    }

    public static class getAllItemHeadersAsync extends AsyncTask<String, Void, List<ItemHeader>> {

        private PartDAO partDAO;

        private getAllItemHeadersAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected List<ItemHeader> doInBackground( String ... s) {
            return partDAO.getAllItemHeaders();
        }
    }

    public static class getOfflineDataAsync extends AsyncTask<String, Void, List<ItemHeader>> {

        private PartDAO partDAO;

        private getOfflineDataAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected List<ItemHeader> doInBackground( String ... s) {
            return partDAO.getOfflineData();
        }
    }

    public static class getUniqueIdsAsync extends AsyncTask<String, Void, List<String>> {

        private PartDAO partDAO;

        private getUniqueIdsAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected List<String> doInBackground( String ... s) {
            return partDAO.getUniqueIdsWithTransaction ();
        }
    }

    public static class getUniqueHeadersWithTransactionAsync extends AsyncTask<String, Void, List<ItemHeader>> {

        private PartDAO partDAO;

        private getUniqueHeadersWithTransactionAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected List<ItemHeader> doInBackground( String ... s) {
            return partDAO.getUniqueHeadersWithTransaction ();
        }
    }

    public static class getTransactionTypesAsync extends AsyncTask<String, Void, List<String>> {

        private PartDAO partDAO;

        private getTransactionTypesAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected List<String> doInBackground( String ... s) {
            return partDAO.getTransactionTypes ();
        }
    }

    public static class deletePartsAsync extends AsyncTask<String, Void, Integer> {

        private PartDAO partDAO;

        private deletePartsAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected Integer doInBackground( String ... requestNo) {
            return partDAO.deletePartsForRequest (requestNo[0], requestNo[1], requestNo[2], requestNo[3], requestNo[4], requestNo[5], requestNo[6],
                    requestNo[7]);
        }
    }

    public static class deleteHeaderItemAsync extends AsyncTask<Integer, Void, Integer> {

        private PartDAO partDAO;

        private deleteHeaderItemAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected Integer doInBackground( Integer ... requestNo) {
            return partDAO.deleteHeaderItem ( requestNo[0] );
        }
    }

    public static class deleteAllProcessedPartsAsync extends AsyncTask<String, Void, Integer> {

        private PartDAO partDAO;

        private deleteAllProcessedPartsAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected Integer doInBackground( String ... requestNo) {
            return partDAO.deleteAllProcessedParts ();
        }
    }

    public static class deleteAllItemsAsync extends AsyncTask<String, Void, Integer> {

        private PartDAO partDAO;

        private deleteAllItemsAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected Integer doInBackground( String ... requestNo) {
            return partDAO.deleteAllItems ();
        }
    }

    public static class deleteAllCompletedItemsAsync extends AsyncTask<String, Void, Integer> {

        private PartDAO partDAO;

        private deleteAllCompletedItemsAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected Integer doInBackground( String ... requestNo) {
            return partDAO.deleteAllCompletedItems ();
        }
    }

    /**
     * Returns the DAO's LinkedHashMap unchanged, so the DAO's key order is kept.
     */
    public static class getBinningDiscrepancyStatusAsync extends AsyncTask<String, Void, LinkedHashMap<String, Integer>> {

        private PartDAO partDAO;

        private getBinningDiscrepancyStatusAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected LinkedHashMap<String, Integer> doInBackground( String ... requestNo) {
            return partDAO.getBinningDiscrepancyStatus ( requestNo[0], requestNo[1], requestNo[2], requestNo[3], requestNo[4], requestNo[5] );
        }
    }

    public static class getRequestsCountForOfflineDataAsync extends AsyncTask<String, Void, HashMap<String, Integer>> {

        private PartDAO partDAO;

        private getRequestsCountForOfflineDataAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected HashMap<String, Integer> doInBackground( String ... requestNo) {
            return partDAO.getRequestsCountForOfflineData ();
        }
    }

    public static class getBinningDiscrepancyAsync extends AsyncTask<String, Void,LiveData<DownloadParts>> {

        private PartDAO partDAO;

        private getBinningDiscrepancyAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected LiveData<DownloadParts> doInBackground( String ... requestNo) {
            return partDAO.getBinningDiscrepancy ( requestNo[0], requestNo[1], requestNo[2], requestNo[3], requestNo[4], requestNo[5],
                    requestNo[6] );
        }
    }

    /**
     * Forwards all eleven strings in order. Passing fewer than eleven fails inside doInBackground
     * with an index error.
     */
    public static class GetPartAsync extends AsyncTask<String, Void, DownloadParts> {

        private PartDAO partDAO;

        private GetPartAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected DownloadParts doInBackground( String ... strings) {
            return partDAO.getPartForRequest ( strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6],
                    strings[7], strings[8], strings[9], strings[10] );
        }
    }

    /**
     * Forwards ten strings; index 8 here holds stockChallan, not an actual location.
     */
    public static class getPartWithoutActLocationAsync extends AsyncTask<String, Void, DownloadParts> {

        private PartDAO partDAO;

        private getPartWithoutActLocationAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected DownloadParts doInBackground( String ... strings) {
            return partDAO.getPartWithoutActLocation ( strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6],
                    strings[7], strings[8], strings[9] );
        }
    }

    public static class isExistedPartInSameLocationAsync extends AsyncTask<String, Void, DownloadParts> {

        private PartDAO partDAO;

        private isExistedPartInSameLocationAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected DownloadParts doInBackground( String ... strings) {
            return partDAO.isExistedPartInSameLocation ( strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6],
                    strings[7], strings[8], strings[9], strings[10] );
        }
    }

    /**
     * The multimap goes to the DAO first, ahead of the nine forwarded strings.
     */
    public static class barcodeMappingAsync extends AsyncTask<String, Void, DownloadParts> {

        private PartDAO partDAO;
        private Multimap<String, String> mappingPossibilities;

        private barcodeMappingAsync(PartDAO partDAO, Multimap<String, String> mappingPossibilities) {
            this.partDAO = partDAO;
            this.mappingPossibilities = mappingPossibilities;
        }

        @Override
        protected DownloadParts doInBackground( String ... strings) {
            return partDAO.barcodeMapping ( mappingPossibilities, strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6],
                    strings[7], strings[8] );
        }
    }

    /**
     * Nine strings in the getPartWithoutSupplier order, with the request type last.
     */
    public static class getPartWithoutSupplierAsync extends AsyncTask<String, Void, List<DownloadParts>> {

        private PartDAO partDAO;

        private getPartWithoutSupplierAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected List<DownloadParts> doInBackground( String ... strings) {
            return partDAO.getPartWithoutSupplier ( strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6],
                    strings[7], strings[8] );
        }
    }

    public static class getReceivingDiscrepancyAsync extends AsyncTask<String, Void,LiveData<DownloadParts>> {

        private PartDAO partDAO;

        private getReceivingDiscrepancyAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected LiveData<DownloadParts> doInBackground( String ... requestNo) {
            return partDAO.getReceivingDiscrepancy ( requestNo[0], requestNo[1], requestNo[2], requestNo[3], requestNo[4], requestNo[5],
                    requestNo[6] );
        }
    }

    public static class GetTotalCountAsync extends AsyncTask<String, Void, Integer> {

        private PartDAO partDAO;

        private GetTotalCountAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected Integer doInBackground( String ... strings) {
            return partDAO.getCountTotalPartsForRequest ( strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6],
                    strings[7] );
        }
    }

    public static class GetTotalCountForStockTakeAsync extends AsyncTask<String, Void, Integer> {

        private PartDAO partDAO;

        private GetTotalCountForStockTakeAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected Integer doInBackground( String ... strings) {
            return partDAO.getCountTotalPartsForStockTakeRequest ( strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6],
                    strings[7] );
        }
    }

    public static class getCountTotalUnProcessedPartsForRequestAsync extends AsyncTask<String, Void, Integer> {

        private PartDAO partDAO;

        private getCountTotalUnProcessedPartsForRequestAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected Integer doInBackground( String ... requestNo) {
            return partDAO.getCountTotalUnProcessedPartsForRequest ( requestNo[0], requestNo[1], requestNo[2], requestNo[3], requestNo[4] );
        }
    }

    public static class GetBinDiscCountAsync extends AsyncTask<String, Void, Integer> {

        private PartDAO partDAO;

        private GetBinDiscCountAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected Integer doInBackground( String ... requestNo) {
            return partDAO.getCountBinningDiscrepancyPartsForRequest ( requestNo[0], requestNo[1], requestNo[2], requestNo[3], requestNo[4], requestNo[5] );
        }
    }

    /**
     * The flag is kept from construction and appended after the six strings, so it cannot change
     * between creating and running the task.
     */
    public static class checkBinningDiscrepancyAsync extends AsyncTask<String, Void, Boolean> {

        private PartDAO partDAO;
        private boolean isWornCore;

        private checkBinningDiscrepancyAsync(PartDAO partDAO, boolean isWornCore) {
            this.partDAO = partDAO;
            this.isWornCore = isWornCore;
        }

        @Override
        protected Boolean doInBackground( String ... strings) {
            return partDAO.checkBinningDiscrepancy ( strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], isWornCore );
        }
    }

    /**
     * Same six strings as checkBinningDiscrepancyAsync, without the flag, returning an Integer.
     */
    public static class checkBinLocEmptyAsync extends AsyncTask<String, Void, Integer> {

        private PartDAO partDAO;

        private checkBinLocEmptyAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected Integer doInBackground( String ... strings) {
            return partDAO.checkBinLocEmpty ( strings[0], strings[1], strings[2], strings[3], strings[4], strings[5] );
        }
    }

    public static class getCountNotProcessedBinningPartsAsync extends AsyncTask<String, Void, Integer> {

        private PartDAO partDAO;

        private getCountNotProcessedBinningPartsAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected Integer doInBackground( String ... strings) {
            return partDAO.getCountNotProcessedBinningParts ( strings[0], strings[1], strings[2], strings[3], strings[4], strings[5] );
        }
    }

    public static class GetRecDiscCountAsync extends AsyncTask<String, Void, Integer> {

        private PartDAO partDAO;

        private GetRecDiscCountAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected Integer doInBackground( String ... requestNo) {
            return partDAO.getCountReceivingDiscrepancyPartsForRequest ( requestNo[0], requestNo[1], requestNo[2], requestNo[3], requestNo[4], requestNo[5],
                    requestNo[6] );
        }
    }

    public static class GetProcessedCountAsync extends AsyncTask<String, Void, Integer> {

        private PartDAO partDAO;

        private GetProcessedCountAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected Integer doInBackground( String ... strings) {
            return partDAO.getCountProcessedPartsForRequest ( strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6],
                    strings[7] );
        }
    }

    public static class GetProcessedCountForStockTakeAsync extends AsyncTask<String, Void, Integer> {

        private PartDAO partDAO;

        private GetProcessedCountForStockTakeAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected Integer doInBackground( String ... strings) {
            return partDAO.getCountProcessedPartsForStockTakeRequest ( strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6],
                    strings[7] );
        }
    }

    /**
     * Only four strings are read, which matches the four arguments getCountAddedPartsForRequest
     * passes.
     */
    public static class GetAddedCountAsync extends AsyncTask<String, Void, Integer> {

        private PartDAO partDAO;

        private GetAddedCountAsync(PartDAO partDAO) {
            this.partDAO = partDAO;
        }

        @Override
        protected Integer doInBackground( String ... strings) {
            return partDAO.getCountAddedPartsForRequest ( strings[0], strings[1], strings[2], strings[3] );
        }
    }

}
