/*
 * Provides the work list to the UI as LiveData by passing the user's info on to the Repository.
 * The repository instance is fetched once at construction, with the application and the global
 * base URL.
 */
package com.torletec.mantracapp.workList;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.torletec.mantracapp.login.UserInfo;
import com.torletec.mantracapp.repository.Repository;
import com.torletec.mantracapp.requests.Request;
import com.torletec.mantracapp.utilities.Global;

public class WorkListViewModel extends AndroidViewModel {
    private Repository repository;

    public WorkListViewModel(Application application) {
        super(application);
        repository = Repository.getInstance(application, Global.BASE_URL);
    }

    public LiveData<Request> getWorkList(UserInfo userInfo) {
        return repository.getWorkList(userInfo);
    }
}
