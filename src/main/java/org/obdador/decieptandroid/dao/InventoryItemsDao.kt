/*
 * Room data-access interface for the inventoryitems table. Its suspend queries list all items or
 * one category's items, fetch or count rows, and read the highest-ID row; it also inserts and
 * updates items and deletes them by ID or by entity.
 */
package org.obdador.decieptandroid.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import org.obdador.decieptandroid.entities.InventoryItems

@Dao
interface InventoryItemsDao {
    @Query("SELECT * FROM `inventoryitems`")
    suspend fun getAllItems(): List<InventoryItems>

    /**
     * The category must equal the stored text exactly, so partial text does not match.
     */
    @Query("SELECT * FROM `inventoryitems` WHERE itemCategory = :category")
    suspend fun getAllItemsByCategory(category: String): List<InventoryItems>

    @Query("SELECT * FROM `inventoryitems` WHERE ID = :id")
    suspend fun getSpecificItem(id: Int) : InventoryItems

    @Query("SELECT COUNT(ID) FROM `inventoryitems`")
    suspend fun getAllItemsCount(): Int

    /**
     * Sorts by ID descending and keeps one row, so it yields the item with the largest ID.
     */
    @Query("SELECT * FROM `inventoryitems` ORDER BY `ID` DESC LIMIT 1")
    suspend fun getLastItem() : InventoryItems

    @Insert
    suspend fun insertItem(item: InventoryItems)

    @Query("DELETE FROM `inventoryitems` WHERE ID = :id")
    suspend fun deleteSpecificItem(id: Int)

    /**
     * Removes the single row whose primary key matches the given item.
     */
    @Delete
    suspend fun deleteItem(item: InventoryItems)

    @Update
    suspend fun updateItem(item: InventoryItems)
}
