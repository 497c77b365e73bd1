package org.obdador.decieptandroid

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import java.math.BigDecimal
import java.util.Locale

class PriceWatcher(private val edtItemPrice: AppCompatEditText, private val edtQuantity: AppCompatEditText,
                   private val tvTotal: AppCompatTextView,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The total is recomputed only for a positive price; otherwise it shows 0.0.
        if (!(edtItemPrice.text.isNullOrEmpty() || (edtItemPrice.text.toString().toDoubleOrNull() ?: 0.0) <= 0.0)) {
            try {
                // Total is price × quantity to two places, e.g. 2.5 × 3 → "7.5". A quantity that
                // is not a number gives 0.0.
                tvTotal.text = BigDecimal(String.format(Locale.ENGLISH,"%.2f", ((edtItemPrice.text.toString().trim().toDouble() * edtQuantity.text.toString().trim().toInt() ))).toDouble().toString()).toPlainString()
            } catch (e: Exception) {
                tvTotal.text = "0.0"
            }
        } else tvTotal.text = "0.0"
    }

    override fun afterTextChanged(s: Editable?) {}

}
