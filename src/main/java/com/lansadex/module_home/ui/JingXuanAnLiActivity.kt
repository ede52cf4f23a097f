/*
 * Shows one CaseData in full, with a list of other cases beneath it. The first case comes from the
 * "entity" extra, and later ones come from taps on list rows, which reload this same screen
 * through load instead of starting a new one. Each load resets the scroll, fills the title, date
 * and body, and asks LiaoBaViewModel for a list keyed by the case's id.
 */
package com.lansadex.module_home.ui

import androidx.core.view.isVisible
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_home.databinding.ActivityJingXuanAnLiBinding
import com.lansadex.module_home.databinding.ItemCaseBinding
import com.example.module.database.dao.CaseData
import com.example.module.database.dao.LiaoBaViewModel
import com.example.module.database.entity.defaltImages

class JingXuanAnLiActivity :
    BaseActivity<LiaoBaViewModel, ActivityJingXuanAnLiBinding>(
        ActivityJingXuanAnLiBinding::inflate,
        vmClazz = LiaoBaViewModel::class.java,
    ) {

    private lateinit var adapter: BindingRvAdapter<CaseData, ItemCaseBinding>

    override fun initView() {

        initInformationFlowAd(binding.adFlow)

        binding.ivBack.onClick {
            finish()
        }
        // initAdapter must run before load, because load's callback writes to the lateinit
        // adapter.
        initAdapter()
        // A missing extra, or one that is not a CaseData, becomes null; load then only resets the
        // scroll.
        load(intent.getSerializableExtra("entity") as? CaseData)
    }

    private fun initAdapter() {
        adapter = AdapterUtils.createBindingAdapter<CaseData, ItemCaseBinding> { holder, item ->
            val binding = holder.binding
            binding.itemTitle.text = item.title
            binding.itemDate.text = item.date
            binding.itemImg.setImageResource(item.image)
            // View count is generated once per title and then persisted
            var times = MMKVUtils.get(item.title,-1)
            // Same -1 default and per-title keys as the home list, so a case shows the same count
            // on both screens.
            if (times == -1){
                times = (8000..15000).random()
                MMKVUtils.save(item.title,times)
            }
            binding.itemTimes.text = "${times}人观看"
        }
        adapter.setOnClickListener {
            load(it)
        }
        binding.rv.adapter = adapter
    }

    private fun load(entity: CaseData?) {
        binding.scrollView.smoothScrollBy(0, 0)
        binding.scrollView.scrollY = 0
        entity?.let {
            binding.tvTitle.text = it.title
            binding.tvDate.text = it.date
            val split = it.content.split("\n")
            // Content with no line break, the empty string included, is shown whole; the middle
            // image is hidden and the second text is cleared so nothing remains from the previous
            // case.
            if (split.size <= 1) {
                binding.tvContent1.text = it.content
                binding.ivCenter.isVisible = false
                binding.tvContent2.text = ""
            } else {
                // Split the content in two halves with an image in between
                val half = split.size / 2
                binding.tvContent1.text = split.subList(0, half).joinToString("\n")
                binding.ivCenter.isVisible = true
                binding.tvContent2.text = split.subList(half, split.size).joinToString("\n")
                binding.ivCenter.setImageResource(defaltImages.random())
            }

            model.getLiaoTianGongLueRandomData(it.id, 3) {
                adapter.setNewData(it)
            }
        }
    }
}
