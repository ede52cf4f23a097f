/*
 * Home screen whose tiles open image-editing screens, with an information-flow ad in adFlow. Four
 * tiles open ImageEditActivity, each with its own PTuMode, and four others open separate
 * activities through goActivity. The ad is loaded on every resume and torn down when the fragment
 * is destroyed.
 */
package com.lansadex.module_mtgj.ui

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_kaman.ui.CropActivity
import com.lansadex.module_kaman.ui.PintuActivity
import com.lansadex.module_kaman.ui.edit.ImageEditActivity
import com.lansadex.module_kaman.ui.edit.PTuMode
import com.lansadex.module_mtgj.databinding.FragmentHomeMtgjBinding
import com.module.huahua.ui.TuYaActivity
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class HomeMTGJFragment :
    BaseFragment<BaseViewModel, FragmentHomeMtgjBinding>(FragmentHomeMtgjBinding::inflate) {

    override fun initView() {
        setTopView(binding.ivTitle)

        // These four tiles all open the same editor and differ only in the PTuMode they pass.
        binding.tv1Koutu.setOnClickListener {
            ImageEditActivity.start(requireContext(), PTuMode.KouTu)
        }

        binding.tv2Lvjing.setOnClickListener {
            ImageEditActivity.start(requireContext(), PTuMode.LvJing)
        }

        binding.tv3Tiezhi.setOnClickListener {
            ImageEditActivity.start(requireContext(), PTuMode.TieZhi)
        }

        binding.tv4Wenzi.setOnClickListener {
            ImageEditActivity.start(requireContext(), PTuMode.WenZi)
        }

        // The remaining tiles open standalone activities by class alone.
        binding.lEventCaiJian.setOnClickListener {
            goActivity(CropActivity::class.java)
        }

        binding.lEventPinTu.setOnClickListener {
            goActivity(PintuActivity::class.java)
        }

        binding.lEventXuanZhuan.setOnClickListener {
            goActivity(TuPianXuanZhuanActivity::class.java)
        }

        binding.lEventTuYa.setOnClickListener {
            goActivity(TuYaActivity::class.java)
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only after creation, so the ad is reloaded each time the
        // fragment comes back to the foreground.
        loadInformationFlowAd(binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The matching teardown for the loads in onResume runs once per destruction, however many
        // times the ad was loaded.
        destroyInformationFlowAd()
    }


}
