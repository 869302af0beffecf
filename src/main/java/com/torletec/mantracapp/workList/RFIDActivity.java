package com.torletec.mantracapp.workList;

import com.torletec.mantracapp.utilities.BaseActivity;

/**
 * Named only by WorkListActivity.goToRFIDActivity, which nothing calls.
 */
public class RFIDActivity extends BaseActivity {
}
