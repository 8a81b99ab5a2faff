/*
 * Defines export column descriptors and the fixed column sets used for payment, delivery, sale
 * order and STO exports. Each descriptor pairs a header label with a key string and an integer
 * size. The keys in the full delivery set and in the STO set are the SerializedName keys that
 * ExportOrder and ExportSTO declare, in the same order. Every set is a getter that builds a new
 * list on each read, and only the sale order set is trimmed by a globally held value of keys to
 * leave out.
 */
package com.bratedex.titanup.data.input

import com.google.gson.annotations.SerializedName
import com.bratedex.titanup.utilities.GlobalEnvironment

import java.io.Serializable

/**
 * One column: name is the header label, propertyName is the key that ties the column to a row
 * field, and size is a per-column integer kept as given. The SerializedName annotations let Gson
 * read or write the three fields under those exact JSON keys, and Serializable allows Java
 * serialization of the object.
 */
class ExportColummns(
        @SerializedName("name")
        var name: String,
        @SerializedName("propertyName")
        var propertyName: String,
        @SerializedName("size")
        var size: Int) : Serializable{

    /**
     * All column sets are reachable without an instance, and none of them is cached, so a caller
     * may add, remove or reorder entries in a returned list without affecting the next caller.
     */
    companion object{

        /**
         * Payment report set of nine columns: the three date columns (keys ending in _OBJ) have
         * size 12, and every other column has size 20.
         */
        val reportPaymentColummns: ArrayList<ExportColummns> get() {
            return arrayListOf(
                    ExportColummns("Type", "TYPE_TXT", 20),
                    ExportColummns("Reference", "REFERENCE", 20),
                    ExportColummns("Post date", "POSTING_DATE_OBJ", 12),
                    ExportColummns("Doc. amount", "DOC_CUR_AMT", 20),
                    ExportColummns("Doc. currency", "DOC_CUR", 20),
                    ExportColummns("Local amount", "LOCAL_CUR_AMT", 20),
                    ExportColummns("Local currency", "LOCAL_CUR", 20),
                    ExportColummns("Due date", "DUE_DATE_OBJ", 12),
                    ExportColummns("Payment date","PAYMENT_DATE_OBJ", 12))

        }

        /**
         * Full delivery set of 27 columns whose keys match ExportOrder's SerializedName keys one
         * for one and in the same order, from DELIVERY to DELIVERED. A field added there needs a
         * matching entry here for the two to stay aligned.
         */
        val deliveryColummns: ArrayList<ExportColummns> get() {
            return arrayListOf(
                    ExportColummns("Delivery ID","DELIVERY",  20),
                    ExportColummns("Creation date","CREATION_DATE",  20),
                    ExportColummns("Delivery date","DELIVERY_TIME_DATE",  20),
                    ExportColummns("Sales point","SALES_POINT",  25),
                    ExportColummns("Transportation type","TRANSPORTATION_TYPE",  20),
                    ExportColummns("Type of material","TYPE_MATERIAL", 20 ),
                    ExportColummns("Product", "PRODUCT", 30 ),
                    ExportColummns("Quantity", "QUANTITY", 20 ),
                    ExportColummns("Tons per pallet","PALLET",  20 ),
                    ExportColummns("UoM", "UOM",  20 ),
                    ExportColummns("Delivery name", "DELIVERY_NAME",  25 ),
                    ExportColummns("Delivery address", "DELIVERY_STREET",  35 ),
                    ExportColummns("Delivery city", "DELIVERY_CITY",  35 ),
                    ExportColummns("Delivery postal code", "DELIVERY_POSTAL_CODE",  35 ),
                    ExportColummns("Transporter name","TRANSPORTER_NAME",  30 ),
                    ExportColummns("Driver name", "DRIVER_NAME",  30 ),
                    ExportColummns("Truck plate","TRUCK_PLATE",  20 ),
                    ExportColummns("Trailer plate","TRAILER_PLATE",  20 ),
                    ExportColummns("Billing number","BILLING_NUMBER",  20 ),
                    ExportColummns("Legal number","LEGAL_NUMBER",  20),
                    ExportColummns("Status", "STATUS",  20 ),
                    ExportColummns("Truck status","TRUCK_STATUS",  20 ),
                    ExportColummns("Truck entered in the plant", "TRUCK_ENTER",  25 ),
                    ExportColummns("Loading started", "LOADING_START",  25 ),
                    ExportColummns("Loading finished", "LOADING_END",  25 ),
                    ExportColummns("Truck exited plant", "TRUCK_EXIT",  25 ),
                    ExportColummns("Delivered", "DELIVERED",  25 )
            )
        }

        /**
         * Delivery set for transporters: the full set minus ten columns (creation date,
         * transporter name, billing and legal numbers, status and the five columns TRUCK_ENTER to
         * DELIVERED). That leaves 17 columns in the same relative order.
         */
        val deliveryColummnsTransporter: ArrayList<ExportColummns> get() {
            return arrayListOf(
                    ExportColummns("Delivery ID","DELIVERY",  20),
                    ExportColummns("Delivery date","DELIVERY_TIME_DATE",  20),
                    ExportColummns("Sales point","SALES_POINT",  25),
                    ExportColummns("Transportation type","TRANSPORTATION_TYPE",  20),
                    ExportColummns("Type of material","TYPE_MATERIAL", 20 ),
                    ExportColummns("Product", "PRODUCT", 30 ),
                    ExportColummns("Quantity", "QUANTITY", 20 ),
                    ExportColummns("Tons per pallet","PALLET",  20 ),
                    ExportColummns("UoM", "UOM",  20 ),
                    ExportColummns("Delivery name", "DELIVERY_NAME",  25 ),
                    ExportColummns("Delivery address", "DELIVERY_STREET",  35 ),
                    ExportColummns("Delivery city", "DELIVERY_CITY",  35 ),
                    ExportColummns("Delivery postal code", "DELIVERY_POSTAL_CODE",  35 ),
                    ExportColummns("Driver name", "DRIVER_NAME",  30 ),
                    ExportColummns("Truck plate","TRUCK_PLATE",  20 ),
                    ExportColummns("Trailer plate","TRAILER_PLATE",  20 ),
                    ExportColummns("Truck status","TRUCK_STATUS",  20 )
            )
        }

        /**
         * Reduced eight-column delivery set; TRANSPORTER_NAME keeps its key but is labelled
         * Transporter here.
         */
        val deliveryColummnsPdf: ArrayList<ExportColummns> get() {
            return arrayListOf(
                    ExportColummns("Delivery ID","DELIVERY",  20),
                    ExportColummns("Delivery date","DELIVERY_TIME_DATE",  20),
                    ExportColummns("Product", "PRODUCT", 30 ),
                    ExportColummns("Quantity", "QUANTITY", 20 ),
                    ExportColummns("UoM", "UOM",  20 ),
                    ExportColummns("Delivery address", "DELIVERY_STREET",  35 ),
                    ExportColummns("Transporter","TRANSPORTER_NAME",  30 ),
                    ExportColummns("Truck status","TRUCK_STATUS",  20 )
            )
        }

        /**
         * Same as deliveryColummnsPdf without the transporter column, which leaves seven entries.
         */
        val deliveryColummnsTransporterPdf: ArrayList<ExportColummns> get() {
            return arrayListOf(
                    ExportColummns("Delivery ID","DELIVERY",  20),
                    ExportColummns("Delivery date","DELIVERY_TIME_DATE",  20),
                    ExportColummns("Product", "PRODUCT", 30 ),
                    ExportColummns("Quantity", "QUANTITY", 20 ),
                    ExportColummns("UoM", "UOM",  20 ),
                    ExportColummns("Delivery address", "DELIVERY_STREET",  35 ),
                    ExportColummns("Truck status","TRUCK_STATUS",  20 )
            )
        }
               /**
                * Sale order set: 20 columns are built and then filtered by
                * GlobalEnvironment.ignoreExcelColumnsRequests on every read, so a change to that
                * value shows on the next access. For similar data its keys differ from the
                * delivery keys (DELIVERY_ADDRESS, TYPE_OF_MATERIAL and TONS_PER_PALLET here,
                * against DELIVERY_STREET, TYPE_MATERIAL and PALLET), so the two sets can't be
                * swapped.
                */
               val saleOrderColummns: ArrayList<ExportColummns> get() {

            val list= arrayListOf(
                    ExportColummns("Request ID","REQUEST_ID",  20),
                    ExportColummns("Contract ID","CONTRACT_ID",  20),
                    ExportColummns("Creation date","CREATION_DATE",  20),
                    ExportColummns("Sales point","SALES_POINT",  25),
                    ExportColummns("Delivery name","DELIVERY_NAME",  35),
                    ExportColummns("Delivery address","DELIVERY_ADDRESS",  25),
                    ExportColummns("Transportation type","TRANSPORTATION_TYPE",  20),
                    ExportColummns("Type of material","TYPE_OF_MATERIAL", 45 ),
                    ExportColummns("Packaging","PACKAGING", 20 ),
                    ExportColummns("Product", "PRODUCT", 20 ),
                    ExportColummns("Tons per pallet","TONS_PER_PALLET",  20 ),
                    ExportColummns("Quantity", "QUANTITY", 20 ),
                    ExportColummns("UoM", "UOM",  20 ),
                    ExportColummns("Net Value","NET_VALUE",  20 ),
                    ExportColummns("Tax Value","TAX_VALUE",  20 ),
                    ExportColummns("Currency", "CURRENCY", 20 ),
                    ExportColummns("Status", "STATUS",  20 ),
                    ExportColummns("Credit check", "CREDIT_CHECK",  20 ),
                    ExportColummns("Reject status", "REJECT_STATUS",  20 ),
                    ExportColummns("Comment","COMMENT",  20))


            // The ignore value has to be non-null when this getter runs, because the !! below
            // throws a NullPointerException on null.
            var ignoreExcelColumnsRequests=GlobalEnvironment.ignoreExcelColumnsRequests
            // Keeps each column whose propertyName the ignore value does not contain, and filter
            // preserves order. For example, if it contains COMMENT and CREDIT_CHECK, 18 columns
            // remain, Status is followed directly by Reject status, and Reject status becomes the
            // last column.
            var filteredList=list.filter { c->!ignoreExcelColumnsRequests!!.contains(c.propertyName) }

            // filter returns a Kotlin List, so the result is copied into an ArrayList to match the
            // declared type.
            return ArrayList(filteredList)
        }

        /**
         * Nine-column sale order set; unlike saleOrderColummns it does not read the global ignore
         * value, so all nine entries are always returned.
         */
        val saleOrderColummnsPdf: ArrayList<ExportColummns> get() {
            return arrayListOf(
                    ExportColummns("Request ID","REQUEST_ID",  20),
                    ExportColummns("Creation date","CREATION_DATE",  20),
                    ExportColummns("Sales point","SALES_POINT",  25),
                    ExportColummns("Delivery address","DELIVERY_ADDRESS",  25),
                    ExportColummns("Transportation type","TRANSPORTATION_TYPE",  20),
                    ExportColummns("Product", "PRODUCT", 20 ),
                    ExportColummns("Quantity", "QUANTITY", 20 ),
                    ExportColummns("UoM", "UOM",  20 ),
                    ExportColummns("Status", "STATUS",  20 )
            )
        }

        /**
         * STO set of seven columns keyed, in order, by ExportSTO's SerializedName keys; the STO
         * key is labelled ID.
         */
        val STOColumns: ArrayList<ExportColummns> get() {
            return arrayListOf(
                    ExportColummns("ID","STO",  20),
                    ExportColummns("Creation date","CREATION_DATE",  20),
                    ExportColummns("Origin","ISS_PLANT_NAME",  20),
                    ExportColummns("Destination","REC_PLANT_NAME",  20),
                    ExportColummns("Product","MATERIAL_DESC",  30),
                    ExportColummns("Quantity", "QUANTITY", 20 ),
                    ExportColummns("Status", "STO_LINE_STATUS",  25 )
            )
        }

    }
}
