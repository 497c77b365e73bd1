/*
 * Reads the "fragment_name" extra, builds the matching screen from the other extras and places it
 * in custom_fragment_layout. A missing or unknown name closes the activity instead.
 */
package org.obdador.decieptandroid

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.obdador.decieptandroid.entities.Transactions

/**
 * Hosts the screens that open over the home tabs; the "fragment_name" extra names the screen.
 */
class CustomActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom)
        // After recreation the fragment manager has already restored the shown screen, so a new
        // one is only built on a fresh start.
        if (savedInstanceState != null) return

        // A missing "item_id" or "customer_id" falls back to 0, and a missing "category_name"
        // makes the !! throw.
        val fragment: Fragment = when (intent.getStringExtra("fragment_name")) {
            "create_receipt_fragment" -> CreateReceiptFragment.newInstance()
            "all_transitions_fragment" -> AllTransactionFragment.newInstance()
            "receipt_fragment" -> ReceiptFragment.newInstance(
                intent.getSerializableExtra("transaction") as Transactions, false
            )
            "about_fragment" -> AboutFragment.newInstance()
            "invoice_design_fragment" -> InvoiceDesignFragment.newInstance()
            "product_detail_fragment" -> ProductDetailFragment.newInstance(intent.getIntExtra("item_id", 0))
            "items_by_category_fragment" -> AllCategoriesFragment.newInstance(
                intent.getStringExtra("category_name")!!
            )
            "customer_detail_fragment" -> CustomerDetailFragment.newInstance(intent.getIntExtra("customer_id", 0))
            else -> {
                // With nothing to show the activity closes, and the return skips the fragment
                // transaction.
                finish()
                return
            }
        }
        supportFragmentManager.beginTransaction().replace(R.id.custom_fragment_layout, fragment).commit()
    }
}
