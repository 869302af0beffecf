/*
 * Central holder of app-wide string keys and codes: SharedPreferences entry names, intent extra
 * keys, fragment tags, tab titles, marker tokens and permission request codes. It also carries
 * mutable static state (user info, barcode and translation lists, base URL, flags) that any class
 * can read or overwrite, so values last only while the process lives. Most mutable fields start as
 * null or false and must be assigned before readers rely on them.
 */
package com.torletec.mantracapp.utilities;

import com.torletec.mantracapp.login.BarcodeFixed;
import com.torletec.mantracapp.login.BarcodeMapping;
import com.torletec.mantracapp.login.TranslationMessages;
import com.torletec.mantracapp.login.UserInfo;

import java.util.List;

public class Global {
    /** global variables */
    public static final String SHARED_PREF_KEY = "MantracPref";  //SharedPreferences
    public static final String SHARED_PREF_NAME_KEY = "prefName";
    public static final String SHARED_PREF_FILE_PATH_KEY = "prefFilePath";
    public static final String SHARED_PREF_BARCODE_KEY = "prefBarcodeKey";
    public static final String SHARED_PREF_BARCODE_FIXED_KEY = "prefBarcodeFixed";
    public static final String SHARED_PREF_BARCODE_MAPPING_KEY = "prefBarcodeMapping";
    public static final String SHARED_PREF_PASSWORD_KEY = "prefPass";
    public static final String SHARED_PREF_USER_INFO_KEY = "prefUserInfo";
    public static final String SHARED_PREF_REASON_KEY = "prefReason";
    public static final String SHARED_PREF_CHANGE_LOC_DATA_KEY = "ChangeLocationData";
    public static final String SHARED_PREF_TRANSLATION_LIST_KEY = "TranslationMessages";

    /**
     * Null until something assigns it, so readers must check for null first.
     */
    public static UserInfo USER_INFO = null;
    public static List<BarcodeMapping> BARCODE_MAPPING_LIST = null;
    public static List<BarcodeFixed> BARCODE_FIXED_LIST = null;
    public static List<TranslationMessages> TRANSLATION_MESSAGES_LIST = null;
    /**
     * No initializer, so both of these default to null like the list fields above.
     */
    public static String BASE_URL;
    public static String ITERATION;
    /**
     * Starts as an empty string rather than null, unlike the other mutable fields.
     */
    public static String LOG_ERROR_MESSAGE = "";
    /**
     * Each marker wraps a word between #* and *#, which keeps these tokens distinct from one
     * another.
     */
    public static final String CONTAIN_SUP = "#*SUP*#";
    public static final String CONTAIN_FIXED_VALUE = "#*FIX*#";
    public static final String CONTAIN_FIXED_BARCODE = "#*FIXCODE*#";
    public static final String FIXED_BARCODE_FOUND = "FixedBarcodeFound";
    public static final String CONTAIN_ECS = "#*ECS*#";
    public static final String BARCODE_OY = "OY";
    public static final String BARCODE_LT = "LT";
    /**
     * Delimiters used with the OY and LT prefixes above.
     */
    public static final String BARCODE_CAT_DELIMITER = "CA";
    public static final String BARCODE_OY_DELIMITER = "-";
    /**
     * The two permission codes differ (1 and 2), so a result callback can tell which request it is
     * answering.
     */
    public static final int EXTERNAL_STORAGE_PERMISSION_CODE = 1;
    public static final int PHONE_STATE_PERMISSION_CODE = 2;
    /**
     * Package-private, so only classes in this utilities package can read these keys.
     */
    static final String PRINTER_IP = "ZEBRA_PRINTER_IP_ADDRESS";
    static final String PRINTER_PORT = "ZEBRA_PRINTER_PORT";
    static final String PRINTER_STATUS = "ZEBRA_PRINTER_STATUS";
    /**
     * Mutable flags shared across the app; like AUTO_REFRESH below, they start false and revert to
     * false in a new process.
     */
    public static boolean EDITED = false;


    public static final String RETROFIT_USERNAME = "YOUR_RETROFIT_USERNAME";
    public static final String RETROFIT_PASSWORD = "YOUR_RETROFIT_PASSWORD";

    public static final String DEVICE_TYPE = "A";

    public static final String LOG_TEXT = "LogText";
    public static boolean AUTO_REFRESH = false;


    // fragment tags
    public static final String FRAGMENT_TAG_LIST_PARTS = "FragmentTagListParts";
    /**
     * Tags used to look up or replace these fragments must match exactly.
     */
    public static final String FRAGMENT_TAG_DISCREPANCY = "FragmentTagDiscrepancy";

    // tabs of discrepancy fragment
    public static final String TAB_LOC_DISCREPANCY = "Loc Disc";
    /**
     * These strings are tab titles.
     */
    public static final String TAB_QTY_DISCREPANCY = "Qty Disc";
    public static final String TAB_BIN_QTY_DISCREPANCY = "Bin Qty Disc";

    // binning extra keys
    public static final String EXTRA_KEY_CORE_ID = "ExtraCoreID";
    /**
     * Extra keys must be the same string on the sending and the receiving side.
     */
    public static final String EXTRA_KEY_TRANS_NO = "ExtraTransNo";
    public static final String EXTRA_KEY_PART_NO = "ExtraPartNo";
    public static final String EXTRA_KEY_SUPPLIER = "ExtraSupplier";
    public static final String EXTRA_KEY_BRANCH_CODE_TO = "ExtraBranchCodeTo";
    public static final String EXTRA_KEY_ENTERED_ACT_BIN_LOC = "ExtraEnteredActBinLoc";
    public static final String EXTRA_KEY_FROM_DISCREPANCY = "ExtraFromDiscrepancy";
    public static final String EXTRA_KEY_ID = "ExtraID";
    public static final String EXTRA_KEY_MOB_TRANSACTION_TYPE= "ExtraMobileTransactionType";
    public static final String EXTRA_KEY_REPICK= "ExtraRePick";
    public static final String EXTRA_KEY_RE_BIN= "ExtraReBin";

    // parts of serialized parts
    public static final String EXTRA_KEY_PARENT_ID_PART_NO= "ExtraParentIdPartNo";
    public static final String EXTRA_KEY_IS_CHILD_ATTACH= "ExtraChildAttach";
    public static final String EXTRA_KEY_PARENT_SERIAL_ATTACH_ID= "ExtraParentSerialAttachId";
    public static final String EXTRA_KEY_CHILD_NUMBER= "ExtraChildNumber";
    public static final String EXTRA_KEY_PARENT_NUMBER= "ExtraParentNumber";

    // parts of from case extra keys
    public static final String EXTRA_KEY_HEADER_SUPPLIER = "ExtraHeaderSupplier";
    public static final String EXTRA_KEY_SECOND_LEVEL_TYPE = "ExtraSecondLevelType";
    public static final String EXTRA_KEY_FROM_SCAN_CASE = "ExtraFromScanCase";
    public static final String EXTRA_KEY_FIRST_LEVEL = "ExtraFirstLevel";

    // Url request codes
    public static final int URL_REQUEST_CODE = 1;
    /**
     * Three outcome strings for checking the configured URL.
     */
    public static final String URL_CORRECT = "UrlCorrect";
    public static final String URL_MISSING = "UrlMissing";
    public static final String URL_INVALID = "UrlInvalid";

    // change location constant
    public static final String CHANGE_LOCATION = "ChangeLocation";

    // discrepancy types passed to binning
    public static final String EXTRA_VALUE_BINNING_LOC_DISCREPANCY = "ExtraBinningLocDiscrepancy";
    /**
     * Values that mark which discrepancy type starts binning.
     */
    public static final String EXTRA_VALUE_BINNING_QTY_DISCREPANCY = "ExtraBinningQtyDiscrepancy";
    public static final String EXTRA_VALUE_BINNING_BIN_QTY_DISCREPANCY = "ExtraBinningBinQtyDiscrepancy";

    // inquiry
    public static final String INQUIRY_CASE = "InquiryCase";
    /**
     * Keys for inquiry data passed between screens.
     */
    public static final String INQUIRY_ID = "InquiryId";
    public static final String INQUIRY_ITEM = "InquiryItem";
    public static final String INQUIRY_TYPE = "InquiryType";
    public static final String INQUIRY_LOCATION = "InquiryLocation";

}
