package app.post.data.manage_shop.extra_charge.db.cache

data class TaxAndServiceChargeGroupCache(
    val groupId : String = "",
    val name: String = "",
    val taxValue : Double = 0.0,
    val isActive : Boolean = false,
    val calcOrder : Int = 0
) {
    /**
     * Column names differ from property names: taxValue maps to tax_value, isActive to active.
     */
    companion object {
        const val TABLE_NAME = "tax_and_service_charge_group"
        const val COLUMN_GROUP_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_TAX_VALUE = "tax_value"
        const val COLUMN_IS_ACTIVE = "active"
        const val COLUMN_CALC_ORDER = "calculation_order"
    }
}
