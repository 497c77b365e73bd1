/*
 * Room data-access interface for the transactions table, whose rows have a string ID and point to
 * a customer through customerID. Its suspend queries list, count and fetch transactions, and count
 * those of one customer or those that contain one item. It also inserts and updates transactions,
 * and deletes them singly or all of one customer's at once.
 */
package org.obdador.decieptandroid.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import org.obdador.decieptandroid.entities.Transactions

@Dao
interface TransactionsDao {
    @Query("SELECT * FROM `transactions`")
    suspend fun getAllTransactions(): List<Transactions>

    @Query("SELECT COUNT(ID) FROM `transactions`")
    suspend fun getAllTransactionsCount(): Int

    /**
     * SQLite treats == as =. Gives an empty list when the customer has no transactions.
     */
    @Query("SELECT * FROM `transactions` WHERE customerID == :customerID")
    suspend fun getSpecificTransactionByCustomer(customerID: Int): List<Transactions>?

    @Query("SELECT COUNT(ID) FROM `transactions` WHERE customerID == :customerID")
    suspend fun getCustomerPurchasedCount(customerID: Int): Int

    @Query("SELECT * FROM `transactions` WHERE ID = :id")
    suspend fun getSpecificTransaction(id: String) : Transactions

    /**
     * Matches the whole "itemID" field of the stored JSON, so item 1 does not match 12 or 21.
     */
    @Query("SELECT COUNT(ID) FROM `transactions` WHERE itemIDNumPair LIKE '%\"itemID\":' || :itemID || ',%'")
    suspend fun getTransactionCountByItemID(itemID: Int) : Int

    /**
     * Under Room's default conflict strategy, inserting a transaction whose ID already exists
     * aborts with an error.
     */
    @Insert
    suspend fun insertTransaction(transaction: Transactions)

    @Query("DELETE FROM `transactions` WHERE ID = :id")
    suspend fun deleteSpecificTransaction(id: String)

    @Query("DELETE FROM `transactions` WHERE customerID = :customerID")
    suspend fun deleteSpecificTransactionWithCustomer(customerID: Int)

    @Delete
    suspend fun deleteTransaction(transaction: Transactions)

    @Update
    suspend fun updateTransaction(transaction: Transactions)
}
