/*
 * Builds the server base URL from the stored server address preference plus a caller-supplied
 * path, and creates the Repository for it. register and changePassword call the repository
 * directly, so checkUrl must have succeeded first. logout runs checkUrl itself and returns
 * LiveData holding null while no repository exists.
 */
package com.torletec.mantracapp.login;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.repository.Repository;
import com.torletec.mantracapp.requests.ReqResponse;
import com.torletec.mantracapp.utilities.Global;

import java.net.URL;

public class LoginViewModel extends AndroidViewModel {

    private Repository repository;
    private Application application;

    public LoginViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public LiveData<LoginResponse> register(User user) {
        return repository.register(user);
    }

    public LiveData<ReqResponse> logout(UserInfo userInfo, String url) {
        // The result of checkUrl is ignored. If this call fails, a repository from an earlier
        // successful check is still used.
        checkUrl(url);
        if (repository == null)
            return new MutableLiveData<>(null);
        return repository.logout(userInfo);
    }

    public LiveData<LoginResponse> changePassword(User user){
        return repository.changePassword(user);
    }

    public LiveData<String> checkUrl(String url) {
        MutableLiveData<String> fileName = new MutableLiveData<>();
        String prefix = PreferenceManager.getDefaultSharedPreferences(getApplication())
                .getString(getApplication().getResources().getString(R.string.server_ip_key), "");

        if (TextUtils.isEmpty(prefix) || TextUtils.isEmpty(url)) {
            fileName.setValue("UrlMissing");
            return fileName;
        }

        Global.BASE_URL = (!prefix.endsWith("/") ? (prefix + "/") : prefix)
                + (!url.endsWith("/") ? (url + "/") : url);

        if (!Global.BASE_URL.startsWith("http://") && !Global.BASE_URL.startsWith("https://"))
            Global.BASE_URL = "http://" + Global.BASE_URL;

        if (!isValid(Global.BASE_URL)) {
            fileName.setValue("UrlInvalid");
            return fileName;
        }

        fileName.setValue(Global.BASE_URL);

        repository = Repository.getInstance(application, Global.BASE_URL);

        return fileName;
    }

    /**
     * Both the URL parse and the conversion to a URI must pass; any exception from either returns
     * false.
     */
    public static boolean isValid(String url) {
        /* Try creating a valid URL */
        try {
            new URL(url).toURI();
            return true;
        }

        // If there was an Exception
        // while creating URL object
        catch (Exception e) {
            return false;
        }
    }
}
