package org.obdador.decieptandroid.model

import java.io.Serializable

/**
 * One line of a receipt; a list of these is stored as Gson JSON in Transactions.itemIDNumPair.
 */
class SoldItemData : Serializable {
    /**
     * Field names are the stored JSON keys; Serializable lets a line travel in an Intent.
     */
    var itemID: Int? = null
    var itemPrice: Double? = null
    var itemNum: Int? = null
    var itemName: String? = null
}
