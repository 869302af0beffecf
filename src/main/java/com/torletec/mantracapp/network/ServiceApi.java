/*
 * Declares the server's POST endpoints for Retrofit: each method sends its argument as the request
 * body and returns a Call that does nothing until it is executed or enqueued. The paths are
 * relative, so they resolve under the base URL given to ApiClient.createService, and bodies pass
 * through the Gson converter that method installs.
 */
package com.torletec.mantracapp.network;

import com.torletec.mantracapp.inquiry.InquiryPayload;
import com.torletec.mantracapp.inquiry.InquiryResponse;
import com.torletec.mantracapp.login.LoginResponse;
import com.torletec.mantracapp.login.User;
import com.torletec.mantracapp.login.UserInfo;
import com.torletec.mantracapp.performRequests.DownloadRequest;
import com.torletec.mantracapp.performRequests.equipments.DownloadEquipment;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.performRequests.sparePart.stockTake.CancellationPayload;
import com.torletec.mantracapp.requests.ReqResponse;
import com.torletec.mantracapp.requests.Request;
import com.torletec.mantracapp.requests.UploadEquipRequest;
import com.torletec.mantracapp.requests.UploadRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ServiceApi {

    @POST("WorkList")
    Call<Request> getWorkList(@Body UserInfo user);

    @POST("Download")
    Call<DownloadParts> download(@Body DownloadRequest downloadRequest);

    @POST("DownloadEq")
    Call<DownloadEquipment> downloadEquipment(@Body DownloadRequest downloadRequest);

    @POST("UpdateEq")
    Call<DownloadEquipment> updateEquipment(@Body UploadEquipRequest uploadEquipRequest);

    /**
     * Update and UpdateEq take different request types and return different response types, so
     * parts and equipment uploads are not interchangeable.
     */
    @POST("Update")
    Call<DownloadParts> update(@Body UploadRequest uploadRequest);

    /**
     * Registration and password change post the same User type to different paths and read the
     * same LoginResponse.
     */
    @POST("Auth")
    Call<LoginResponse> register(@Body User user);

    @POST("Pass")
    Call<LoginResponse> changePassword(@Body User user);

    /**
     * inquiryItem and inquiryLocation both take an InquiryPayload and return DownloadParts, the
     * same response type used by download and update.
     */
    @POST("mpinquiry")
    Call<DownloadParts> inquiryItem(@Body InquiryPayload inquiryPayload);

    /**
     * These three methods share their request and response types and differ only in path, so
     * calling the wrong one reaches a different endpoint without any compile error.
     */
    @POST("inquiryEq")
    Call<InquiryResponse> listEquipments(@Body DownloadRequest downloadRequest);

    @POST("inquiryEqP")
    Call<InquiryResponse> listEquipmentsForPrimeRFID(@Body DownloadRequest downloadRequest);


    @POST("inquiryeqa")
    Call<InquiryResponse> listEquipmentsForPrinting(@Body DownloadRequest downloadRequest);

    @POST("inquiry")
    Call<InquiryResponse> listParts(@Body DownloadRequest request);

    @POST("locationinquiry")
    Call<DownloadParts> inquiryLocation(@Body InquiryPayload inquiryPayload);

    @POST("ChangeLoc")
    Call<ReqResponse> changeLocation(@Body InquiryPayload inquiryPayload);

    @POST("inquiryIDEQ")
    Call<InquiryResponse> inquiryEquipmentId(@Body InquiryPayload inquiryPayload);

    @POST("CANCELATION")
    Call<ReqResponse> cancel(@Body CancellationPayload cancellationPayload);

    @POST("mpinquiryEq")
    Call<InquiryResponse>inquiryEquipment(@Body InquiryPayload inquiryPayload);

    @POST("CaseInquiry")
    Call<InquiryResponse>inquiryCase(@Body InquiryPayload inquiryPayload);

    /**
     * logout posts the same UserInfo type that getWorkList uses.
     */
    @POST("logout")
    Call<ReqResponse>logout(@Body UserInfo userInfo);

    /**
     * ibtChecker reuses DownloadRequest as its body, like listParts, and reads an InquiryResponse.
     */
    @POST("IBTCHECKER")
    Call<InquiryResponse> ibtChecker(@Body DownloadRequest request);
}
