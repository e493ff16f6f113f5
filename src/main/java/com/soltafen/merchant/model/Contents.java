/*
 * Holds compile-time constants shared across the app: string key names, integer message and result
 * codes, a byte size and an icon size. The class is final and has no instance members, so it is
 * used only through its static fields. These are static final primitives and strings, so Java
 * copies their values into calling code at compile time, and changing a value needs those callers
 * recompiled.
 */
package com.soltafen.merchant.model;

public final class Contents {

    public static final String SERVICE_NAME = "Merchant.WebApi";
    public static final int SERVICE_RUN_TIME = 30000;

    public static final String USER_ID = "UserId";
    /**
     * JsInteraction.getMerchantId uses this value as a key into AppConfig.getPreferences(), so
     * changing the string makes that lookup miss any stored value and fall back to the empty
     * default.
     */
    public static final String MERCHANTID = "MerchantID";
    public static final String DEVICE_CODE = "DeviceCode";
    public static final String JKOPAY_DOMAIN = "JKOPayDomain";
    public static final String FEATURE_FLAG_DOMAIN = "FeatureFlagDomain";
    public static final String JKOPAY_WEB_URL = "JkopayWebUrl";
    public static final String AUTO_REFRESH = "AutoRefresh";
    /**
     * Equal to SERVICE_RUN_TIME at 30000 but declared separately, so either can change without
     * touching the other.
     */
    public static final int AUTO_REFRESH_DEFAULT = 30000;
    public static final String REFUND_REASON = "RefundReason";
    public static final String PER_WAITING_TIME = "PerWaitingTime";

    // Device Token ------------------------
    public static final String DEVICETOKEN = "DeviceToken";
    // Access Token data -----------------
    public static final String ACCESSTOKEN = "AccessToken";
    //Account ----------------------------
    public static final String ACCOUNT = "Account";
    public static final String ACCOUNTPD = "AccountPd";
    public static final String AUTO_FILL_AND_LOGIN = "AutoFillAndLogin";
    //Department Code ------------
    public static final String DEPARTMENT_CODE = "DepartmentCode";

    public static final String LAST_USE_STORE_ID = "LastUseStoreId";

    public static final String PUSH_INFO_ID = "PushInfoId";

    public static final String MPOS_PAYMENT_DOMAIN = "MPosPaymentDomain";
    public static final String MPOS_QUERY_DOMAIN = "MPosQueryDomain";
    public static final String EC_DOMAIN = "EcDomain";
    public static final String MKT_DOMAIN = "MktDomain";
    public static final String MERCHANT_JOIN_DOMAIN = "MerchantJoinDomain";
    public static final String HTTP_DOMAIN = "HttpDomain";

    public static final String STORE_ID = "StoreId";
    public static final String STORE_NAME = "StoreName";
    public static final String STORE_LIST = "StoreList";
    public static final String IS_PARTNER = "IsPartner";
    public static final String IS_MPOS_PARTNER = "IsMPosPartner";
    public static final String STORE_PRINT_IP = "StorePrintIP";
    public static final String FUNCS = "Funcs";
    public static final String IS_USE_TTS_MEAL = "IsUseTTSMeal";
    public static final String IS_USE_TTS_POSITIVE_PAY = "IsUseTTSPositivePay";
    public static final String COMPUTERSETTING = "ComputerSetting";
    //Error Meg --------------------------
    public static final int MEG_RESULT_SUCCESS = 1;
    public static final int MEG_RESULT_ERROR = 2;
    public static final int MEG_RESULT_OFFLINE = 999;
    public static final int MEG_NETWORK_ERROR = 7777;
    public static final int MEG_AUTO_LOGIN_SUCCESS = 9998;
    public static final int MEG_AUTO_LOGIN_ERROR = 9997;
    public static final int MEG_ASYNC_FINAL = 9597;
    public static final int MEG_ASYNC_ERROR = 9598;
    public static final int MEG_TOKEN_ILLEGAL = 9999;
    public static final int MEG_NO_DATA_ = 9600;
    public static final int MEG_ON_SERVICE = 9602;
    /**
     * Shares the value 1 with MEG_RESULT_SUCCESS, so the two cannot both appear as labels in one
     * switch, and comparing a result against one also matches the other.
     */
    public static final int REQUEST_PERMISSION_CODE = 1;
    /**
     * The only negative code in the class, so it cannot collide with any of the positive codes
     * above.
     */
    public static final int MEG_APP_VERSION_ERROR = -1;

    /**
     * 5 * 1024 * 1024 evaluates to 5,242,880, well under Integer.MAX_VALUE, so the int product
     * does not overflow.
     */
    public static final int FIVE_MEGA_BYTES = 5 * 1024 * 1024; // 5M

    // Bitmap size
    public static final int ICON_SIZE_DP = 26;
}
