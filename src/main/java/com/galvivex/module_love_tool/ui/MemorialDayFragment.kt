/*
 * Shows the saved memorial days, with a header for the first entry above a list fed from
 * DataUtil's query flow. When the adapter reports a move to the top, the header is refreshed from
 * the adapter's new order. Then, on the IO dispatcher, the table is wiped and every row is
 * reinserted with ids renumbered from 1, so the stored order follows the screen.
 */
package com.galvivex.module_love_tool.ui

import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.galvivex.module_love_tool.adapter.MemorialAdapter
import com.galvivex.module_love_tool.databinding.FragmentMemorialDayBinding
import com.galvivex.module_love_tool.room.DataUtil
import com.galvivex.module_love_tool.room.MemorialDayBean
import com.galvivex.module_love_tool.ui.activity.CreateMemorialDayActivity
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.DateTimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MemorialDayFragment :
    BaseFragment<BaseViewModel, FragmentMemorialDayBinding>(FragmentMemorialDayBinding::inflate) {
    /**
     * Attached in initAdapter, which runs before the collector starts, so setNewData never reaches
     * an unattached adapter.
     */
    private val memorialAdapter by lazy { MemorialAdapter() }
    /**
     * Written on the main thread and read by the IO rewrite, and it is also the object both of
     * them lock on.
     */
    val newList = mutableListOf<MemorialDayBean>()
    override fun initView() {
        setRootStatusBarPadding()
        initAdapter()

        // The collector runs until the fragment's lifecycle scope is cancelled.
        lifecycleScope.launch {
            DataUtil.queryAllMemorialDayBean().collectLatest { list ->
                if (list.isNotEmpty()) {
                    binding.tvNo.hide()
                    // Only list[0] drives the header, so what it shows depends on the query's
                    // ordering.
                    binding.tvDay.text = DateTimeUtils.calculateTimeDifference(
                        System.currentTimeMillis(),
                        list[0].dateLong
                    ).toString()
                    binding.tvMemorialDay.text = list[0].memorialDay + ":" + list[0].date
                } else {
                    // With no rows, the placeholder is shown and the header falls back to 0 days
                    // and a fixed text.
                    binding.tvNo.show()
                    binding.tvDay.text = "0"
                    binding.tvMemorialDay.text = "暂无内容"
                }

                // Also called with an empty list, so removing the last row clears the adapter.
                memorialAdapter.setNewData(list)
            }
        }

        binding.ivAdd.setOnClickListener {
            startActivity(Intent(requireContext(), CreateMemorialDayActivity::class.java))
        }

    }

    private fun initAdapter() {
        binding.rvMemorialDay.adapter = memorialAdapter
        memorialAdapter.setOnTopClickListener {
            // Snapshot of the adapter's current order, taken under the same lock as the IO loop
            // below, so a second tap waits for a rewrite that is running and the last one wins.
            synchronized(newList) {
                newList.clear()
                newList.addAll(memorialAdapter.data)
            }
            // The header updates from the snapshot right away, without waiting for the database
            // rewrite.
            binding.tvDay.text = DateTimeUtils.calculateTimeDifference(
                System.currentTimeMillis(),
                newList[0].dateLong
            ).toString()
            binding.tvMemorialDay.text = newList[0].memorialDay + ":" + newList[0].date


            lifecycleScope.launch(Dispatchers.IO) {
                synchronized(newList) {
                    // Clearing first leaves only the snapshot's rows, in snapshot order; for
                    // example, three items are stored with ids 1, 2 and 3.
                    DataUtil.cleanMemorialDayTable()
                    for (i in newList.indices) {
                        Log.d("newList", newList[i].memorialDay)
                        //设置新的listId (from 1: Room's autoGenerate treats id 0 as "assign a new one")
                        newList[i].id = i + 1
                        DataUtil.insertMemorialDay(newList[i])
                    }
                }
            }
        }

    }
}
