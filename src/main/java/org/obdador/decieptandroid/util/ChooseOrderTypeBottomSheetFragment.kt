/*
 * Offers two ways to add a receipt line. The existing-item button hands off to the item picker
 * sheet and closes this one. The new-item button opens a dialog where the name, price and quantity
 * are typed, with both number fields given watchers that also hold the total label. A complete
 * entry goes out as a local broadcast on the select_customer_bottom_sheet_action channel and
 * closes both the dialog and this sheet.
 */
package org.obdador.decieptandroid.util

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import org.obdador.decieptandroid.PriceWatcher
import org.obdador.decieptandroid.QuantityWatcher
import org.obdador.decieptandroid.R
import org.obdador.decieptandroid.databinding.FragmentChooseOrderTypeBinding

/**
 * Asks whether the receipt line is an existing inventory item or a free-typed one.
 */
class ChooseOrderTypeBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentChooseOrderTypeBinding

    companion object {
        @JvmStatic
        fun newInstance() = ChooseOrderTypeBottomSheetFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentChooseOrderTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The peek height is the whole screen height, so the sheet opens showing all its content
     * instead of a partial peek.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        (dialog as? BottomSheetDialog)?.behavior?.peekHeight =
            Resources.getSystem().displayMetrics.heightPixels
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnExisting.setOnClickListener {
            // Shown on the activity's fragment manager, so the picker stays up after this sheet
            // dismisses itself just below.
            SelectItemBottomSheetFragment.newInstance().show(
                requireActivity().supportFragmentManager,
                "select_item_bottom_sheet_fragment"
            )
            dismiss()
        }

        binding.btnNew.setOnClickListener {
            showAddItemDialog()
        }
    }

    /**
     * The free-typed item form of CreateReceiptFragment in add mode; Add sends the line as an
     * "add_new_item_easy" broadcast.
     */
    private fun showAddItemDialog() {
        // Inflated with a null parent because the AlertDialog supplies its own container.
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.add_easy_item_dialog_layout, null)
        val alertDialog = AlertDialog.Builder(requireContext()).create().apply {
            setView(view)
        }
        val btnClose = view.findViewById<MaterialButton>(R.id.btnClose)
        val edtItemName = view.findViewById<AppCompatEditText>(R.id.edtItemName)
        val edtItemPrice = view.findViewById<AppCompatEditText>(R.id.edtItemPrice)
        val edtItemQuantity = view.findViewById<AppCompatEditText>(R.id.edtItemQuantity)
        val btnAdd = view.findViewById<AppCompatButton>(R.id.btnAdd)
        val tvTotalAmount = view.findViewById<AppCompatTextView>(R.id.tvTotalAmount)
        edtItemName.requestFocus()
        // Hides the shared layout's button row and shows the lone Add button instead.
        view.findViewById<LinearLayout>(R.id.btn_layout).visibility = View.GONE
        btnAdd.visibility = View.VISIBLE

        // Each watcher gets its own field first and the other field second, plus the total label.
        edtItemPrice.addTextChangedListener(PriceWatcher(edtItemPrice, edtItemQuantity, tvTotalAmount))
        edtItemQuantity.addTextChangedListener(QuantityWatcher(edtItemQuantity, edtItemPrice, tvTotalAmount))

        btnAdd.setOnClickListener {
            val itemName = edtItemName.text.toString().trim()
            val itemPrice = edtItemPrice.text.toString().trim().toDoubleOrNull()
            // toIntOrNull rejects decimals, so a quantity of "1.5" counts as missing while a price
            // of "2.5" is accepted.
            val itemQuantity = edtItemQuantity.text.toString().trim().toIntOrNull()
            // Like the edit form, a missing field leaves the dialog open without a message;
            // text that is not a number counts as missing.
            if (itemName.isNotEmpty() && itemPrice != null && itemQuantity != null) {
                // A listener on this channel must read "name" as a String, "price" as a Double and
                // "quantity" as an Int under these keys.
                val intent = Intent("select_customer_bottom_sheet_action")
                intent.putExtra("action", "add_new_item_easy")
                intent.putExtra("name", itemName)
                intent.putExtra("price", itemPrice)
                intent.putExtra("quantity", itemQuantity)
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                // The dialog is closed before the sheet that created it.
                alertDialog.dismiss()
                dismiss()
            }
        }

        btnClose.setOnClickListener {
            alertDialog.dismiss()
        }

        // Touches outside the dialog do not cancel it, so a stray tap cannot lose what was typed.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }
}
