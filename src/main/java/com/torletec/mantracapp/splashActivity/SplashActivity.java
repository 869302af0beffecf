package com.torletec.mantracapp.splashActivity;

import android.os.Bundle;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.utilities.BaseActivity;

/**
 * The launcher. BaseActivity.onCreate does the splash work for it: it connects the RFID reader
 * into BaseActivity.rfidHandler and goes on to the login screen.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }
}
