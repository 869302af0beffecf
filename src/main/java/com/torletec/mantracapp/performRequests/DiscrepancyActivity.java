package com.torletec.mantracapp.performRequests;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.performRequests.equipments.inbound.InboundDiscrepancyFragment;
import com.torletec.mantracapp.performRequests.equipments.outbound.OutboundDiscrepancyFragment;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.performRequests.sparePart.binnig.BinningBinQtyDiscrepancyFragment;
import com.torletec.mantracapp.performRequests.sparePart.binnig.BinningLocationDiscrepancyFragment;
import com.torletec.mantracapp.performRequests.sparePart.binnig.BinningQtyDiscrepancyFragment;
import com.torletec.mantracapp.performRequests.sparePart.binnig.DiscrepancyPagerAdapter;
import com.torletec.mantracapp.performRequests.sparePart.picking.PickingDiscrepancyFragment;
import com.torletec.mantracapp.performRequests.sparePart.receiving.ReceivingDiscrepancyFragment;
import com.torletec.mantracapp.performRequests.sparePart.wornCore.WornCoreDiscrepancyFragment;
import com.torletec.mantracapp.utilities.BaseActivity;
import com.torletec.mantracapp.utilities.Global;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Shows the discrepancy screen for one mobile transaction type. Binning types get a tabbed pager
 * with one tab per discrepancy kind that has a positive count. The listed non-binning types hide
 * the app bar and get one fragment swapped into discrepancyActivityId.
 */
public class DiscrepancyActivity extends BaseActivity {

    private FragmentManager manager;
    private FragmentTransaction transaction;


    private String mobTransactionType, secondLevelData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discrepancy);

        //getting the intent that comes from the previous activity
        Intent intent = getIntent();

        //getting the second level data from the intent
        secondLevelData = intent.getStringExtra("ExtraParentNumber");

        String thirdLevelData = intent.getStringExtra("ExtraChildNumber");

        String secondLevelType = intent.getStringExtra("ExtraSecondLevelType");

        mobTransactionType = intent.getStringExtra("ExtraMobileTransactionType");
        String rePick = intent.getStringExtra("ExtraRePick");

        String transNo = intent.getStringExtra("ExtraTransNo");
        String id = intent.getStringExtra("ExtraID");
        String branchCodeTo = intent.getStringExtra("ExtraBranchCodeTo");
        String reBin = intent.getStringExtra("ExtraReBin");
        String headerSupplier = intent.getStringExtra("ExtraHeaderSupplier");

        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        // Switching on a null String throws NullPointerException, so the
        // ExtraMobileTransactionType extra must be present. A type that matches no case attaches
        // no fragment, but the toolbar and header are still filled below.
        switch (mobTransactionType) {
            case "MRSVSHP": //Receiving from shipment
            case "MRSVIBT":
                //Receiving from IBT
                appBarLayout.setVisibility(View.GONE);
                setFragment(ReceivingDiscrepancyFragment.newInstance(secondLevelData, thirdLevelData, secondLevelType,
                        mobTransactionType, headerSupplier));
                break;
            case "MWRNCRSHP": //Worn Core
                appBarLayout.setVisibility(View.GONE);
                setFragment(WornCoreDiscrepancyFragment.newInstance(secondLevelData, thirdLevelData, secondLevelType,
                        mobTransactionType, branchCodeTo, headerSupplier));
                break;
            case "MPKIBT": //Picking IBT
            case "MPKWC": //Picking Worn Core
            case "MPKSHPORD": //Picking Shipment order
            case "MPKCSORD": //Picking Customer order
                appBarLayout.setVisibility(View.GONE);
                setFragment(PickingDiscrepancyFragment.newInstance(secondLevelData, thirdLevelData, secondLevelType,
                        mobTransactionType, rePick, branchCodeTo));
                break;

            case "MBINCSTRTRN": //Binning Customer Return
            case "MBINWKRTRN": //Binning Workshop Return
            case "MBINSHP": //Binning Shipment
            case "MBINIBT": //Binning IBT
            case "MBINWCCSTRTRN": //Binning Worn Core Customer Return
            case "MBINWCWKRTRN": //Binning Worn Core Work Shop Return
            case "MBINWCIBT": //Binning Worn Core IBT

                /*
                 * Handling the discrepancy that comes through binning returns,
                 * the discrepancy fragments are shown inside a view pager
                 * */
                ViewPager viewPager = findViewById(R.id.discrepancyViewPager);
                //tab layout to set it with our view pager
                TabLayout tabLayout = findViewById(R.id.discrepancyTabLayout);

                //getting the header layout for binning screens
                ConstraintLayout child = findViewById(R.id.bookingHeader);

                //setting the color of this layout dynamically
                child.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

                //view model used to get the discrepancy status
                PartViewModel partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);

                /*
                 * creating a list of fragments to send them to the view pager and will carry
                 * 1. Binning quantity
                 * 2. Bin quantity
                 * 3. Binning location
                 * */

                List<Fragment> fragments = new ArrayList<>();
                List<String> titles = new ArrayList<>();

                //Getting the discrepancy status to know how many discrepancy exist
                //and which fragment is the last one
                LinkedHashMap<String, Integer> discrepancyStatusMap = partViewModel.
                        getBinningDiscrepancyStatus(secondLevelData, secondLevelType, mobTransactionType, branchCodeTo,
                                reBin, headerSupplier);

                // The worn-core binning types never show a bin-quantity tab, so its count is not
                // taken into account for them. The type match ignores case.
                if (("MBINWCIBT".equalsIgnoreCase(mobTransactionType) || "MBINWCCSTRTRN".equalsIgnoreCase(mobTransactionType)
                        || "MBINWCWKRTRN".equalsIgnoreCase(mobTransactionType))
                        && discrepancyStatusMap.containsKey("ExtraBinningBinQtyDiscrepancy")) {
                    discrepancyStatusMap.put("ExtraBinningBinQtyDiscrepancy", 0);
                }

                //checking if there is any discrepancy found, I check if all values of the map contains zero, so
                //there is no discrepancy found for this request
                if (checkIfDiscrepancyFound(discrepancyStatusMap)) {
                    //there is no discrepancy found, so open a dialog
                    //to indicate that and close the activity
                    openDialog(SweetAlertDialog.WARNING_TYPE, getResources().getString(R.string.noDiscrepancy));
                    // pDialog is read right after openDialog, so the listener must be attached
                    // after that call and not before it.
                    pDialog.setConfirmClickListener(sweetAlertDialog -> {
                        closeDialog();
                        finish();
                    });
                    // Returning here skips the toolbar, header and title setup. The activity stays
                    // open until the user confirms the dialog.
                    return;
                }

                // lastItem is the map position of the last key with a positive count. The lastItem
                // == 0/1/2 checks below assume the map's insertion order is qty, bin qty,
                // location, which is why a LinkedHashMap is used. For example, qty=3, bin=0, loc=2
                // gives 2, so only the location fragment is told it is the last one.
                int lastItem = checkLastFragment(discrepancyStatusMap);

                for (Map.Entry<String, Integer> entry : discrepancyStatusMap.entrySet()) {
                    switch (entry.getKey()) {
                        case "ExtraBinningQtyDiscrepancy":
                            if (entry.getValue() > 0) {
                                fragments.add(BinningQtyDiscrepancyFragment.newInstance(secondLevelData, secondLevelType
                                        , lastItem == 0, mobTransactionType, branchCodeTo, reBin, headerSupplier));
                                // titles must stay parallel to fragments. Each fragment added
                                // needs exactly one title added in the same branch.
                                titles.add("Qty Disc");
                            }
                            break;
                        case "ExtraBinningBinQtyDiscrepancy":
                            // The worn-core binning types have a count of 0 here, set above.
                            if (entry.getValue() > 0) {
                                fragments.add(BinningBinQtyDiscrepancyFragment.newInstance(secondLevelData, secondLevelType
                                        , lastItem == 1, mobTransactionType, branchCodeTo, reBin, headerSupplier));
                                titles.add("Bin Qty Disc");
                            }
                            break;
                        case "ExtraBinningLocDiscrepancy":
                            if (entry.getValue() > 0) {
                                fragments.add(BinningLocationDiscrepancyFragment.newInstance(secondLevelData, secondLevelType
                                        , lastItem == 2, mobTransactionType, branchCodeTo, reBin, headerSupplier));
                                titles.add("Loc Disc");
                            }
                            break;
                    }
                }

                //Adapting the viewPager with our adapter
                DiscrepancyPagerAdapter pagerAdapter = new DiscrepancyPagerAdapter(getSupportFragmentManager()
                        , fragments, titles);
                // The adapter must be set before setupWithViewPager, because tabs are built from
                // the adapter's page titles at that moment.
                viewPager.setAdapter(pagerAdapter);
                //after setting the pager we should set the current tab mode
                tabLayout.setupWithViewPager(viewPager);

                //getting the tab strip to disable them
                LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
                //looping over all the children of the tab strip and disabling them
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                    // Returning true consumes every touch on a tab, so tapping a tab never changes
                    // the page. No listener is set on the ViewPager itself.
                    tabStrip.getChildAt(i).setOnTouchListener((v, event) -> true); //return true if we don't want to swiping tab, return false if we want swipe tabs
                }
                break;
            case "MICI":
            case "MIRO":
            case "MIIO":
            case "MIRB":
                appBarLayout.setVisibility(View.GONE);
                setFragment(InboundDiscrepancyFragment.newInstance(id, transNo, secondLevelType,
                        mobTransactionType, rePick));
                break;
            case "MOCI":
            case "MOIO":
                appBarLayout.setVisibility(View.GONE);
                setFragment(OutboundDiscrepancyFragment.newInstance(id, transNo, secondLevelType,
                        mobTransactionType, rePick));
                break;
        }

        //initializing the tool bar to set its title
        initializeToolBar();
        fillHeaderData();
        updateTitle();
    }

    private void initializeToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView textView = toolbar.findViewById(R.id.pageTitle);
        textView.setText(getResources().getString(R.string.discrepancy));
        setSupportActionBar(toolbar);
    }

    /**
     * Global.USER_INFO must already be populated when this activity starts; a null value throws
     * here.
     */
    private void fillHeaderData() {
        TextView userCodeTv = findViewById(R.id.userCodeTv);
        userCodeTv.setText(Global.USER_INFO.getUserName());

        TextView branchCodeTv = findViewById(R.id.branchCodeTv);
        branchCodeTv.setText(Global.USER_INFO.getBranchCode());
    }

    /**
     * For binning types, secondLevelData is read as number-zone. "C12-Z3" shows "C12" and zone
     * "Z3". "A-B-C" shows "A" and zone "C", so middle parts are dropped. With no dash, the whole
     * string is the number and both zone views are hidden. A null value throws at split for these
     * types.
     */
    private void updateTitle() {
        TextView title1Tv = findViewById(R.id.title1Tv);
        TextView title1ValueTv = findViewById(R.id.title1ValueTv);

        // This value is overwritten by every case below. It stands only until the switch runs.
        title1ValueTv.setText(secondLevelData);

        TextView title2Tv = findViewById(R.id.title2Tv);
        TextView title2ValueTv = findViewById(R.id.title2ValueTv);

        switch (mobTransactionType) {
            case "MBINCSTRTRN": //Binning Customer Return
                //rest title 1
                title1Tv.setText(getResources().getString(R.string.custRetNumber));
                //getting the value only by split it with the dash
                title1ValueTv.setText(secondLevelData.split("-")[0]);

                //setting the title for the second title TV
                title2Tv.setText(getResources().getString(R.string.zone));

                if (secondLevelData.contains("-"))
                    title2ValueTv.setText(secondLevelData.substring(secondLevelData.lastIndexOf("-") + 1));
                else {
                    title2Tv.setVisibility(View.GONE);
                    title2ValueTv.setVisibility(View.GONE);
                }
                break;
            case "MBINWKRTRN": //Binning Workshop Return
                //rest title 1
                title1Tv.setText(getResources().getString(R.string.wrkshopReturnNumber));
                //getting the value only by split it with the dash
                title1ValueTv.setText(secondLevelData.split("-")[0]);

                //setting the title for the second title TV
                title2Tv.setText(getResources().getString(R.string.zone));

                if (secondLevelData.contains("-"))
                    title2ValueTv.setText(secondLevelData.substring(secondLevelData.lastIndexOf("-") + 1));
                else {
                    title2Tv.setVisibility(View.GONE);
                    title2ValueTv.setVisibility(View.GONE);
                }
                break;
            case "MBINSHP": //Binning Shipment
                //rest title 1
                title1Tv.setText(getResources().getString(R.string.shipmentNumber));
                //getting the value only by split it with the dash
                title1ValueTv.setText(secondLevelData.split("-")[0]);

                //setting the title for the second title TV
                title2Tv.setText(getResources().getString(R.string.zone));

                if (secondLevelData.contains("-"))
                    title2ValueTv.setText(secondLevelData.substring(secondLevelData.lastIndexOf("-") + 1));
                else {
                    title2Tv.setVisibility(View.GONE);
                    title2ValueTv.setVisibility(View.GONE);
                }
                break;
            case "MBINIBT": //Binning IBT
                title1Tv.setText(getResources().getString(R.string.ibtNumber));
                //getting the value only by split it with the dash
                title1ValueTv.setText(secondLevelData.split("-")[0]);

                //setting the title for the second title TV
                title2Tv.setText(getResources().getString(R.string.zone));

                if (secondLevelData.contains("-"))
                    title2ValueTv.setText(secondLevelData.substring(secondLevelData.lastIndexOf("-") + 1));
                else {
                    title2Tv.setVisibility(View.GONE);
                    title2ValueTv.setVisibility(View.GONE);
                }
                break;
            case "MBINWCCSTRTRN": //Binning Worn Core Customer Return
                //rest title 1
                title1Tv.setText(getResources().getString(R.string.wrnCoreCustRetNumber));
                //getting the value only by split it with the dash
                title1ValueTv.setText(secondLevelData.split("-")[0]);

                //setting the title for the second title TV
                title2Tv.setText(getResources().getString(R.string.zone));

                if (secondLevelData.contains("-"))
                    title2ValueTv.setText(secondLevelData.substring(secondLevelData.lastIndexOf("-") + 1));
                else {
                    title2Tv.setVisibility(View.GONE);
                    title2ValueTv.setVisibility(View.GONE);
                }
                break;
            case "MBINWCWKRTRN": //Binning Worn Core Work Shop Return
                //rest title 1
                title1Tv.setText(getResources().getString(R.string.wrnCoreWrkShopNumber));
                //getting the value only by split it with the dash
                title1ValueTv.setText(secondLevelData.split("-")[0]);

                //setting the title for the second title TV
                title2Tv.setText(getResources().getString(R.string.zone));

                if (secondLevelData.contains("-"))
                    title2ValueTv.setText(secondLevelData.substring(secondLevelData.lastIndexOf("-") + 1));
                else {
                    title2Tv.setVisibility(View.GONE);
                    title2ValueTv.setVisibility(View.GONE);
                }
                break;
            case "MBINWCIBT": //Binning Worn Core Ibt
                //rest title 1
                title1Tv.setText(getResources().getString(R.string.wrnCoreIbtNumber));
                //getting the value only by split it with the dash
                title1ValueTv.setText(secondLevelData.split("-")[0]);

                //setting the title for the second title TV
                title2Tv.setText(getResources().getString(R.string.zone));

                if (secondLevelData.contains("-"))
                    title2ValueTv.setText(secondLevelData.substring(secondLevelData.lastIndexOf("-") + 1));
                else {
                    title2Tv.setVisibility(View.GONE);
                    title2ValueTv.setVisibility(View.GONE);
                }
                break;
            default:
                //not applied to binning or return transaction types, so hide the the second title text view
                title1ValueTv.setText(secondLevelData);
                title2Tv.setVisibility(View.GONE);
                title2ValueTv.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns the index, in map order, of the last entry whose count is positive, or 0 when none
     * is positive. For example, qty=0, bin=5, loc=0 gives 1. A null count throws on unboxing.
     */
    private int checkLastFragment(LinkedHashMap<String, Integer> discrepancyStatusMap) {
        int lastItem = 0;
        List<String> keys = new ArrayList<>(discrepancyStatusMap.keySet());
        for (int i = 0; i < discrepancyStatusMap.keySet().size(); i++) {
            if (discrepancyStatusMap.get(keys.get(i)) > 0) {
                lastItem = i;
            }
        }
        return lastItem;
    }

    /**
     * @param map the discrepancy status map
     * @return true if all the values on the map equal zero, otherwise return false
     */
    private boolean checkIfDiscrepancyFound(LinkedHashMap<String, Integer> map) {
        // Collapsing the values to a set means all-zero counts leave exactly {0}. So 0,0,0 gives
        // true and 0,4,0 gives false. An empty map gives an empty set and therefore false.
        Set<Integer> valuesSet = new HashSet<>(map.values());
        return valuesSet.size() == 1 && valuesSet.contains(0);
    }

    /**
     * setting fragment without adding it to the backStack
     *
     * @param fragment the fragment that we want to add it to the activity
     */
    private void setFragment(Fragment fragment) {
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        transaction.replace(R.id.discrepancyActivityId, fragment).commit();
    }


    /**
     * setting a fragment with tag to the backStack
     *
     * @param tag      the tag that is used from the previous fragment to identify it
     * @param fragment the fragment that we want to add it to the activity
     */
    private void setFragment(String tag, Fragment fragment) {
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        transaction.replace(R.id.discrepancyActivityId, fragment).addToBackStack(tag).commit();
    }

}
