/*
 * Gives the app one access point for equipment data, backed by a local database DAO and a remote
 * Retrofit service. getInstance creates the singleton once but resets the two static fields on
 * every call, and the instance methods read those statics, so getInstance has to run before
 * anything else. Each local method wraps a single EquipDAO call in a new AsyncTask and blocks on
 * get() until the background work ends, turning failures into a fixed fallback value. Each network
 * method enqueues one call and returns a MutableLiveData at once; its callback later fills it with
 * the server body or with an error object carrying the code "99" and a message.
 */
package com.torletec.mantracapp.performRequests.equipments;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torletec.mantracapp.database.EquipDAO;
import com.torletec.mantracapp.database.MyDatabase;
import com.torletec.mantracapp.inquiry.InquiryPayload;
import com.torletec.mantracapp.inquiry.InquiryResponse;
import com.torletec.mantracapp.login.BarcodeMapping;
import com.torletec.mantracapp.login.LoginResponse;
import com.torletec.mantracapp.network.ApiClient;
import com.torletec.mantracapp.network.ServiceApi;
import com.torletec.mantracapp.performRequests.DownloadRequest;
import com.torletec.mantracapp.requests.ReqResponse;
import com.torletec.mantracapp.requests.UploadEquipRequest;
import com.torletec.mantracapp.utilities.Global;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EquipRepository {
    /**
     * Static, so every caller shares it; reassigned on each getInstance call from the database for
     * the Application passed in.
     */
    private static EquipDAO equipDAO;
    /**
     * The single repository object handed out by getInstance; it holds no state of its own beyond
     * these statics.
     */
    private static EquipRepository equipRepository;
    /**
     * Retrofit service for Global.BASE_URL, used by every network method below; also rebuilt on
     * each getInstance call.
     */
    private static ServiceApi apiClient;

    public static EquipRepository getInstance(Application application) {
        // The object is created only on the first call; later calls return the same instance.
        if (equipRepository == null) {
            equipRepository = new EquipRepository();
        }

        // These two assignments run even when the instance already existed, so each call builds a
        // new service object and refetches the DAO from whatever MyDatabase.getInstance returns
        // for the latest Application given.
        apiClient = ApiClient.createService(ServiceApi.class, Global.BASE_URL);
        equipDAO = MyDatabase.getInstance(application).equipDAO();

        return equipRepository;
    }

    //========================================== TRANSACTIONS ================================================================================
    public Boolean insertEquipTransaction(EquipmentHeader itemHeader, List<EquipmentItem> items){
        // Starts as false, so the caller gets false if the task throws or the wait is interrupted.
        boolean bl = false;
        try {
            // The header goes in through the task constructor and the item list as the only
            // execute argument. get() blocks the calling thread until doInBackground returns. A
            // new task is built on each call because an AsyncTask instance can be executed only
            // once.
            bl =  new insertEquipTransactionAsync(equipDAO,itemHeader).execute(items).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return bl;
    }
    public long insertNewPartTransaction(DownloadEquipment equipment){
        try {
            // Returns the long the DAO produces for the inserted part; if get() throws, control
            // falls through to the 0 below.
            return new insertNewPartTransactionAsync(equipDAO).execute(equipment).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return 0;
    }
    public int updateEquipmentHeader(EquipmentHeader equipmentHeader){
        try {
            // The Integer from the task is unboxed into i and passed back unchanged on success.
            int i = new UpdatePartAsync(equipDAO).execute(equipmentHeader).get();
            return i;
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        // -1 marks a failed task, unlike the 0 fallback used by the other int methods here, so a
        // caller can tell a failure from a DAO result of 0.
        return -1;
    }
    public DownloadEquipment getDataForScanEquip(String requestId, String partNo, String taskId, String reqAction,String asset, String barcode) {
        // Stays null when the task fails, which callers cannot tell apart from a DAO lookup that
        // found nothing.
        DownloadEquipment equipment = null;
        try {
            // The six strings must stay in this order: the task reads them by index 0 to 5 and
            // passes them to the DAO in the same positions, so swapping two here mismatches the
            // fields without any error.
            equipment = new getDataForScanEquipAsync(equipDAO).execute(requestId, partNo, taskId, reqAction, asset, barcode).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return equipment;
    }
    public DownloadEquipment getDataForScanEquipAlternative(String requestId, String partNo, String taskId, String reqAction,String asset, String barcode) {
        DownloadEquipment equipment = null;
        try {
            // Same argument order and null fallback as getDataForScanEquip, but routed to the
            // DAO's alternative scan lookup.
            equipment = new getDataForScanEquipAlternativeAsync(equipDAO).execute(requestId, partNo, taskId, reqAction, asset, barcode).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return equipment;
    }
    public DownloadEquipment barcodeMapping(List<BarcodeMapping> mappingPossibilities, String requestId, String partNo, String taskId, String reqAction,String barcode) {
        DownloadEquipment equipment = null;
        try {
            // The mapping list is not a String, so it travels through the task constructor while
            // the five strings go through execute. Unlike the two scan lookups there is no asset
            // argument, so barcode lands at index 4.
            equipment = new barcodeMappingAsync(equipDAO,mappingPossibilities).execute(requestId, partNo, taskId, reqAction, barcode).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return equipment;
    }

    //==================================== UPDATES ================================================================================
    public int updateEquipment(EquipmentItem equipment) {
        int updatedRows = 0;
        try {
            // Passes one EquipmentItem; the count from the DAO is returned, or 0 if get() throws.
            updatedRows = new updateEquipmentAsync(equipDAO).execute(equipment).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return updatedRows;
    }

    //=============================== DELETE ==================================================================================
    public int deleteAllEquipments() {
        int updatedRows = 0;
        try {
            // execute() is called with no arguments; the task's String parameter array is empty
            // and never read.
            updatedRows = new deleteAllEquipmentsAsync(equipDAO).execute().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return updatedRows;
    }
    public int deleteHeaderItem(int headerId) {
        int updatedRows = 0;
        try {
            // headerId is autoboxed to Integer for the task and read back as element 0; 0 is
            // returned on failure.
            updatedRows = new deleteHeaderItemAsync(equipDAO).execute(headerId).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return updatedRows;
    }

    //=========================== CHECKS ==================================================================================
    public int getCompletedEquipsCount() {
        // catch Exception covers more than the checked exceptions of get(), including a runtime
        // failure such as a null Integer being unboxed into value; any of them leaves the result
        // at 0.
        int value = 0;
        try {
            value = new getCompletedEquipsAsync(equipDAO).execute().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }
    public int getAllRequestsCount() {
        // Same pattern as getCompletedEquipsCount: no arguments, broad catch, 0 on any failure.
        int value = 0;
        try {
            value = new getAllRequestsCountAsync(equipDAO).execute().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }
    public boolean getInboundDiscrepancyCount(String requestId, String partNo, String taskId, String reqAction, String dateScheduled, boolean isCaseDiscrepancy) {
        // False on failure, which matches the DAO's own false result, so a caller cannot tell the
        // two apart.
        boolean bl = false;
        try {
            // isCaseDiscrepancy is a boolean and cannot ride in the String varargs, so it goes
            // through the constructor; the five strings map to indexes 0 to 4.
            bl = new getInboundDiscrepancyCountAsync(equipDAO, isCaseDiscrepancy).execute(requestId, partNo, taskId, reqAction, dateScheduled).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bl;
    }

    //=========================== GETTERS ==================================================================================
    public List<EquipmentHeader> getUniqueHeadersWithTransaction() {
        // Null, not an empty list, when the task fails; an empty result from the DAO comes back as
        // whatever the DAO returns.
        List<EquipmentHeader> equipments = null;
        try {
            equipments = new getUniqueHeadersWithTransactionAsync(equipDAO).execute().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return equipments;
    }
    public List<EquipmentHeader> getItemHeader(String requestId, String partNo, String taskId) {
        List<EquipmentHeader> equipments = null;
        try {
            // Only three strings here; the task reads indexes 0 to 2, with no reqAction or
            // dateScheduled.
            equipments = new getItemHeaderAsync(equipDAO).execute(requestId, partNo, taskId).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return equipments;
    }
    public List<DownloadEquipment> getEquipsForUpload(String requestId, String partNo, String taskId, String reqAction, String dateScheduled) {
        List<DownloadEquipment> equipments = null;
        // Five strings in the order requestId, partNo, taskId, reqAction, dateScheduled, matching
        // indexes 0 to 4 in the task.
        try {
            equipments = new getEquipsForUploadAsync(equipDAO).execute(requestId, partNo, taskId, reqAction, dateScheduled).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return equipments;
    }
    public List<DownloadEquipment> getAllEquipments() {
        List<DownloadEquipment> equipDownloadList = null;
        try {
            // No arguments; null list when the task fails.
            equipDownloadList = new getAllEquipmentsAsync(equipDAO).execute().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return equipDownloadList;
    }
    public List<DownloadEquipment> getAllCompletedEquipments() {
        List<DownloadEquipment> equipDownloadList = null;
        try {
            // Same as getAllEquipments but routed to the DAO's completed-equipment query.
            equipDownloadList = new getAllCompletedEquipmentsAsync(equipDAO).execute().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return equipDownloadList;
    }
    public LiveData<DownloadEquipment> getEquipsForRequest(String requestId, String partNo, String taskId, String reqAction, String dateScheduled) {
        // The task returns a LiveData holder, so get() waits only until that holder is handed
        // back; the DownloadEquipment values reach callers through its observers.
        LiveData<DownloadEquipment> equipments = null;
        try {
            equipments = new getEquipsForRequestAsync(equipDAO).execute(requestId, partNo, taskId, reqAction, dateScheduled).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return equipments;
    }
    public LiveData<DownloadEquipment> getInboundDiscrepancy(String requestId, String partNo, String taskId, String reqAction, boolean isCaseDiscrepancy) {
        LiveData<DownloadEquipment> equipments = null;
        try {
            // Four strings plus the flag in the constructor; unlike getInboundDiscrepancyCount, no
            // dateScheduled is passed.
            equipments = new getInboundDiscrepancyAsync(equipDAO, isCaseDiscrepancy).execute(requestId, partNo, taskId, reqAction).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return equipments;
    }
    public DownloadEquipment getEquipForRequest(String requestId, String partNo, String taskId, String reqAction, String dateScheduled) {
        DownloadEquipment equipment = null;
        // Returns a single DownloadEquipment directly rather than LiveData, using the same five
        // arguments as getEquipsForRequest.
        try {
            equipment = new getEquipForRequestAsync(equipDAO).execute(requestId, partNo, taskId, reqAction, dateScheduled).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return equipment;
    }
    public DownloadEquipment getEquipByHeaderData(String requestId, String partNo, String location, String taskId, String dateScheduled) {
        DownloadEquipment equipment = null;
        try {
            // Here the third string is location, not taskId; the task passes strings[2] as the
            // DAO's third argument, so this order must match the DAO's own signature.
            equipment = new getEquipByHeaderDataAsync(equipDAO).execute(requestId, partNo, location, taskId, dateScheduled).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return equipment;
    }

    //=============== COUNTS ===================================================================================
    public HashMap<String, Integer> getRequestsCountForOfflineData() {
        HashMap<String, Integer> information = null;
        try {
            // Only the two checked exceptions of get() are caught here; on either one the result
            // is a null map, not an empty one.
            information = new getRequestsCountForOfflineDataAsync(equipDAO).execute().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return information;
    }
    public int getCountItemsByHeaderId(int headerId) {
        int updatedRows = 0;
        try {
            // The Integer header id is element 0 in the task; the count comes back, or 0 on
            // failure.
            updatedRows = new getCountItemsByHeaderIdAsync(equipDAO).execute(headerId).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return updatedRows;
    }
    public int getCountTotalEquipsForRequest(String requestId, String partNo, String taskId, String reqAction, String dateScheduled) {
        int count = 0;
        try {
            // Five strings with reqAction in position 3; 0 on failure.
            count = new getCountTotalEquipsForRequestAsync(equipDAO).execute(requestId, partNo, taskId, reqAction, dateScheduled).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }
    public int getCountTotalUnProcessedEquipsForRequest(String requestId, String partNo, String taskId, String dateScheduled) {
        int count = 0;
        try {
            // Four strings with no reqAction: dateScheduled sits at index 3 and the task reads
            // only indexes 0 to 3.
            count = new getCountTotalUnProcessedEquipsForRequestAsync(equipDAO).execute(requestId, partNo, taskId, dateScheduled).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }
    public int getCountProcessedEquipsForRequest(String requestId, String partNo, String taskId, String reqAction, String dateScheduled) {
        int count = 0;
        try {
            // Same five arguments as the total count; 0 on failure.
            count = new getCountProcessedEquipsForRequestAsync(equipDAO).execute(requestId, partNo, taskId, reqAction, dateScheduled).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    //======================== APIS ========================================================================
    public MutableLiveData<DownloadEquipment> downloadApi(DownloadRequest downloadRequest) {
        // Returned before the request finishes; it has no value until one of the callbacks below
        // runs.
        final MutableLiveData<DownloadEquipment> apiResponse = new MutableLiveData<>();
        apiClient.downloadEquipment(downloadRequest).enqueue(new Callback<DownloadEquipment>() {
            // Every HTTP reply arrives here. A 2xx body is passed through as-is and can be null,
            // for example on an empty reply. Any other status becomes a DownloadEquipment with
            // null as its first argument and a LoginResponse pairing "99" with the HTTP status
            // message.
            @Override
            public void onResponse(Call<DownloadEquipment> call, Response<DownloadEquipment> response) {
                if (response.isSuccessful()) {
                    apiResponse.setValue(response.body());
                } else {
                    apiResponse.setValue(new DownloadEquipment(null, new LoginResponse("99", response.message())));
                }
            }

            // Reached when no usable HTTP reply is obtained, such as a connection error or a body
            // that fails to convert. The throwable's message, which may be null, goes into the
            // same "99" error shape, so callers cannot tell this case from an HTTP error by code
            // alone.
            @Override
            public void onFailure(Call<DownloadEquipment> call, Throwable t) {
                apiResponse.setValue(new DownloadEquipment(null, new LoginResponse("99", t.getMessage())));
            }
        });
        return apiResponse;
    }
    public MutableLiveData<DownloadEquipment> uploadRequest(UploadEquipRequest downloadRequest) {
        // Same flow and error shapes as downloadApi, but sends the upload payload through the
        // service's updateEquipment call.
        final MutableLiveData<DownloadEquipment> apiResponse = new MutableLiveData<>();
        apiClient.updateEquipment(downloadRequest).enqueue(new Callback<DownloadEquipment>() {
            @Override
            public void onResponse(Call<DownloadEquipment> call, Response<DownloadEquipment> response) {
                if (response.isSuccessful()) {
                    apiResponse.setValue(response.body());
                } else {
                    apiResponse.setValue(new DownloadEquipment(null, new LoginResponse("99", response.message())));
                }
            }

            @Override
            public void onFailure(Call<DownloadEquipment> call, Throwable t) {
                apiResponse.setValue(new DownloadEquipment(null, new LoginResponse("99", t.getMessage())));
            }
        });
        return apiResponse;
    }
    public MutableLiveData<InquiryResponse> listEquipments(DownloadRequest request) {
        // Same callback pattern, typed as InquiryResponse: a 2xx body is passed through, and any
        // other outcome wraps "99" and a message in a LoginResponse with null as the first
        // argument.
        final MutableLiveData<InquiryResponse> listResponse = new MutableLiveData<>();
        apiClient.listEquipments(request).enqueue(new Callback<InquiryResponse>() {
            @Override
            public void onResponse(Call<InquiryResponse> call, Response<InquiryResponse> response) {
                if (response.isSuccessful()) {
                    listResponse.setValue(response.body());
                } else {
                    listResponse.setValue(new InquiryResponse(null, new LoginResponse("99", response.message())));
                }
            }

            @Override
            public void onFailure(Call<InquiryResponse> call, Throwable t) {
                listResponse.setValue(new InquiryResponse(null, new LoginResponse("99", t.getMessage())));
            }
        });
        return listResponse;
    }
    public MutableLiveData<InquiryResponse> listEquipmentsForPrimeRFID(DownloadRequest request) {
        // Identical to listEquipments except for the service call, so both feed the same response
        // shape to their observers.
        final MutableLiveData<InquiryResponse> listResponse = new MutableLiveData<>();
        apiClient.listEquipmentsForPrimeRFID(request).enqueue(new Callback<InquiryResponse>() {
            @Override
            public void onResponse(Call<InquiryResponse> call, Response<InquiryResponse> response) {
                if (response.isSuccessful()) {
                    listResponse.setValue(response.body());
                } else {
                    listResponse.setValue(new InquiryResponse(null, new LoginResponse("99", response.message())));
                }
            }

            @Override
            public void onFailure(Call<InquiryResponse> call, Throwable t) {
                listResponse.setValue(new InquiryResponse(null, new LoginResponse("99", t.getMessage())));
            }
        });
        return listResponse;
    }
    public MutableLiveData<InquiryResponse> listEquipmentsForPrinting(DownloadRequest request) {
        // Identical to listEquipments but calls the service's printing list endpoint.
        final MutableLiveData<InquiryResponse> listResponse = new MutableLiveData<>();
        apiClient.listEquipmentsForPrinting(request).enqueue(new Callback<InquiryResponse>() {
            @Override
            public void onResponse(Call<InquiryResponse> call, Response<InquiryResponse> response) {
                if (response.isSuccessful()) {
                    listResponse.setValue(response.body());
                } else {
                    listResponse.setValue(new InquiryResponse(null, new LoginResponse("99", response.message())));
                }
            }

            @Override
            public void onFailure(Call<InquiryResponse> call, Throwable t) {
                listResponse.setValue(new InquiryResponse(null, new LoginResponse("99", t.getMessage())));
            }
        });
        return listResponse;
    }
    public MutableLiveData<InquiryResponse> inquiryEquipment(InquiryPayload inquiryPayload) {
        // Sends an InquiryPayload instead of a DownloadRequest; the result and error handling
        // match the list methods above.
        final MutableLiveData<InquiryResponse> inquiryApiResponse = new MutableLiveData<>();
        apiClient.inquiryEquipment(inquiryPayload).enqueue(new Callback<InquiryResponse>() {
            @Override
            public void onResponse(Call<InquiryResponse> call, Response<InquiryResponse> response) {
                if (response.isSuccessful()) {
                    inquiryApiResponse.setValue(response.body());
                } else {
                    inquiryApiResponse.setValue(new InquiryResponse(null, new LoginResponse("99", response.message())));
                }
            }

            @Override
            public void onFailure(Call<InquiryResponse> call, Throwable t) {
                inquiryApiResponse.setValue(new InquiryResponse(null, new LoginResponse("99", t.getMessage())));
            }
        });
        return inquiryApiResponse;
    }
    public MutableLiveData<InquiryResponse> inquiryEquipmentId(InquiryPayload inquiryPayload) {
        // Same as inquiryEquipment with the service's id-based inquiry call.
        final MutableLiveData<InquiryResponse> inquiryApiResponse = new MutableLiveData<>();
        apiClient.inquiryEquipmentId(inquiryPayload).enqueue(new Callback<InquiryResponse>() {
            @Override
            public void onResponse(Call<InquiryResponse> call, Response<InquiryResponse> response) {
                if (response.isSuccessful()) {
                    inquiryApiResponse.setValue(response.body());
                } else {
                    inquiryApiResponse.setValue(new InquiryResponse(null, new LoginResponse("99", response.message())));
                }
            }

            @Override
            public void onFailure(Call<InquiryResponse> call, Throwable t) {
                inquiryApiResponse.setValue(new InquiryResponse(null, new LoginResponse("99", t.getMessage())));
            }
        });
        return inquiryApiResponse;
    }
    public MutableLiveData<ReqResponse> changeLocation(InquiryPayload inquiryPayload) {
        final MutableLiveData<ReqResponse> apiResponse = new MutableLiveData<>();
        // Stamps the payload before sending, so the server gets the device's local time in its
        // default time zone. The pattern uses a 24-hour clock with zero padding, so a quarter past
        // three in the afternoon becomes 15:15:00 in the time part.
        inquiryPayload.setCompleteDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime()));
        apiClient.changeLocation(inquiryPayload).enqueue(new Callback<ReqResponse>() {
            @Override
            public void onResponse(Call<ReqResponse> call, Response<ReqResponse> response) {
                if (response.isSuccessful()) {
                    apiResponse.setValue(response.body());
                } else {
                    // ReqResponse takes the message first and the "99" code second, the reverse of
                    // the LoginResponse calls above; keep that order if this is edited.
                    apiResponse.setValue(new ReqResponse(response.message(), "99"));
                }
            }

            @Override
            public void onFailure(Call<ReqResponse> call, Throwable t) {
                // The network-failure path uses the same argument order, with the throwable's
                // message, which may be null.
                apiResponse.setValue(new ReqResponse(t.getMessage(), "99"));
            }
        });
        return apiResponse;
    }

    //######################## ASYNC ###################################################################
    public static class insertEquipTransactionAsync extends AsyncTask<List<EquipmentItem>, Void, Boolean> {
        /**
         * Each task holds its own reference to the DAO passed in by the repository, so it does not
         * read the static field while running.
         */
        private EquipDAO equipDAO;
        /**
         * The header goes in through the constructor because the task's single parameter type is
         * already used for the item list.
         */
        private EquipmentHeader itemHeader;

        private insertEquipTransactionAsync(EquipDAO equipDAO, EquipmentHeader equipmentHeader) {
            this.equipDAO = equipDAO;
            this.itemHeader = equipmentHeader;
        }

        @Override
        protected Boolean doInBackground(List<EquipmentItem>... equipItems) {
            // Only the first list in the varargs is used; the repository always passes exactly
            // one.
            return equipDAO.insertEquipTransaction(itemHeader,equipItems[0]);
        }
    }
    public static class insertNewPartTransactionAsync extends AsyncTask<DownloadEquipment, Void, Long> {
        private EquipDAO equipDAO;
        private insertNewPartTransactionAsync(EquipDAO equipDAO) {
            this.equipDAO = equipDAO;
        }
        @Override
        protected Long doInBackground(DownloadEquipment... downloadEquipments) {
            // Reads element 0 only; the long from the DAO is autoboxed into the task's Long
            // result.
            return equipDAO.insertNewPartTransaction(downloadEquipments[0]);
        }
    }
    public static class UpdatePartAsync extends AsyncTask<EquipmentHeader, Void, Integer> {
        private EquipDAO equipDAO;
        private UpdatePartAsync(EquipDAO equipDAO) {
            this.equipDAO = equipDAO;
        }
        @Override
        protected Integer doInBackground(EquipmentHeader... equipmentHeaders) {
            // Sends the one header to the DAO's header update transaction and returns its int
            // result.
            return equipDAO.updateEquipHeaderTransaction(equipmentHeaders[0]);
        }
    }
    public static class getEquipsForRequestAsync extends AsyncTask<String, Void, LiveData<DownloadEquipment>> {
        private EquipDAO equipDAO;
        private getEquipsForRequestAsync(EquipDAO equipDAO) {
            this.equipDAO = equipDAO;
        }
        @Override
        protected LiveData<DownloadEquipment> doInBackground(String... strings) {
            // Indexes 0 to 4 must follow the order the repository passes: requestId, partNo,
            // taskId, reqAction, dateScheduled.
            return equipDAO.getEquipsForRequest(strings[0], strings[1], strings[2], strings[3], strings[4]);
        }
    }
    public static class getInboundDiscrepancyAsync extends AsyncTask<String, Void, LiveData<DownloadEquipment>> {
        private EquipDAO equipDAO;
        /**
         * Carried through the constructor because the execute arguments are all Strings.
         */
        private boolean isCaseDiscrepancy;
        private getInboundDiscrepancyAsync(EquipDAO equipDAO, boolean bl) {
            this.equipDAO = equipDAO;
            this.isCaseDiscrepancy = bl;
        }
        @Override
        protected LiveData<DownloadEquipment> doInBackground(String... strings) {
            // Four strings only; the flag is appended as the DAO's last argument.
            return equipDAO.getInboundDiscrepancy(strings[0], strings[1], strings[2], strings[3], isCaseDiscrepancy);
        }
    }
    public static class getInboundDiscrepancyCountAsync extends AsyncTask<String, Void, Boolean> {
        private EquipDAO equipDAO;
        private boolean isCaseDiscrepancy;
        private getInboundDiscrepancyCountAsync(EquipDAO equipDAO, boolean bl) {
            this.equipDAO = equipDAO;
            this.isCaseDiscrepancy = bl;
        }
        @Override
        protected Boolean doInBackground(String... strings) {
            // Five strings, with dateScheduled at index 4, followed by the flag.
            return equipDAO.getInboundDiscrepancyCount(strings[0], strings[1], strings[2], strings[3],strings[4], isCaseDiscrepancy);
        }
    }
    public static class getEquipForRequestAsync extends AsyncTask<String, Void, DownloadEquipment> {
        private EquipDAO equipDAO;
        private getEquipForRequestAsync(EquipDAO equipDAO) {
            this.equipDAO = equipDAO;
        }
        @Override
        protected DownloadEquipment doInBackground(String... strings) {
            // Same index order as getEquipsForRequestAsync, but returns one DownloadEquipment
            // directly.
            return equipDAO.getEquipForRequest(strings[0], strings[1],strings[2], strings[3], strings[4]);
        }
    }
    public static class getCountTotalEquipsForRequestAsync extends AsyncTask<String, Void, Integer> {
        private EquipDAO equipDAO;
        private getCountTotalEquipsForRequestAsync(EquipDAO equipDAO) {
            this.equipDAO = equipDAO;
        }
        @Override
        protected Integer doInBackground(String... strings) {
            // Indexes 0 to 4 match the repository's order, with reqAction at index 3.
            return equipDAO.getCountTotalEquipsForRequest(strings[0], strings[1],strings[2],strings[3],strings[4]);
        }
    }
    public static class getCountTotalUnProcessedEquipsForRequestAsync extends AsyncTask<String, Void, Integer> {
        private EquipDAO equipDAO;
        private getCountTotalUnProcessedEquipsForRequestAsync(EquipDAO equipDAO) {
            this.equipDAO = equipDAO;
        }
        @Override
        protected Integer doInBackground(String... strings) {
            // Reads four strings; index 3 is dateScheduled here because this count takes no
            // reqAction.
            return equipDAO.getCountTotalUnProcessedEquipsForRequest(strings[0], strings[1],strings[2],strings[3]);
        }
    }
    public static class getCountProcessedEquipsForRequestAsync extends AsyncTask<String, Void, Integer> {
        private EquipDAO equipDAO;
        private getCountProcessedEquipsForRequestAsync(EquipDAO equipDAO) {
            this.equipDAO = equipDAO;
        }
        @Override
        protected Integer doInBackground(String... strings) {
            // Same five-string order as the total count task.
            return equipDAO.getCountProcessedEquipsForRequest(strings[0], strings[1],strings[2],strings[3],strings[4]);
        }
    }
    public static class getEquipsForUploadAsync extends AsyncTask<String, Void, List<DownloadEquipment>> {
        private EquipDAO equipDAO;

        private getEquipsForUploadAsync(EquipDAO equipDAO) {
            this.equipDAO = equipDAO;
        }

        @Override
        protected List<DownloadEquipment> doInBackground(String... strings) {
            // Passes the five strings in the order requestId, partNo, taskId, reqAction,
            // dateScheduled.
            return equipDAO.getEquipsForUpload(strings[0], strings[1], strings[2], strings[3], strings[4]);
        }
    }
    public static class getEquipByHeaderDataAsync extends AsyncTask<String, Void, DownloadEquipment> {
        private EquipDAO equipDAO;
        private getEquipByHeaderDataAsync(EquipDAO equipDAO) {
            this.equipDAO = equipDAO;
        }
        @Override
        protected DownloadEquipment doInBackground(String... strings) {
            // Index 2 is location for this task, so it is passed as the DAO's third argument.
            return equipDAO.getEquipByHeaderData(strings[0], strings[1],strings[2], strings[3], strings[4]);
        }
    }
    public static class deleteHeaderItemAsync extends AsyncTask<Integer, Void, Integer> {
        private EquipDAO equipDAO;
        private deleteHeaderItemAsync(EquipDAO equipDAO) {
            this.equipDAO = equipDAO;
        }
        @Override
        protected Integer doInBackground(Integer... integers) {
            // The Integer is unboxed to an int header id for the DAO call.
            return equipDAO.deleteHeaderItem(integers[0]);
        }
    }
    public static class getDataForScanEquipAsync extends AsyncTask<String, Void, DownloadEquipment> {
        private EquipDAO equipDAO;
        private getDataForScanEquipAsync(EquipDAO equipDAO) {
            this.equipDAO = equipDAO;
        }
        @Override
        protected DownloadEquipment doInBackground(String... strings) {
            // Six strings; index 4 is asset and index 5 is barcode.
            return equipDAO.getDataForScanEquip(strings[0], strings[1],strings[2], strings[3], strings[4], strings[5]);
        }
    }
    public static class getDataForScanEquipAlternativeAsync extends AsyncTask<String, Void, DownloadEquipment> {
        private EquipDAO equipDAO;
        private getDataForScanEquipAlternativeAsync(EquipDAO equipDAO) {
            this.equipDAO = equipDAO;
        }
        @Override
        protected DownloadEquipment doInBackground(String... strings) {
            // Same six-string layout as getDataForScanEquipAsync, sent to the alternative lookup.
            return equipDAO.getDataForScanEquipAlternative(strings[0], strings[1],strings[2], strings[3], strings[4], strings[5]);
        }
    }
    public static class barcodeMappingAsync extends AsyncTask<String, Void, DownloadEquipment> {
        private EquipDAO equipDAO;
        /**
         * Held for the run of the task, and passed to the DAO ahead of the strings.
         */
        private List<BarcodeMapping> mappingPossibilities;
        private barcodeMappingAsync(EquipDAO equipDAO, List<BarcodeMapping> mappingPossibilities) {
            this.equipDAO = equipDAO;
            this.mappingPossibilities = mappingPossibilities;
        }
        @Override
        protected DownloadEquipment doInBackground(String... strings) {
            // The five strings follow the list in the order requestId, partNo, taskId, reqAction,
            // barcode.
            return equipDAO.barcodeMapping(mappingPossibilities,strings[0], strings[1],strings[2], strings[3], strings[4]);
        }
    }
    public static class updateEquipmentAsync extends AsyncTask<EquipmentItem, Void, Integer> {
        private EquipDAO equipDAO;

        private updateEquipmentAsync(EquipDAO equipDAO) {
            this.equipDAO = equipDAO;
        }

        @Override
        protected Integer doInBackground(EquipmentItem... equipmentItems) {
            // Only the first item is sent; the repository passes one per call.
            return equipDAO.updateEquipment(equipmentItems[0]);
        }
    }
    public static class getAllRequestsCountAsync extends AsyncTask<String, Void, Integer> {
        private EquipDAO equipDAO;
        private getAllRequestsCountAsync(EquipDAO equipDAO) {
            this.equipDAO = equipDAO;
        }
        @Override
        protected Integer doInBackground(String... strings) {
            // The String parameters are never read; the repository calls execute() with none.
            return equipDAO.getAllRequestsCount();
        }
    }
    public static class getAllEquipmentsAsync extends AsyncTask<String, Void, List<DownloadEquipment>> {
        private EquipDAO equipDAO;
        private getAllEquipmentsAsync(EquipDAO equipDAO) {
            this.equipDAO = equipDAO;
        }
        @Override
        protected List<DownloadEquipment> doInBackground(String... strings) {
            // No filter is applied here; any selection is left to the DAO query.
            return equipDAO.getAllEquipments();
        }
    }
    public static class deleteAllEquipmentsAsync extends AsyncTask<String, Void, Integer> {
        private EquipDAO equipDAO;

        private deleteAllEquipmentsAsync(EquipDAO equipDAO) {
            this.equipDAO = equipDAO;
        }

        @Override
        protected Integer doInBackground(String... strings) {
            // Ignores its parameters and returns the DAO's int result for the delete.
            return equipDAO.deleteAllEquipments();
        }
    }
    public static class getUniqueHeadersWithTransactionAsync extends AsyncTask<String, Void, List<EquipmentHeader>> {
        private EquipDAO equipDAO;

        private getUniqueHeadersWithTransactionAsync(EquipDAO equipDAO) {
            this.equipDAO = equipDAO;
        }

        @Override
        protected List<EquipmentHeader> doInBackground(String... strings) {
            // No arguments are used; the list comes straight from the DAO.
            return equipDAO.getUniqueHeadersWithTransaction();
        }
    }
    public static class getCountItemsByHeaderIdAsync extends AsyncTask<Integer, Void, Integer> {
        private EquipDAO equipDAO;
        private getCountItemsByHeaderIdAsync(EquipDAO equipDAO) {
            this.equipDAO = equipDAO;
        }
        @Override
        protected Integer doInBackground(Integer... integers) {
            // Reads the header id from element 0, unboxing it for the DAO.
            return equipDAO.getCountItemsByHeaderId(integers[0]);
        }
    }
    public static class getCompletedEquipsAsync extends AsyncTask<String, Void, Integer> {
        private EquipDAO equipDAO;
        private getCompletedEquipsAsync(EquipDAO equipDAO) {
            this.equipDAO = equipDAO;
        }
        @Override
        protected Integer doInBackground(String... strings) {
            // Parameters are unused; returns the DAO's completed count.
            return equipDAO.getCompletedEquipsCount();
        }
    }
    public static class getRequestsCountForOfflineDataAsync extends AsyncTask<String, Void, HashMap<String, Integer>> {
        private EquipDAO equipDAO;
        private getRequestsCountForOfflineDataAsync(EquipDAO equipDAO) {
            this.equipDAO = equipDAO;
        }
        @Override
        protected HashMap<String, Integer> doInBackground(String... strings) {
            // Returns the DAO's map as-is; the repository passes it on without copying.
            return equipDAO.getRequestsCountForOfflineData();
        }
    }
    public static class getItemHeaderAsync extends AsyncTask<String, Void, List<EquipmentHeader>> {
        private EquipDAO equipDAO;

        private getItemHeaderAsync(EquipDAO equipDAO) {
            this.equipDAO = equipDAO;
        }

        @Override
        protected List<EquipmentHeader> doInBackground(String... strings) {
            // Only indexes 0 to 2 are read, matching the three strings getItemHeader passes.
            return equipDAO.getItemHeader(strings[0], strings[1], strings[2]);
        }
    }
    public static class getAllCompletedEquipmentsAsync extends AsyncTask<String, Void, List<DownloadEquipment>> {
        private EquipDAO equipDAO;
        private getAllCompletedEquipmentsAsync(EquipDAO equipDAO) {
            this.equipDAO = equipDAO;
        }
        @Override
        protected List<DownloadEquipment> doInBackground(String... strings) {
            // Parameters are unused; the DAO's completed list is returned unchanged.
            return equipDAO.getAllCompletedEquipments();
        }
    }

}
