/*
 * Room data-access interface for the customers table, whose suspend functions list, count, fetch
 * by ID, insert, update and delete customer rows from a coroutine.
 */
package org.obdador.decieptandroid.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import org.obdador.decieptandroid.entities.Customers

@Dao
interface CustomerDao {
    @Query("SELECT * FROM `customers`")
    suspend fun getAllCustomers(): List<Customers>

    @Query("SELECT COUNT(ID) FROM `customers`")
    suspend fun getAllCustomerCount(): Int

    /**
     * Returns null when no customer has the given ID.
     */
    @Query("SELECT * FROM `customers` WHERE ID = :id")
    suspend fun getSpecificCustomer(id: Int): Customers?

    @Insert
    suspend fun insertCustomer(customer: Customers)

    @Query("DELETE FROM `Customers` WHERE ID = :id")
    suspend fun deleteSpecificCustomer(id: Int)

    @Update
    suspend fun updateCustomer(customer: Customers)
}
