/*
 * Room entity for one sale in the transactions table. It is Serializable, so it can be put in a
 * Bundle or Intent.
 */
package org.obdador.decieptandroid.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "transactions")
class Transactions : Serializable {
    @PrimaryKey
    @ColumnInfo(name = "ID")
    var id = ""

    @ColumnInfo(name = "date")
    var date: String? = null

    @ColumnInfo(name = "subTotal")
    var subTotal: Double? = null

    @ColumnInfo(name = "total")
    var total: Double? = null

    @ColumnInfo(name = "tax")
    var tax: Double? = null

    @ColumnInfo(name = "description")
    var description: String? = null

    @ColumnInfo(name = "customerID")
    var customerID: Int? = null

    @ColumnInfo(name = "paymentType")
    var paymentType: String? = null

    @ColumnInfo(name = "otherFees")
    var otherFees: String? = null

    /**
     * JSON text of item entries. TransactionsDao counts matches on its "itemID" fields.
     */
    @ColumnInfo(name = "itemIDNumPair")
    var itemIDNumPair: String? = null
}
