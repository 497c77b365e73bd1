package org.obdador.decieptandroid.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * These column names are the stored table; renaming one changes the schema Room reads.
 */
@Entity(tableName = "customers")
class Customers {
    /**
     * Null until Room inserts the row; a Customers with no id stands for "no customer chosen".
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "ID")
    var id: Int? = null

    @ColumnInfo(name = "name")
    var name: String? = null

    @ColumnInfo(name = "phone")
    var phone: String? = null

    @ColumnInfo(name = "address")
    var address: String? = null

    @ColumnInfo(name = "city")
    var city: String? = null

    @ColumnInfo(name = "url")
    var url: String? = null

    @ColumnInfo(name = "description")
    var description: String? = null

    /**
     * A file path read from the MediaStore DATA column, not a content URI.
     */
    @ColumnInfo(name = "imgPath")
    var imgPath: String? = null
}
