/*
 * Shows the signed-in user's pending work as a three-level expandable list and sends taps,
 * context-menu picks and long presses to the screens that carry the work out. User type "1"
 * follows the parts flow through PartViewModel, and user type "2" follows the equipment flow
 * through EquipViewModel. On each resume the list is rebuilt once or on a timer, from
 * WorkListViewModel when online or from locally stored headers when offline. Every row is stamped
 * with a first-level code that the click handlers switch on. Handlers copy the row's keys into
 * shared selection fields, which the navigation, listing, discrepancy and printing methods then
 * read.
 */
package com.torletec.mantracapp.workList;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.inquiry.InquiryActivity;
import com.torletec.mantracapp.inquiry.InquiryPayload;
import com.torletec.mantracapp.login.LoginActivity;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.performRequests.DataAdapter;
import com.torletec.mantracapp.performRequests.DiscrepancyActivity;
import com.torletec.mantracapp.performRequests.DownloadRequest;
import com.torletec.mantracapp.performRequests.OfflineListCasesAdapter;
import com.torletec.mantracapp.performRequests.OfflineListPartsAdapter;
import com.torletec.mantracapp.performRequests.equipments.DownloadEquipment;
import com.torletec.mantracapp.performRequests.equipments.EquipViewModel;
import com.torletec.mantracapp.performRequests.equipments.EquipmentDataAdapter;
import com.torletec.mantracapp.performRequests.equipments.EquipmentDataAdapterOffline;
import com.torletec.mantracapp.performRequests.equipments.EquipmentHeader;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader;
import com.torletec.mantracapp.requests.BinningRequests;
import com.torletec.mantracapp.requests.Booking;
import com.torletec.mantracapp.requests.Case;
import com.torletec.mantracapp.requests.CustReturn;
import com.torletec.mantracapp.requests.CustomerOrder;
import com.torletec.mantracapp.requests.Dcc;
import com.torletec.mantracapp.requests.General;
import com.torletec.mantracapp.requests.IBT;
import com.torletec.mantracapp.requests.ParentDcc;
import com.torletec.mantracapp.requests.ParentGeneral;
import com.torletec.mantracapp.requests.ParentIbt;
import com.torletec.mantracapp.requests.ParentWillCall;
import com.torletec.mantracapp.requests.ParentWornCore;
import com.torletec.mantracapp.requests.ParentWornCoreShipment;
import com.torletec.mantracapp.requests.PickingRequests;
import com.torletec.mantracapp.requests.ReceivingRequests;
import com.torletec.mantracapp.requests.Request;
import com.torletec.mantracapp.requests.SecondLevelType;
import com.torletec.mantracapp.requests.Shipment;
import com.torletec.mantracapp.requests.Shipment_R;
import com.torletec.mantracapp.requests.ShopOrder;
import com.torletec.mantracapp.requests.StockTake;
import com.torletec.mantracapp.requests.WillCall;
import com.torletec.mantracapp.requests.WorkShop;
import com.torletec.mantracapp.requests.WornCore;
import com.torletec.mantracapp.requests.WornCoreCustReturn;
import com.torletec.mantracapp.requests.WornCoreIBT;
import com.torletec.mantracapp.requests.WornCoreShipment;
import com.torletec.mantracapp.requests.WornCoreWorkShop;
import com.torletec.mantracapp.utilities.AppPreference;
import com.torletec.mantracapp.utilities.BaseActivity;
import com.torletec.mantracapp.utilities.Global;
import com.torletec.mantracapp.utilities.PrinterConnectionClass;
import com.torletec.mantracapp.utilities.RFIDHandler;
import com.zebra.rfid.api3.TagData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The type Work list activity.
 */
public class WorkListActivity
        extends BaseActivity
        implements
        com.torletec.mantracapp.workList.ThreeLevelListAdapter.ThreeLevelListViewListener,
        DataAdapter.ItemClickListener,
        OfflineListCasesAdapter.ItemClickListener,
        RFIDHandler.ResponseHandlerInterface {

    /**
     * Receives a new ThreeLevelListAdapter on every rebuild in initExpandableListView; the old
     * adapter is simply replaced.
     */
    private ExpandableListView expandableListView;
    /**
     * Captured in onPrepareOptionsMenu so onResume can refresh the completed-count badge; it stays
     * null until the menu has been prepared once, which is why onResume checks it.
     */
    private Menu defaultMenu;
    private WorkListViewModel workListViewModel;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Auto-refresh timer created in onResume and cancelled and nulled in onStop; at most one
     * instance is kept so two timers never refresh the list at once.
     */
    private Timer timer;
    /**
     * One builder is reused for every list dialog; each listing path replaces its view before
     * create() is called, so the builder always shows the latest inflated list.
     */
    private AlertDialog.Builder customAlertDialogBuilder;
    /**
     * Holds the most recently shown list dialog so hideCustomDialog can close it on refresh or
     * stop; each new listing overwrites it.
     */
    private AlertDialog customAlertDialog;
    private PrinterConnectionClass printerClass;
    /**
     * Section codes that run parallel to the first-level titles, index by index: 0 receiving, 1
     * binning, 2 picking, 3 stock take, 4 worn core. getFirstLevelData recreates it on each build
     * and it is handed to the adapter.
     */
    private List<Integer> parentData;
    /**
     * These request lists are assigned straight from the latest Request in fillDataLists, so the
     * fill methods below stamp types onto the same objects the adapter later displays and hands
     * back on clicks.
     */
    private List<CustReturn> binningCustReturnList;
    private List<IBT> binningIBTList;
    private List<Shipment> binningShipList;
    private List<WorkShop> binningWorkShopsList;
    private List<WornCoreCustReturn> binningWornCoreCustReturnList;
    private List<WornCoreWorkShop> binningWornCoreWorkShopList;
    private List<WornCoreIBT> binningWornCoreIBTList;
    private List<ShopOrder> pickingShopOrderList;
    private List<Shipment_R> receiveShipList;
    private List<CustomerOrder> pickingCustOrderList;
    private ParentDcc stockTakeParentDcc;
    private ParentGeneral stockTakeParentGeneral;
    private ParentWillCall stockTakeParentWillCall;
    private ParentWornCore parentWornCore;
    private ParentIbt receiveParentIbt;
    private List<IBT> pickingIBTList;
    /**
     * Null until the first list has been built; hideCustomDialog checks it before asking the
     * adapter to close its context menu.
     */
    private ThreeLevelListAdapter threeLevelListAdapterAdapter;
    private ContextMenu mMenu;
    private Handler handler;
    private List<WornCore> pickingWornCoreList;
    /**
     * One inner list per non-empty section, in the same order as the first-level titles and
     * parentData, so index i of all three always describes the same section.
     */
    private List<List<SecondLevelType>> myDataList;
    private List<WornCoreShipment> wornCoreShipmentList;
    /**
     * The selection fields from here down to rePick are written by the click and context-menu
     * handlers and read later by goToMainActivity, goToScanCaseActivity, listing and printing.
     * They are never cleared as a group, so a field that a handler does not assign keeps the value
     * from an earlier selection. transNo and ID carry equipment bookings; parentNo and childNo
     * carry parts requests.
     */
    private String transNo;
    private String parentNo;
    private String childNo;
    private String secondLevelType;
    private String mobTransactionType;
    private String branchCodeTo;
    private String reBin;
    private String headerSupplier;
    private String ID;
    private String rePick;
    /**
     * Opens a short window in which the next tag read is written; set by the write-RFID list
     * click, cleared by the delayed stop or by handleTagData. volatile makes a change made on one
     * thread visible to reads on any other thread.
     */
    private volatile boolean isWritingRFID = false;
    /**
     * Primary code of the prime equipment row chosen for writing; handleTagData writes only when
     * this is non-empty.
     */
    private String RFIDSerial = "";

    /**
     * Both view models come from ViewModelProviders in onCreate and are passed to the adapter, the
     * upload paths and the offline builders.
     */
    private EquipViewModel equipViewModel;
    private PartViewModel partViewModel;

    /**
     * Equipment request lists for user type "2", taken from the Request in fillDataLists and
     * stamped with their codes by the fillEquip methods.
     */
    private List<Booking> equipInboundBookingList;
    private List<Booking> equipInboundIbtList;
    private List<Booking> equipInboundOrderList;
    private List<Booking> equipInboundCustOrderList;
    private List<Booking> equipPickingIbtList;
    private List<Booking> equipPickingCustOrderList;
    private List<Booking> equipStockTakeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up the layout, reader registration, view models and toolbar; the work list itself
        // is not loaded here but from onResume through refreshList, which runs after onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_list);
        // rfidHandler is inherited from BaseActivity; registering this activity lets handleTagData
        // and handleTriggerPress receive reader events. onResume registers again after another
        // screen has used the reader.
        rfidHandler.registerReader(this);
        partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);
        equipViewModel = ViewModelProviders.of(this).get(EquipViewModel.class);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must follow setSupportActionBar, because getSupportActionBar returns null until a
        // toolbar has been installed and the title would then be skipped.
        setUpActionBar();
        init();
    }

    private void setUpActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // No action bar exists if setSupportActionBar was not called first; the null check keeps
        // that case from crashing.
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.workList));
        }
    }

    /**
     * Prepares the header, the shared dialog builder, the pull-to-refresh listener and the
     * work-list view model. It runs from onCreate, so workListViewModel is set before onResume
     * first calls refreshList and getDataFromServer uses it.
     */
    private void init() {
        fillHeaderData();
        customAlertDialogBuilder = new AlertDialog.Builder(this);
        customAlertDialogBuilder.setIcon(R.drawable.ic_launcher);
        customAlertDialogBuilder.setCancelable(true);
        TextView pageTitle = findViewById(R.id.pageTitle);
        pageTitle.setText(getResources().getString(R.string.workList));
        expandableListView = findViewById(R.id.expandableWorkList);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is dismissed at once because refreshList shows its own loading
            // dialog; leaving both would show two progress indicators.
            swipeRefreshLayout.setRefreshing(false);
            refreshList();
        });
        // ViewModelProviders returns the same instance for this activity on later calls, so the
        // view model survives configuration changes.
        workListViewModel = ViewModelProviders.of(this).get(WorkListViewModel.class);

    }

    private void fillHeaderData() {
        // Any exception raised while reading the user name or branch code is swallowed, so the
        // screen still opens with the header views as inflated.
        try {
            TextView userCodeTv = findViewById(R.id.userCodeTv);
            userCodeTv.setText(Global.USER_INFO.getUserName());
            TextView branchCodeTv = findViewById(R.id.branchCodeTv);
            branchCodeTv.setText(Global.USER_INFO.getBranchCode());
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        // Re-registers the reader, refreshes the count badge if the menu already exists, then
        // either starts a repeating refresh or refreshes once.
        super.onResume();
        rfidHandler.registerReader(this);
        if (defaultMenu != null) {
            setCount(this, String.valueOf(getCompletedPartsCount()), defaultMenu);
        }
        // With auto refresh on, the first run has delay 0 and the list loads immediately. The
        // period is ITERATION seconds: "30" gives 30 * 1000 = 30000 ms. ITERATION must parse as an
        // integer or parseInt throws, and Timer rejects a period of zero or less.
        if (Global.AUTO_REFRESH) {
            // A timer left from an earlier resume is cancelled first, so repeated resumes never
            // stack refresh tasks.
            if (timer != null)
                timer.cancel();
            timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's own background thread; refreshList moves its
                    // work onto the UI thread for that reason.
                    refreshList();
                }
            }, 0, Integer.parseInt(Global.ITERATION) * 1000);
        } else {
            refreshList();
        }
    }

    @Override
    protected void onStop() {
        // Stopping cancels and nulls the timer so no refresh runs while the screen is hidden and
        // onResume starts a fresh one.
        super.onStop();

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // Closes any open list dialog and context menu so neither is still showing when the user
        // comes back.
        hideCustomDialog();

    }

    /**
     * Either object can be null before the first list or list dialog exists, so each is checked
     * separately. The dialog is hidden and then cancelled.
     */
    private void hideCustomDialog() {
        if (threeLevelListAdapterAdapter != null)
            threeLevelListAdapterAdapter.hideContextMenu();
        if (customAlertDialog != null) {

            customAlertDialog.hide();
            customAlertDialog.cancel();
        }
    }

    /**
     * Init data.
     */
    private void initExpandableListView(Request request) {

        // The order matters. getFirstLevelData recreates parentData and the titles. fillDataLists
        // then assigns the list fields that fillDataForContextMenu reads, so swapping those two
        // calls would read null lists on the first build. A new adapter is then built from the
        // three parallel lists.
        List<String> firstLevelList = getFirstLevelData(request);
        fillDataLists(request);
        fillDataForContextMenu();
        // The first argument serves as the Android context and the fifth as the listener; this
        // activity implements ThreeLevelListViewListener, so the adapter's row clicks come back to
        // the handlers below.
        threeLevelListAdapterAdapter = new ThreeLevelListAdapter(this, firstLevelList, parentData, myDataList, this, partViewModel, equipViewModel);
        expandableListView.setAdapter(threeLevelListAdapterAdapter);

    }

    /**
     * Builds the first-level titles and their section codes. A section is added only when at least
     * one of its lists is non-empty. For example, a type "1" user with only picking and stock-take
     * work gets two titles and parentData [2, 3]. Type "2" can only produce codes 0, 2 and 3, and
     * any other user type yields two empty lists.
     */
    private List<String> getFirstLevelData(Request request) {
        parentData = new ArrayList<>();
        List<String> firstLevelList = new ArrayList<>();
        // These emptiness tests match the ones in fillDataForContextMenu and its helpers, which
        // keeps the titles, codes and row lists aligned index by index.
        if (Global.USER_INFO.getUserType().equals("1")) {

            if (request.getReceivingRequests().getShipment().size() > 0 ||
                    request.getReceivingRequests().getParentIbt().getIbt().size() > 0) {
                firstLevelList.add(request.getReceivingRequests().getTitle());
                parentData.add(0);
            }

            if (request.getBinningRequests().getShipment().size() > 0 ||
                    request.getBinningRequests().getIBT().size() > 0 ||
                    request.getBinningRequests().getCustReturn().size() > 0 ||
                    request.getBinningRequests().getWorkShops().size() > 0 ||
                    request.getBinningRequests().getWornCoreCustReturns().size() > 0 ||
                    request.getBinningRequests().getWornCoreWorkShops().size() > 0 ||
                    request.getBinningRequests().getWornCoreIBTS().size() > 0) {
                firstLevelList.add(request.getBinningRequests().getTitle());
                parentData.add(1);
            }

            if (request.getPickingRequests().getIbtList().size() > 0 ||
                    request.getPickingRequests().getCustOrdList().size() > 0 ||
                    request.getPickingRequests().getShopOrdList().size() > 0 ||
                    request.getPickingRequests().getWornCoreList().size() > 0) {
                firstLevelList.add(request.getPickingRequests().getTitle());
                parentData.add(2);
            }
            if (request.getStockTake().getParentGeneral().getGeneralList().size() > 0
                    || request.getStockTake().getParentDcc().getDccList().size() > 0 ||
                    request.getStockTake().getParentWillCall().getWillCallList().size() > 0 ||
                    request.getStockTake().getParentWornCore().getWornCoreList().size() > 0) {
                firstLevelList.add(request.getStockTake().getTitle());
                parentData.add(3);
            }
            if (request.getWornCore().getWornCoreShipmentList().size() > 0) {
                firstLevelList.add(request.getWornCore().getTitle());
                parentData.add(4);
            }
        } else if (Global.USER_INFO.getUserType().equals("2")) {
            if (request.getReceivingRequests().getIBookingList().size() > 0 ||
                    request.getReceivingRequests().getIIbtList().size() > 0 ||
                    request.getReceivingRequests().getIOrderList().size() > 0 ||
                    request.getReceivingRequests().getICustomerOrderList().size() > 0) {
                firstLevelList.add(request.getReceivingRequests().getTitle());
                parentData.add(0);
            }

            if (request.getPickingRequests().getEquipIbtList().size() > 0 ||
                    request.getPickingRequests().getEquipCustOrderList().size() > 0) {
                firstLevelList.add(request.getPickingRequests().getTitle());
                parentData.add(2);
            }
            if (request.getStockTake().getEquipStockTakeList().size() > 0) {
                firstLevelList.add(request.getStockTake().getTitle());
                parentData.add(3);
            }
        }
        return firstLevelList;
    }

    /**
     * Copies the Request's lists into the fields by reference, so later stamping and sorting
     * change the request's own objects.
     */
    private void fillDataLists(Request request) {
        if (Global.USER_INFO.getUserType().equals("1")) {
            receiveShipList = request.getReceivingRequests().getShipment();
            receiveParentIbt = request.getReceivingRequests().getParentIbt();

            binningShipList = request.getBinningRequests().getShipment();
            binningIBTList = request.getBinningRequests().getIBT();
            binningWorkShopsList = request.getBinningRequests().getWorkShops();
            binningCustReturnList = request.getBinningRequests().getCustReturn();
            binningWornCoreCustReturnList = request.getBinningRequests().getWornCoreCustReturns();
            binningWornCoreWorkShopList = request.getBinningRequests().getWornCoreWorkShops();
            binningWornCoreIBTList = request.getBinningRequests().getWornCoreIBTS();

            pickingIBTList = request.getPickingRequests().getIbtList();
            pickingCustOrderList = request.getPickingRequests().getCustOrdList();
            pickingShopOrderList = request.getPickingRequests().getShopOrdList();
            pickingWornCoreList = request.getPickingRequests().getWornCoreList();

            stockTakeParentGeneral = request.getStockTake().getParentGeneral();
            // The general and DCC page lists are sorted in place with their page comparators
            // before the adapter sees them. Context-menu positions therefore index these sorted
            // lists, which is the order the adapter shows. Will-call and worn-core lists keep
            // their received order.
            stockTakeParentGeneral.getGeneralList().sort(General.generalPageComparator);
            stockTakeParentDcc = request.getStockTake().getParentDcc();
            stockTakeParentDcc.getDccList().sort(Dcc.dccPageComparator);
            stockTakeParentWillCall = request.getStockTake().getParentWillCall();
            parentWornCore = request.getStockTake().getParentWornCore();

            wornCoreShipmentList = request.getWornCore().getWornCoreShipmentList();
        } else if (Global.USER_INFO.getUserType().equals("2")) {
            equipInboundBookingList = request.getReceivingRequests().getIBookingList();
            equipInboundIbtList = request.getReceivingRequests().getIIbtList();
            equipInboundOrderList = request.getReceivingRequests().getIOrderList();
            equipInboundCustOrderList = request.getReceivingRequests().getICustomerOrderList();


            equipPickingIbtList = request.getPickingRequests().getEquipIbtList();
            equipPickingCustOrderList = request.getPickingRequests().getEquipCustOrderList();

            equipStockTakeList = request.getStockTake().getEquipStockTakeList();

        }

    }

    /**
     * Builds one inner list per non-empty section in fixed section order and skips empty sections,
     * which mirrors getFirstLevelData so the adapter pairs each title with the right rows.
     */
    private void fillDataForContextMenu() {
        myDataList = new ArrayList<>();

        if (Global.USER_INFO.getUserType().equals("1")) {
            List<SecondLevelType> receiveList = fillReceivingData();
            List<SecondLevelType> binningList = fillBinningData();
            List<SecondLevelType> pickingList = fillPickingData();
            List<SecondLevelType> stockTakeList = fillStockTakeData();
            List<SecondLevelType> wornCoreList = fillWornCoreData();

            if (receiveList.size() > 0) {
                myDataList.add(receiveList);
            }
            if (binningList.size() > 0) {
                myDataList.add(binningList);
            }
            if (pickingList.size() > 0) {
                myDataList.add(pickingList);
            }
            if (stockTakeList.size() > 0) {
                myDataList.add(stockTakeList);
            }
            if (wornCoreList.size() > 0) {
                myDataList.add(wornCoreList);
            }
        } else if (Global.USER_INFO.getUserType().equals("2")) {
            List<SecondLevelType> equipInboundList = fillEquipInboundData();
            List<SecondLevelType> equipPickingList = fillEquipPickingData();
            List<SecondLevelType> equipStockTakeList = fillEquipStockTakeData();

            if (equipInboundList.size() > 0) {
                myDataList.add(equipInboundList);
            }
            if (equipPickingList.size() > 0) {
                myDataList.add(equipPickingList);
            }
            if (equipStockTakeList.size() > 0) {
                myDataList.add(equipStockTakeList);
            }
        }
    }

    /**
     * Shipments are added as separate rows. All receiving IBTs are grouped under the single
     * receiveParentIbt row, so a context-menu pick on that row arrives with the ParentIbt, and the
     * position argument chooses the IBT inside it.
     */
    private List<SecondLevelType> fillReceivingData() {
        List<SecondLevelType> myData = new ArrayList<>();
        if (receiveShipList.size() > 0) {
            receiveShipList
                    .forEach(shipment -> {
                        // Stamping writes a first-level code and a second-level label onto each
                        // object. The code is the key the click and context-menu switches use to
                        // decide which class to cast to.
                        shipment.setFirstLevelType("MRSVSHP");
                        shipment.setSecondLevelType("Shipment");
                    });
            myData.addAll(receiveShipList);
        }
        if (receiveParentIbt.getIbt().size() > 0) {
            receiveParentIbt.setFirstLevelType("MRSVIBT");
            receiveParentIbt.setSecondLevelType("Ibt");
            receiveParentIbt.getIbt()
                    .forEach(ibt -> {
                        ibt.setFirstLevelType("MRSVIBT");
                        ibt.setSecondLevelType("Ibt");
                    });
            myData.add(receiveParentIbt);
        }

        return myData;
    }

    /**
     * Produces one flat list in a fixed order: shipments, IBTs, workshop returns, customer
     * returns, worn-core customer returns, worn-core workshops and worn-core IBTs. Each object is
     * stamped with the code that onSecondLevelChildClick and onContextMenuItemListener switch on.
     */
    private List<SecondLevelType> fillBinningData() {
        List<SecondLevelType> myData = new ArrayList<>();
        if (binningShipList.size() > 0) {

            binningShipList
                    .forEach(shipment -> {
                        shipment.setFirstLevelType("MBINSHP");
                        shipment.setSecondLevelType("Shipment");
                    });

            myData.addAll(binningShipList);
        }
        if (binningIBTList.size() > 0) {
            binningIBTList
                    .forEach(ibt -> {
                        ibt.setFirstLevelType("MBINIBT");
                        ibt.setSecondLevelType("Ibt");
                    });

            myData.addAll(binningIBTList);
        }
        if (binningWorkShopsList.size() > 0) {
            binningWorkShopsList
                    .forEach(workShop -> {
                        workShop.setFirstLevelType("MBINWKRTRN");
                        workShop.setSecondLevelType("WorkShop");
                    });

            myData.addAll(binningWorkShopsList);
        }
        if (binningCustReturnList.size() > 0) {
            binningCustReturnList
                    .forEach(custReturn -> {
                        custReturn.setFirstLevelType("MBINCSTRTRN");
                        custReturn.setSecondLevelType("CustomerReturn");
                    });
            myData.addAll(binningCustReturnList);
        }
        if (binningWornCoreCustReturnList.size() > 0) {
            binningWornCoreCustReturnList
                    .forEach(wornCoreCustReturn -> {
                        wornCoreCustReturn.setFirstLevelType("MBINWCCSTRTRN");
                        wornCoreCustReturn.setSecondLevelType("WornCoreCustomerReturn");
                    });
            myData.addAll(binningWornCoreCustReturnList);
        }
        if (binningWornCoreWorkShopList.size() > 0) {
            binningWornCoreWorkShopList
                    .forEach(wornCoreWorkShop -> {
                        wornCoreWorkShop.setFirstLevelType("MBINWCWKRTRN");
                        wornCoreWorkShop.setSecondLevelType("WornCoreWorkShop");
                    });
            myData.addAll(binningWornCoreWorkShopList);
        }
        if (binningWornCoreIBTList.size() > 0) {
            binningWornCoreIBTList
                    .forEach(wornCoreIBT -> {
                        wornCoreIBT.setFirstLevelType("MBINWCIBT");
                        wornCoreIBT.setSecondLevelType("WornCoreIbt");
                    });
            myData.addAll(binningWornCoreIBTList);
        }
        return myData;
    }

    /**
     * Flat picking list in the order IBT, customer order, shop order, worn core. Each entry
     * carries the code that selects its branch in the click handlers, where rePick and
     * branchCodeTo are copied.
     */
    private List<SecondLevelType> fillPickingData() {
        List<SecondLevelType> myData = new ArrayList<>();
        if (pickingIBTList.size() > 0) {
            pickingIBTList
                    .forEach(ibt -> {
                        ibt.setFirstLevelType("MPKIBT");
                        ibt.setSecondLevelType("Ibt");
                    });
            myData.addAll(pickingIBTList);
        }
        if (pickingCustOrderList.size() > 0) {
            pickingCustOrderList
                    .forEach(custOrd -> {
                        custOrd.setFirstLevelType("MPKCSORD");
                        custOrd.setSecondLevelType("CustomerOrder");
                    });
            myData.addAll(pickingCustOrderList);
        }
        if (pickingShopOrderList.size() > 0) {
            pickingShopOrderList
                    .forEach(shopOrder -> {
                        shopOrder.setFirstLevelType("MPKSHPORD");
                        shopOrder.setSecondLevelType("ShopOrder");
                    });
            myData.addAll(pickingShopOrderList);
        }
        if (pickingWornCoreList.size() > 0) {
            pickingWornCoreList
                    .forEach(wornCore -> {
                        wornCore.setFirstLevelType("MPKWC");
                        wornCore.setSecondLevelType("WornCore");
                    });
            myData.addAll(pickingWornCoreList);
        }


        return myData;
    }

    /**
     * Each stock-take kind appears as one parent row whose children are the pages or orders.
     * Parent and children are stamped here, and child taps reach onThirdLevelChildClick, which
     * switches on the parent's code.
     */
    private List<SecondLevelType> fillStockTakeData() {
        List<SecondLevelType> myData = new ArrayList<>();
        if (stockTakeParentGeneral.getGeneralList().size() > 0) {
            stockTakeParentGeneral.setFirstLevelType("MSTKTKGNR");
            stockTakeParentGeneral.setSecondLevelType("General");
            stockTakeParentGeneral.getGeneralList()
                    .forEach(general -> {
                        general.setFirstLevelType("MSTKTKGNR");
                        general.setSecondLevelType("General");
                    });
            myData.add(stockTakeParentGeneral);
        }
        if (stockTakeParentDcc.getDccList().size() > 0) {
            stockTakeParentDcc.setFirstLevelType("MSTKTKABC");
            stockTakeParentDcc.setSecondLevelType("Dcc");
            stockTakeParentDcc.getDccList()
                    .forEach(dcc -> {
                        dcc.setFirstLevelType("MSTKTKABC");
                        dcc.setSecondLevelType("Dcc");
                    });
            myData.add(stockTakeParentDcc);
        }
        if (stockTakeParentWillCall.getWillCallList().size() > 0) {
            stockTakeParentWillCall.setFirstLevelType("MSTKTKWTC");
            stockTakeParentWillCall.setSecondLevelType("WillCall");
            stockTakeParentWillCall.getWillCallList()
                    .forEach(willCall -> {
                        willCall.setFirstLevelType("MSTKTKWTC");
                        willCall.setSecondLevelType("WillCall");
                    });
            myData.add(stockTakeParentWillCall);
        }
        if (parentWornCore.getWornCoreList().size() > 0) {
            parentWornCore.setFirstLevelType("MSTKTKWRN");
            parentWornCore.setSecondLevelType("WornCore");
            parentWornCore.getWornCoreList()
                    .forEach(wornCore -> {
                        wornCore.setFirstLevelType("MSTKTKWTC");
                        wornCore.setSecondLevelType("WornCore");
                    });
            myData.add(parentWornCore);
        }
        return myData;
    }

    /**
     * The returned list is a new ArrayList holding the same shipment objects, so the stamps
     * written here are also visible through the request.
     */
    private List<SecondLevelType> fillWornCoreData() {
        if (wornCoreShipmentList.size() > 0) {
            wornCoreShipmentList
                    .forEach(wornCoreShipment -> {
                        wornCoreShipment.setFirstLevelType("MWRNCRSHP");
                        wornCoreShipment.setSecondLevelType("WornCore");
                    });
            return new ArrayList<>(wornCoreShipmentList);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Booking codes are stamped here for server data. The offline builder in
     * getEquipDataFromLocalDatabase already set the same codes, so stamping again leaves offline
     * rows unchanged.
     */
    private List<SecondLevelType> fillEquipInboundData() {
        List<SecondLevelType> myData = new ArrayList<>();
        if (equipInboundBookingList.size() > 0) {
            equipInboundBookingList
                    .forEach(inboundBooking -> {
                        inboundBooking.setFirstLevelType("MIRB");
                        inboundBooking.setSecondLevelType("Booking");
                    });
            myData.addAll(equipInboundBookingList);
        }
        if (equipInboundIbtList.size() > 0) {
            equipInboundIbtList
                    .forEach(inboundBooking -> {
                        inboundBooking.setFirstLevelType("MIIO");
                        inboundBooking.setSecondLevelType("Ibt");
                    });
            myData.addAll(equipInboundIbtList);
        }
        if (equipInboundOrderList.size() > 0) {
            equipInboundOrderList
                    .forEach(inboundBooking -> {
                        inboundBooking.setFirstLevelType("MIRO");
                        inboundBooking.setSecondLevelType("Order");
                    });
            myData.addAll(equipInboundOrderList);
        }
        if (equipInboundCustOrderList.size() > 0) {
            equipInboundCustOrderList
                    .forEach(inboundBooking -> {
                        inboundBooking.setFirstLevelType("MICI");
                        inboundBooking.setSecondLevelType("CustomerOrder");
                    });
            myData.addAll(equipInboundCustOrderList);
        }
        return myData;
    }

    /**
     * Outbound equipment bookings; their codes lead the click handlers to copy rePick from the
     * booking instead of clearing it.
     */
    private List<SecondLevelType> fillEquipPickingData() {
        List<SecondLevelType> myData = new ArrayList<>();
        if (equipPickingIbtList.size() > 0) {
            equipPickingIbtList
                    .forEach(inboundBooking -> {
                        inboundBooking.setFirstLevelType("MOIO");
                        inboundBooking.setSecondLevelType("Ibt");
                    });
            myData.addAll(equipPickingIbtList);
        }
        if (equipPickingCustOrderList.size() > 0) {
            equipPickingCustOrderList
                    .forEach(custOrder -> {
                        custOrder.setFirstLevelType("MOCI");
                        custOrder.setSecondLevelType("CustomerOrder");
                    });
            myData.addAll(equipPickingCustOrderList);
        }
        return myData;
    }

    /**
     * Stock-take bookings are stamped with code "MSTT" and label "Page"; their page children are
     * reached through onThirdLevelChildClick or a discrepancy pick on a child in the context menu.
     */
    private List<SecondLevelType> fillEquipStockTakeData() {
        List<SecondLevelType> myData = new ArrayList<>();
        if (equipStockTakeList.size() > 0) {
            equipStockTakeList
                    .forEach(custOrder -> {
                        custOrder.setFirstLevelType("MSTT");
                        custOrder.setSecondLevelType("Page");
                    });
            myData.addAll(equipStockTakeList);
        }
        return myData;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Type "2" hides the case and location inquiries, and every other user type hides the
        // equipment-ID inquiry; the comparison ignores case.
        getMenuInflater().inflate(R.menu.work_list_menu, menu);
        if (Global.USER_INFO.getUserType().equalsIgnoreCase("2")) {
            menu.findItem(R.id.inquiryCaseMenu).setVisible(false);
            menu.findItem(R.id.inquiryLocationMenu).setVisible(false);
        } else {
            menu.findItem(R.id.inquiryEquiIdMenu).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Keeps the menu so onResume can refresh the badge later, and updates the completed count
        // each time the menu is prepared.
        defaultMenu = menu;
        setCount(getApplicationContext(), String.valueOf(getCompletedPartsCount()), defaultMenu);
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Each of the five inquiry entries opens InquiryActivity with a mode string under
        // "InquiryType". The counter entry uploads completed work, and log_out confirms and then
        // uploads everything. The method returns true for every id, handled or not.
        switch (item.getItemId()) {
            case R.id.inquiryItemMenu:
                intent = new Intent(this, InquiryActivity.class);
                intent.putExtra("InquiryType", "InquiryItem");
                startActivity(intent);
                break;
            case R.id.inquiryCaseMenu:
                intent = new Intent(this, InquiryActivity.class);
                intent.putExtra("InquiryType", "InquiryCase");
                startActivity(intent);
                break;
            case R.id.inquiryEquiIdMenu:
                intent = new Intent(this, InquiryActivity.class);
                intent.putExtra("InquiryType", "InquiryId");
                startActivity(intent);
                break;

            case R.id.inquiryLocationMenu:
                intent = new Intent(this, InquiryActivity.class);
                intent.putExtra("InquiryType", "InquiryLocation");
                startActivity(intent);
                break;
            case R.id.changeLocMenu:
                intent = new Intent(this, InquiryActivity.class);
                intent.putExtra("InquiryType", "ChangeLocation");
                startActivity(intent);
                break;
            case R.id.counterMenuItem:
                // The loading dialog opens first; uploadParts and uploadEquipments then either
                // turn it into a yes/no confirmation or close it when there is nothing to upload.
                openDialog(5, getResources().getString(R.string.loading));
                if ("1".equalsIgnoreCase(Global.USER_INFO.getUserType())) {
                    uploadParts();
                } else if ("2".equalsIgnoreCase(Global.USER_INFO.getUserType())) {
                    uploadEquipments();
                }
                break;
            case R.id.log_out:
                // Logging out always runs through upload(), so stored work is synced before the
                // BaseActivity sync-and-logout path ends the session.
                openDialog(3, getResources().getString(R.string.confirmUploadingAndLogout));
                pDialog.setConfirmButton(getResources().getString(R.string.yes), sweetAlertDialog -> {
                    closeDialog();
                    upload();
                });
                pDialog.setCancelButton(getResources().getString(R.string.no), sweetAlertDialog -> {
                    closeDialog();
                });
                break;
        }
        return true;
    }

    private void upload() {
        // Hands every stored part (type "1") or every stored equipment record (type "2") to the
        // inherited sync-and-logout method.
        if ("1".equalsIgnoreCase(Global.USER_INFO.getUserType()))
            syncPartsAndLogout(getAllParts());
        else if ("2".equalsIgnoreCase(Global.USER_INFO.getUserType()))
            syncEquipsAndLogout(getAllEquipments());
    }

    private void uploadParts() {
        // Only completed items are collected. With none, the loading dialog closes and a toast is
        // shown; otherwise the same dialog becomes a confirmation whose yes button starts
        // uploadData with this list.
        final List<DownloadParts> partList = getAllCompletedItems();
        if (partList.size() > 0) {
            changeDialogType(3, getResources().getString(R.string.confirmUploading));
            pDialog.setConfirmButton(getResources().getString(R.string.yes), sweetAlertDialog -> {
                closeDialog();
                uploadData(partList);
            });
            pDialog.setCancelButton(getResources().getString(R.string.no), sweetAlertDialog -> closeDialog());
        } else {
            closeDialog();
            Toast.makeText(this, getResources().getString(R.string.noDataFoundToUpload), Toast.LENGTH_SHORT).show();
        }

    }

    private void uploadEquipments() {
        // The equipment counterpart of uploadParts; yes leads to uploadDataForEquipments with the
        // completed list.
        final List<DownloadEquipment> equipList = getAllCompletedEquipments();
        if (equipList.size() > 0) {
            changeDialogType(3, getResources().getString(R.string.confirmUploading));
            pDialog.setConfirmButton(getResources().getString(R.string.yes), sweetAlertDialog -> {
                closeDialog();
                uploadDataForEquipments(equipList);
            });
            pDialog.setCancelButton(getResources().getString(R.string.no), sweetAlertDialog -> closeDialog());
        } else {
            closeDialog();
            Toast.makeText(this, getResources().getString(R.string.noDataFoundToUpload), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Upload data.
     *
     * @param partList the part list
     */
    public void uploadData(List<DownloadParts> partList) {

        // Sends the completed parts and observes the result. A response code starting with "1"
        // counts as success, so "100" passes and "99" fails. On success the completed items are
        // deleted locally, and pending change-location data is sent next. On failure the server
        // message is shown, or a generic text when the message is empty.
        openDialog(5, getResources().getString(R.string.uploadingPart));
        // This local variable shadows the field, but ViewModelProviders returns the same instance
        // for this activity, so both names refer to one view model.
        PartViewModel partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);
        partViewModel.uploadRequests(partList).observe(this, downloadParts -> {
            if (downloadParts.getResponse() != null && downloadParts.getResponse().getCode().startsWith("1")) {
                // A return of -1 from the delete is treated as failure, and the upload then stops
                // before any change-location data is sent.
                long idx = partViewModel.deleteAllCompletedItems();
                if (idx != -1) {
                    uploadChangeLocData();
                } else {
                    changeDialogType(1, getResources().getString(R.string.failedToUpload));
                }
            } else {
                changeDialogType(1, (downloadParts.getResponse() != null && !TextUtils.isEmpty(downloadParts.getResponse().getMessage())) ? downloadParts.getResponse().getMessage() : getResources().getString(R.string.failedToUpload));
            }

        });
    }

    public void uploadChangeLocData() {
        // Pending change-location edits are stored in the "MantracPref" preferences. With no items
        // stored, the method only closes the dialog and restarts the activity.
        AppPreference appPreference = new AppPreference(this, "MantracPref");
        if (appPreference.getChangeLocationData().getItems().size() > 0) {
            partViewModel.changeLocation(appPreference.getChangeLocationData()).observe(this, response -> {
                // A response code starting with "1" counts as success: the stored payload is
                // replaced by an empty InquiryPayload so it is not sent again. On failure the
                // payload stays stored, and code "99" is also logged. Either way the dialog closes
                // and the activity restarts.
                if (response != null && response.getCode().startsWith("1")) {
                    closeDialog();
                    Toast.makeText(this, getResources().getString(R.string.uploadedSuccessfully), Toast.LENGTH_SHORT).show();
                    InquiryPayload payload = new InquiryPayload();
                    appPreference.setChangeLocationData(payload);
                    restartActivity();
                } else {
                    if (response != null && response.getCode().equals("99")) {
                        appendLog("Trying To Change Location");
                    }
                    closeDialog();
                    Toast.makeText(this, getResources().getString(R.string.failedToUpload), Toast.LENGTH_LONG).show();
                    restartActivity();
                }
            });
        } else {
            closeDialog();
            restartActivity();
        }
    }

    public void uploadChangeLocEquipData() {
        // Same flow as uploadChangeLocData but sent through the equipment view model; it is
        // reached after a successful equipment upload.
        AppPreference appPreference = new AppPreference(this, "MantracPref");
        if (appPreference.getChangeLocationData().getItems().size() > 0) {
            equipViewModel.changeLocation(appPreference.getChangeLocationData()).observe(this, response -> {
                if (response != null && response.getCode().startsWith("1")) {
                    closeDialog();
                    Toast.makeText(this, getResources().getString(R.string.uploadedSuccessfully), Toast.LENGTH_SHORT).show();
                    InquiryPayload payload = new InquiryPayload();
                    appPreference.setChangeLocationData(payload);
                    restartActivity();
                } else {
                    if (response != null && response.getCode().equals("99")) {
                        appendLog("Trying To Change Location");
                    }
                    closeDialog();
                    Toast.makeText(this, getResources().getString(R.string.failedToUpload), Toast.LENGTH_LONG).show();
                    restartActivity();
                }
            });
        } else {
            closeDialog();
            restartActivity();
        }
    }

    /**
     * Upload data.
     *
     * @param equipList the equipment list
     */
    public void uploadDataForEquipments(List<DownloadEquipment> equipList) {

        // Mirrors uploadData for equipment. Success requires a code starting with "1" and a delete
        // result other than -1 before change-location data is sent. Code "99" is logged, and the
        // shown message falls back to the generic failure text.
        openDialog(5, getResources().getString(R.string.uploadingPart));
        EquipViewModel equipViewModel = ViewModelProviders.of(this).get(EquipViewModel.class);
        equipViewModel.uploadRequests(equipList).observe(this, downloadEquipment -> {
            if (downloadEquipment.getResponse() != null && downloadEquipment.getResponse().getCode().startsWith("1")) {
                long idx = equipViewModel.deleteAllIEquipments();

                if (idx != -1) {
                    uploadChangeLocEquipData();
                } else {
                    changeDialogType(1, getResources().getString(R.string.failedToUpload));
                }
            } else {
                if (downloadEquipment.getResponse() != null && downloadEquipment.getResponse().getCode().equals("99")) {
                    appendLog("Trying To Upload Request");
                }
                changeDialogType(1, (downloadEquipment.getResponse() != null && !TextUtils.isEmpty(downloadEquipment.getResponse().getMessage())) ? downloadEquipment.getResponse().getMessage() : getResources().getString(R.string.failedToUpload));
            }
        });
    }

    private void returnToLoginScreen() {
        // Finishing after starting login keeps Back from returning to this list once the session
        // has ended.
        Intent loginActivity = new Intent(this, LoginActivity.class);
        startActivity(loginActivity);
        this.finish();
    }

    /**
     * Tapping a second-level row copies that row's keys into the selection fields and asks for
     * confirmation; OK opens MainActivity with them. Only rows whose process flag is not "N" copy
     * their keys and build a message. An "N" row, or a code not listed here, opens no dialog.
     */
    @Override
    public void onSecondLevelChildClick(SecondLevelType item) {
        // The message stays empty for rows whose process flag is "N", and canViewDetails becomes
        // false only for unlisted codes. Both tests at the end must pass before the confirmation
        // opens.
        String message = "";
        boolean canViewDetails = true;
        // The cast in each case relies on the row having been stamped with the matching code; a
        // row whose code and class disagree would throw ClassCastException.
        switch (item.getFirstLevelType()) {
            case "MPKIBT":
                IBT ibt = (IBT) item;
                if (!ibt.getProcess().equals("N")) {
                    this.parentNo = ibt.getID();
                    this.childNo = "";
                    this.headerSupplier = ibt.getSupplierCode();
                    this.secondLevelType = ibt.getTransactionType();
                    this.mobTransactionType = ibt.getMobTransactionType();
                    this.rePick = ibt.getRePick();
                    this.branchCodeTo = ibt.getBranchCodeTo();
                    message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.ibtNumber), this.parentNo);
                }
                break;
            case "MBINIBT":
                ibt = (IBT) item;
                if (!ibt.getProcess().equals("N")) {
                    this.parentNo = ibt.getID();
                    this.childNo = "";
                    this.headerSupplier = ibt.getSupplierCode();
                    this.secondLevelType = ibt.getTransactionType();
                    this.mobTransactionType = ibt.getMobTransactionType();
                    this.branchCodeTo = ibt.getBranchCodeTo();
                    this.reBin = ibt.getReBin();
                    message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.ibtNumber), this.parentNo);
                }
                break;
            case "MWRNCRSHP":
                WornCoreShipment wornCoreShipment = (WornCoreShipment) item;
                if (!wornCoreShipment.getProcess().equals("N")) {
                    this.parentNo = wornCoreShipment.getID();
                    this.childNo = "";
                    this.headerSupplier = wornCoreShipment.getSupplierCode();
                    this.secondLevelType = wornCoreShipment.getTransactionType();
                    this.mobTransactionType = wornCoreShipment.getMobTransactionType();
                    this.branchCodeTo = wornCoreShipment.getBranchCodeTo();
                    message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.wornCoreShipNumber), this.parentNo);
                }
                break;
            case "MPKSHPORD":
                ShopOrder shopOrder = (ShopOrder) item;
                if (!shopOrder.getProcess().equals("N")) {
                    this.parentNo = shopOrder.getID();
                    this.childNo = "";
                    this.headerSupplier = "";
                    this.secondLevelType = shopOrder.getTransactionType();
                    this.mobTransactionType = shopOrder.getMobTransactionType();
                    this.rePick = shopOrder.getRePick();
                    this.branchCodeTo = shopOrder.getBranchCodeTo();
                    message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.shopOrdNumber), this.parentNo);
                }
                break;
            case "MBINWKRTRN":
                WorkShop workShop = (WorkShop) item;
                if (!workShop.getProcess().equals("N")) {
                    this.parentNo = workShop.getID();
                    this.childNo = "";
                    this.headerSupplier = workShop.getSupplierCode();
                    this.secondLevelType = workShop.getTransactionType();
                    this.mobTransactionType = workShop.getMobTransactionType();
                    this.branchCodeTo = workShop.getBranchCodeTo();
                    this.reBin = workShop.getReBin();
                    message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.wrkshopReturnNumber), this.parentNo);
                }
                break;
            case "MBINCSTRTRN":
                CustReturn custReturn = (CustReturn) item;
                if (!custReturn.getProcess().equals("N")) {
                    this.parentNo = custReturn.getID();
                    this.childNo = "";
                    this.headerSupplier = custReturn.getSupplierCode();
                    this.secondLevelType = custReturn.getTransactionType();
                    this.mobTransactionType = custReturn.getMobTransactionType();
                    this.branchCodeTo = custReturn.getBranchCodeTo();
                    this.reBin = custReturn.getReBin();
                    message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.custRetNumber), this.parentNo);
                }
                break;
            case "MBINWCWKRTRN":
                WornCoreWorkShop wornCoreWorkShop = (WornCoreWorkShop) item;
                if (!wornCoreWorkShop.getProcess().equals("N")) {
                    this.parentNo = wornCoreWorkShop.getID();
                    this.childNo = "";
                    this.headerSupplier = wornCoreWorkShop.getSupplierCode();
                    this.secondLevelType = wornCoreWorkShop.getTransactionType();
                    this.mobTransactionType = wornCoreWorkShop.getMobTransactionType();
                    this.branchCodeTo = wornCoreWorkShop.getBranchCodeTo();
                    this.reBin = wornCoreWorkShop.getReBin();
                    message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.wrnCoreWrkShopNumber), this.parentNo);
                }
                break;
            case "MBINWCCSTRTRN":
                WornCoreCustReturn wornCoreCustReturn = (WornCoreCustReturn) item;
                if (!wornCoreCustReturn.getProcess().equals("N")) {
                    this.parentNo = wornCoreCustReturn.getID();
                    this.childNo = "";
                    this.headerSupplier = wornCoreCustReturn.getSupplierCode();
                    this.secondLevelType = wornCoreCustReturn.getTransactionType();
                    this.mobTransactionType = wornCoreCustReturn.getMobTransactionType();
                    this.branchCodeTo = wornCoreCustReturn.getBranchCodeTo();
                    this.reBin = wornCoreCustReturn.getReBin();
                    message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.wrnCoreCustRetNumber), this.parentNo);
                }
                break;
            case "MBINWCIBT":
                WornCoreIBT wornCoreIBT = (WornCoreIBT) item;
                if (!wornCoreIBT.getProcess().equals("N")) {
                    this.parentNo = wornCoreIBT.getID();
                    this.childNo = "";
                    this.headerSupplier = wornCoreIBT.getSupplierCode();
                    this.secondLevelType = wornCoreIBT.getTransactionType();
                    this.mobTransactionType = wornCoreIBT.getMobTransactionType();
                    this.branchCodeTo = wornCoreIBT.getBranchCodeTo();
                    this.reBin = wornCoreIBT.getReBin();
                    message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.wrnCoreIbtNumber), this.parentNo);
                }
                break;
            case "MPKCSORD":
                CustomerOrder customerOrder = (CustomerOrder) item;
                if (!customerOrder.getProcess().equals("N")) {
                    this.parentNo = customerOrder.getID();
                    this.childNo = "";
                    this.headerSupplier = "";
                    this.secondLevelType = customerOrder.getTransactionType();
                    this.mobTransactionType = customerOrder.getMobTransactionType();
                    this.rePick = customerOrder.getRePick();
                    this.branchCodeTo = customerOrder.getBranchCodeTo();
                    message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.custOrdNumber), this.parentNo);
                }
                break;
            case "MPKWC":
                WornCore wornCore = (WornCore) item;
                if (!wornCore.getProcess().equals("N")) {
                    this.parentNo = wornCore.getID();
                    this.childNo = "";
                    this.headerSupplier = "";
                    this.secondLevelType = wornCore.getTransactionType();
                    this.mobTransactionType = wornCore.getMobTransactionType();
                    this.rePick = wornCore.getRePick();
                    this.branchCodeTo = wornCore.getBranchCodeTo();
                    message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.wornCoreNumber), this.parentNo);
                }
                break;
            case "MICI":
            case "MIIO":
            case "MIRB":
            case "MIRO":
            case "MOCI":
            case "MOIO":
                // Booking rows store transNo and ID rather than parentNo. The inner switch reads
                // the booking's mobile transaction type: inbound codes clear rePick and outbound
                // codes copy it. A type outside the six listed leaves the message empty, so no
                // dialog opens.
                Booking booking = (Booking) item;
                if (!booking.getProcess().equals("N")) {
                    this.transNo = booking.getTransactionNumber();
                    this.ID = booking.getID();
                    this.secondLevelType = booking.getTransactionType();
                    this.mobTransactionType = booking.getMobTransactionType();
                    switch (this.mobTransactionType) {
                        case "MICI":
                            this.rePick = "";
                            message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.custRetNumber), this.ID);
                            break;
                        case "MIIO":
                            this.rePick = "";
                            message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.ibtNumber), this.ID);
                            break;
                        case "MIRB":
                            this.rePick = "";
                            message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.bookNumber), this.ID);
                            break;
                        case "MIRO":
                            this.rePick = "";
                            message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.orderNumber), this.ID);
                            break;
                        case "MOCI":
                            this.rePick = booking.getRePick();
                            message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.custInvNumber), this.ID);
                            break;
                        case "MOIO":
                            this.rePick = booking.getRePick();
                            message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.ibtNumber), this.ID);
                            break;
                        default:
                            break;
                    }
                }
                break;
            case "MBINSHP":
                Shipment shipment = (Shipment) item;
                if (!shipment.getProcess().equals("N")) {
                    this.parentNo = shipment.getID();
                    this.childNo = "";
                    this.headerSupplier = shipment.getSupplierCode();
                    this.secondLevelType = shipment.getTransactionType();
                    this.mobTransactionType = shipment.getMobTransactionType();
                    this.branchCodeTo = shipment.getBranchCodeTo();
                    this.reBin = shipment.getReBin();
                    message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.shipmentNumber), this.parentNo);
                }
                break;
            default:
                canViewDetails = false;
                break;
        }
        // OK leads to goToMainActivity, which closes the dialog itself; cancel only closes it.
        if (canViewDetails && !message.isEmpty()) {
            openDialog(0, message);
            pDialog.setConfirmButton(getResources().getString(R.string.ok), sweetAlertDialog -> {
                goToMainActivity();
            });
            pDialog.setCancelButton(getResources().getString(R.string.dialog_cancel), sweetAlertDialog -> closeDialog());
        }

    }

    @Override
    public void onThirdLevelChildClick(SecondLevelType parentItem, SecondLevelType childItem) {
        String message = "";
        switch (parentItem.getFirstLevelType()) {
            case "MSTT":
                Booking booking = (Booking) parentItem;
                this.transNo = booking.getTransactionNumber();
                this.headerSupplier = "";
                this.secondLevelType = booking.getTransactionType();
                this.mobTransactionType = booking.getMobTransactionType();
                Case page = (Case) childItem;
                this.ID = page.getPageId();
                message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.pageNumber), this.ID);
                break;
            case "MSTKTKGNR":
                ParentGeneral parentGeneral = (ParentGeneral) parentItem;
                parentNo = parentGeneral.getCountId();
                General general = (General) childItem;
                childNo = general.getID();
                secondLevelType = general.getTransactionType();
                mobTransactionType = general.getMobTransactionType();
                headerSupplier = "";
                message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.pageNumber), this.childNo);
                break;
            case "MSTKTKABC":
                ParentDcc parentDcc = (ParentDcc) parentItem;
                parentNo = parentDcc.getCountId();
                Dcc dcc = (Dcc) childItem;
                childNo = dcc.getID();
                secondLevelType = dcc.getTransactionType();
                mobTransactionType = dcc.getMobTransactionType();
                headerSupplier = "";
                message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.pageNumber), this.childNo);
                break;
            case "MSTKTKWTC":
                ParentWillCall parentWillCall = (ParentWillCall) parentItem;
                parentNo = parentWillCall.getCountId();
                WillCall willCall = (WillCall) childItem;
                childNo = willCall.getID();
                secondLevelType = willCall.getTransactionType();
                mobTransactionType = willCall.getMobTransactionType();
                headerSupplier = "";
                message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.orderNumber), this.childNo);
                break;
            case "MSTKTKWRN":
                ParentWornCore parentWornCore = (ParentWornCore) parentItem;
                parentNo = parentWornCore.getCountId();
                WornCore wornCore = (WornCore) childItem;
                childNo = wornCore.getID();
                secondLevelType = wornCore.getTransactionType();
                mobTransactionType = wornCore.getMobTransactionType();
                headerSupplier = "";
                message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.pageNumber), this.childNo);
                break;
            case "MRSVIBT":
                // For grouped receiving IBTs the child is the IBT itself, so parentNo comes from
                // the child and childNo is cleared.
                IBT ibt = (IBT) childItem;
                parentNo = ibt.getID();
                headerSupplier = ibt.getSupplierCode();
                secondLevelType = ibt.getTransactionType();
                mobTransactionType = ibt.getMobTransactionType();
                this.childNo = "";
                message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.ibtNumber), this.parentNo);
                break;
            case "MRSVSHP":
                // A receiving shipment keeps its own id as parentNo, and the tapped case supplies
                // childNo and the number shown in the message.
                Shipment_R shipment_R = (Shipment_R) parentItem;
                parentNo = shipment_R.getID();
                headerSupplier = shipment_R.getSupplierCode();
                secondLevelType = shipment_R.getTransactionType();
                mobTransactionType = shipment_R.getMobTransactionType();
                this.childNo = ((Case) childItem).getCaseID();
                message = getResources().getString(R.string.sureToProcess, getResources().getString(R.string.caseNumber), this.childNo);
                break;
            default:
                break;
        }
        openDialog(0, message);
        pDialog.setConfirmButton(getResources().getString(R.string.ok), sweetAlertDialog -> {
            goToMainActivity();
        });
        pDialog.setCancelButton(getResources().getString(R.string.dialog_cancel), sweetAlertDialog -> closeDialog());

    }

    @Override
    public void onContextMenuItemListener(SecondLevelType item, int position, String selectedContextItem, boolean isViewDiscrepancyChild) {
        switch (item.getFirstLevelType()) {
            case "MSTT":
                Booking booking = (Booking) item;
                if (!booking.getProcess().equals("N")) {
                    transNo = booking.getTransactionNumber();
                    ID = booking.getID();
                    secondLevelType = booking.getTransactionType();
                    mobTransactionType = booking.getMobTransactionType();
                    rePick = "";
                    headerSupplier = "";
                    reBin = "";
                    rePick = "";
                    branchCodeTo = "";

                    // Only a discrepancy pick on a page child goes on to the third-level handler,
                    // with the page id as childNo. Other picks on an "MSTT" row fall through to
                    // the second-level handler.
                    if (isViewDiscrepancyChild) {
                        Case page = (Case) booking.getPageList().get(position);
                        String pageId = page.getPageId();
                        childNo = pageId;
                        onThirdLevelContextItemClicked(transNo, pageId, secondLevelType, selectedContextItem, headerSupplier, mobTransactionType);
                        return;
                    }
                }
                break;
            case "MICI":
            case "MIIO":
            case "MIRB":
            case "MIRO":
                booking = (Booking) item;
                if (!booking.getProcess().equals("N")) {
                    transNo = booking.getTransactionNumber();
                    ID = booking.getID();
                    secondLevelType = booking.getTransactionType();
                    mobTransactionType = booking.getMobTransactionType();
                    rePick = "";
                }
                break;
            case "MOCI":
            case "MOIO":
                booking = (Booking) item;
                if (!booking.getProcess().equals("N")) {
                    transNo = booking.getTransactionNumber();
                    ID = booking.getID();
                    secondLevelType = booking.getTransactionType();
                    mobTransactionType = booking.getMobTransactionType();
                    rePick = booking.getRePick();
                }
                break;
            case "MPKIBT":
                IBT ibt = (IBT) item;
                parentNo = ibt.getID();
                secondLevelType = ibt.getTransactionType();
                mobTransactionType = ibt.getMobTransactionType();
                rePick = ibt.getRePick();
                branchCodeTo = ibt.getBranchCodeTo();
                childNo = "";
                reBin = "";
                headerSupplier = "";
                break;
            case "MBINIBT":
                ibt = (IBT) item;
                this.parentNo = ibt.getID();
                this.headerSupplier = ibt.getSupplierCode();
                this.secondLevelType = ibt.getTransactionType();
                this.mobTransactionType = ibt.getMobTransactionType();
                this.branchCodeTo = ibt.getBranchCodeTo();
                this.reBin = ibt.getReBin();
                this.childNo = "";
                this.rePick = "";
                break;
            case "MWRNCRSHP":
                WornCoreShipment wornCoreShipment = (WornCoreShipment) item;
                if (!wornCoreShipment.getProcess().equals("N")) {
                    this.parentNo = wornCoreShipment.getID();
                    this.headerSupplier = wornCoreShipment.getSupplierCode();
                    this.secondLevelType = wornCoreShipment.getTransactionType();
                    this.mobTransactionType = wornCoreShipment.getMobTransactionType();
                    this.branchCodeTo = wornCoreShipment.getBranchCodeTo();
                    this.childNo = "";
                    this.reBin = "";
                    this.rePick = "";
                }
                break;
            case "MPKSHPORD":
                ShopOrder shopOrder = (ShopOrder) item;
                if (!shopOrder.getProcess().equals("N")) {
                    parentNo = shopOrder.getID();
                    secondLevelType = shopOrder.getTransactionType();
                    mobTransactionType = shopOrder.getMobTransactionType();
                    rePick = shopOrder.getRePick();
                    branchCodeTo = shopOrder.getBranchCodeTo();
                    childNo = "";
                    reBin = "";
                    headerSupplier = "";
                }
                break;
            case "MBINWKRTRN":
                WorkShop workShop = (WorkShop) item;
                if (!workShop.getProcess().equals("N")) {
                    this.parentNo = workShop.getID();
                    this.childNo = "";
                    this.headerSupplier = workShop.getSupplierCode();
                    this.secondLevelType = workShop.getTransactionType();
                    this.mobTransactionType = workShop.getMobTransactionType();
                    this.branchCodeTo = workShop.getBranchCodeTo();
                    this.reBin = workShop.getReBin();
                    this.childNo = "";
                    this.rePick = "";
                }
                break;
            case "MBINCSTRTRN":
                CustReturn custReturn = (CustReturn) item;
                if (!custReturn.getProcess().equals("N")) {
                    this.parentNo = custReturn.getID();
                    this.childNo = "";
                    this.headerSupplier = custReturn.getSupplierCode();
                    this.secondLevelType = custReturn.getTransactionType();
                    this.mobTransactionType = custReturn.getMobTransactionType();
                    this.branchCodeTo = custReturn.getBranchCodeTo();
                    this.reBin = custReturn.getReBin();
                    this.childNo = "";
                    this.rePick = "";
                }
                break;
            case "MBINWCWKRTRN":
                WornCoreWorkShop wornCoreWorkShop = (WornCoreWorkShop) item;
                if (!wornCoreWorkShop.getProcess().equals("N")) {
                    this.parentNo = wornCoreWorkShop.getID();
                    this.childNo = "";
                    this.headerSupplier = wornCoreWorkShop.getSupplierCode();
                    this.secondLevelType = wornCoreWorkShop.getTransactionType();
                    this.mobTransactionType = wornCoreWorkShop.getMobTransactionType();
                    this.branchCodeTo = wornCoreWorkShop.getBranchCodeTo();
                    this.reBin = wornCoreWorkShop.getReBin();
                    this.childNo = "";
                    this.rePick = "";
                }
                break;
            case "MBINWCCSTRTRN":
                WornCoreCustReturn wornCoreCustReturn = (WornCoreCustReturn) item;
                if (!wornCoreCustReturn.getProcess().equals("N")) {
                    this.parentNo = wornCoreCustReturn.getID();
                    this.childNo = "";
                    this.headerSupplier = wornCoreCustReturn.getSupplierCode();
                    this.secondLevelType = wornCoreCustReturn.getTransactionType();
                    this.mobTransactionType = wornCoreCustReturn.getMobTransactionType();
                    this.branchCodeTo = wornCoreCustReturn.getBranchCodeTo();
                    this.reBin = wornCoreCustReturn.getReBin();
                    this.childNo = "";
                    this.rePick = "";
                }
                break;
            case "MBINWCIBT":
                WornCoreIBT wornCoreIBT = (WornCoreIBT) item;
                if (!wornCoreIBT.getProcess().equals("N")) {
                    this.parentNo = wornCoreIBT.getID();
                    this.childNo = "";
                    this.headerSupplier = wornCoreIBT.getSupplierCode();
                    this.secondLevelType = wornCoreIBT.getTransactionType();
                    this.mobTransactionType = wornCoreIBT.getMobTransactionType();
                    this.branchCodeTo = wornCoreIBT.getBranchCodeTo();
                    this.reBin = wornCoreIBT.getReBin();
                    this.childNo = "";
                    this.rePick = "";
                }
                break;
            case "MPKCSORD":
                CustomerOrder customerOrder = (CustomerOrder) item;
                if (!customerOrder.getProcess().equals("N")) {
                    parentNo = customerOrder.getID();
                    secondLevelType = customerOrder.getTransactionType();
                    mobTransactionType = customerOrder.getMobTransactionType();
                    rePick = customerOrder.getRePick();
                    branchCodeTo = customerOrder.getBranchCodeTo();
                    childNo = "";
                    reBin = "";
                    headerSupplier = "";
                }
                break;
            case "MPKWC":
                WornCore wornCore = (WornCore) item;
                if (!wornCore.getProcess().equals("N")) {
                    parentNo = wornCore.getID();
                    secondLevelType = wornCore.getTransactionType();
                    mobTransactionType = wornCore.getMobTransactionType();
                    rePick = wornCore.getRePick();
                    branchCodeTo = wornCore.getBranchCodeTo();
                    childNo = "";
                    reBin = "";
                    headerSupplier = "";
                }
                break;
            case "MBINSHP":
                Shipment shipment = (Shipment) item;
                this.parentNo = shipment.getID();
                this.headerSupplier = shipment.getSupplierCode();
                this.secondLevelType = shipment.getTransactionType();
                this.mobTransactionType = shipment.getMobTransactionType();
                this.branchCodeTo = shipment.getBranchCodeTo();
                this.reBin = shipment.getReBin();
                this.childNo = "";
                this.rePick = "";
                break;
            case "MSTKTKGNR":
                ParentGeneral parentGeneral = (ParentGeneral) item;
                // position indexes the sorted general list. With pages [A, B] after sorting and
                // position 1, B's id becomes childNo and the parent's count id becomes parentNo.
                General general = (General) parentGeneral.getGeneralList().get(position);
                this.parentNo = parentGeneral.getCountId();
                this.childNo = general.getID();
                this.secondLevelType = general.getTransactionType();
                this.mobTransactionType = general.getMobTransactionType();
                this.headerSupplier = "";
                this.branchCodeTo = "";
                this.reBin = "";
                this.rePick = "";
                break;
            case "MSTKTKABC":
                ParentDcc parentDcc = (ParentDcc) item;
                Dcc dcc = (Dcc) parentDcc.getDccList().get(position);
                this.parentNo = parentDcc.getCountId();
                this.childNo = dcc.getID();
                this.secondLevelType = dcc.getTransactionType();
                this.mobTransactionType = dcc.getMobTransactionType();
                this.headerSupplier = "";
                this.branchCodeTo = "";
                this.reBin = "";
                this.rePick = "";
                break;
            case "MSTKTKWTC":
                ParentWillCall parentWillCall = (ParentWillCall) item;
                WillCall willCall = (WillCall) parentWillCall.getWillCallList().get(position);
                this.parentNo = parentWillCall.getCountId();
                this.childNo = willCall.getID();
                this.secondLevelType = willCall.getTransactionType();
                this.mobTransactionType = willCall.getMobTransactionType();
                this.headerSupplier = "";
                this.branchCodeTo = "";
                this.reBin = "";
                this.rePick = "";
                break;
            case "MSTKTKWRN":
                ParentWornCore parentWornCore = (ParentWornCore) item;
                wornCore = (WornCore) parentWornCore.getWornCoreList().get(position);
                this.parentNo = parentWornCore.getCountId();
                this.childNo = wornCore.getID();
                this.secondLevelType = wornCore.getTransactionType();
                this.mobTransactionType = wornCore.getMobTransactionType();
                this.headerSupplier = "";
                this.branchCodeTo = "";
                this.reBin = "";
                this.rePick = "";
                break;
            case "MRSVIBT":
                ParentIbt parentIbt = (ParentIbt) item;
                // The item is the ParentIbt group, and position chooses which IBT's keys are
                // copied; the IBT's own id becomes parentNo.
                IBT subCategory = (IBT) parentIbt.getIbt().get(position);
                this.parentNo = subCategory.getID();
                this.secondLevelType = subCategory.getTransactionType();
                this.mobTransactionType = subCategory.getMobTransactionType();
                this.headerSupplier = subCategory.getSupplierCode();
                this.childNo = "";
                this.branchCodeTo = "";
                this.reBin = "";
                this.rePick = "";

                if (isViewDiscrepancyChild) {
                    onThirdLevelContextItemClicked(this.parentNo, "", this.secondLevelType, selectedContextItem, this.headerSupplier, this.mobTransactionType);
                    return;
                }
                break;
            case "MRSVSHP":
                Shipment_R shipment_R = (Shipment_R) item;
                this.parentNo = shipment_R.getID();
                this.secondLevelType = shipment_R.getTransactionType();
                this.mobTransactionType = shipment_R.getMobTransactionType();
                this.headerSupplier = shipment_R.getSupplierCode();
                this.childNo = "";
                this.branchCodeTo = "";
                this.reBin = "";
                this.rePick = "";

                if (isViewDiscrepancyChild) {
                    // For a discrepancy pick, position chooses the case, whose id becomes childNo
                    // before the third-level handler runs.
                    Case subCategory1 = shipment_R.getCase().get(position);
                    this.childNo = subCategory1.getCaseID();
                    onThirdLevelContextItemClicked(this.parentNo, this.childNo, this.secondLevelType, selectedContextItem, this.headerSupplier, this.mobTransactionType);
                    return;
                }
                break;
            default:
                break;
        }
        // Every path that did not return reaches this call, which passes the current field values,
        // not the row, to the second-level menu dispatcher.
        onSecondLevelContextItemClicked(this.parentNo, this.childNo, this.secondLevelType, selectedContextItem, this.headerSupplier, this.mobTransactionType, this.rePick, this.branchCodeTo, this.reBin);
    }

    @Override
    public void onLongClickListener(SecondLevelType parentItem, int position, String actionType) {
        // Acts only when a network is available and the row is the receiving IBT group. The keys
        // are cleared and the mobile type is set to the group's own code, so ScanCaseActivity
        // opens without a preselected IBT. position, actionType and every other row are ignored.
        String firstLevelType = parentItem.getFirstLevelType();
        if (isNetworkAvailable() && "MRSVIBT".equals(firstLevelType)) {
            ParentIbt subCategory = (ParentIbt) parentItem;
            parentNo = "";
            headerSupplier = "";
            secondLevelType = "";
            mobTransactionType = subCategory.getFirstLevelType();
            goToScanCaseActivity();
        }
    }

    private void goToMainActivity() {
        // Closes the dialog, resets Global.EDITED and passes all ten selection fields under their
        // "Extra..." keys. MainActivity's static FROM_SCAN_CASE flag is cleared before the start
        // so the next screen does not treat this entry as coming from scan-case.
        closeDialog();
        Global.EDITED = false;
        Intent mainActivity = new Intent(this, MainActivity.class);
        mainActivity.putExtra("ExtraParentNumber", parentNo);
        mainActivity.putExtra("ExtraChildNumber", childNo);
        mainActivity.putExtra("ExtraSecondLevelType", secondLevelType);
        mainActivity.putExtra("ExtraMobileTransactionType", mobTransactionType);
        mainActivity.putExtra("ExtraBranchCodeTo", this.branchCodeTo);
        mainActivity.putExtra("ExtraReBin", this.reBin);
        mainActivity.putExtra("ExtraHeaderSupplier", this.headerSupplier);
        mainActivity.putExtra("ExtraRePick", this.rePick);
        mainActivity.putExtra("ExtraTransNo", this.transNo);
        mainActivity.putExtra("ExtraID", this.ID);
        MainActivity.FROM_SCAN_CASE = false;
        startActivity(mainActivity);
    }

    private void goToScanCaseActivity() {
        // Passes only the parent number, supplier and the two type fields; the other selection
        // fields are not sent to ScanCaseActivity.
        closeDialog();
        Bundle bundle = new Bundle();
        Intent caseActivity = new Intent(this, ScanCaseActivity.class);
        bundle.putString("ExtraParentNumber", this.parentNo);
        bundle.putString("ExtraHeaderSupplier", this.headerSupplier);
        bundle.putString("ExtraSecondLevelType", this.secondLevelType);
        bundle.putString("ExtraMobileTransactionType", this.mobTransactionType);
        caseActivity.putExtras(bundle);
        startActivity(caseActivity);
    }

    private void goToRFIDActivity() {
        closeDialog();
        Bundle bundle = new Bundle();
        Intent RFIDActivity = new Intent(this, RFIDActivity.class);
        bundle.putString("ExtraTransNo", this.transNo);
        bundle.putString("ExtraID", this.ID);
        bundle.putString("ExtraSecondLevelType", this.secondLevelType);
        bundle.putString("ExtraMobileTransactionType", this.mobTransactionType);
        bundle.putString("ExtraRePick", this.rePick);
        RFIDActivity.putExtras(bundle);
        startActivity(RFIDActivity);
    }

    public void onPrintItemsPressed() {
    }

    /**
     * On second level context item clicked.
     *
     * @param parentNumber       the parent number
     * @param childNumber        the child number
     * @param secondLevelType    the second level type
     * @param selectedMenuTitle  the selected menu title
     * @param headerSupplier     the header supplier
     * @param mobTransactionType the mobile transaction type
     * @param rePick             the re-pick flag
     * @param branchCodeTo       the target branch code
     * @param reBin              the re-bin flag
     */
    public void onSecondLevelContextItemClicked(
            String parentNumber,
            String childNumber,
            String secondLevelType,
            String selectedMenuTitle,
            String headerSupplier,
            String mobTransactionType, String rePick, String branchCodeTo, String reBin) {
        // The loading dialog opens first, and each branch closes it or reuses it. The menu title
        // is compared with string resources, case-insensitively only for scan-case. The print
        // branch reads the selection fields, not these parameters. Any title not matched here is
        // treated as a listing request.
        openDialog(5, getResources().getString(R.string.loadingData));
        if (getResources().getString(R.string.scanCase).equalsIgnoreCase(selectedMenuTitle)) {
            goToScanCaseActivity();
        } else if (selectedMenuTitle.equals(getResources().getString(R.string.viewDiscrepancy))) {

            viewDiscrepancyContextItemSelected(parentNumber, childNumber, secondLevelType, mobTransactionType, rePick, branchCodeTo, reBin, headerSupplier);
        } else if (getResources().getString(R.string.printBarcode).equals(selectedMenuTitle)) {
            closeDialog();
            printWorkListBarcode();
        } else {
            showListItems(parentNumber, selectedMenuTitle);
        }
    }

    private void showListItems(String parentNumber, String selectedMenuTitle) {
        // Inflates the shared list layout with its header rows hidden and installs it in the
        // builder. The dialog is created only when data arrives in a listing callback, so an empty
        // result never shows an empty list.
        @SuppressLint("InflateParams") View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.fragment_list_parts, null);
        bottomSheetView.findViewById(R.id.include3).setVisibility(View.GONE);
        bottomSheetView.findViewById(R.id.shptHeaderRow).setVisibility(View.GONE);
        RecyclerView partRecyclerView = bottomSheetView.findViewById(R.id.partsRecyclerView);
        bottomSheetView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        customAlertDialogBuilder.setView(bottomSheetView);
        partRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        partRecyclerView.setHasFixedSize(true);


        // The online and offline methods take their string arguments in different orders (rePick
        // before or after branchCodeTo and reBin), so any change to either call must follow that
        // method's own parameter order.
        if (isNetworkAvailable()) {
            onlineListItemsContextItemSelected(parentNumber, partRecyclerView, selectedMenuTitle, this.secondLevelType, this.mobTransactionType, this.rePick, this.headerSupplier, this.branchCodeTo, this.reBin, this.childNo);
        } else {
            offlineListItemsContextItemSelected(this.parentNo, selectedMenuTitle, partRecyclerView, this.secondLevelType, this.mobTransactionType, this.branchCodeTo, this.reBin, this.rePick, this.childNo);
        }
    }

    private void viewDiscrepancyContextItemSelected(String parentNo, String childNo, String secondLevelType, String mobTransactionType, String rePick, String branchCodeTo, String reBin, String headerSupplier) {
        // The six equipment booking codes count stored equipment for transNo; every other code
        // counts parts for the request, with null keys replaced by "". A count of 0 turns the
        // loading dialog into a not-assigned error. Otherwise the discrepancy screen opens and the
        // dialog closes.
        if ("MIRB".equalsIgnoreCase(mobTransactionType) ||
                "MIRO".equalsIgnoreCase(mobTransactionType) ||
                "MIIO".equalsIgnoreCase(mobTransactionType) ||
                "MICI".equalsIgnoreCase(mobTransactionType) ||
                "MOIO".equalsIgnoreCase(mobTransactionType) ||
                "MOCI".equalsIgnoreCase(mobTransactionType)) {
            if (equipViewModel.getCountTotalEquipsForRequest(this.transNo, secondLevelType, mobTransactionType, rePick, "") == 0) {
                changeDialogType(1, getResources().getString(R.string.notAssignedCase));
            } else {
                // The equipment path passes empty branch and re-bin values with the real rePick;
                // the parts path below passes an empty rePick instead.
                onGetDiscrepancyPressed(parentNo, childNo, secondLevelType, mobTransactionType, "", "", headerSupplier, rePick);
                closeDialog();
            }
        } else if (partViewModel.getCountTotalPartsForRequest(
                parentNo,
                childNo == null ? "" : childNo,
                secondLevelType,
                mobTransactionType,
                branchCodeTo == null ? "" : branchCodeTo,
                reBin == null ?
                        "" : reBin,
                headerSupplier == null ? "" : headerSupplier,
                rePick == null ? "" : rePick) == 0) {
            changeDialogType(1, getResources().getString(R.string.notAssignedCase));
        } else {
            onGetDiscrepancyPressed(parentNo, childNo, secondLevelType, mobTransactionType, branchCodeTo, reBin, headerSupplier, "");
            closeDialog();
        }
    }

    private void onlineListItemsContextItemSelected(String parentNumber, RecyclerView partRecyclerView, String selectedMenuTitle, String secondLevelType, String mobTransactionType, String rePick, String headerSupplier, String branchCodeTo, String reBin, String childNumber) {
        // Both request objects are built up front, with null keys turned into "". User type "2"
        // chooses between a read-only equipment list and a prime/RFID list, and every other type
        // lists parts. An empty or missing result turns the loading dialog into a no-parts notice,
        // and code "99" is logged.
        DownloadRequest request = createDownloadRequest(
                secondLevelType,
                childNumber == null ? "" : childNumber,
                parentNumber,
                headerSupplier == null ? "" : headerSupplier,
                mobTransactionType,
                rePick == null ? "" : rePick,
                branchCodeTo == null ? "" : branchCodeTo,
                reBin == null ? "" : reBin);

        DownloadRequest equipRequest = createEquipDownloadRequest(this.ID, this.transNo, secondLevelType, mobTransactionType, rePick, childNumber);

        if ("2".equalsIgnoreCase(Global.USER_INFO.getUserType())) {
            if (getResources().getString(R.string.listItems).equals(selectedMenuTitle)) {
                equipViewModel.listEquipments(equipRequest).observe(this, downloadEquipment -> {
                    if (downloadEquipment != null && downloadEquipment.getData() != null && downloadEquipment.getData().size() > 0) {
                        // The plain item listing gets a click callback that does nothing, so
                        // tapping a row has no effect.
                        EquipmentDataAdapter adapter = new EquipmentDataAdapter(WorkListActivity.this, (primaryCode, prime) -> {
                        }, false);
                        adapter.submitList(downloadEquipment.getData());
                        partRecyclerView.setAdapter(adapter);
                        customAlertDialog = customAlertDialogBuilder.create();
                        customAlertDialog.show();
                        closeDialog();
                    } else {
                        if (downloadEquipment != null && downloadEquipment.getResponse().getCode().equals("99")) {
                            appendLog("Trying To List Equipments");
                        }
                        changeDialogType(0, getResources().getString(R.string.noPartsFound));
                    }
                });
            } else {
                // Every menu title other than the item listing uses the prime listing; only the
                // write-RFID title gives its rows a click action.
                equipViewModel.listEquipmentsForPrimeRFID(equipRequest).observe(this, downloadEquipment -> {
                    if (downloadEquipment != null && downloadEquipment.getData() != null && downloadEquipment.getData().size() > 0) {
                        EquipmentDataAdapter adapter = new EquipmentDataAdapter(WorkListActivity.this, (primaryCode, prime) -> {
                            if (getResources().getString(R.string.writeRFID).equals(selectedMenuTitle)) {
                                // Rows whose prime flag is not "P", ignoring case, only show a
                                // toast, and no inventory is started for them.
                                if (!prime.equalsIgnoreCase("P")) {
                                    Toast.makeText(this, getResources().getString(R.string.notPrime), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // The flag and serial are set before inventory starts, so the
                                // first tag that handleTagData receives in this window is written
                                // with this primary code.
                                isWritingRFID = true;
                                RFIDSerial = primaryCode;
                                rfidHandler.performInventory();
                                // The stop is posted with a delay so the UI thread is not held.
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    // After 500 ms inventory stops and the flag is cleared, so
                                    // tags read after the window are not written.
                                    rfidHandler.stopInventory();
                                    isWritingRFID = false;
                                }, 500);
                            }
                        }, true);
                        adapter.submitList(downloadEquipment.getData());
                        partRecyclerView.setAdapter(adapter);
                        customAlertDialog = customAlertDialogBuilder.create();
                        customAlertDialog.show();
                        closeDialog();
                    } else {
                        if (downloadEquipment != null && downloadEquipment.getResponse().getCode().equals("99")) {
                            appendLog("Trying To List Equipments");
                        }
                        changeDialogType(0, getResources().getString(R.string.noPartsFound));
                    }
                });
            }
        } else {
            partViewModel.listParts(request).observe(this, downloadParts -> {
                if (downloadParts != null && downloadParts.getData() != null && downloadParts.getData().size() > 0) {
                    // DataAdapter receives this activity as its click listener, so tapping a case
                    // in the list arrives at listItemClick with the request keys given here.
                    DataAdapter adapter = new DataAdapter(WorkListActivity.this, selectedMenuTitle, this, parentNumber, secondLevelType, mobTransactionType, branchCodeTo, reBin);
                    adapter.submitList(downloadParts.getData());
                    partRecyclerView.setAdapter(adapter);
                    customAlertDialog = customAlertDialogBuilder.create();
                    customAlertDialog.show();
                    closeDialog();
                } else {
                    if (downloadParts != null && downloadParts.getResponse().getCode().equals("99")) {
                        appendLog("Trying To Get Parts");
                    }
                    changeDialogType(0, getResources().getString(R.string.noPartsFound));
                }
            });
        }
    }

    private void offlineListItemsContextItemSelected(String parentNumber, String selectedMenuTitle, RecyclerView partRecyclerView, String secondLevelType, String mobTransactionType, String branchCodeTo, String reBin, String rePick, String childNo) {
        // Offline listing is chosen by menu title: parts, cases, or equipment items. The parts
        // query uses the headerSupplier field, not a parameter. Parts are sorted in place by
        // Item.processedComparator before display, and the equipment lookup is a direct call
        // rather than an observed result.
        if (selectedMenuTitle.equals(getResources().getString(R.string.listParts))) {
            partViewModel.getPartsForRequest(parentNumber, childNo, headerSupplier, secondLevelType, mobTransactionType, branchCodeTo == null ? "" : branchCodeTo, reBin == null ?
                    "" : reBin, rePick == null ? "" : rePick).observe(this, parts -> {
                if (parts != null && parts.getItems().size() > 0) {
                    OfflineListPartsAdapter adapter = new OfflineListPartsAdapter(this, selectedMenuTitle, parentNumber, secondLevelType, mobTransactionType, branchCodeTo, reBin);
                    List<Item> items = parts.getItems();
                    Collections.sort(items, Item.processedComparator);
                    adapter.submitList(items);
                    partRecyclerView.setAdapter(adapter);
                    customAlertDialog = customAlertDialogBuilder.create();
                    customAlertDialog.show();
                    closeDialog();
                } else {
                    changeDialogType(0, getResources().getString(R.string.noPartsFound));
                }
            });
        } else if (selectedMenuTitle.equals(getResources().getString(R.string.listCases))) {
            partViewModel.getCasesForRequest(parentNumber, secondLevelType, mobTransactionType, branchCodeTo == null ? "" : branchCodeTo,  reBin == null ?
                    "" : reBin).observe(this, cases -> {
                if (cases != null && cases.size() > 0) {
                    // The cases adapter also receives this activity as its listener, so choosing a
                    // case continues in listItemClick.
                    OfflineListCasesAdapter adapter = new OfflineListCasesAdapter(this, selectedMenuTitle, this, parentNumber, secondLevelType, mobTransactionType, branchCodeTo, reBin);
                    adapter.submitList(cases);
                    partRecyclerView.setAdapter(adapter);
                    customAlertDialog = customAlertDialogBuilder.create();
                    customAlertDialog.show();
                    closeDialog();
                } else {
                    changeDialogType(0, getResources().getString(R.string.noPartsFound));
                }
            });
        } else if (selectedMenuTitle.equals(getResources().getString(R.string.listItems))) {
            DownloadEquipment equipment = equipViewModel.getEquipByHeaderData(this.transNo, secondLevelType, mobTransactionType, rePick, "");
            if (equipment != null && equipment.getEquipmentItemList().size() > 0) {
                EquipmentDataAdapterOffline adapter = new EquipmentDataAdapterOffline(this);
                adapter.submitList(equipment.getEquipmentItemList());
                partRecyclerView.setAdapter(adapter);
                customAlertDialog = customAlertDialogBuilder.create();
                customAlertDialog.show();
                closeDialog();
            } else {
                changeDialogType(0, getResources().getString(R.string.noPartsFound));
            }
        }
    }

    /**
     * On third level context item clicked.
     *
     * @param parentNumber       the parent number
     * @param childNumber        the child number
     * @param secondLevelType    the second level type
     * @param selectedMenuTitle  the selected menu title
     * @param headerSupplier     the header supplier
     * @param mobTransactionType the mobile transaction type
     */
    public void onThirdLevelContextItemClicked(String parentNumber, String childNumber, String secondLevelType, String selectedMenuTitle, String headerSupplier, String mobTransactionType) {
        // Same menu dispatch as the second-level version, but keyed on a child row. Branch, re-bin
        // and re-pick are passed empty, and the list layout here is not given explicit layout
        // parameters. The offline path uses the childNo field instead of childNumber.
        openDialog(5, getResources().getString(R.string.loadingData));
        if (getResources().getString(R.string.viewDiscrepancy).equals(selectedMenuTitle)) {
            // count of parts assigned to this request
            int count = partViewModel.getCountTotalPartsForRequest(parentNumber, childNumber, secondLevelType, mobTransactionType, "", "", this.headerSupplier, "");
            // if part assigned count is 0, there is no part available.
            if (count == 0) {
                changeDialogType(1, getResources().getString(R.string.notAssignedCase));
            } else {
                //open discrepancy information screen
                onGetDiscrepancyPressed(parentNumber, childNumber, secondLevelType, mobTransactionType, "", "", this.headerSupplier, "");
                closeDialog();
            }
        } else if (getResources().getString(R.string.printBarcode).equals(selectedMenuTitle)) {
            closeDialog();
            printWorkListBarcode();
        } else {
            @SuppressLint("InflateParams") View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.fragment_list_parts, null);
            bottomSheetView.findViewById(R.id.include3).setVisibility(View.GONE);
            bottomSheetView.findViewById(R.id.shptHeaderRow).setVisibility(View.GONE);
            RecyclerView partRecyclerView = bottomSheetView.findViewById(R.id.partsRecyclerView);
            customAlertDialogBuilder.setView(bottomSheetView);
            partRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            partRecyclerView.setHasFixedSize(true);
            if (isNetworkAvailable()) {
                onlineListItemsContextItemSelected(parentNumber, partRecyclerView, selectedMenuTitle, secondLevelType, mobTransactionType, "", this.headerSupplier, "", "", childNumber);
            } else {
                offlineListItemsContextItemSelected(parentNumber, selectedMenuTitle, partRecyclerView, secondLevelType, mobTransactionType, "", "", "", this.childNo);
            }
        }
    }

    private void printWorkListBarcode() {
        // Fetches the data to print using the selection fields, with nulls replaced by "": parts
        // for type "1", printable equipment for type "2". The view model is fetched again into the
        // field, which yields the same instance. With data the dialog closes and
        // PrinterConnectionClass prints it for the current mobile type; with none a no-data notice
        // replaces the loading dialog.
        openDialog(5, getResources().getString(R.string.printing));
        if ("1".equalsIgnoreCase(Global.USER_INFO.getUserType())) {
            DownloadRequest request = createDownloadRequest(
                    this.secondLevelType,
                    this.childNo == null ? "" : this.childNo,
                    this.parentNo,
                    this.headerSupplier == null ? "" : this.headerSupplier,
                    this.mobTransactionType,
                    this.rePick == null ? "" : this.rePick,
                    this.branchCodeTo == null ? "" : this.branchCodeTo,
                    this.reBin == null ? "" : this.reBin);
            partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);
            partViewModel.listParts(request).observe(this, downloadParts -> {
                if (downloadParts != null && downloadParts.getData() != null && downloadParts.getData().size() > 0) {
                    closeDialog();
                    // The connection callback is empty, so the connection result is not acted on
                    // here; print is called straight after construction.
                    final PrinterConnectionClass printerConnectionClass = new PrinterConnectionClass(this, isConnected -> {

                    });
                    printerConnectionClass.print(null, this.mobTransactionType, downloadParts.getData(), null, null, false);
                } else {
                    if (downloadParts != null && downloadParts.getResponse().getCode().equals("99")) {
                        appendLog("Trying To Get Parts");
                    }
                    changeDialogType(0, getResources().getString(R.string.noDataFoundToPrint));
                }
            });
        } else if ("2".equalsIgnoreCase(Global.USER_INFO.getUserType())) {
            DownloadRequest request = createEquipDownloadRequest(this.ID, this.transNo, this.secondLevelType, this.mobTransactionType, this.rePick, this.childNo);
            equipViewModel = ViewModelProviders.of(this).get(EquipViewModel.class);
            equipViewModel.listEquipmentsForPrinting(request).observe(this, downloadEquipment -> {
                if (downloadEquipment != null && downloadEquipment.getData() != null && downloadEquipment.getData().size() > 0) {
                    closeDialog();
                    final PrinterConnectionClass printerConnectionClass = new PrinterConnectionClass(this, isConnected -> {

                    });
                    printerConnectionClass.print(null, this.mobTransactionType, downloadEquipment.getData(), null, null, false);
                } else {
                    if (downloadEquipment != null && downloadEquipment.getResponse().getCode().equals("99")) {
                        appendLog("Trying To List Equipments");
                    }
                    changeDialogType(0, getResources().getString(R.string.noDataFoundToPrint));
                }
            });
        }
    }

    /**
     * On get discrepancy pressed.
     *
     * @param parentNumber       the parent number
     * @param childNumber        the child number
     * @param secondLevelType    the second level type
     * @param mobTransactionType the mobile transaction type
     * @param branchCodeTo       the target branch code
     * @param reBin              the re-bin flag
     * @param headerSupplier     the header supplier
     * @param rePick             the re-pick flag
     */
    public void onGetDiscrepancyPressed(String parentNumber, String childNumber, String secondLevelType, String mobTransactionType, String branchCodeTo, String reBin, String headerSupplier, String rePick) {
        // The intent is built with the application context and carries NEW_TASK and CLEAR_TOP.
        // Each group of codes receives the extras it needs and then finishes this activity; a code
        // with no case here starts nothing.
        Intent i = new Intent(getApplicationContext(), DiscrepancyActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Global.EDITED = false;

        switch (mobTransactionType) {
            case "MWRNCRSHP":
                i.putExtra("ExtraParentNumber", parentNumber);
                i.putExtra("ExtraChildNumber", "");
                i.putExtra("ExtraSecondLevelType", secondLevelType);
                i.putExtra("ExtraMobileTransactionType", mobTransactionType);
                i.putExtra("ExtraRePick", "");
                i.putExtra("ExtraHeaderSupplier", headerSupplier);
                i.putExtra("ExtraBranchCodeTo", branchCodeTo);
                startActivity(i);
                finish();
                break;
            case "MPKSHPORD":
            case "MPKIBT":
            case "MPKCSORD":
            case "MPKWC":
                i.putExtra("ExtraParentNumber", parentNumber);
                i.putExtra("ExtraChildNumber", "");
                i.putExtra("ExtraSecondLevelType", secondLevelType);
                i.putExtra("ExtraMobileTransactionType", mobTransactionType);
                // The picking group takes re-pick from the field rather than the rePick parameter,
                // which is the value last copied by a click handler.
                i.putExtra("ExtraRePick", this.rePick);
                i.putExtra("ExtraBranchCodeTo", branchCodeTo);
                startActivity(i);
                finish();
                break;
            case "MBINWKRTRN":
            case "MBINCSTRTRN":
            case "MBINWCWKRTRN":
            case "MBINWCCSTRTRN":
            case "MBINWCIBT":
            case "MBINIBT":
            case "MBINSHP":
                i.putExtra("ExtraParentNumber", parentNumber);
                i.putExtra("ExtraChildNumber", "");
                i.putExtra("ExtraSecondLevelType", secondLevelType);
                i.putExtra("ExtraMobileTransactionType", mobTransactionType);
                i.putExtra("ExtraHeaderSupplier", headerSupplier);
                i.putExtra("ExtraBranchCodeTo", branchCodeTo);
                i.putExtra("ExtraReBin", reBin);
                startActivity(i);
                finish();
                break;

            case "MRSVSHP":
            case "MRSVIBT":
                i.putExtra("ExtraParentNumber", parentNumber);
                i.putExtra("ExtraChildNumber", childNumber);
                i.putExtra("ExtraHeaderSupplier", headerSupplier);
                i.putExtra("ExtraSecondLevelType", secondLevelType);
                i.putExtra("ExtraMobileTransactionType", mobTransactionType);
                startActivity(i);
                finish();
                break;
            case "MIRB":
            case "MIIO":
            case "MIRO":
            case "MICI":
            case "MOCI":
            case "MOIO":
                // Equipment bookings send the ID and transNo fields; the parent and child
                // parameters are not used in this group.
                i.putExtra("ExtraID", this.ID);
                i.putExtra("ExtraTransNo", this.transNo);
                i.putExtra("ExtraSecondLevelType", secondLevelType);
                i.putExtra("ExtraMobileTransactionType", mobTransactionType);
                i.putExtra("ExtraRePick", rePick);
                startActivity(i);
                finish();
                break;
        }

    }

    /**
     * Refresh list.
     */
    public void refreshList() {
        // Wrapped in runOnUiThread because the auto-refresh timer calls this method from a
        // background thread and dialogs must be touched on the UI thread. Open dialogs are cleared
        // before the loading dialog opens. Online data comes from the server; offline, the user
        // type picks a translated notice and a local rebuild.
        runOnUiThread(() -> {
            closeDialog();
            hideCustomDialog();
            openDialog(5, getResources().getString(R.string.gettingWorklist));
            if (isNetworkAvailable()) {
                getDataFromServer();
            } else {
                if ("1".equalsIgnoreCase(Global.USER_INFO.getUserType())) {
                    Toast.makeText(this, getTranslatedMessage("301"), Toast.LENGTH_LONG).show();
                    getDataFromLocalDatabase();
                } else if ("2".equalsIgnoreCase(Global.USER_INFO.getUserType())) {
                    Toast.makeText(this, getTranslatedMessage("829"), Toast.LENGTH_LONG).show();
                    getEquipDataFromLocalDatabase();
                }
            }
        });
    }

    private void getDataFromServer() {
        // A response code starting with "1" builds the list. Otherwise an error shows the server
        // message, or a no-worklist text when there is no response. Code "455" makes confirm sync
        // parts and log out, while other failures make confirm return to login. Codes starting
        // with "99" are also logged.
        workListViewModel.getWorkList(Global.USER_INFO).observe(this, request -> {
            if (request.getReqResponse() != null && request.getReqResponse().getCode().startsWith("1")) {
                initExpandableListView(request);
                closeDialog();
            } else {
                closeDialog();
                openDialog(1, request.getReqResponse() != null ?
                        request.getReqResponse().getMessage() :
                        getResources().getString(R.string.noWorklistFound));
                if (request.getReqResponse() != null && request.getReqResponse().getCode().equals("455")) {
                    pDialog.setConfirmClickListener(sweetAlertDialog -> {
                        closeDialog();
                        syncPartsAndLogout(getAllParts());
                    });
                } else {
                    pDialog.setConfirmClickListener(sweetAlertDialog -> returnToLoginScreen());
                }
                if (request.getReqResponse() != null && request.getReqResponse().getCode().startsWith("99")) {
                    appendLog("Trying To Get WorkList");
                }
            }
        });
    }

    private void getDataFromLocalDatabase() {

        // Rebuilds a full Request from locally stored item headers. The outer loop walks unique
        // headers, and the inner loop walks every stored row of the same ID1, transaction type and
        // mobile type. Each row fills per-group objects, which join their lists only if an ID was
        // set. For example, shipment S1 with two case rows yields one shipment with two cases.
        Request request = new Request();
        ReceivingRequests receivingRequests = request.getReceivingRequests();
        BinningRequests binningRequests = request.getBinningRequests();
        PickingRequests pickingRequests = request.getPickingRequests();
        StockTake stockTake = request.getStockTake();
        ParentWornCoreShipment parentWornCoreShipment = request.getWornCore();

        List<Shipment_R> receiveShipList = new ArrayList<>();
        List<IBT> receiveIBTList = new ArrayList<>();
        List<Shipment> binningShipList = new ArrayList<>();
        List<IBT> binningIBTList = new ArrayList<>();
        List<WorkShop> binningWorkShopsList = new ArrayList<>();
        List<CustReturn> binningCustReturnList = new ArrayList<>();
        List<WornCoreCustReturn> binningWornCoreCustReturnList = new ArrayList<>();
        List<WornCoreWorkShop> binningWornCoreWorkShopList = new ArrayList<>();
        List<WornCoreIBT> binningWornCoreIBTList = new ArrayList<>();

        List<IBT> pickingIBTList = new ArrayList<>();
        List<CustomerOrder> pickingCustOrderList = new ArrayList<>();
        List<ShopOrder> pickingShopOrderList = new ArrayList<>();
        List<WornCore> pickingWornCoreList = new ArrayList<>();

        List<General> generalList = new ArrayList<>();
        List<Dcc> dccList = new ArrayList<>();
        List<WillCall> willCallList = new ArrayList<>();
        List<WornCore> wornCoreList = new ArrayList<>();

        ParentGeneral parentGeneral = new ParentGeneral();
        ParentDcc parentDcc = new ParentDcc();
        ParentWillCall parentWillCall = new ParentWillCall();
        ParentWornCore parentWornCore = new ParentWornCore();

        List<WornCoreShipment> wornCoreShipmentList = new ArrayList<>();

        // All Requests Headers whose Transactions contain any part assigned
        List<ItemHeader> itemHeaders = partViewModel.getUniqueHeadersWithTransaction();
        // Total Requests Count i.e. Receiving Requests, Binning Requests etc, and then
        // its respective request count i.e. Receiving Requests (7), Binning (25).
        HashMap<String, Integer> requestsCountHashMap = partViewModel.getRequestsCountForOfflineData();

        // get returns null if the map has no "Receiving Requests" key, and toString would then
        // throw; the other section titles are set only when a row of that section appears.
        receivingRequests.setTitle("Receiving Requests".concat(" (").concat(requestsCountHashMap.get("Receiving Requests").toString().concat(")")));

        if (itemHeaders.size() > 0) {

            for (int i = 0; i < itemHeaders.size(); i++) {

                // Returns the rows that make up one request group, so all rows in the inner loop
                // share the outer header's ID1 and types.
                List<ItemHeader> itemHeaders1 = partViewModel.getItemHeaderByShipment(itemHeaders.get(i).getID1(),
                        itemHeaders.get(i).getHdTransactionType(),
                        itemHeaders.get(i).getHdMobTransactionType());

                // Fresh objects per outer iteration keep one group's fields from leaking into the
                // next. Most are filled by only one matching row kind and stay empty otherwise.
                Shipment_R receivingRequestShipment = new Shipment_R();
                List<Case> receivingRequestShipmentCaseList = new ArrayList<>();
                IBT receivingRequestIBT = new IBT();

                Shipment binningShipment = new Shipment();

                IBT binningIBT = new IBT();
                WorkShop binningWorkShop = new WorkShop();
                CustReturn binningCustReturn = new CustReturn();
                WornCoreCustReturn binningWornCoreCustReturn = new WornCoreCustReturn();
                WornCoreWorkShop binningWornCoreWorkShop = new WornCoreWorkShop();
                WornCoreIBT binningWornCoreIBT = new WornCoreIBT();
                IBT pickingIbt = new IBT();
                CustomerOrder pickingCustomerOrder = new CustomerOrder();
                ShopOrder pickingShopOrder = new ShopOrder();
                WornCore pickingWornCore = new WornCore();
                WornCoreShipment wornCoreShipment = new WornCoreShipment();


                for (int j = 0; j < itemHeaders1.size(); j++) {

                    ItemHeader itemHeader = itemHeaders1.get(j);

                    String hdTransactionType = itemHeader.getHdTransactionType();
                    String hdMobTransactionType = itemHeader.getHdMobTransactionType();
                    String branchCodeTo = itemHeader.getBranchCodeTo();
                    String reBin = itemHeader.getReBin();

                    switch (itemHeader.getReqType()) {
                        case "Stock Take":
                            stockTake.setTitle(itemHeader.getReqType().concat(" (").concat(requestsCountHashMap.get("Stock Take").toString().concat(")")));

                            switch (hdMobTransactionType) {
                                case "MSTKTKGNR":
                                    // Rows in one group share ID1, so the count id stays the same
                                    // within a group; a later group of the same kind replaces it.
                                    // Each row adds one page child, titled with the page label
                                    // followed by ":" and ID2.
                                    parentGeneral.setCountId(itemHeader.getID1());
                                    General general = new General();
                                    general.setTitle(getResources().getString(R.string.pageNumber).concat(":").concat(itemHeader.getID2()));
                                    general.setProduct("Spare Part");
                                    general.setID(itemHeader.getID2());
                                    general.setProcess("Y");
                                    general.setMobTransactionType(itemHeader.getHdMobTransactionType());
                                    general.setTransactionType(itemHeader.getHdTransactionType());
                                    generalList.add(general);
                                    break;
                                case "MSTKTKABC":
                                    parentDcc.setCountId(itemHeader.getID1());
                                    Dcc dcc = new Dcc();
                                    dcc.setTitle(getResources().getString(R.string.pageNumber).concat(":").concat(itemHeader.getID2()));
                                    dcc.setProduct("Spare Part");
                                    dcc.setID(itemHeader.getID2());
                                    dcc.setProcess("Y");
                                    dcc.setMobTransactionType(itemHeader.getHdMobTransactionType());
                                    dcc.setTransactionType(itemHeader.getHdTransactionType());
                                    dccList.add(dcc);
                                    break;
                                case "MSTKTKWTC":
                                    parentWillCall.setCountId(itemHeader.getID1());
                                    WillCall willCall = new WillCall();
                                    willCall.setTitle(getResources().getString(R.string.orderNumber).concat(":").concat(itemHeader.getID2()));
                                    willCall.setProduct("Spare Part");
                                    willCall.setID(itemHeader.getID2());
                                    willCall.setProcess("Y");
                                    willCall.setMobTransactionType(itemHeader.getHdMobTransactionType());
                                    willCall.setTransactionType(itemHeader.getHdTransactionType());
                                    willCallList.add(willCall);
                                    break;
                                case "MSTKTKWRN":
                                    parentWornCore.setCountId(itemHeader.getID1());
                                    WornCore wornCore = new WornCore();
                                    wornCore.setTitle(getResources().getString(R.string.pageNumber).concat(":").concat(itemHeader.getID2()));
                                    wornCore.setProduct("Spare Part");
                                    wornCore.setID(itemHeader.getID2());
                                    wornCore.setProcess("Y");
                                    wornCore.setMobTransactionType(itemHeader.getHdMobTransactionType());
                                    wornCore.setTransactionType(itemHeader.getHdTransactionType());
                                    wornCoreList.add(wornCore);
                                    break;
                            }

                            break;
                        case "Receiving Requests":
                            switch (hdMobTransactionType) {

                                case "MRSVSHP":
                                    // This count comes from the number of case rows in the group:
                                    // three rows give "<label>:S1 (3)". The IBT branch uses the
                                    // header's stored count instead. The shipment is marked
                                    // process "N" and its cases "Y".
                                    receivingRequestShipment.setTitle(getResources().getString(R.string.shipmentNumber).concat(":").concat(itemHeader.getID1()).concat(" (").concat("" + itemHeaders1.size()).concat(")"));
                                    receivingRequestShipment.setPRODUCT("Spare Part");
                                    receivingRequestShipment.setID(itemHeader.getID1());
                                    receivingRequestShipment.setSupplierCode(itemHeader.getHdSupplier());
                                    receivingRequestShipment.setFirstLevelType("MRSVSHP");
                                    receivingRequestShipment.setSecondLevelType("Shipment");
                                    receivingRequestShipment.setTransactionType(itemHeader.getHdTransactionType());
                                    receivingRequestShipment.setMobTransactionType(itemHeader.getHdMobTransactionType());
                                    receivingRequestShipment.setProcess("N");
                                    receivingRequestShipment.setChildProcess("Y");
                                    Case receivingRequestShipmentCase = new Case();
                                    receivingRequestShipmentCase.setCaseID(itemHeader.getID2());
                                    receivingRequestShipmentCase.setCount(itemHeader.getCount().toString());
                                    receivingRequestShipmentCase.setCaseProcess("Y");
                                    receivingRequestShipmentCaseList.add(receivingRequestShipmentCase);
                                    // The same case list is set again after each row, so after the
                                    // inner loop the shipment holds one case per row.
                                    receivingRequestShipment.setCase(receivingRequestShipmentCaseList);
                                    break;
                                case "MRSVIBT":
                                    receivingRequestIBT.setTitle(getResources().getString(R.string.ibtNumber).concat(":").concat(itemHeader.getID1())
                                            .concat(" (").concat("" + itemHeader.getCount()).concat(")"));
                                    receivingRequestIBT.setProduct("Spare Part");
                                    receivingRequestIBT.setID(itemHeader.getID1());
                                    receivingRequestIBT.setMobTransactionType(itemHeader.getHdMobTransactionType());
                                    receivingRequestIBT.setTransactionType(itemHeader.getHdTransactionType());
                                    receivingRequestIBT.setSupplierCode(itemHeader.getHdSupplier());
                                    receivingRequestIBT.setProcess("Y");
                                    receivingRequestIBT.setFirstLevelType("MRSVIBT");
                                    receivingRequestIBT.setSecondLevelType("Ibt");
                                    break;
                            }
                            break;
                        case "Binning Requests":
                            // Set again for every binning row with the same text, read from the
                            // "Binning Requests" count in the map.
                            binningRequests.setTitle(itemHeader.getReqType().concat(" (")
                                    .concat(requestsCountHashMap.get("Binning Requests")
                                            .toString().concat(")")));

                            switch (hdMobTransactionType) {
                                case "MBINSHP":
                                    // Data Mapped From ItemHeader Table Hence the column names are prefixed with Hd
                                    binningShipment.setTitle(getResources().getString(R.string.shipmentNumber).concat(":")
                                            .concat(itemHeader.getID1()).concat(" (")
                                            .concat(itemHeader.getCount().toString()).concat(")"));
                                    binningShipment.setProduct("Spare Part");
                                    binningShipment.setID(itemHeader.getID1());
                                    binningShipment.setProcess("Y");
                                    binningShipment.setSupplierCode(itemHeader.getHdSupplier());
                                    binningShipment.setMobTransactionType(itemHeader.getHdMobTransactionType());
                                    binningShipment.setTransactionType(itemHeader.getHdTransactionType());
                                    binningShipment.setBranchCodeTo(itemHeader.getBranchCodeTo());
                                    binningShipment.setReBin(itemHeader.getReBin());
                                    break;
                                case "MBINIBT":
                                    binningIBT.setTitle(getResources().getString(R.string.ibtNumber).concat(":")
                                            .concat(itemHeader.getID1()).concat(" (")
                                            .concat(itemHeader.getCount().toString()).concat(")"));
                                    binningIBT.setProduct("Spare Part");
                                    binningIBT.setID(itemHeader.getID1());
                                    binningIBT.setProcess("Y");
                                    binningIBT.setSupplierCode(itemHeader.getHdSupplier());
                                    binningIBT.setMobTransactionType(itemHeader.getHdMobTransactionType());
                                    binningIBT.setTransactionType(itemHeader.getHdTransactionType());
                                    binningIBT.setBranchCodeTo(itemHeader.getBranchCodeTo());
                                    binningIBT.setReBin(itemHeader.getReBin());
                                    break;
                                case "MBINWKRTRN":
                                    binningWorkShop.setTitle(getResources().getString(R.string.wrkshopReturnNumber).concat(":")
                                            .concat(itemHeader.getID1()).concat(" (")
                                            .concat(itemHeader.getCount().toString()).concat(")"));
                                    binningWorkShop.setProduct("Spare Part");
                                    binningWorkShop.setID(itemHeader.getID1());
                                    binningWorkShop.setProcess("Y");
                                    binningWorkShop.setSupplierCode(itemHeader.getHdSupplier());
                                    binningWorkShop.setMobTransactionType(itemHeader.getHdMobTransactionType());
                                    binningWorkShop.setTransactionType(itemHeader.getHdTransactionType());
                                    binningWorkShop.setBranchCodeTo(itemHeader.getBranchCodeTo());
                                    binningWorkShop.setReBin(itemHeader.getReBin());
                                    break;
                                case "MBINCSTRTRN":
                                    binningCustReturn.setTitle(getResources().getString(R.string.custRetNumber).concat(":")
                                            .concat(itemHeader.getID1()).concat(" (")
                                            .concat(itemHeader.getCount().toString()).concat(")"));
                                    binningCustReturn.setProduct("Spare Part");
                                    binningCustReturn.setID(itemHeader.getID1());
                                    binningCustReturn.setProcess("Y");
                                    binningCustReturn.setSupplierCode(itemHeader.getHdSupplier());
                                    binningCustReturn.setMobTransactionType(itemHeader.getHdMobTransactionType());
                                    binningCustReturn.setTransactionType(itemHeader.getHdTransactionType());
                                    binningCustReturn.setBranchCodeTo(itemHeader.getBranchCodeTo());
                                    binningCustReturn.setReBin(itemHeader.getReBin());
                                    break;
                                case "MBINWCCSTRTRN":
                                    binningWornCoreCustReturn.setTitle(getResources().getString(R.string.wrnCoreCustRetNumber).concat(":")
                                            .concat(itemHeader.getID1()).concat(" (")
                                            .concat(itemHeader.getCount().toString()).concat(")"));
                                    binningWornCoreCustReturn.setProduct("Spare Part");
                                    binningWornCoreCustReturn.setID(itemHeader.getID1());
                                    binningWornCoreCustReturn.setProcess("Y");
                                    binningWornCoreCustReturn.setSupplierCode(itemHeader.getHdSupplier());
                                    binningWornCoreCustReturn.setMobTransactionType(itemHeader.getHdMobTransactionType());
                                    binningWornCoreCustReturn.setTransactionType(itemHeader.getHdTransactionType());
                                    binningWornCoreCustReturn.setBranchCodeTo(itemHeader.getBranchCodeTo());
                                    binningWornCoreCustReturn.setReBin(itemHeader.getReBin());
                                    break;
                                case "MBINWCWKRTRN":
                                    binningWornCoreWorkShop.setTitle(getResources().getString(R.string.wrnCoreWrkShopNumber).concat(":")
                                            .concat(itemHeader.getID1()).concat(" (")
                                            .concat(itemHeader.getCount().toString()).concat(")"));
                                    binningWornCoreWorkShop.setProduct("Spare Part");
                                    binningWornCoreWorkShop.setID(itemHeader.getID1());
                                    binningWornCoreWorkShop.setProcess("Y");
                                    binningWornCoreWorkShop.setSupplierCode(itemHeader.getHdSupplier());
                                    binningWornCoreWorkShop.setMobTransactionType(itemHeader.getHdMobTransactionType());
                                    binningWornCoreWorkShop.setTransactionType(itemHeader.getHdTransactionType());
                                    binningWornCoreWorkShop.setBranchCodeTo(itemHeader.getBranchCodeTo());
                                    binningWornCoreWorkShop.setReBin(itemHeader.getReBin());
                                    break;
                                case "MBINWCIBT":
                                    binningWornCoreIBT.setTitle(getResources().getString(R.string.wrnCoreIbtNumber).concat(":")
                                            .concat(itemHeader.getID1()).concat(" (")
                                            .concat(itemHeader.getCount().toString()).concat(")"));
                                    binningWornCoreIBT.setProduct("Spare Part");
                                    binningWornCoreIBT.setID(itemHeader.getID1());
                                    binningWornCoreIBT.setProcess("Y");
                                    binningWornCoreIBT.setSupplierCode(itemHeader.getHdSupplier());
                                    binningWornCoreIBT.setMobTransactionType(itemHeader.getHdMobTransactionType());
                                    binningWornCoreIBT.setTransactionType(itemHeader.getHdTransactionType());
                                    binningWornCoreIBT.setBranchCodeTo(itemHeader.getBranchCodeTo());
                                    binningWornCoreIBT.setReBin(itemHeader.getReBin());
                                    break;
                            }

                            break;
                        case "Picking Requests":
                            pickingRequests.setTitle(itemHeader.getReqType().concat(" (")
                                    .concat(requestsCountHashMap.get("Picking Requests")
                                            .toString().concat(")")));

                            switch (hdMobTransactionType) {
                                case "MPKIBT":
                                    // The title adds the job number and destination branch after
                                    // the count, as "<label>:ID1 (count) jobNo branchCodeTo".
                                    // String.concat throws on a null argument, so both values must
                                    // be non-null here.
                                    pickingIbt.setTitle(getResources().getString(R.string.ibtNumber).concat(":")
                                            .concat(itemHeader.getID1()).concat(" (")
                                            .concat(itemHeader.getCount().toString()).concat(")")
                                            .concat(" ").concat(itemHeader.getJobNo()).concat(" ")
                                            .concat(itemHeader.getBranchCodeTo())
                                    );
                                    pickingIbt.setProduct("Spare Part");
                                    pickingIbt.setID(itemHeader.getID1());
                                    pickingIbt.setProcess("Y");
                                    pickingIbt.setMobTransactionType(itemHeader.getHdMobTransactionType());
                                    pickingIbt.setTransactionType(itemHeader.getHdTransactionType());
                                    pickingIbt.setBranchCodeTo(itemHeader.getBranchCodeTo());
                                    pickingIbt.setRePick(itemHeader.getRePick());
                                    break;
                                case "MPKCSORD":
                                    pickingCustomerOrder.setTitle(getResources().getString(R.string.custOrdNumber).concat(":")
                                            .concat(itemHeader.getID1()).concat(" (")
                                            .concat(itemHeader.getCount().toString()).concat(")")
                                    );
                                    pickingCustomerOrder.setProduct("Spare Part");
                                    pickingCustomerOrder.setID(itemHeader.getID1());
                                    pickingCustomerOrder.setProcess("Y");
                                    pickingCustomerOrder.setMobTransactionType(itemHeader.getHdMobTransactionType());
                                    pickingCustomerOrder.setTransactionType(itemHeader.getHdTransactionType());
                                    pickingCustomerOrder.setBranchCodeTo(itemHeader.getBranchCodeTo());
                                    pickingCustomerOrder.setRePick(itemHeader.getRePick());
                                    break;
                                case "MPKSHPORD":
                                    pickingShopOrder.setTitle(getResources().getString(R.string.shopOrdNumber).concat(":")
                                            .concat(itemHeader.getID1()).concat(" (")
                                            .concat(itemHeader.getCount().toString()).concat(")")
                                    );
                                    pickingShopOrder.setProduct("Spare Part");
                                    pickingShopOrder.setID(itemHeader.getID1());
                                    pickingShopOrder.setProcess("Y");
                                    pickingShopOrder.setMobTransactionType(itemHeader.getHdMobTransactionType());
                                    pickingShopOrder.setTransactionType(itemHeader.getHdTransactionType());
                                    pickingShopOrder.setBranchCodeTo(itemHeader.getBranchCodeTo());
                                    pickingShopOrder.setRePick(itemHeader.getRePick());
                                    break;
                                case "MPKWC":
                                    pickingWornCore.setTitle(getResources().getString(R.string.wornCoreNumber).concat(":")
                                            .concat(itemHeader.getID1()).concat(" (")
                                            .concat(itemHeader.getCount().toString()).concat(")")
                                            .concat(" ").concat(itemHeader.getJobNo()).concat(" ")
                                            .concat(itemHeader.getBranchCodeTo())
                                    );
                                    pickingWornCore.setProduct("Spare Part");
                                    pickingWornCore.setID(itemHeader.getID1());
                                    pickingWornCore.setProcess("Y");
                                    pickingWornCore.setMobTransactionType(itemHeader.getHdMobTransactionType());
                                    pickingWornCore.setTransactionType(itemHeader.getHdTransactionType());
                                    pickingWornCore.setBranchCodeTo(itemHeader.getBranchCodeTo());
                                    pickingWornCore.setRePick(itemHeader.getRePick());
                                    break;
                            }
                            break;
                        case "Worn Core":
                            parentWornCoreShipment.setTitle(itemHeader.getReqType().concat(" (")
                                    .concat(requestsCountHashMap.get("Worn Core")
                                            .toString().concat(")")));
                            // Only the "MWRNCRSHP" type fills a worn-core shipment; other
                            // worn-core rows only set the section title.
                            if ("MWRNCRSHP".equalsIgnoreCase(hdMobTransactionType)) {
                                wornCoreShipment.setTitle(getResources().getString(R.string.wornCoreShipNumber).concat(":")
                                        .concat(itemHeader.getID1()).concat(" (")
                                        .concat(itemHeader.getCount().toString())
                                        .concat(")"));
                                wornCoreShipment.setProduct("Spare Part");
                                wornCoreShipment.setID(itemHeader.getID1());
                                wornCoreShipment.setProcess("Y");
                                wornCoreShipment.setSupplierCode(itemHeader.getHdSupplier());
                                wornCoreShipment.setBranchCodeTo(itemHeader.getBranchCodeTo());
                                wornCoreShipment.setMobTransactionType(itemHeader.getHdMobTransactionType());
                                wornCoreShipment.setTransactionType(itemHeader.getHdTransactionType());
                            }
                            break;
                    }
                }

                // TextUtils.isEmpty treats null and "" alike, so an object that no row filled has
                // no ID and is left out.
                if (!TextUtils.isEmpty(receivingRequestShipment.getID())) {
                    receiveShipList.add(receivingRequestShipment);
                }

                if (!TextUtils.isEmpty(receivingRequestIBT.getID())) {
                    receiveIBTList.add(receivingRequestIBT);
                }

                // The lists and wrapper objects are reassigned on every outer iteration. Setting
                // the same lists again is harmless, and the final state after the loop is what the
                // list shows.
                receivingRequests.setShipment(receiveShipList);
                receivingRequests.setParentIbt(new ParentIbt(getResources().getString(R.string.ibt), receiveIBTList));

                if (!TextUtils.isEmpty(binningShipment.getID())) {
                    binningShipList.add(binningShipment);
                }
                if (!TextUtils.isEmpty(binningIBT.getID())) {
                    binningIBTList.add(binningIBT);
                }
                if (!TextUtils.isEmpty(binningWorkShop.getID())) {
                    binningWorkShopsList.add(binningWorkShop);
                }
                if (!TextUtils.isEmpty(binningCustReturn.getID())) {
                    binningCustReturnList.add(binningCustReturn);
                }

                if (!TextUtils.isEmpty(binningWornCoreCustReturn.getID())) {
                    binningWornCoreCustReturnList.add(binningWornCoreCustReturn);
                }
                if (!TextUtils.isEmpty(binningWornCoreWorkShop.getID())) {
                    binningWornCoreWorkShopList.add(binningWornCoreWorkShop);
                }
                if (!TextUtils.isEmpty(binningWornCoreIBT.getID())) {
                    binningWornCoreIBTList.add(binningWornCoreIBT);
                }

                binningRequests.setShipment(binningShipList);
                binningRequests.setIBT(binningIBTList);
                binningRequests.setWorkShops(binningWorkShopsList);
                binningRequests.setCustReturn(binningCustReturnList);
                binningRequests.setWornCoreCustReturns(binningWornCoreCustReturnList);
                binningRequests.setWornCoreWorkShops(binningWornCoreWorkShopList);
                binningRequests.setWornCoreIBTS(binningWornCoreIBTList);

                if (!TextUtils.isEmpty(pickingIbt.getID())) {
                    pickingIBTList.add(pickingIbt);
                }

                if (!TextUtils.isEmpty(pickingCustomerOrder.getID())) {
                    pickingCustOrderList.add(pickingCustomerOrder);
                }

                if (!TextUtils.isEmpty(pickingShopOrder.getID())) {
                    pickingShopOrderList.add(pickingShopOrder);
                }

                if (!TextUtils.isEmpty(pickingWornCore.getID())) {
                    pickingWornCoreList.add(pickingWornCore);
                }

                pickingRequests.setIbtList(pickingIBTList);
                pickingRequests.setCustOrdList(pickingCustOrderList);
                pickingRequests.setShopOrdList(pickingShopOrderList);
                pickingRequests.setWornCoreList(pickingWornCoreList);

                // The stock-take parents are re-titled and re-attached each iteration; their child
                // lists keep growing across groups.
                parentGeneral.setTitle(getResources().getString(R.string.general));
                parentGeneral.setGeneralList(generalList);
                stockTake.setParentGeneral(parentGeneral);

                parentDcc.setTitle(getResources().getString(R.string.dcc));
                parentDcc.setDccList(dccList);
                stockTake.setParentDcc(parentDcc);

                parentWillCall.setTitle(getResources().getString(R.string.willCall));
                parentWillCall.setWillCallList(willCallList);
                stockTake.setParentWillCall(parentWillCall);

                parentWornCore.setTitle(getResources().getString(R.string.worn_Core));
                parentWornCore.setWornCoreList(wornCoreList);
                stockTake.setParentWornCore(parentWornCore);

                if (!TextUtils.isEmpty(wornCoreShipment.getID())) {
                    wornCoreShipmentList.add(wornCoreShipment);
                }

                parentWornCoreShipment.setWornCoreShipmentList(wornCoreShipmentList);
            }

            // Once every group is processed, the list is built exactly as for server data, so the
            // stamping and alignment rules above apply here too.
            initExpandableListView(request);
            closeDialog();
        } else {
            // No stored headers means no offline work: the loading dialog becomes an error whose
            // confirm returns to the login screen.
            changeDialogType(1, getResources().getString(R.string.noWorklistFound));
            pDialog.setConfirmClickListener(sweetAlertDialog -> returnToLoginScreen());
        }
    }

    private void getEquipDataFromLocalDatabase() {

        // The equipment counterpart of getDataFromLocalDatabase, with groups keyed by transaction
        // number. The three section titles are set before the loop, so the map must hold the
        // "Inbound Requests", "Picking Requests" and "Stock Take" keys. Each group fills one
        // booking per kind, which is kept when its transaction number is non-empty.
        Request request = new Request();
        ReceivingRequests receivingRequests = request.getReceivingRequests();
        List<Booking> receiveInboundBookingList = new ArrayList<>();
        List<Booking> receiveInboundIBTList = new ArrayList<>();
        List<Booking> receiveInboundOrderList = new ArrayList<>();
        List<Booking> receiveInboundCustOrderList = new ArrayList<>();

        PickingRequests pickingRequests = request.getPickingRequests();
        List<Booking> pickingOutboundIbtList = new ArrayList<>();
        List<Booking> pickingOutCustOrderList = new ArrayList<>();

        StockTake stockTake = request.getStockTake();
        List<Booking> stockTakeList = new ArrayList<>();

        // All Requests Headers whose Transactions contain any equipment assigned
        List<EquipmentHeader> itemHeaders = equipViewModel.getUniqueHeadersWithTransaction();
        // Total Requests Count i.e. Inbound Requests, Picking Requests etc, and then
        // its respective request count i.e. Inbound Requests (7), Picking (25).
        HashMap<String, Integer> requestsCountHashMap = equipViewModel.getRequestsCountForOfflineData();

        receivingRequests.setTitle("Receiving Requests".concat(" (")
                .concat(requestsCountHashMap.get("Inbound Requests").toString().concat(")")));
        pickingRequests.setTitle("Picking Requests".concat(" (")
                .concat(requestsCountHashMap.get("Picking Requests")
                        .toString().concat(")")));
        stockTake.setTitle("Stock Take".concat(" (")
                .concat(requestsCountHashMap.get("Stock Take")
                        .toString().concat(")")));

        if (itemHeaders.size() > 0) {

            for (int i = 0; i < itemHeaders.size(); i++) {

                List<EquipmentHeader> itemHeaders1 = equipViewModel.getItemHeader(itemHeaders.get(i).getTransactionNumber(),
                        itemHeaders.get(i).getHdTransactionType(),
                        itemHeaders.get(i).getHdMobTransactionType());

                Booking inboundBooking = new Booking();
                Booking inboundOrder = new Booking();
                Booking inboundIBT = new Booking();
                Booking inboundCustRetOrd = new Booking();
                Booking pickingOutboundIBTOrder = new Booking();
                Booking pickingOutCustOrder = new Booking();
                Booking stockTakeOrder = new Booking();


                for (int j = 0; j < itemHeaders1.size(); j++) {

                    EquipmentHeader itemHeader = itemHeaders1.get(j);

                    String hdTransactionType = itemHeader.getHdTransactionType();
                    String hdMobTransactionType = itemHeader.getHdMobTransactionType();
                    switch (itemHeader.getReqType()) {

                        case "Inbound Requests":

                            switch (hdMobTransactionType) {
                                case "MIRB":
                                    // The count shown in the title comes from the items stored
                                    // under this header's own id, as in "<booking label>:B7 (5)".
                                    // The booking ID is also stored as ID, which the click
                                    // handlers copy.
                                    inboundBooking.setTitle(getResources().getString(R.string.bookingNumber).concat(":").concat(itemHeader.getBookingID()).concat(" (")
                                            .concat("" + equipViewModel.getCountItemsByHeaderId(itemHeader.getID())).concat(")"));
                                    inboundBooking.setProduct("Equipment");
                                    inboundBooking.setTransactionNumber(itemHeader.getTransactionNumber());
                                    inboundBooking.setFirstLevelType("MIRB");
                                    inboundBooking.setSecondLevelType("Booking");
                                    inboundBooking.setTransactionType(itemHeader.getHdTransactionType());
                                    inboundBooking.setMobTransactionType(itemHeader.getHdMobTransactionType());
                                    inboundBooking.setProcess("Y");
                                    inboundBooking.setID(itemHeader.getBookingID());
                                    break;
                                case "MIIO":
                                    inboundIBT.setTitle(getResources().getString(R.string.ibtNumber).concat(":").concat(itemHeader.getBookingID()).concat(" (")
                                            .concat("" + equipViewModel.getCountItemsByHeaderId(itemHeader.getID())).concat(")"));
                                    inboundIBT.setProduct("Equipment");
                                    inboundIBT.setTransactionNumber(itemHeader.getTransactionNumber());
                                    inboundIBT.setFirstLevelType("MIIO");
                                    inboundIBT.setSecondLevelType("Booking");
                                    inboundIBT.setTransactionType(itemHeader.getHdTransactionType());
                                    inboundIBT.setMobTransactionType(itemHeader.getHdMobTransactionType());
                                    inboundIBT.setProcess("Y");
                                    inboundIBT.setID(itemHeader.getBookingID());
                                    break;
                                case "MIRO":
                                    inboundOrder.setTitle(getResources().getString(R.string.orderNumber).concat(":").concat(itemHeader.getBookingID()).concat(" (")
                                            .concat("" + equipViewModel.getCountItemsByHeaderId(itemHeader.getID())).concat(")"));
                                    inboundOrder.setProduct("Equipment");
                                    inboundOrder.setTransactionNumber(itemHeader.getTransactionNumber());
                                    inboundOrder.setFirstLevelType("MIRO");
                                    inboundOrder.setSecondLevelType("Booking");
                                    inboundOrder.setTransactionType(itemHeader.getHdTransactionType());
                                    inboundOrder.setMobTransactionType(itemHeader.getHdMobTransactionType());
                                    inboundOrder.setProcess("Y");
                                    inboundOrder.setID(itemHeader.getBookingID());
                                    break;
                                case "MICI":
                                    inboundCustRetOrd.setTitle(getResources().getString(R.string.custRetNumber).concat(":").concat(itemHeader.getBookingID()).concat(" (")
                                            .concat("" + equipViewModel.getCountItemsByHeaderId(itemHeader.getID())).concat(")"));
                                    inboundCustRetOrd.setProduct("Equipment");
                                    inboundCustRetOrd.setTransactionNumber(itemHeader.getTransactionNumber());
                                    inboundCustRetOrd.setFirstLevelType("MICI");
                                    inboundCustRetOrd.setSecondLevelType("Booking");
                                    inboundCustRetOrd.setTransactionType(itemHeader.getHdTransactionType());
                                    inboundCustRetOrd.setMobTransactionType(itemHeader.getHdMobTransactionType());
                                    inboundCustRetOrd.setProcess("Y");
                                    inboundCustRetOrd.setID(itemHeader.getBookingID());
                                    break;
                            }
                            break;
                        case "Picking Requests":
                            switch (hdMobTransactionType) {
                                case "MOIO":
                                    pickingOutboundIBTOrder.setTitle(getResources().getString(R.string.ibtNumber).concat(":").concat(itemHeader.getBookingID()).concat(" (")
                                            .concat("" + equipViewModel.getCountItemsByHeaderId(itemHeader.getID())).concat(")"));
                                    pickingOutboundIBTOrder.setProduct("Equipment");
                                    pickingOutboundIBTOrder.setTransactionNumber(itemHeader.getTransactionNumber());
                                    pickingOutboundIBTOrder.setFirstLevelType("MOIO");
                                    pickingOutboundIBTOrder.setSecondLevelType("Booking");
                                    pickingOutboundIBTOrder.setTransactionType(itemHeader.getHdTransactionType());
                                    pickingOutboundIBTOrder.setMobTransactionType(itemHeader.getHdMobTransactionType());
                                    pickingOutboundIBTOrder.setProcess("Y");
                                    pickingOutboundIBTOrder.setID(itemHeader.getBookingID());
                                    // Outbound bookings keep the header's rePick; the click
                                    // handlers copy it for "MOIO" and "MOCI" and clear it for
                                    // inbound codes.
                                    pickingOutboundIBTOrder.setRePick(itemHeader.getRePick());
                                    break;
                                case "MOCI":
                                    pickingOutCustOrder.setTitle(getResources().getString(R.string.custInvNumber).concat(":").concat(itemHeader.getBookingID()).concat(" (")
                                            .concat("" + equipViewModel.getCountItemsByHeaderId(itemHeader.getID())).concat(")"));
                                    pickingOutCustOrder.setProduct("Equipment");
                                    pickingOutCustOrder.setTransactionNumber(itemHeader.getTransactionNumber());
                                    pickingOutCustOrder.setFirstLevelType("MOCI");
                                    pickingOutCustOrder.setSecondLevelType("Booking");
                                    pickingOutCustOrder.setTransactionType(itemHeader.getHdTransactionType());
                                    pickingOutCustOrder.setMobTransactionType(itemHeader.getHdMobTransactionType());
                                    pickingOutCustOrder.setProcess("Y");
                                    pickingOutCustOrder.setID(itemHeader.getBookingID());
                                    pickingOutCustOrder.setRePick(itemHeader.getRePick());
                                    break;
                            }
                            break;
                        case "Stock Take":
                            // The stock-take label, booking ID and transaction number are
                            // concatenated with no separator between them.
                            stockTakeOrder.setTitle(getResources().getString(R.string.stockTakeNum).concat(itemHeader.getBookingID()).concat(itemHeader.getTransactionNumber()));
                            stockTakeOrder.setProduct("Equipment");
                            stockTakeOrder.setTransactionNumber(itemHeader.getTransactionNumber());
                            stockTakeOrder.setFirstLevelType("MSTT");
                            stockTakeOrder.setSecondLevelType("Page");
                            stockTakeOrder.setTransactionType(itemHeader.getHdTransactionType());
                            stockTakeOrder.setMobTransactionType(itemHeader.getHdMobTransactionType());
                            stockTakeOrder.setProcess("Y");
                            stockTakeOrder.setID(itemHeader.getBookingID());
                            stockTakeOrder.setRePick(itemHeader.getRePick());

                            // Each stock-take row adds one page with its page number and count, so
                            // one booking collects every page of its transaction.
                            Case page = new Case();
                            page.setPageId(itemHeader.getPageNo());
                            page.setCount(String.valueOf(itemHeader.getCount()));
                            page.setCaseProcess("Y");
                            stockTakeOrder.getPageList().add(page);
                            break;
                    }
                }


                // A booking is kept only if some row gave it a transaction number, so each kind
                // with no rows in the group is left out.
                if (!TextUtils.isEmpty(inboundBooking.getTransactionNumber())) {
                    receiveInboundBookingList.add(inboundBooking);
                }
                if (!TextUtils.isEmpty(inboundIBT.getTransactionNumber())) {
                    receiveInboundIBTList.add(inboundIBT);
                }
                if (!TextUtils.isEmpty(inboundOrder.getTransactionNumber())) {
                    receiveInboundOrderList.add(inboundOrder);
                }
                if (!TextUtils.isEmpty(inboundCustRetOrd.getTransactionNumber())) {
                    receiveInboundCustOrderList.add(inboundCustRetOrd);
                }
                if (!TextUtils.isEmpty(pickingOutboundIBTOrder.getTransactionNumber())) {
                    pickingOutboundIbtList.add(pickingOutboundIBTOrder);
                }
                if (!TextUtils.isEmpty(pickingOutCustOrder.getTransactionNumber())) {
                    pickingOutCustOrderList.add(pickingOutCustOrder);
                }

                if (!TextUtils.isEmpty(stockTakeOrder.getTransactionNumber())) {
                    stockTakeList.add(stockTakeOrder);
                }

                receivingRequests.setIBookingList(receiveInboundBookingList);
                receivingRequests.setIIbtList(receiveInboundIBTList);
                receivingRequests.setIOrderList(receiveInboundOrderList);
                receivingRequests.setICustomerOrderList(receiveInboundCustOrderList);

                pickingRequests.setEquipIbtList(pickingOutboundIbtList);
                pickingRequests.setEquipCustOrderList(pickingOutCustOrderList);

                stockTake.setEquipStockTakeList(stockTakeList);
            }

            // The rebuilt request goes through the same build path as server data; with no stored
            // headers the confirm instead returns to login.
            initExpandableListView(request);
            closeDialog();
        } else {
            changeDialogType(1, getResources().getString(R.string.noWorklistFound));
            pDialog.setConfirmClickListener(sweetAlertDialog -> {
                returnToLoginScreen();
            });
        }

    }

    @Override
    public void listItemClick(String parentNumber, String secondLevelType, String childNumber, String mobTransactionType, String branchCodeTo,
                              String reBin) {
        // Called when a case is chosen in a list dialog created by this activity. The keys are
        // copied into the selection fields and a confirmation names the case; OK opens
        // MainActivity. headerSupplier, rePick, transNo and ID are not assigned here and keep
        // their earlier values.
        this.parentNo = parentNumber;
        this.childNo = childNumber;
        this.secondLevelType = secondLevelType;
        this.mobTransactionType = mobTransactionType;
        this.branchCodeTo = branchCodeTo;
        this.reBin = reBin;
        openDialog(0, getResources().getString(R.string.sureToProcess, getResources().getString(R.string.caseNumber), this.childNo));
        pDialog.setConfirmButton(getResources().getString(R.string.ok), sweetAlertDialog -> {
            goToMainActivity();
        });
        pDialog.setCancelButton(getResources().getString(R.string.dialog_cancel), sweetAlertDialog -> closeDialog());
    }

    @Override
    public void onBackPressed() {
        // Back never calls the default behavior: it always asks to log out, and yes syncs the
        // stored work through upload(), while no only closes the dialog.
        openDialog(3, getResources().getString(R.string.confirmLogout));
        pDialog.setConfirmButton(getResources().getString(R.string.yes), sweetAlertDialog -> {
            closeDialog();
            upload();
        });
        pDialog.setCancelButton(getResources().getString(R.string.no), sweetAlertDialog -> closeDialog());
    }

    @Override
    public void handleTagData(TagData[] tagData) {
        // Joins the tag ids with newlines. The write happens only when at least one tag was read
        // inside a write window and a serial is set. The flag is cleared first, so one window
        // writes at most once. The newlines are then removed, so tags "A1" and "B2" become
        // "A1\nB2\n" and then "A1B2".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < tagData.length; i++) {
            sb.append(tagData[i].getTagID()).append("\n");
        }

        if (!sb.toString().isEmpty() && isWritingRFID) {
            isWritingRFID = false;
            String rfidData = sb.toString().replace("\n", "");
            if (!RFIDSerial.isEmpty()) {
                writeRFID(rfidData, RFIDSerial);
            }
        }
    }

    @Override
    public void handleTriggerPress(boolean pressed) {
        // Pressing the hardware trigger starts inventory and releasing it stops inventory.
        // isWritingRFID is not changed here, so trigger reads cause a write only inside a write
        // window opened from the list.
        if (pressed) {
            rfidHandler.performInventory();
        } else {
            rfidHandler.stopInventory();
        }
    }
}
