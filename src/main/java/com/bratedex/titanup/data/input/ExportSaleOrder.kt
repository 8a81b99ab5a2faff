/*
 * Holds one sale order record as Gson maps it: each property is bound to an upper-case JSON key
 * through @SerializedName, so the Kotlin names can differ from the wire names. Every field is a
 * nullable String, so quantity, net value and tax value arrive as text, and a missing key leaves
 * its property null.
 */
package com.bratedex.titanup.data.input

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets the whole order pass through Java serialization, for example when
 * it is handed between components.
 */
class ExportSaleOrder (
	@SerializedName("REQUEST_ID") var request_id : String?,
	@SerializedName("CONTRACT_ID") var contract_id : String?,
	@SerializedName("CREATION_DATE") var creation_date : String?,
	@SerializedName("SALES_POINT") var sales_point : String?,
	@SerializedName("DELIVERY_NAME") var delivery_name : String?,
	@SerializedName("DELIVERY_ADDRESS") var delivery_address : String?,
	@SerializedName("TRANSPORTATION_TYPE") var transportation_type : String?,
	@SerializedName("TYPE_OF_MATERIAL") var type_of_material : String?,
	@SerializedName("PACKAGING") var packaging : String?,
	@SerializedName("PRODUCT") var product : String?,
	@SerializedName("TONS_PER_PALLET") var tons_per_pallet : String?,
	@SerializedName("QUANTITY") var quantity : String?,
	@SerializedName("UOM") var uom : String?,
	@SerializedName("NET_VALUE") var net_value : String?,
	@SerializedName("TAX_VALUE") var tax_value : String?,
	@SerializedName("CURRENCY") var currency : String?,
	@SerializedName("STATUS") var status : String?,
	@SerializedName("CREDIT_CHECK") var credit_check : String?,
	@SerializedName("REJECT_STATUS") var rejcet_status : String?,
	@SerializedName("COMMENT") var comment : String?

):Serializable {}
