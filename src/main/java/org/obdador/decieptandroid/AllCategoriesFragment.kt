package org.obdador.decieptandroid

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.obdador.decieptandroid.adapter.AllCategoriesRecyclerAdapter
import org.obdador.decieptandroid.database.ObdadorDatabase
import org.obdador.decieptandroid.databinding.FragmentAllCategoriesBinding
import org.obdador.decieptandroid.entities.InventoryItems

/**
 * Lists and searches the items of one category, opening product details on tap.
 */
class AllCategoriesFragment : Fragment() {

    // variables declarations
    private lateinit var binding: FragmentAllCategoriesBinding
    private lateinit var rootView: ViewGroup
    private var allCategoriesRecyclerAdapter: AllCategoriesRecyclerAdapter =
        AllCategoriesRecyclerAdapter()
    private var allItemAry: List<InventoryItems> = emptyList()
    private var state: Parcelable? = null
    private var categoryName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FragmentAllCategoriesBinding.inflate(layoutInflater)
        rootView = binding.root
        arguments?.let {
            categoryName = it.getString("category_name", "")
        }
    }

    /**
     * The category travels in the arguments bundle, so each instance keeps its own and gets it
     * back when the system restores the fragment.
     */
    companion object {
        // function declaration
        @JvmStatic
        fun newInstance(category: String) =
            AllCategoriesFragment().apply {
                arguments = Bundle().apply {
                    putString("category_name", category)
                }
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

        binding.categoryRecyclerView.setHasFixedSize(true)

        binding.tvCategoryName.setText(categoryName)

        // return back button will finish this activity
        binding.btnBack.setOnClickListener {
            requireActivity().finish()
        }
        allCategoriesRecyclerAdapter.setOnClickListener(onClicked)
        // Fills allItemAry; searching before this finishes searches the empty list.
        getDataAndUpdateUI()
        // search view events
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Case-insensitive substring match on the name; a null query becomes the text
                // "null", and an empty one keeps every item.
                val filteredList = ArrayList<InventoryItems>()
                for (item in allItemAry) {
                    // An item with a null name stops the search with an exception.
                    if (item.name!!.lowercase(Locale.getDefault())
                            .contains(newText.toString().lowercase(Locale.getDefault()))
                    ) {
                        filteredList.add(item)
                    }
                }
                allCategoriesRecyclerAdapter.setData(filteredList)
                allCategoriesRecyclerAdapter.notifyDataSetChanged()
                return true
            }

        })
    }

    private val onClicked = object : AllCategoriesRecyclerAdapter.OnItemClickListener {
        override fun onClickListener(itemID: Int) {
            val intent = Intent(requireContext(), CustomActivity::class.java)
            // CustomActivity picks its fragment by this name and loads the item from item_id.
            intent.putExtra("fragment_name", "product_detail_fragment")
            intent.putExtra("item_id", itemID)
            requireContext().startActivity(intent)
        }
    }

    private fun getDataAndUpdateUI() {
        // Runs on the main thread; the DAO call must suspend or switch threads itself. The job is
        // cancelled with the fragment.
        lifecycleScope.launch(Dispatchers.Main) {
            val dao = ObdadorDatabase.getDatabase(requireContext()).inventoryItemDao()
            allItemAry = dao.getAllItemsByCategory(categoryName)
            // A query already in the search box, as restored with the view, filters the list.
            allCategoriesRecyclerAdapter.setData(itemsMatchingSearch())
            // The adapter is attached only after the first load, so the list stays empty until
            // then.
            binding.categoryRecyclerView.adapter = allCategoriesRecyclerAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so edits from other screens appear; the first resume repeats the
        // initial load.
        getDataAndRefreshUI()
    }

    override fun onPause() {
        super.onPause()
        // The saved scroll state is kept in state, which nothing here reads back.
        state = binding.categoryRecyclerView.layoutManager?.onSaveInstanceState()
    }

    // The loaded items whose name holds the query in the search box, ignoring case.
    private fun itemsMatchingSearch(): List<InventoryItems> {
        val query = binding.searchView.query.toString().lowercase(Locale.getDefault())
        return allItemAry.filter { it.name!!.lowercase(Locale.getDefault()).contains(query) }
    }

    // update UI when user is back again to the app from other app
    private fun getDataAndRefreshUI() {
        lifecycleScope.launch(Dispatchers.Main) {
            val dao = ObdadorDatabase.getDatabase(requireContext()).inventoryItemDao()
            allItemAry = dao.getAllItemsByCategory(categoryName)
            // The query still in the search box keeps filtering the reloaded list.
            allCategoriesRecyclerAdapter.setData(itemsMatchingSearch())
            allCategoriesRecyclerAdapter.notifyDataSetChanged()
        }
    }

}
