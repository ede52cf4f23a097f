/*
 * Builds the home screen: four text tiles each open LianAiHuaShuActivity with a fixed title, an
 * icon resource and one ModuleConstants entry picked by index, and a RecyclerView lists CaseData
 * supplied by LiaoBaViewModel. Tapping a row hands that CaseData to JingXuanAnLiActivity under the
 * "entity" key. Row view counts are stored per title with MMKVUtils, so once saved they are reused
 * on later binds.
 */
package com.lansadex.module_home.ui

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_home.R
import com.lansadex.module_home.databinding.FragmentHomeBinding
import com.lansadex.module_home.databinding.ItemCaseBinding
import com.example.module.database.dao.CaseData
import com.example.module.database.dao.LiaoBaViewModel

class HomeFragment : BaseFragment<LiaoBaViewModel, FragmentHomeBinding>(
    FragmentHomeBinding::inflate,
    vmClazz = LiaoBaViewModel::class.java,
) {

    override fun initView() {
        setTopView(binding.ivTitle)

        initInformationFlowAd(binding.adFlow)

        // Every tile passes the same three extras, title, image and content; only the values and
        // the ModuleConstants array and index differ.
        binding.tvKaiChangBai.onClick {
            goActivity(LianAiHuaShuActivity::class.java) {
                putExtra("title", "微信开场白")
                putExtra("image", R.mipmap.icon_kaichangbai)
                putExtra("content", ModuleConstants.content3[2])
            }
        }

        binding.tvPengYouQuanHuDong.onClick {
            goActivity(LianAiHuaShuActivity::class.java) {
                putExtra("title", "朋友圈互动")
                putExtra("image", R.mipmap.icon_pyquanhudong)
                putExtra("content", ModuleConstants.content2[9])
            }
        }

        binding.tvYaoYuehHuashu.onClick {
            goActivity(LianAiHuaShuActivity::class.java) {
                putExtra("title", "邀约话术")
                putExtra("image", R.mipmap.icon_yaoyuehuashu)
                putExtra("content", ModuleConstants.content3[1])
            }
        }

        binding.tvDaShanHuDong.onClick {
            goActivity(LianAiHuaShuActivity::class.java) {
                putExtra("title", "哄开心")
                putExtra("image", R.mipmap.icon_dashanhudong)
                putExtra("content", ModuleConstants.content2[6])
            }
        }

        initAdapter()
    }

    private fun initAdapter() {
        val adapter: BindingRvAdapter<CaseData, ItemCaseBinding> =
            AdapterUtils.createBindingAdapter<CaseData, ItemCaseBinding> { holder, item ->
                val binding = holder.binding
                binding.itemTitle.text = item.title
                binding.itemDate.text = item.date
                binding.itemImg.setImageResource(item.image)
                // View count is generated once per title and then persisted
                var times = MMKVUtils.get(item.title, -1)
                // MMKVUtils.get returns the -1 default when nothing is stored under this title,
                // and 8000..15000 can never produce -1, so a count saved once, say 9342, is read
                // back on every later bind. Rows with equal titles share one count, and
                // JingXuanAnLiActivity reads and writes the same keys.
                if (times == -1) {
                    times = (8000..15000).random()
                    MMKVUtils.save(item.title, times)
                }
                binding.itemTimes.text = "${times}人观看"
            }
        adapter.setOnClickListener {
            goActivity(JingXuanAnLiActivity::class.java) {
                // JingXuanAnLiActivity reads this back with getSerializableExtra and a cast to
                // CaseData.
                putExtra("entity", it)
            }
        }
        binding.rv.adapter = adapter
        // The adapter is attached empty, and setNewData replaces its rows when the model's
        // callback delivers the list.
        model.getLiaoTianGongLueData {
            adapter.setNewData(it)
        }
    }
}
