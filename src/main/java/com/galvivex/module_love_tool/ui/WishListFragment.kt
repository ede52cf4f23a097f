/*
 * Shows wish lists: a list of list titles and, under it, the wishes stored for the selected title,
 * plus a finished/total count across all wishes. Titles live in MMKV as one comma-joined string
 * under WISH_LIST. Wishes are rows read and written through DataUtil. initView loads the titles
 * and then wires both adapters. Each time the selected title changes or a wish is added,
 * updateWish restarts the collector for that title.
 */
package com.galvivex.module_love_tool.ui

import android.graphics.Color
import android.util.Log
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.galvivex.module_love_tool.R
import com.galvivex.module_love_tool.adapter.WishAdapter
import com.galvivex.module_love_tool.adapter.WishListAdapter
import com.galvivex.module_love_tool.databinding.DialogAddWishBinding
import com.galvivex.module_love_tool.databinding.FragmentWishListBinding
import com.galvivex.module_love_tool.room.DataUtil
import com.galvivex.module_love_tool.room.WishBean
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.MMKVUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 心愿清单
 */
class WishListFragment :
    BaseFragment<BaseViewModel, FragmentWishListBinding>(FragmentWishListBinding::inflate) {

    companion object {
        /**
         * MMKV key under which all titles are saved as one comma-joined string.
         */
        const val WISH_LIST = "wish_list"
    }

    private val wishListAdapter: WishListAdapter by lazy {
        WishListAdapter()
    }
    /**
     * Titles loaded from MMKV in initView and handed to wishListAdapter as its first data.
     */
    private val wishListTitles: MutableList<String> by lazy { ArrayList() }

    private val wishAdapter: WishAdapter by lazy {
        WishAdapter()
    }
    /**
     * Given to wishAdapter when the selected title has no wishes, so old rows don't linger.
     */
    private val emptyWish: List<WishBean> by lazy { ArrayList() }

    /**
     * Saved form of the titles, kept in step with the adapter's data on every add and delete.
     */
    private var wishListTitlesStr: String = ""

    /**
     * Title whose wishes are shown; new wishes are stored under this title.
     */
    private var wishListTitle: String = ""

    /**
     * Collector for the shown title, kept so the next updateWish can cancel it.
     */
    private var wishJob: Job? = null

    override fun initView() {
        initProgress()
        // The add button toggles the menu that offers adding a list or a wish.
        binding.ivAdd.setOnClickListener {
            if (binding.llAddWish.visibility == View.VISIBLE) {
                hide(binding.llAddWish)
            } else {
                show(binding.llAddWish)
            }
        }
        binding.tvAddWishList.setOnClickListener {
            hide(binding.llAddWish)
            addWishOrTitles(true)
        }
        binding.tvAddWish.setOnClickListener {
            hide(binding.llAddWish)
            addWishOrTitles(false)
        }
        // Edit mode swaps the add button for the finish button until finish is pressed.
        binding.tvEditeList.setOnClickListener {
            hide(binding.llAddWish)
            show(binding.tvFinish)
            hide(binding.ivAdd)
            wishListAdapter.setIsEdit(true)
        }

        binding.tvFinish.setOnClickListener {
            show(binding.ivAdd)
            hide(binding.tvFinish)
            wishListAdapter.setIsEdit(false)
        }

        // On first run the stored string is empty, so the default title is used in memory only and
        // is written to MMKV when the first new title is added. A stored "A,B" becomes [A, B].
        wishListTitlesStr = MMKVUtils.get(WISH_LIST, "")
        Log.d("wishListTitlesStr", wishListTitlesStr)
        if (wishListTitlesStr == "") {
            wishListTitles.add(resources.getString(R.string.loveWish))
            wishListTitlesStr = resources.getString(R.string.loveWish)
        } else {
            wishListTitles.addAll(wishListTitlesStr.split(","))
        }
        // Both branches add at least one title, so index 0 always exists and becomes the starting
        // selection.
        wishListTitle = wishListTitles[0]
        initWishListAdapter()
        initWishAdapter()
    }

    private fun initProgress() {
        // Counts finished wishes over every title on IO, then writes the text on Main. For
        // example, 3 wishes with 1 finished show "1/3", and the count is redone on each new
        // emission.
        lifecycleScope.launch(Dispatchers.IO) {
            DataUtil.queryAllWishBean().collectLatest {
                var finishNum = 0
                for (wish in it) {
                    if (wish.isFinish) {
                        ++finishNum
                    }
                }

                withContext(Dispatchers.Main) {
                    binding.tvProgress.text = "$finishNum/${it.size}"
                }

            }
        }
    }

    /**
     * isTitle chooses between adding a list title, kept in the adapter and MMKV, and adding a
     * wish, kept in the database.
     */
    private fun addWishOrTitles(isTitle: Boolean) {
        CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.dialog_add_wish) {
            override fun onBind(dialog: CustomDialog, view: View) {
                val dialogBinding = DialogAddWishBinding.bind(view)
                dialogBinding.tvTitle.text =
                    if (isTitle) resources.getString(R.string.addWishList) else resources.getString(
                        R.string.addWish
                    )

                dialogBinding.tvOk.setOnClickListener {

                    val text = dialogBinding.etWishListName.text
                    // The empty check uses the raw text, so input of only spaces passes and is
                    // stored trimmed.
                    if (text.isEmpty()) {
                        showToast("请先输入内容")
                        return@setOnClickListener
                    }

                    if (isTitle) {
                        // Duplicate check compares the trimmed text with the titles the adapter
                        // already holds.
                        if (wishListAdapter.data.contains(text.trim().toString())) {
                            showToast("已添加过相同的心愿列表")
                        } else {
                            wishListAdapter.data.add(text.trim().toString())
                            wishListAdapter.notifyDataSetChanged()
                            // Appends to the saved string, so "A" plus "B" gives "A,B".
                            wishListTitlesStr = "$wishListTitlesStr,${text.trim()}"
                            MMKVUtils.save(WISH_LIST, wishListTitlesStr)
                        }

                    } else {
                        // New wish has a null id, is unfinished and belongs to the selected title;
                        // updateWish then re-collects after the insert.
                        lifecycleScope.launch {
                            val wishBean =
                                WishBean(null, wishListTitle, text.trim().toString(), false)
                            DataUtil.insertWishBean(wishBean)
                            updateWish()
                        }
                    }
                    // The dialog closes after any non-empty input, including a duplicate title.
                    dialog.dismiss()
                }

                dialogBinding.tvCancel.setOnClickListener { dialog.dismiss() }

            }
        })
            .setMaskColor(Color.parseColor("#88000000"))
            .show()


    }

    private fun initWishListAdapter() {
        wishListAdapter.setNewData(wishListTitles)
        binding.rvWishTitle.adapter = wishListAdapter
        // Highlights the first title to match the initial wishListTitle.
        wishListAdapter.setSelectedItem(wishListTitles[0])
        wishListAdapter.setDeleteWishListListener {
            // The adapter has already dropped the title, so the remaining titles are saved in
            // order. For example, deleting B from "A,B,C" leaves "A,C".
            wishListTitlesStr = wishListAdapter.data.joinToString(",")
            MMKVUtils.save(WISH_LIST, wishListTitlesStr)

            // Removes every stored wish whose type is the deleted title.
            lifecycleScope.launch {
                DataUtil.deleteWishByWishType(it)
            }

        }

        // Tapping a title selects it and reloads the wish list for it.
        wishListAdapter.setOnClickListener {
            wishListAdapter.setSelectedItem(it)
            wishListTitle = it
            updateWish()
        }


    }

    private fun initWishAdapter() {
        binding.rvWish.adapter = wishAdapter

        wishAdapter.setDeleteWishListener {
            lifecycleScope.launch {
                DataUtil.deleteWishBean(it)
            }
        }
        // A finished wish is written back through insertWishBean rather than a separate update
        // call.
        wishAdapter.setFinishWishListener {
            lifecycleScope.launch {
                DataUtil.insertWishBean(it)
            }
        }
        updateWish()
    }


    private fun updateWish() {
        // The previous title's collector is cancelled, so only the current title fills the list.
        wishJob?.cancel()
        wishJob = lifecycleScope.launch {
            // Every emission for this title replaces the list on Main; tvNo is shown only when it
            // is empty.
            DataUtil.queryWishBeanByWishName(wishListTitle).collectLatest {
                withContext(Dispatchers.Main) {
                    if (it.isNotEmpty()) {
                        hide(binding.tvNo)
                        wishAdapter.setNewData(it)
                    } else {
                        show(binding.tvNo)
                        wishAdapter.setNewData(emptyWish)
                    }
                }

            }
        }
    }
}
