package org.obdador.decieptandroid.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Column names are the stored schema; queries use them, not the property names.
 */
@Entity(tableName = "inventoryitems")
class InventoryItems {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "ID")
    var id: Int? = null

    @ColumnInfo(name = "name")
    var name: String? = null

    @ColumnInfo(name = "price")
    var price: Double? = null

    @ColumnInfo(name = "size")
    var size: String? = null

    @ColumnInfo(name = "stock")
    var stock: Int? = null

    @ColumnInfo(name = "description")
    var description: String? = null

    /**
     * Maps the property category to the column itemCategory.
     */
    @ColumnInfo(name = "itemCategory")
    var category: String? = null

    /**
     * A file path; the detail screen shows it only if the file exists.
     */
    @ColumnInfo(name = "imgPath")
    var imgPath: String? = null
}
