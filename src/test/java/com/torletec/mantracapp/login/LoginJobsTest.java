package com.torletec.mantracapp.login;

import com.torletec.mantracapp.AppDriver;
import com.torletec.mantracapp.utilities.Global;
import com.torletec.mantracapp.workList.WorkListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void logsInWithUserNameAndPassword() {
        WorkListActivity workList = driver.logIn("parts1", "parts123");
        assertEquals("CAI", Global.USER_INFO.getBranch());
    }
}
