/*
 * Shows the spares-or-equipment screen by inflating its layout when the activity is created, with
 * no other behaviour.
 */
package com.torletec.mantracapp.sparesOrEquipments;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torletec.mantracapp.R;

public class SparesOrEquipments extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spares_or_equipments);
    }
}
