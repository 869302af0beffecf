/*
 * Feeds a three-level expandable list. Each first-level row shows a header title, and its single
 * child is a nested SecondLevelExpandableListView. That nested list's adapter gets the header's
 * second-level items plus, for each item, a third-level list taken from the item's concrete type.
 * Clicks in the nested list go to a ThreeLevelListViewListener, and third-level clicks are
 * filtered by each item's process flag. Long presses build a context menu whose entries depend on
 * the header's parentData value, the item's first-level type code, the user type and whether a
 * view model finds a stored record. The itemType and mContextMenu fields carry state from menu
 * creation to the later item click and to hideContextMenu.
 */
package com.torletec.mantracapp.workList;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.SparseArray;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.performRequests.equipments.EquipViewModel;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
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
import com.torletec.mantracapp.requests.SecondLevelType;
import com.torletec.mantracapp.requests.Shipment;
import com.torletec.mantracapp.requests.Shipment_R;
import com.torletec.mantracapp.requests.ShopOrder;
import com.torletec.mantracapp.requests.WillCall;
import com.torletec.mantracapp.requests.WorkShop;
import com.torletec.mantracapp.requests.WornCore;
import com.torletec.mantracapp.requests.WornCoreCustReturn;
import com.torletec.mantracapp.requests.WornCoreIBT;
import com.torletec.mantracapp.requests.WornCoreShipment;
import com.torletec.mantracapp.requests.WornCoreWorkShop;
import com.torletec.mantracapp.utilities.Global;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements the menu click listener itself, so every context menu entry added below routes back
 * to onMenuItemClick.
 */
public class ThreeLevelListAdapter extends BaseExpandableListAdapter implements MenuItem.OnMenuItemClickListener {

    /**
     * One title per first-level row; its size sets the group count, and it must stay index-aligned
     * with parentData and myDataList.
     */
    private final List<String> parentHeaders;
    /**
     * Per-header type number read when building context menus: 0 and 3 take their own branches,
     * and any other value takes the generic parts branch.
     */
    private final List<Integer> parentData;
    private final Context context;
    /**
     * Second-level items per header, indexed [header][item]; the ids set on menu entries index
     * back into this list.
     */
    private final List<List<SecondLevelType>> myDataList;
    private final ThreeLevelListViewListener mThreeLevelListViewListener;
    /**
     * Packed position type of the last long-pressed row, written while the context menu is built
     * and read later in onMenuItemClick to tell group entries from child entries.
     */
    private int itemType;
    /**
     * Last menu filled by the context menu listener, kept so hideContextMenu can clear and close
     * it.
     */
    private ContextMenu mContextMenu;

    /**
     * Both view models are only queried to decide whether a discrepancy entry is offered.
     */
    private PartViewModel partViewModel;
    private EquipViewModel equipViewModel;

    /**
     * Keeps the given lists by reference, so later changes to them show on the adapter's next
     * refresh.
     */
    public ThreeLevelListAdapter(Context context, List<String> parentHeaders, List<Integer> parentData, List<List<SecondLevelType>> myDataList, ThreeLevelListViewListener mThreeLevelListViewListener, PartViewModel partViewModel, EquipViewModel equipViewModel) {
        this.context = context;
        this.parentHeaders = parentHeaders;
        this.parentData = parentData;
        this.myDataList = myDataList;
        this.mThreeLevelListViewListener = mThreeLevelListViewListener;
        this.partViewModel = partViewModel;
        this.equipViewModel = equipViewModel;
    }

    @Override
    public int getGroupCount() {
        return parentHeaders.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each header has exactly one child, which is the whole nested second-level list built in
        // getChildView.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentHeaders.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child object is just its position, which is 0 given the count of one above.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Inflates the first-level row without attaching it (attachToRoot false), so the list view
        // adds it itself.
        View view = Objects.requireNonNull(((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)))
                .inflate(R.layout.first_level_item_layout, parent, false);

        TextView titleTv = view.findViewById(R.id.parentTitleTv);
        ImageView expandImage = view.findViewById(R.id.expandImage);
        expandImage.setVisibility(View.VISIBLE);

        // The icon shows the collapse drawable while the header is open and the expand drawable
        // while it is closed.
        if (isExpanded) {
            expandImage.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.collapse));
        } else {
            expandImage.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.expand));
        }
        titleTv.setText(parentHeaders.get(groupPosition));
        return view;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // Builds a new nested list for this header; it becomes the header's only child view.
        final SecondLevelExpandableListView secondLevelELV = new SecondLevelExpandableListView(context);
        // Maps each second-level index to its third-level list, taken from the subtype chosen by
        // the item's first-level type code. For example, item 2 with code "MRSVIBT" is cast to
        // ParentIbt and its getIbt() list is stored at key 2.
        SparseArray<List> array = new SparseArray<>();
        List<String> secondLevelTypes = new ArrayList<>();
        // Keys are added in ascending order, which suits SparseArray.append.
        for (int i = 0; i < myDataList.get(groupPosition).size(); i++) {
            String secondLevelType = myDataList.get(groupPosition).get(i).getSecondLevelType();
            //noinspection ConstantConditions
            switch (myDataList.get(groupPosition).get(i).getFirstLevelType()) {
                case "MSTT":
                    array.append(i, ((Booking) myDataList.get(groupPosition).get(i)).getPageList());
                    break;
                case "MSTKTKWTC":
                    array.append(i, ((ParentWillCall) myDataList.get(groupPosition).get(i)).getWillCallList());
                    break;
                case "MSTKTKWRN":
                    array.append(i, ((ParentWornCore) myDataList.get(groupPosition).get(i)).getWornCoreList());
                    break;
                case "MSTKTKABC":
                    array.append(i, ((ParentDcc) myDataList.get(groupPosition).get(i)).getDccList());
                    break;
                case "MSTKTKGNR":
                    array.append(i, ((ParentGeneral) myDataList.get(groupPosition).get(i)).getGeneralList());
                    break;
                case "MRSVIBT":
                    array.append(i, ((ParentIbt) myDataList.get(groupPosition).get(i)).getIbt());
                    break;
                case "MRSVSHP":
                    array.append(i, ((Shipment_R) myDataList.get(groupPosition).get(i)).getCase());
                    break;
                // Any other code gets an empty list, so every index still has an entry and that
                // item shows no third-level children.
                default:
                    array.append(i, new ArrayList<>());
                    break;
            }
            // secondLevelTypes stays parallel to the array keys, with one label per second-level
            // item.
            secondLevelTypes.add(secondLevelType);
        }
        // The nested adapter also receives the header position, along with this header's items,
        // the third-level map and the labels.
        secondLevelELV.setAdapter(new SecondLevelAdapter(context, myDataList.get(groupPosition), array, secondLevelTypes, groupPosition)
        );
        // Removes the default expand indicator from the nested list.
        secondLevelELV.setGroupIndicator(null);

        // Keeps at most one second-level group open: expanding group 4 after group 1 collapses
        // group 1. On the first expansion, -1 is passed as the previous group.
        secondLevelELV.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            int previousGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition != previousGroup)
                    secondLevelELV.collapseGroup(previousGroup);
                previousGroup = groupPosition;
            }
        });

        // Reports a tap on a second-level row, then returns false so the nested list still
        // performs its normal expand or collapse.
        secondLevelELV.setOnGroupClickListener((parent1, v, groupPosition1, id) -> {
            ExpandableListAdapter listAdapter = parent1.getExpandableListAdapter();
            mThreeLevelListViewListener.onSecondLevelChildClick((SecondLevelType) listAdapter.getGroup(groupPosition1));
            return false;
        });

        // Looks up the pressed child's group through the adapter to choose how its type code is
        // handled.
        secondLevelELV.setOnChildClickListener((parent1, v, groupPosition1, childPosition1, id) -> {
            ExpandableListAdapter listAdapter = parent1.getExpandableListAdapter();
            SecondLevelType secondLevelType1 = ((SecondLevelType) listAdapter.getGroup(groupPosition1));
            // A "MSTT" child is always forwarded. For the other listed codes, the child is
            // forwarded only when its process flag equals "Y" in any letter case, and unlisted
            // codes forward nothing. Returning true consumes the click in every case.
            switch (secondLevelType1.getFirstLevelType()) {
                case "MSTT":
                    mThreeLevelListViewListener.onThirdLevelChildClick((SecondLevelType) listAdapter.getGroup(groupPosition1), (SecondLevelType) listAdapter.getChild(groupPosition1, childPosition1));
                    break;
                case "MSTKTKWTC":
                    if (((WillCall) listAdapter.getChild(groupPosition1, childPosition1)).getProcess().equalsIgnoreCase("Y"))
                        mThreeLevelListViewListener.onThirdLevelChildClick((SecondLevelType) listAdapter.getGroup(groupPosition1), (SecondLevelType) listAdapter.getChild(groupPosition1, childPosition1));
                    break;
                case "MSTKTKWRN":
                    if (((WornCore) listAdapter.getChild(groupPosition1, childPosition1)).getProcess().equalsIgnoreCase("Y"))
                        mThreeLevelListViewListener.onThirdLevelChildClick((SecondLevelType) listAdapter.getGroup(groupPosition1), (SecondLevelType) listAdapter.getChild(groupPosition1, childPosition1));
                    break;
                case "MSTKTKABC":
                    if (((Dcc) listAdapter.getChild(groupPosition1, childPosition1)).getProcess().equalsIgnoreCase("Y"))
                        mThreeLevelListViewListener.onThirdLevelChildClick((SecondLevelType) listAdapter.getGroup(groupPosition1), (SecondLevelType) listAdapter.getChild(groupPosition1, childPosition1));
                    break;
                case "MSTKTKGNR":
                    if (((General) listAdapter.getChild(groupPosition1, childPosition1)).getProcess().equalsIgnoreCase("Y"))
                        mThreeLevelListViewListener.onThirdLevelChildClick((SecondLevelType) listAdapter.getGroup(groupPosition1), (SecondLevelType) listAdapter.getChild(groupPosition1, childPosition1));
                    break;
                case "MRSVIBT":
                    if (((IBT) listAdapter.getChild(groupPosition1, childPosition1)).getProcess().equalsIgnoreCase("Y"))
                        mThreeLevelListViewListener.onThirdLevelChildClick((SecondLevelType) listAdapter.getGroup(groupPosition1), (SecondLevelType) listAdapter.getChild(groupPosition1, childPosition1));
                    break;
                case "MRSVSHP":
                    // Shipment cases read getCaseProcess instead of getProcess.
                    if (((Case) listAdapter.getChild(groupPosition1, childPosition1)).getCaseProcess().equalsIgnoreCase("Y"))
                        mThreeLevelListViewListener.onThirdLevelChildClick((SecondLevelType) listAdapter.getGroup(groupPosition1), (SecondLevelType) listAdapter.getChild(groupPosition1, childPosition1));
                    break;
            }
            return true;
        });

        // Tags the nested list with the header position it belongs to.
        secondLevelELV.setTag(groupPosition);
        // Runs on each long press in the nested list. Here groupPosition is the header captured
        // from getChildView, while groupPos and childPos come from the packed position of the
        // pressed row.
        secondLevelELV.setOnCreateContextMenuListener((menu, v, menuInfo) -> {
            ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) menuInfo;
            // Saved to the field so onMenuItemClick, which runs after the menu is shown, knows
            // which kind of row the menu was built for.
            itemType = ExpandableListView.getPackedPositionType(info.packedPosition);
            int groupPos = ExpandableListView.getPackedPositionGroup(info.packedPosition);
            int childPos = ExpandableListView.getPackedPositionChild(info.packedPosition);
            Booking booking;
            // The header's type number chooses which set of entries is built below.
            int parentType = parentData.get(groupPosition);
            // Set to 1 when a stored record is found, which adds the discrepancy entry.
            int flag = 0;
            switch (itemType) {
                //Group Long click
                case ExpandableListView.PACKED_POSITION_TYPE_GROUP:
                    // Header type 0: entries depend on the item's type code, and codes not matched
                    // here add nothing.
                    if (parentType == 0) {
                        switch (myDataList.get(groupPosition).get(groupPos).getFirstLevelType()) {
                            case "MICI":
                            case "MIIO":
                            case "MIRB":
                            case "MIRO": {
                                // On each entry the menu group id is the header, the item id is
                                // the second-level index and the order is 0; onMenuItemClick uses
                                // these to fetch the item again.
                                MenuItem list = menu.add(groupPosition, groupPos, 0, context.getResources().getString(R.string.listItems));
                                MenuItem print = menu.add(groupPosition, groupPos, 0, context.getResources().getString(R.string.printBarcode));
                                MenuItem writeRFID = menu.add(groupPosition, groupPos, 0, context.getResources().getString(R.string.writeRFID));
                                list.setOnMenuItemClickListener(this);
                                print.setOnMenuItemClickListener(this);
                                writeRFID.setOnMenuItemClickListener(this);
                                booking = (Booking) myDataList.get(groupPosition).get(groupPos);
                                // The discrepancy entry appears only when the equipment view model
                                // returns a record for this booking's transaction number and
                                // types, with empty re-pick and final arguments.
                                if (equipViewModel.getEquipByHeaderData(
                                        booking.getTransactionNumber(), booking.getTransactionType(),
                                        booking.getMobTransactionType(), "",
                                        "") != null) {
                                    menu.add(groupPosition, groupPos, 0, context.getResources().getString(R.string.viewDiscrepancy)).setOnMenuItemClickListener(this);
                                }
                                break;
                            }
                            case "MRSVIBT":
                                // For "MRSVIBT" no entry is added: the listener is called at once
                                // with item position 0 and the list-cases title, and the menu
                                // stays empty.
                                mThreeLevelListViewListener.onLongClickListener(myDataList.get(groupPosition).get(groupPos), 0, context.getResources().getString(R.string.listCases));
                                break;
                            case "MRSVSHP":
                                // Scan case is offered only while the device is connected; list
                                // cases is added either way.
                                if (isNetworkAvailable())
                                    menu.add(groupPosition, groupPos, 0, context.getResources().getString(R.string.scanCase)).setOnMenuItemClickListener(this);
                                menu.add(groupPosition, groupPos, 0, context.getResources().getString(R.string.listCases)).setOnMenuItemClickListener(this);
                                break;
                        }
                    } else {
                        // Header type 3 adds nothing on a group long press and returns before
                        // mContextMenu is updated.
                        if (parentType == 3) {
                            return;
                        }
                        // Every other header type: each matched code looks up parts to upload
                        // using the item's own fields, and a non-null result sets flag to 1.
                        // Unmatched codes leave flag at 0 and still get the generic entries below.
                        switch (myDataList.get(groupPosition).get(groupPos).getFirstLevelType()) {
                            case "MPKIBT": {
                                IBT ibt = (IBT) myDataList.get(groupPosition).get(groupPos);
                                // Pick-style lookups pass the re-pick value as the last argument,
                                // with empty supplier and re-bin. The bin-style ones below pass
                                // supplier and re-bin instead, with an empty last argument.
                                if (partViewModel.getPartForUpload2(ibt.getID(), "",
                                        ibt.getTransactionType(), ibt.getMobTransactionType(),
                                        "", ibt.getBranchCodeTo(), "",
                                        ibt.getRePick()) != null) {
                                    flag = 1;
                                }
                                break;
                            }
                            case "MBINWCCSTRTRN": {
                                WornCoreCustReturn wornCoreCustReturn = (WornCoreCustReturn) myDataList.get(groupPosition).get(groupPos);
                                if (partViewModel.getPartForUpload2(wornCoreCustReturn.getID(), "",
                                        wornCoreCustReturn.getTransactionType(), wornCoreCustReturn.getMobTransactionType(),
                                        wornCoreCustReturn.getSupplierCode(), wornCoreCustReturn.getBranchCodeTo(),
                                        wornCoreCustReturn.getReBin(), "") != null) {
                                    flag = 1;
                                }
                                break;
                            }
                            case "MOCI":
                            case "MOIO": {
                                // Write RFID is offered here in addition to the generic list and
                                // print entries added after the switch.
                                menu.add(groupPosition, groupPos, 0, context.getResources().getString(R.string.writeRFID)).setOnMenuItemClickListener(this);
                                booking = (Booking) myDataList.get(groupPosition).get(groupPos);
                                // Unlike the header-type-0 check, this call passes the booking's
                                // re-pick value.
                                if (equipViewModel.getEquipByHeaderData(
                                        booking.getTransactionNumber(), booking.getTransactionType(),
                                        booking.getMobTransactionType(), booking.getRePick(),
                                        "") != null) {
                                    flag = 1;
                                }
                                break;
                            }
                            case "MBINWCIBT": {
                                WornCoreIBT wornCoreIBT = (WornCoreIBT) myDataList.get(groupPosition).get(groupPos);
                                if (partViewModel.getPartForUpload2(wornCoreIBT.getID(), "",
                                        wornCoreIBT.getTransactionType(), wornCoreIBT.getMobTransactionType(),
                                        wornCoreIBT.getSupplierCode(), wornCoreIBT.getBranchCodeTo(),
                                        wornCoreIBT.getReBin(), "") != null) {
                                    flag = 1;
                                }
                                break;
                            }
                            case "MPKWC": {
                                WornCore wornCore = (WornCore) myDataList.get(groupPosition).get(groupPos);
                                if (partViewModel.getPartForUpload2(wornCore.getID(), "",
                                        wornCore.getTransactionType(), wornCore.getMobTransactionType(),
                                        "", wornCore.getBranchCodeTo(), "",
                                        wornCore.getRePick()) != null) {
                                    flag = 1;
                                }
                                break;
                            }
                            case "MBINWKRTRN": {
                                WorkShop workShop = (WorkShop) myDataList.get(groupPosition).get(groupPos);
                                if (partViewModel.getPartForUpload2(workShop.getID(), "",
                                        workShop.getTransactionType(), workShop.getMobTransactionType(),
                                        workShop.getSupplierCode(), workShop.getBranchCodeTo(),
                                        workShop.getReBin(), "") != null) {
                                    flag = 1;
                                }
                                break;
                            }
                            case "MBINCSTRTRN": {
                                CustReturn custReturn = (CustReturn) myDataList.get(groupPosition).get(groupPos);
                                if (partViewModel.getPartForUpload2(custReturn.getID(), "",
                                        custReturn.getTransactionType(), custReturn.getMobTransactionType(),
                                        custReturn.getSupplierCode(), custReturn.getBranchCodeTo(),
                                        custReturn.getReBin(), "") != null) {
                                    flag = 1;
                                }
                                break;
                            }
                            case "MPKSHPORD": {
                                ShopOrder shopOrder = (ShopOrder) myDataList.get(groupPosition).get(groupPos);
                                if (partViewModel.getPartForUpload2(shopOrder.getID(), "",
                                        shopOrder.getTransactionType(), shopOrder.getMobTransactionType(),
                                        "", shopOrder.getBranchCodeTo(), "",
                                        shopOrder.getRePick()) != null) {
                                    flag = 1;
                                }
                                break;
                            }
                            case "MBINWCWKRTRN": {
                                WornCoreWorkShop wornCoreWorkShop = (WornCoreWorkShop) myDataList.get(groupPosition).get(groupPos);
                                if (partViewModel.getPartForUpload2(wornCoreWorkShop.getID(), "",
                                        wornCoreWorkShop.getTransactionType(), wornCoreWorkShop.getMobTransactionType(),
                                        wornCoreWorkShop.getSupplierCode(), wornCoreWorkShop.getBranchCodeTo(),
                                        wornCoreWorkShop.getReBin(), "") != null) {
                                    flag = 1;
                                }
                                break;
                            }
                            case "MPKCSORD": {
                                CustomerOrder customerOrder = (CustomerOrder) myDataList.get(groupPosition).get(groupPos);
                                if (partViewModel.getPartForUpload2(customerOrder.getID(), "",
                                        customerOrder.getTransactionType(), customerOrder.getMobTransactionType(),
                                        "", customerOrder.getBranchCodeTo(), "",
                                        customerOrder.getRePick()) != null) {
                                    flag = 1;
                                }
                                break;
                            }
                            case "MBINIBT": {
                                IBT ibt = (IBT) myDataList.get(groupPosition).get(groupPos);
                                if (partViewModel.getPartForUpload2(ibt.getID(), "",
                                        ibt.getTransactionType(), ibt.getMobTransactionType(),
                                        ibt.getSupplierCode(), ibt.getBranchCodeTo(),
                                        ibt.getReBin(), "") != null) {
                                    flag = 1;
                                }
                                break;
                            }
                            case "MBINSHP": {
                                Shipment shipment = (Shipment) myDataList.get(groupPosition).get(groupPos);
                                if (partViewModel.getPartForUpload2(shipment.getID(), "",
                                        shipment.getTransactionType(), shipment.getMobTransactionType(),
                                        shipment.getSupplierCode(), shipment.getBranchCodeTo(),
                                        shipment.getReBin(), "") != null) {
                                    flag = 1;
                                }
                                break;
                            }
                            case "MWRNCRSHP": {
                                WornCoreShipment wornCoreShipment = (WornCoreShipment) myDataList.get(groupPosition).get(groupPos);
                                // The worn-core shipment lookup passes neither a re-bin nor a
                                // re-pick value.
                                if (partViewModel.getPartForUpload2(wornCoreShipment.getID(), "",
                                        wornCoreShipment.getTransactionType(), wornCoreShipment.getMobTransactionType(),
                                        wornCoreShipment.getSupplierCode(), wornCoreShipment.getBranchCodeTo(),
                                        "", "") != null) {
                                    flag = 1;
                                }
                                break;
                            }
                        }
                        // User type "2" gets the list-items title and every other user gets list
                        // parts; both entries go to the same listener.
                        if ("2".equals(Global.USER_INFO.getUserType())) {
                            menu.add(groupPosition, groupPos, 0, context.getResources().getString(R.string.listItems)).setOnMenuItemClickListener(this);
                        } else {
                            menu.add(groupPosition, groupPos, 0, context.getResources().getString(R.string.listParts)).setOnMenuItemClickListener(this);
                        }
                        menu.add(groupPosition, groupPos, 0, context.getResources().getString(R.string.printBarcode)).setOnMenuItemClickListener(this);
                        // Offered only when one of the lookups above found a stored record.
                        if (flag == 1) {
                            menu.add(groupPosition, groupPos, 0, context.getResources().getString(R.string.viewDiscrepancy)).setOnMenuItemClickListener(this);
                        }
                    }
                    break;
                //Child Long click
                case ExpandableListView.PACKED_POSITION_TYPE_CHILD:
                    // For header type 3 with user type "2", a child long press offers only print
                    // barcode and returns before mContextMenu is updated. Header type 3 with other
                    // users falls through to the generic child entries.
                    if (parentType == 3 && "2".equals(Global.USER_INFO.getUserType())) {
                        menu.add(groupPosition, groupPos, childPos, context.getResources().getString(R.string.printBarcode)).setOnMenuItemClickListener(this);
                        return;
                    }
                    // Only "MRSVIBT" and "MRSVSHP" children are checked for stored parts; other
                    // codes go straight to the generic entries.
                    switch (myDataList.get(groupPosition).get(groupPos).getFirstLevelType()) {
                        case "MRSVIBT": {
                            // The pressed child is taken from the parent's IBT list at childPos.
                            IBT ibt = (IBT) ((ParentIbt) myDataList.get(groupPosition).get(groupPos)).getIbt().get(childPos);
                            if (partViewModel.getPartForUpload2(ibt.getID(), "",
                                    ibt.getTransactionType(), ibt.getMobTransactionType(),
                                    ibt.getSupplierCode(), "", "", "") != null) {
                                flag = 1;
                            }
                            break;
                        }
                        case "MRSVSHP": {
                            Shipment_R shipment_r = (Shipment_R) myDataList.get(groupPosition).get(groupPos);
                            Case shipmentCase = (Case) shipment_r.get_case().get(childPos);
                            // The shipment lookup is keyed by the parent's ID together with the
                            // pressed case's ID.
                            if (partViewModel.getPartForUpload2(shipment_r.getID(), shipmentCase.getCaseID(),
                                    shipment_r.getTransactionType(), shipment_r.getMobTransactionType(),
                                    shipment_r.getSupplierCode(), "", "", "") != null) {
                                flag = 1;
                            }
                            break;
                        }
                    }
                    // Child entries use childPos as their order, so onMenuItemClick can report
                    // which third-level row was pressed. For example, pressing child 2 of item 1
                    // under header 0 gives group id 0, item id 1 and order 2.
                    MenuItem listParts = menu.add(groupPosition, groupPos, childPos, context.getResources().getString(R.string.listParts));
                    MenuItem print = menu.add(groupPosition, groupPos, childPos, context.getResources().getString(R.string.printBarcode));
                    listParts.setOnMenuItemClickListener(this);
                    print.setOnMenuItemClickListener(this);
                    if (flag == 1) {
                        menu.add(groupPosition, groupPos, childPos, context.getResources().getString(R.string.viewDiscrepancy)).setOnMenuItemClickListener(this);
                    }
                    break;
            }
            // Stored only after the menu is filled; the early returns above leave the previous
            // value in place.
            mContextMenu = menu;
        });
        return secondLevelELV;
    }

    /**
     * Clears and closes only a menu that still shows items; the field itself is not reset.
     */
    public void hideContextMenu() {
        if (mContextMenu != null && mContextMenu.hasVisibleItems()) {
            mContextMenu.clear();
            mContextMenu.close();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Relies on itemType from the most recent menu build; any other value forwards nothing.
        switch (itemType) {
            case ExpandableListView.PACKED_POSITION_TYPE_GROUP:
                mThreeLevelListViewListener.onContextMenuItemListener(myDataList.get(item.getGroupId()).get(item.getItemId()), item.getOrder(), item.getTitle().toString(), false);
                break;
            case ExpandableListView.PACKED_POSITION_TYPE_CHILD:
                mThreeLevelListViewListener.onContextMenuItemListener(myDataList.get(item.getGroupId()).get(item.getItemId()), item.getOrder(), item.getTitle().toString(), true);
                break;
        }
        // Returning false leaves the click unconsumed, so the host's usual context menu handling
        // may still run.
        return false;
    }


    /**
     * Callbacks the host implements. The adapter carries out no action itself; it only forwards
     * the pressed item and the chosen entry.
     */
    public interface ThreeLevelListViewListener {
        void onSecondLevelChildClick(SecondLevelType secondLevelType);

        /**
         * The parameter named parentItem receives the third-level child, and groupElement receives
         * its second-level group.
         */
        void onThirdLevelChildClick(SecondLevelType groupElement, SecondLevelType parentItem);

        /**
         * Called directly, with no menu, for a group long press on a header-type-0 "MRSVIBT" item.
         */
        void onLongClickListener(SecondLevelType groupElement, int itemPos, String process);
        /**
         * isChildItem is true only for entries built from a child long press.
         */
        void onContextMenuItemListener(SecondLevelType groupElement, int itemPos, String process, boolean isChildItem);
    }

    /**
     * True only when an active network exists and reports itself connected; it gates the scan case
     * entry.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager conMgr = (ConnectivityManager) Objects.requireNonNull(context.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The single outer child is the nested list, which handles its own clicks, so the outer
        // row is never selectable.
        return false;
    }

}
