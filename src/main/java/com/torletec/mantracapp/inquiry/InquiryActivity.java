/*
 * Opens one inquiry screen chosen by the "InquiryType" intent extra. It sets the toolbar title and
 * places the matching fragment in the inquiryLayoutId container. For item inquiry and location
 * change, the user type in Global.USER_INFO picks between two fragments. The header shows the user
 * name and branch code from the same object.
 */
package com.torletec.mantracapp.inquiry;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.utilities.Global;

import java.util.Objects;

public class InquiryActivity extends AppCompatActivity {
    private TextView title;
    private FragmentManager manager;
    private FragmentTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry);
        initializeToolBar();
        fillHeaderData();
        // A missing extra throws NullPointerException here before any fragment is placed; an
        // unmatched value sets no title and leaves the container empty.
        String inquiryType = Objects.requireNonNull(getIntent().getStringExtra("InquiryType"));
        switch (inquiryType) {
            case "InquiryItem":
                title.setText(getResources().getString(R.string.inquiryItem));
                // User types "1" and "2" get different fragments; any other type gets the title
                // but an empty container.
                if ("1".equalsIgnoreCase(Global.USER_INFO.getUserType())) {
                    setFragment(InquiryItemFragment.newInstance("", ""));
                } else if ("2".equalsIgnoreCase(Global.USER_INFO.getUserType())) {
                    setFragment(InquiryEquipItemFragment.newInstance("", ""));
                }
                break;
            case "InquiryLocation":
                title.setText(getResources().getString(R.string.inquiryLocation));
                setFragment(InquiryLocationFragment.newInstance("", ""));
                break;
            case "InquiryCase":
                title.setText(getResources().getString(R.string.inquiryCase));
                setFragment(InquiryCaseFragment.newInstance("", ""));
                break;
            case "InquiryId":
                title.setText(getResources().getString(R.string.inquireId));
                setFragment(InquiryEquipIdFragment.newInstance("", ""));
                break;
            case "ChangeLocation":
                title.setText(getResources().getString(R.string.changeLocation));
                if ("1".equalsIgnoreCase(Global.USER_INFO.getUserType())) {
                    setFragment(ChangeLocationFragment.newInstance("", ""));
                } else if ("2".equalsIgnoreCase(Global.USER_INFO.getUserType())) {
                    setFragment(ChangeEquipLocationFragment.newInstance("", ""));
                }
                break;
        }
    }

    private void initializeToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.pageTitle);
        setSupportActionBar(toolbar);
    }

    private void fillHeaderData() {
        TextView userId_TV = findViewById(R.id.userCodeTv);
        userId_TV.setText(Global.USER_INFO.getUserName());
        TextView branch_TV = findViewById(R.id.branchCodeTv);
        branch_TV.setText(Global.USER_INFO.getBranchCode());
    }

    private void setFragment(Fragment fragment) {
        manager = getSupportFragmentManager();
        // Skips when the container already holds a fragment, as after a rotation restores the
        // previous one, so that fragment is kept rather than replaced.
        if (manager.findFragmentById(R.id.inquiryLayoutId) != null) return;
        transaction = manager.beginTransaction();
        transaction.replace(R.id.inquiryLayoutId, fragment).commit();

    }

    /**
     * Unlike the other overload, this always replaces and records the transaction on the back
     * stack under tag, so back returns to the previous fragment.
     */
    private void setFragment(String tag, Fragment fragment) {
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        transaction.replace(R.id.inquiryLayoutId, fragment).addToBackStack(tag).commit();
    }
}
