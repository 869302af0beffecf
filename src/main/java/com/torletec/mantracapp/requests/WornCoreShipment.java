/*
 * Holds one request's values as strings mapped to JSON keys through Gson annotations, with one
 * plain getter and setter per field and no logic between them. Gson reads and writes the private
 * fields directly by the key in each @SerializedName, so the accessors serve only Java callers. No
 * field has an initializer, so each one is null until it is set or deserialized. A JSON document
 * that lacks a key leaves that field null.
 */
package com.torletec.mantracapp.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson also serializes any fields that SecondLevelType declares, alongside the ones declared here.
 */
public class WornCoreShipment extends SecondLevelType {
        @Expose
        @SerializedName("ID")
        private String iD;
        @Expose
        @SerializedName("TITLE")
        private String title;
        @Expose
        @SerializedName("SUPCD")
        private String supplierCode;
        @Expose
        @SerializedName("TRNTYPE")
        private String transactionType;
        @Expose
        @SerializedName("REQUEST_TYPE_ID")
        private String requestTypeId;
        @Expose
        @SerializedName("REQUEST_ID")
        private String requestId;
        @Expose
        @SerializedName("MOBTRNTYPE")
        private String mobTransactionType;
        /**
         * JSON keys are matched exactly, including case, so "MobDESC" here and "process" below
         * must keep their spelling or those fields stay null after parsing.
         */
        @Expose
        @SerializedName("MobDESC")
        private String mobDesc;
        @Expose
        @SerializedName("Product")
        private String product;
        @Expose
        @SerializedName("process")
        private String process;
        /**
         * Maps the "BRNCDT" key; the Java name differs from the key, so renaming the field is safe
         * but changing the annotation changes the wire format.
         */
        @Expose
        @SerializedName("BRNCDT")
        private String branchCodeTo;

        /**
         * @return The iD
         */
        public String getID() {
                // Returns null when neither a setter nor deserialization has supplied a value, so
                // a comparison such as "X".equals(getID()) avoids a NullPointerException where
                // getID().equals("X") would throw.
                return iD;
        }

        /**
         * @param iD The ID
         */
        public void setID(String iD) {
                this.iD = iD;
        }

        /**
         * @return The title
         */
        public String getTitle() {
                return title;
        }

        /**
         * @param title The TITLE
         */
        public void setTitle(String title) {
                this.title = title;
        }

        /**
         * @return The supplierCode
         */
        public String getSupplierCode() {
                return supplierCode;
        }

        /**
         * @param supplierCode The SUPCD
         */
        public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
        }

        /**
         * @return The transactionType
         */
        public String getTransactionType() {
                return transactionType;
        }

        /**
         * @param transactionType The TRNTYPE
         */
        public void setTransactionType(String transactionType) {
                this.transactionType = transactionType;
        }

        /**
         * @return The requestTypeId
         */
        public String getRequestTypeId() {
                return requestTypeId;
        }

        /**
         * @param requestTypeId The REQUEST_TYPE_ID
         */
        public void setRequestTypeId(String requestTypeId) {
                this.requestTypeId = requestTypeId;
        }

        /**
         * @return The requestId
         */
        public String getRequestId() {
                return requestId;
        }

        /**
         * @param requestId The REQUEST_ID
         */
        public void setRequestId(String requestId) {
                this.requestId = requestId;
        }

        /**
         * @return The mobTransactionType
         */
        public String getMobTransactionType() {
                return mobTransactionType;
        }

        /**
         * @param mobTransactionType The MOBTRNTYPE
         */
        public void setMobTransactionType(String mobTransactionType) {
                this.mobTransactionType = mobTransactionType;
        }

        /**
         * @return The mobDesc
         */
        public String getMobDesc() {
                return mobDesc;
        }

        /**
         * @param mobDesc The MobDESC
         */
        public void setMobDesc(String mobDesc) {
                this.mobDesc = mobDesc;
        }

        /**
         * @return The product
         */
        public String getProduct() {
                return product;
        }

        /**
         * @param product The Product
         */
        public void setProduct(String product) {
                this.product = product;
        }

        /**
         * @return The process
         */
        public String getProcess() {
                return process;
        }

        /**
         * @param process The process
         */
        public void setProcess(String process) {
                this.process = process;
        }

        /**
         * @return The branchCodeTo
         */
        public String getBranchCodeTo() {
                return branchCodeTo;
        }

        /**
         * @param branchCodeTo The BRNCDT
         */
        public void setBranchCodeTo(String branchCodeTo) {
                // Like the other setters, stores the given reference as is, including null or an
                // empty string, without trimming or validation.
                this.branchCodeTo = branchCodeTo;
        }
}
