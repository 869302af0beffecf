/*
 * Wraps the remote ServiceApi and a local PartDAO behind one shared instance, used for login,
 * logout, password change and fetching the work list. Each public call enqueues an asynchronous
 * Retrofit request and returns a new MutableLiveData right away. The callback later fills that
 * LiveData once, with either the server body or an error object built here. getInstance must run
 * before any of these calls, because it assigns the static apiClient that they use. Errors reach
 * observers as response objects carrying a code rather than as exceptions thrown to the caller.
 */
package com.torletec.mantracapp.repository;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torletec.mantracapp.database.MyDatabase;
import com.torletec.mantracapp.database.PartDAO;
import com.torletec.mantracapp.login.LoginResponse;
import com.torletec.mantracapp.login.User;
import com.torletec.mantracapp.login.UserInfo;
import com.torletec.mantracapp.network.ApiClient;
import com.torletec.mantracapp.network.ServiceApi;
import com.torletec.mantracapp.requests.ReqResponse;
import com.torletec.mantracapp.requests.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Repository {
    /**
     * Static, so every Repository shares one client and one DAO; both are overwritten each time
     * getInstance runs.
     */
    private static ServiceApi apiClient;
    private static PartDAO partDAO;

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static Repository repository;
    public Repository()
    {

    }

    /**
     * Returns the shared instance but rebuilds the service and DAO on every call, so the most
     * recent baseUrl decides which server all later requests reach. For example, calling with URL
     * A and then with URL B sends every later register call to B, even from code that got the
     * instance during the first call.
     */
    public static Repository getInstance(Application application, String baseUrl)
    {

        if (repository == null) {
            repository = new Repository();
        }
        apiClient = ApiClient.createService(ServiceApi.class,baseUrl);
        //Core DB
        partDAO = MyDatabase.getInstance(application).partDAO();
        return repository;
    }
    //Login
    public MutableLiveData<LoginResponse> register(User data)
    {
        // Starts empty, and observers see nothing until a callback sets a value. setValue rather
        // than postValue needs the callback to run on the main thread, which Retrofit does by
        // default on Android.
        final MutableLiveData<LoginResponse >loginData = new MutableLiveData<>();
        apiClient.register(data).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    loginData.setValue(response.body());
                } else {
                    // On an HTTP error the status code becomes the first constructor argument as a
                    // string, so a 401 with message "Unauthorized" yields LoginResponse("401",
                    // "Unauthorized").
                    loginData.setValue(new LoginResponse(String.valueOf(response.code()), response.message()));
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // When there is no HTTP response at all, such as a network error or an unreadable
                // body, the code "99" separates this case from real server statuses.
                loginData.setValue(new  LoginResponse("99", t.getMessage()));
            }
        });

        return loginData;
    }

    //logout
    public MutableLiveData<ReqResponse> logout(UserInfo data)
    {
        final MutableLiveData<ReqResponse >loginData = new MutableLiveData<>();
        apiClient.logout(data).enqueue(new Callback<ReqResponse>() {
            @Override
            public void onResponse(Call<ReqResponse> call, Response<ReqResponse> response) {
                if (response.isSuccessful()) {
                    loginData.setValue(response.body());
                } else {
                    // ReqResponse takes the message first and the code second, the reverse of
                    // LoginResponse. Swapping the arguments here would put the status code into
                    // the message field.
                    loginData.setValue(new ReqResponse(response.message(), String.valueOf(response.code())));
                }
            }

            @Override
            public void onFailure(Call<ReqResponse> call, Throwable t) {
                // Uses the same "99" transport-failure code as the login calls, again with the
                // message as the first argument.
                loginData.setValue(new  ReqResponse(t.getMessage(),"99"));
            }
        });

        return loginData;
    }
    //ChangePassword
    public MutableLiveData<LoginResponse> changePassword(User data)
    {
        final MutableLiveData<LoginResponse >loginData = new MutableLiveData<>();
        apiClient.changePassword(data).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    loginData.setValue(response.body());
                } else {
                    loginData.setValue(new LoginResponse(String.valueOf(response.code()), response.message()));
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                loginData.setValue(new    LoginResponse( "99",t.getMessage()));
            }
        });
        return loginData;
    }

    //getWorkList
    public MutableLiveData<Request> getWorkList(UserInfo data)
    {
        // The status travels inside the Request's nested ReqResponse. On error paths every other
        // part of the Request stays as new Request() leaves it.
        final MutableLiveData<Request> requestData = new MutableLiveData<>();
        apiClient.getWorkList(data).enqueue(new Callback<Request>() {
            @Override
            public void onResponse(Call<Request > call, Response<Request> response) {
                // Any exception thrown while handling the response is caught and turned into a
                // Request carrying the exception message and code "99", so the LiveData still gets
                // a value.
                try{
                    if (response.isSuccessful()) {
                        requestData.setValue(response.body());
                    } else {
                        // Unlike the other calls, a failed HTTP status is not passed through. The
                        // code is reported as "99" and only the status message is kept, so the
                        // code alone cannot tell a 500 from a network failure.
                        Request commonResponse = new  Request();
                        commonResponse.setReqResponse(new ReqResponse(response.message(), "99"));
                        requestData.setValue(commonResponse);
                    }
                }
                catch (Exception ex)
                {
                    Request commonResponse = new  Request();
                    commonResponse.setReqResponse(new ReqResponse(ex.getMessage(), "99"));
                    requestData.setValue(commonResponse);
                }
            }

            @Override
            public void onFailure(Call<Request > call, Throwable t) {
                // A transport failure is reported the same way as a failed status, using the
                // throwable's message.
                Request commonResponse = new  Request();
                commonResponse.setReqResponse(new ReqResponse(t.getMessage(), "99"));
                requestData.setValue(commonResponse);
            }
        });
        return requestData;
    }
}
