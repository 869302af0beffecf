/*
 * Room converters that turn a list of EquipmentItem into a JSON string for storage and back again,
 * using Gson.
 */
package com.torletec.mantracapp.performRequests.equipments.typeConverter;

import androidx.room.TypeConverter;

import com.torletec.mantracapp.performRequests.equipments.EquipmentItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class AttachmentDataTypeConverter {

    // The @TypeConverter annotation is needed for any custom datatypes you want to store into Room
    @TypeConverter
    public static List<EquipmentItem> stringToCustomerData(String json) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, which erasure would
        // otherwise lose.
        Type type = new TypeToken<List<EquipmentItem>>() {}.getType();
        // A null or empty json string yields null here, not an empty list.
        List<EquipmentItem> data = gson.fromJson(json, type);
        return data;
    }

    @TypeConverter
    public static String customerDataToString(List<EquipmentItem> someObjects) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<EquipmentItem>>() {
        }.getType();
        // A null list is written as the text null.
        String json = gson.toJson(someObjects, type);
        return json;
    }
}
