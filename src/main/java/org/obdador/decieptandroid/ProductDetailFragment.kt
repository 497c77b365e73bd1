/*
 * Loads one inventory item by the id in its arguments and fills the detail views. It reloads
 * whenever the inventory sheet broadcasts a saved edit. Edit opens that sheet in edit mode for the
 * same id. Delete removes the item row and then closes the host activity.
 */
package org.obdador.decieptandroid

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.ads.AdRequest
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.obdador.decieptandroid.database.ObdadorDatabase
import org.obdador.decieptandroid.databinding.FragmentProductDetailBinding
import org.obdador.decieptandroid.util.AddInventoryItemBottomSheetFragment

/**
 * Shows one inventory item, opens the edit sheet for it and deletes it.
 */
class ProductDetailFragment : Fragment() {
    private lateinit var binding: FragmentProductDetailBinding
    private var itemID = 0

    // The edit sheet reports a saved item with "update_inventory".
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.getStringExtra("action") == "update_inventory") {
                loadItem()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentProductDetailBinding.inflate(layoutInflater)
        // A missing "item_id" key gives 0.
        itemID = requireArguments().getInt("item_id")
        // Registration lasts from onCreate to onDestroy, the same span as the binding, so a reload
        // always has views to fill.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter("inventory_bottom_sheet_action"))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.productDetailBannerAdView.loadAd(AdRequest.Builder().build())
        binding.buttonLayout.visibility = View.GONE
        loadItem()

        binding.btnBack.setOnClickListener {
            requireActivity().finish()
        }
        binding.btnEdit.setOnClickListener {
            // false opens the sheet in edit mode for this id; its save comes back as
            // "update_inventory" on the receiver above.
            AddInventoryItemBottomSheetFragment.newInstance(false, itemID)
                .show(requireActivity().supportFragmentManager, "add_item_bottom_sheet_fragment")
        }
        binding.btnDelete.setOnClickListener {
            val dao = ObdadorDatabase.getDatabase(requireContext()).inventoryItemDao()
            // The activity closes only after the delete call returns.
            GlobalScope.launch(Dispatchers.Main) {
                dao.deleteSpecificItem(itemID)
                activity?.finish()
            }
        }
    }

    private fun loadItem() {
        GlobalScope.launch(Dispatchers.Main) {
            // The item is read and each field written to its view on the main dispatcher, so the
            // view updates need no thread switch.
            val item = ObdadorDatabase.getDatabase(requireContext()).inventoryItemDao().getSpecificItem(itemID)
            binding.tvProductID.text = "Product ID - ${item.id}"
            binding.tvProductName.text = item.name
            binding.tvProductCategory.text = item.category
            binding.tvProductDesc.text = item.description
            // Numbers are shown through string templates, so a price of 5.0 reads "5.0" and a null
            // value reads "null".
            binding.tvProductPrice.text = "${item.price}"
            binding.tvProductSize.text = "${item.size}"
            binding.tvProductStock.text = "${item.stock}"
            val imgFile = item.imgPath?.let { File(it) }
            // The picture changes only when the stored path names an existing file; otherwise the
            // image view stays as it is.
            if (imgFile != null && imgFile.exists()) {
                binding.imgProduct.setImageURI(Uri.fromFile(imgFile))
            }
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, while requireContext still has a context to return.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(itemID: Int) =
            ProductDetailFragment().apply {
                arguments = Bundle().apply {
                    // Stored under "item_id", the key onCreate reads back.
                    putInt("item_id", itemID)
                }
            }
    }
}
