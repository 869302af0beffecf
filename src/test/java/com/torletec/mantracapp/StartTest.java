/*
 * Checks that StartApp.start, which runs the splash activity and then the activity it starts, ends
 * on LoginActivity with all five input and button views present and the login string among the
 * visible texts.
 */
package com.torletec.mantracapp;

import android.app.Activity;

import com.torletec.mantracapp.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startReachesTheLoginScreenWithItsFieldsAndButtons() {
        Activity screen = StartApp.start();
        assertTrue(screen instanceof LoginActivity);
        for (int id : new int[]{R.id.usernameEt, R.id.passEt, R.id.logOnBtn, R.id.scanBarcodeEt, R.id.scanBtn}) {
            assertNotNull(screen.findViewById(id));
        }
        String texts = StartApp.visibleTexts(screen.getWindow().getDecorView());
        // The collected texts serve as the failure message, so a failure shows what the screen
        // actually displayed.
        assertTrue(texts, texts.contains(screen.getString(R.string.login)));
    }
}
