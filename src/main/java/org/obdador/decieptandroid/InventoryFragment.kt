/*
 * Shows the inventory screen. Category names come from a JSON string list in shared preferences,
 * and the items and their count come from the Room database; both go into one recycler adapter,
 * and the total goes into a label. The view is built once in onCreate and reused by onCreateView.
 * While the view exists, a local broadcast receiver listens on "inventory_bottom_sheet_action" and
 * reloads the data. The scroll position is saved in onPause and restored in onResume, just before
 * the next reload.
 */
package org.obdador.decieptandroid

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.ads.AdRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.obdador.decieptandroid.adapter.InventoryCategoryRecyclerAdapter
import org.obdador.decieptandroid.database.ObdadorDatabase
import org.obdador.decieptandroid.databinding.FragmentInventoryBinding
import org.obdador.decieptandroid.entities.InventoryItems
import org.obdador.decieptandroid.util.AddInventoryItemBottomSheetFragment

class InventoryFragment : Fragment() {
    private lateinit var binding: FragmentInventoryBinding
    private lateinit var rootView: ViewGroup
    private lateinit var categoryAry: ArrayList<String>
    private lateinit var allItemAry: List<InventoryItems>
    /**
     * Created with the fragment, not the view, so it outlives a recreated view; getDataAndUpdateUI
     * attaches it, and getDataAndRefreshUI only replaces its data.
     */
    private var particularCategoryRecyclerViewAdapter = InventoryCategoryRecyclerAdapter()
    private lateinit var sharedPreferences: SharedPreferences
    private var categoryJson: String? = ""
    private var itemTotal = 0
    private lateinit var editor: SharedPreferences.Editor
    /**
     * Layout manager state from onPause, handed back in onResume; stays null if no layout manager
     * was set.
     */
    private var state: Parcelable? = null
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // "add_inventory" also shows a toast; the other three actions only reload, and a
            // missing or unknown action is ignored.
            when (intent?.getStringExtra("action")) {
                "add_inventory" -> {
                    Toast.makeText(requireContext(), getString(R.string.data_inserted_success), Toast.LENGTH_LONG)
                        .show()
                    getDataAndRefreshUI()
                }
                "add_category", "delete_category", "update_inventory" -> {
                    getDataAndRefreshUI()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating here rather than in onCreateView means rootView is the same view object every
        // time onCreateView returns it.
        binding = FragmentInventoryBinding.inflate(layoutInflater)
        rootView = binding.root

        sharedPreferences = requireActivity().getSharedPreferences(getString(R.string.share_pref), Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adRequest = AdRequest.Builder().build()
        binding.inventoryBannerAdView.loadAd(adRequest)
        // Registered on every onViewCreated and unregistered in onDestroyView, so a recreated view
        // holds one registration of the receiver.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, IntentFilter("inventory_bottom_sheet_action"))
        // First load: this path sets the adapter on the recycler view, which later refreshes only
        // notify.
        getDataAndUpdateUI()
        binding.btnAdd.setOnClickListener {
            AddInventoryItemBottomSheetFragment.newInstance(true, 0).show(requireActivity().supportFragmentManager, "add_item_bottom_sheet_fragment")
        }
    }

    /**
     * Parses the category JSON into a string list, then, in a main-dispatcher coroutine, loads all
     * items and their count from the DAO, gives both to the adapter, attaches it and sets the
     * total label.
     */
    private fun getDataAndUpdateUI() {
        categoryJson = sharedPreferences.getString(getString(R.string.category_key), null)
        categoryAry = Gson().fromJson(categoryJson, object : TypeToken<ArrayList<String>>() {}.type)
        GlobalScope.launch(Dispatchers.Main) {
            // requireContext is evaluated when the coroutine body runs, not when launch is called.
            requireContext().let {
                allItemAry = ObdadorDatabase.getDatabase(it).inventoryItemDao().getAllItems()
                itemTotal = ObdadorDatabase.getDatabase(it).inventoryItemDao().getAllItemsCount()
            }
            particularCategoryRecyclerViewAdapter.setData(categoryAry)
            particularCategoryRecyclerViewAdapter.setItemData(allItemAry)
            binding.particularCategoryRecyclerView.adapter = particularCategoryRecyclerViewAdapter
            // For example, a count of 12 shows "12 in total".
            binding.tvTotalItems.text = "$itemTotal in total"
        }
        // Runs right after launch returns, without waiting for the coroutine body.
        binding.particularCategoryRecyclerView.setHasFixedSize(true)
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated, so the receiver stops calling into a view
        // that no longer exists.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        state = binding.particularCategoryRecyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        particularCategoryRecyclerViewAdapter.notifyDataSetChanged()
        // The saved position is restored before the reload below replaces the adapter's data.
        binding.particularCategoryRecyclerView.layoutManager?.onRestoreInstanceState(state)
        // Also runs on first display, so the data loads both here and in onViewCreated.
        getDataAndRefreshUI()
    }

    /**
     * Does the same reload as getDataAndUpdateUI, but calls notifyDataSetChanged on the adapter
     * that is already attached instead of setting it again.
     */
    private fun getDataAndRefreshUI() {
        categoryJson = sharedPreferences.getString(getString(R.string.category_key), null)
        categoryAry = Gson().fromJson(categoryJson, object : TypeToken<ArrayList<String>>() {}.type)
        GlobalScope.launch(Dispatchers.Main) {
            requireContext().let {
                allItemAry = ObdadorDatabase.getDatabase(it).inventoryItemDao().getAllItems()
                itemTotal = ObdadorDatabase.getDatabase(it).inventoryItemDao().getAllItemsCount()
            }
            particularCategoryRecyclerViewAdapter.setData(categoryAry)
            particularCategoryRecyclerViewAdapter.setItemData(allItemAry)
            particularCategoryRecyclerViewAdapter.notifyDataSetChanged()
            binding.tvTotalItems.text = "$itemTotal in total"
        }
    }

    companion object {
        /**
         * Returns a fragment whose argument bundle is empty.
         */
        @JvmStatic
        fun newInstance() =
            InventoryFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
