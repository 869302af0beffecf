/*
 * Root object of the request document that Gson reads and writes. It has six top-level sections:
 * binning, receiving and picking requests, stock take, worn core shipments and a response. The
 * constructor builds every section with its own no-argument constructor, so a fresh Request
 * serializes to a full skeleton and getter chains such as getReceivingRequests().getParentIbt()
 * need no null checks. @Expose affects mapping only when the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Request {

    /**
     * Placing the constructor above the fields is harmless because the fields have no initializers
     * that could run after it.
     */
    public Request() {
        binningRequests = new BinningRequests();
        receivingRequests = new ReceivingRequests();
        pickingRequests = new PickingRequests();
        // The response part starts with two empty strings.
        reqResponse = new ReqResponse("", "");
        wornCore = new ParentWornCoreShipment();
        stockTake = new StockTake();
    }

    /**
     * The top-level keys contain spaces, such as "Binning Requests", so the annotations are the
     * only way to map them.
     */
    @Expose
    @SerializedName("Binning Requests")
    private BinningRequests binningRequests;

    @Expose
    @SerializedName("Receiving Requests")
    private ReceivingRequests receivingRequests;

    @Expose
    @SerializedName("Picking Requests")
    private PickingRequests pickingRequests;

    @Expose
    @SerializedName("Stock Take")
    private StockTake stockTake;

    /**
     * The "Worn Core" key holds shipment wrappers (ParentWornCoreShipment), while StockTake's
     * WORNCORE key holds ParentWornCore.
     */
    @Expose
    @SerializedName("Worn Core")
    private ParentWornCoreShipment wornCore;

    @Expose
    @SerializedName("Response")
    private ReqResponse reqResponse;

    public BinningRequests getBinningRequests() {
        return binningRequests;
    }

    public void setBinningRequests(BinningRequests binningRequests) {
        this.binningRequests = binningRequests;
    }

    public ReceivingRequests getReceivingRequests() {
        return receivingRequests;
    }

    public void setReceivingRequests(ReceivingRequests receivingRequests) {
        this.receivingRequests = receivingRequests;
    }

    public PickingRequests getPickingRequests() {
        return pickingRequests;
    }

    public void setPickingRequests(PickingRequests pickingRequests) {
        this.pickingRequests = pickingRequests;
    }

    public StockTake getStockTake() {
        return stockTake;
    }

    public void setStockTake(StockTake stockTake) {
        this.stockTake = stockTake;
    }

    public ParentWornCoreShipment getWornCore() {
        return wornCore;
    }

    public void setWornCore(ParentWornCoreShipment wornCore) {
        this.wornCore = wornCore;
    }

    public ReqResponse getReqResponse() {
        return reqResponse;
    }

    public void setReqResponse(ReqResponse reqResponse) {
        this.reqResponse = reqResponse;
    }
}
