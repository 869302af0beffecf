/*
 * Room database singleton over four entity tables, exposing one DAO for equipment and one for
 * spare parts.
 */
package com.torletec.mantracapp.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.torletec.mantracapp.performRequests.equipments.EquipmentHeader;
import com.torletec.mantracapp.performRequests.equipments.EquipmentItem;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;

@Database(entities = {EquipmentHeader.class, EquipmentItem.class, ItemHeader.class, Item.class},
        version = 2)
public abstract class MyDatabase extends RoomDatabase {
    // Shared instance, created lazily while holding the class lock so that concurrent callers get
    // the same object.
    private static MyDatabase db;

    public static synchronized MyDatabase getInstance(Context context) {
        if (db == null) {
            // When the schema version changes with no migration, the destructive fallback drops
            // and recreates the tables, which loses the stored requests.
            db = Room.databaseBuilder(context,MyDatabase.class,"MyDb")
                    .fallbackToDestructiveMigration().build();
        }
        return db;
    }

    public abstract EquipDAO equipDAO();
    public abstract PartDAO partDAO();
}
