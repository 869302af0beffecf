/*
 * Feeds a nested expandable list in which each group is a SecondLevelType header and its children
 * come from a SparseArray keyed by group position. getGroupView chooses the header's title and
 * expand icon by the header's first-level type code, casting the header to the request class for
 * that code, and saves the code in a field. getChildView reads that saved code to decide how to
 * cast and label each child. As a result, children are drawn according to the code of the group
 * view rendered most recently. Both view methods inflate a new layout on every call.
 */
package com.torletec.mantracapp.workList;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torletec.mantracapp.R;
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

import java.util.List;
import java.util.Objects;

public class SecondLevelAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Children for each group, keyed by group position. Every position below getGroupCount() needs
     * an entry, because getChild and getChildrenCount call methods on whatever get returns.
     */
    private SparseArray<List> data;
    private List<SecondLevelType> headers;
    private List<String> headersType;
    /**
     * Written by each getGroupView call and read by getChildView. It is null until a group view
     * has been drawn.
     */
    private String firstLevelType;
    private int parentType;

    /**
     * Keeps references to the caller's headers list and data array rather than copies, so header
     * positions and data keys must stay aligned.
     */
    SecondLevelAdapter(Context context, List<SecondLevelType> headers, SparseArray<List> data, List<String> headersType,
                       int parentType)
    {
        this.context = context;
        this.data = data;
        this.headers = headers;
        this.headersType = headersType;
        this.parentType = parentType;
    }

    @Override
    public SecondLevelType getGroup(int groupPosition)
    {
        return this.headers.get(groupPosition);
    }

    @Override
    public int getGroupCount()
    {
        return this.headers.size();
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        // Ids are plain positions, and hasStableIds reports them as stable.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // If the inflater service is missing, requireNonNull throws a NullPointerException here
        // rather than later.
        LayoutInflater inflater = Objects.requireNonNull((LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // convertView is replaced, not reused, so nothing from a recycled row carries over.
        convertView = inflater.inflate(R.layout.second_level_item_layout, null);

        TextView secondLevelTitleTv = convertView.findViewById(R.id.secondLevelTitleTv);
        ImageView expandIcon = convertView.findViewById(R.id.expandIconImg);

        String title = null;
        // Remembered for getChildView, which renders children by the last group's type
        firstLevelType = getGroup(groupPosition).getFirstLevelType();

        // Each code is paired with one header class, and the cast throws ClassCastException if the
        // header is another class. A code with no case leaves title null, which setText shows as
        // empty text.
        switch (firstLevelType) {
            // Only the four parent codes here, plus MRSVSHP, MRSVIBT and MSTT further down, make
            // the expand icon visible. These seven codes are the same ones getChildView has cases
            // for.
            case "MSTKTKGNR":
                expandIcon.setVisibility(View.VISIBLE);
                title = ((ParentGeneral) getGroup(groupPosition)).getTitle();
                break;
            case "MSTKTKABC":
                expandIcon.setVisibility(View.VISIBLE);
                title = ((ParentDcc) getGroup(groupPosition)).getTitle();
                break;
            case "MSTKTKWRN":
                expandIcon.setVisibility(View.VISIBLE);
                title = ((ParentWornCore) getGroup(groupPosition)).getTitle();
                break;
            case "MSTKTKWTC":
                expandIcon.setVisibility(View.VISIBLE);
                title = ((ParentWillCall) getGroup(groupPosition)).getTitle();
                break;
            case "MPKWC":
                title = ((WornCore) getGroup(groupPosition)).getTitle();
                break;
            case "MBINWCCSTRTRN":
                title = ((WornCoreCustReturn) getGroup(groupPosition)).getTitle();
                break;
            case "MBINWCIBT":
                title = ((WornCoreIBT) getGroup(groupPosition)).getTitle();
                break;
            case "MRSVSHP":
                expandIcon.setVisibility(View.VISIBLE);
                title = ((Shipment_R) getGroup(groupPosition)).getTitle();
                break;
            case "MBINWCWKRTRN":
                title = ((WornCoreWorkShop) getGroup(groupPosition)).getTitle();
                break;
            case "MPKSHPORD":
                title = ((ShopOrder) getGroup(groupPosition)).getTitle();
                break;
            case "MBINWKRTRN":
                title = ((WorkShop) getGroup(groupPosition)).getTitle();
                break;
            case "MWRNCRSHP":
                title = ((WornCoreShipment) getGroup(groupPosition)).getTitle();
                break;
            case "MBINSHP":
                title = ((Shipment) getGroup(groupPosition)).getTitle();
                break;
            case "MPKCSORD":
                title = ((CustomerOrder) getGroup(groupPosition)).getTitle();
                break;
            case "MBINCSTRTRN":
                title = ((CustReturn) getGroup(groupPosition)).getTitle();
                break;
            // Two codes share the IBT header class.
            case "MBINIBT":
            case "MPKIBT":
                title = ((IBT) getGroup(groupPosition)).getTitle();
                break;
            case "MRSVIBT":
                expandIcon.setVisibility(View.VISIBLE);
                title = ((ParentIbt) getGroup(groupPosition)).getTitle();
                break;
            // All seven codes use the Booking header, and the check below gives only MSTT a
            // visible expand icon.
            case "MOIO":
            case "MOCI":
            case "MICI":
            case "MSTT":
            case "MIIO":
            case "MIRB":
            case "MIRO":
                if ("MSTT".equalsIgnoreCase(firstLevelType)) {
                    expandIcon.setVisibility(View.VISIBLE);
                }
                title = ((Booking) getGroup(groupPosition)).getTitle();
                break;
        }

        // The framework fills this flag with the group's expanded state. An expanded group
        // therefore shows the collapse drawable, and a collapsed one shows the expand drawable.
        if (isLastChild) {
            expandIcon.setBackground(context.getDrawable(R.drawable.collapse));
        } else {
            expandIcon.setBackground(context.getDrawable(R.drawable.expand));
        }

        secondLevelTitleTv.setText(title);

        return convertView;
    }

    @Override
    public SecondLevelType getChild(int groupPosition, int childPosition)
    {
        // The SparseArray holds raw lists, so each child is cast to SecondLevelType here.
        return (SecondLevelType) this.data.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {

        LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.third_level_item_layout, null);
        TextView thirdLevelTitleTv = convertView.findViewById(R.id.thirdLevelTitleTv);


        String title = "";
        // Branches on the code saved by the most recent getGroupView call. Each case casts the
        // child to the class that goes with that parent code, and any other code leaves the title
        // as the empty string.
        switch (firstLevelType){
            case "MSTKTKGNR":
                title = ((General) data.get(groupPosition).get(childPosition)).getTitle();
                break;
            case "MSTKTKABC":
                title = ((Dcc) data.get(groupPosition).get(childPosition)).getTitle();
                break;
            case "MSTKTKWRN":
                title = ((WornCore) data.get(groupPosition).get(childPosition)).getTitle();
                break;
            case "MSTKTKWTC":
                title = ((WillCall) data.get(groupPosition).get(childPosition)).getTitle();
                break;
            case "MSTT":
                // The label is the pageNumber string resource followed by the case's page id, so
                // page id 4 gives that prefix followed by 4.
                title = context.getResources().getString(R.string.pageNumber) + ((Case) data.get(groupPosition).get(childPosition)).getPageId();
                break;
            case "MRSVSHP":
                // The label joins the caseNumber resource, the case id and the count in
                // parentheses. For example, case id 12 with count 3 gives the prefix followed by
                // 12(3).
                title = context.getResources().getString(R.string.caseNumber) + ((Case) data.get(groupPosition).get(childPosition)).getCaseID()
                        + "(" + ((Case) data.get(groupPosition).get(childPosition)).getCount() + ")";
                break;
            case "MRSVIBT":
                title = ((IBT) data.get(groupPosition).get(childPosition)).getTitle();
                break;
        }
        thirdLevelTitleTv.setText(title);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        // Reads the same per-position list that getChild indexes into.
        return this.data.get(groupPosition).size();
    }

    @Override
    public boolean hasStableIds()
    {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        return true;
    }

}
