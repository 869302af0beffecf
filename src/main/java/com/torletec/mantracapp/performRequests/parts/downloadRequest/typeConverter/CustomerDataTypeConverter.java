/*
 * Converts a JSON array string to and from a List of CustomerData with Gson.
 */
package com.torletec.mantracapp.performRequests.parts.downloadRequest.typeConverter;

import com.torletec.mantracapp.performRequests.CustomerData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class CustomerDataTypeConverter {


    public static List<CustomerData> stringToCustomerData(String json) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the CustomerData element type that erasure would
        // drop, so Gson builds CustomerData objects rather than maps.
        Type type = new TypeToken<List<CustomerData>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public static String customerDataToString(List<CustomerData> customerDataList) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<CustomerData>>() {
        }.getType();
        return gson.toJson(customerDataList, type);
    }
}
