/*
 * Keeps a piece of log text, asks for write access to external storage, and acts on the answer. On
 * a grant it queues a one-time PingWorker job with the text under the key "LogText". On a denial
 * it shows a toast and finishes the hosting activity. appendLog must run first so the text is set
 * before the permission result arrives. onCreatePreferences is empty, so subclasses build the
 * preference screen.
 */
package com.torletec.mantracapp.login.settings;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.preference.PreferenceFragmentCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.torletec.mantracapp.network.PingWorker;

public class PreferenceFragmentCompatBase extends PreferenceFragmentCompat {

    /**
     * Written by appendLog and read only when the permission result arrives, so it holds the text
     * from the most recent call.
     */
    private String logText;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

    }

    public void appendLog(String text) {
        logText = text;
        // The answer comes back later in onRequestPermissionsResult, and request code 1 is the
        // value that method switches on.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                // An empty grantResults array, as when the request is interrupted, is treated as a
                // denial. Only the first entry is checked because a single permission was
                // requested.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Data.Builder data = new Data.Builder();
                    data.putString("LogText", logText);
                    WorkRequest workRequest = new OneTimeWorkRequest.Builder(PingWorker.class)
                            .setInputData(data.build())
                            .build();
                    // The worker receives logText through its input data rather than through this
                    // fragment's field.
                    WorkManager.getInstance(requireContext()).enqueue(workRequest);
                } else {
                    Toast.makeText(requireContext(), "Permission denied to read your External storage", Toast.LENGTH_SHORT).show();
                    requireActivity().finish();
                }
            }
        }
    }

}
