/*
 * Shows a list of languages, lets the user pick one, stores the choice and opens the next screen,
 * while placing ad views around the list according to remote config strings and purchase status.
 * onCreate inflates the layout, reads the stored language and flag, builds the list through
 * loadData, wires the buttons and back arrow, then preloads ads. onResume sets the ad containers
 * and buttons again each time the screen returns. The boolean "splash" intent extra splits two
 * paths: from splash nothing is preselected and applying opens IntroActivity, possibly after an
 * interstitial; otherwise the saved position is shown and applying opens ScreenMainActivity. The
 * fields pos, language, flag and nameLang hold the pending choice, written by the adapter callback
 * and read by applyLanguage.
 */
package com.renlalor.remote.control.stick.activities.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.admob.max.dktlibrary.AppOpenManager
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.Common.getLang
import com.renlalor.remote.control.stick.Common.getLanguageName
import com.renlalor.remote.control.stick.Common.getPosition
import com.renlalor.remote.control.stick.Common.setLang
import com.renlalor.remote.control.stick.Common.setLanguageName
import com.renlalor.remote.control.stick.Common.setPosition
import com.renlalor.remote.control.stick.Common.setPreLanguageflag
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.activities.IntroActivity
import com.renlalor.remote.control.stick.activities.base.BaseActivity
import com.renlalor.remote.control.stick.activities.home.ScreenMainActivity
import com.renlalor.remote.control.stick.adapter.LanguageAdapter
import com.renlalor.remote.control.stick.ads.AdsManager
import com.renlalor.remote.control.stick.ads.AdsManager.BANNER_COLLAP_LANGUAGE
import com.renlalor.remote.control.stick.ads.AdsManager.INTER_LANGUAGE
import com.renlalor.remote.control.stick.ads.AdsManager.NATIVE_CUSTOM_INTRO
import com.renlalor.remote.control.stick.ads.AdsManager.NATIVE_FULL_SCREEN_INTRO
import com.renlalor.remote.control.stick.ads.AdsManager.NATIVE_INTRO
import com.renlalor.remote.control.stick.ads.AdsManager.NATIVE_LANGUAGE
import com.renlalor.remote.control.stick.ads.AdsManager.NATIVE_LANGUAGE_ID2
import com.renlalor.remote.control.stick.ads.RemoteConfig.ADS_NATIVE_INTRO_1812
import com.renlalor.remote.control.stick.ads.RemoteConfig.INTER_LANGUAGE_1812
import com.renlalor.remote.control.stick.ads.RemoteConfig.NATIVE_FULL_SCREEN_INTRO_1812
import com.renlalor.remote.control.stick.ads.RemoteConfig.NATIVE_LANGUAGE_1812
import com.renlalor.remote.control.stick.databinding.ActivityLanguageBinding
import com.renlalor.remote.control.stick.iap.Purchase
import com.renlalor.remote.control.stick.model.LanguageModel
import com.renlalor.remote.control.stick.utils.setOnClickSingle

class ScreenLanguageActivity : BaseActivity() {
    lateinit var binding: ActivityLanguageBinding
    /**
     * Assigned in onCreate before loadData runs, because loadData copies it into languageKey and a
     * lateinit read before that would throw.
     */
    lateinit var language: String
    var adapter: LanguageAdapter? = null
    /**
     * Replaced in onCreate by the stored flag and again by every tap in the list.
     */
    var flag: Int = R.drawable.ic_english
    /**
     * -1 means nothing is chosen yet: both buttons refuse to apply, and the first tap in the list
     * triggers the second native ad.
     */
    var pos = -1
    /**
     * Replaced in loadData by the stored language name.
     */
    var nameLang: String = "English"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Opens the shared click gate that applyLanguage closes, as the other screens using it do.
        AdsManager.enableClick = true
        // These two reads must come before loadData, which uses language.
        flag = Common.getPreLanguageflag(this)
        language = getLang(this).toString()
        loadData()
        buttonDone()
        onBackPress()

        // Uses substring tests, so any config value containing a 1 or a 2, such as "2" or "12",
        // preloads the full screen native ad.
        if (NATIVE_FULL_SCREEN_INTRO_1812.contains("1") || NATIVE_FULL_SCREEN_INTRO_1812.contains("2")) {
            AdsManager.loadNativeFullScreen(this, NATIVE_FULL_SCREEN_INTRO)
        }
        if (!AdsManager.isTestDevice()) {
            // Only "1" and "0" preload an intro native ad; any other value loads nothing.
            when (ADS_NATIVE_INTRO_1812) {
                "1" -> {
                    AdsManager.loadNative(this, NATIVE_CUSTOM_INTRO)
                }

                "0" -> {
                    AdsManager.loadNative(this, NATIVE_INTRO)
                }
            }
        }
        // For non-buyers, only the splash path shows the language native ad here; off splash,
        // onResume loads and shows it instead. "1" uses the bottom container and "3" the top one,
        // hiding the other.
        if (!Purchase.isBought) {
            if (intent.getBooleanExtra("splash", false)) {
                when (NATIVE_LANGUAGE_1812) {
                    "1" -> {
                        binding.line.visibility = View.GONE
                        binding.btnTick.visibility = View.VISIBLE
                        binding.btnApply.visibility = View.GONE
                        binding.flNativeTop.visibility = View.GONE
                        AdsManager.showAdNative(this, binding.flNative, NATIVE_LANGUAGE)
                    }

                    "3" -> {
                        binding.line.visibility = View.GONE
                        binding.btnTick.visibility = View.VISIBLE
                        binding.btnApply.visibility = View.GONE
                        binding.flNative.visibility = View.GONE
                        AdsManager.showAdNative(this, binding.flNativeTop, NATIVE_LANGUAGE)
                    }
                }

                // Preloaded only on the splash path, since applyLanguage shows the interstitial
                // only on that path.
                if (INTER_LANGUAGE_1812 == "1") {
                    if (!AdsManager.isTestDevice()) {
                        AdsManager.loadInter(this, INTER_LANGUAGE)
                    }
                }
            }
        } else {
            // Buyers get the tick button only, with every ad container and the divider line
            // hidden.
            binding.btnTick.visibility = View.VISIBLE
            binding.btnApply.visibility = View.GONE
            binding.flNative.visibility = View.GONE
            binding.flNativeTop.visibility = View.GONE
            binding.line.visibility = View.GONE
        }
    }

    /**
     * Both buttons run the same check; which one is visible depends on the config branch chosen in
     * onCreate and onResume.
     */
    private fun buttonDone() {
        binding.btnApply.setOnClickSingle {
            if (pos != -1) {
                // The pressed button stays disabled, since a successful apply replaces this
                // activity.
                binding.btnApply.isEnabled = false
                binding.btnApply.isClickable = false
                applyLanguage()

            } else {
                Toast.makeText(this, "Please choose your language!", Toast.LENGTH_SHORT).show()
            }

        }
        binding.btnTick.setOnClickSingle {
            if (pos != -1) {
                binding.btnTick.isEnabled = false
                binding.btnTick.isClickable = false
                applyLanguage()
            } else {
                Toast.makeText(this, "Please choose your language!", Toast.LENGTH_SHORT).show()
            }
        }
    }
    private fun applyLanguage() {
        // AdsManager.enableClick is a shared gate: the first call here clears it and returns early
        // on every later call until a new language screen opens it in onCreate.
        if (!AdsManager.enableClick) return
        AdsManager.enableClick = false
        // All four values are saved before navigating, so the next screen reads the new choice.
        setLang(this, language)
        setPosition(this, pos)
        setPreLanguageflag(this, flag)
        setLanguageName(this, nameLang)
        if (intent.getBooleanExtra("splash", false)) {
            // The listener runs nextActivity whether the ad closes or fails, so the user moves on
            // in both cases.
            if (INTER_LANGUAGE_1812 == "1" && !AdsManager.isTestDevice()) {
                AdsManager.showAdInter(this, INTER_LANGUAGE, object : AdsManager.AdListener {
                    override fun onAdClosedOrFailed() {
                        nextActivity()
                    }
                }, false)
            } else {
                nextActivity()
            }
        } else {
            // Off splash, NEW_TASK with CLEAR_TASK removes the existing task and starts the main
            // screen as its new root.
            val intent = Intent(this, ScreenMainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    private fun nextActivity() {
        // Uses the same flags, so the intro screen becomes the root of a fresh task.
        val intent = Intent(this@ScreenLanguageActivity, IntroActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }


    override fun onResume() {
        super.onResume()
        // While AppOpenManager's isDismiss is true the whole refresh is skipped and the layout
        // stays as it was.
        if (AppOpenManager.getInstance().isDismiss) return
        if (!Purchase.isBought) {
            // Value "2" is handled only here, as a collapsible banner in the bottom container with
            // the apply button and line shown. For "1" and "3" on the splash path only the
            // visibility changes, because onCreate already showed the ad.
            when (NATIVE_LANGUAGE_1812) {
                "1" -> {
                    binding.line.visibility = View.GONE
                    binding.btnTick.visibility = View.VISIBLE
                    binding.btnApply.visibility = View.GONE
                    binding.flNativeTop.visibility = View.GONE
                    if (!intent.getBooleanExtra("splash", false)) {
                        AdsManager.loadAndShowNative(this, binding.flNative, NATIVE_LANGUAGE)
                    }

                }

                "2" -> {
                    binding.line.visibility = View.VISIBLE
                    binding.btnTick.visibility = View.GONE
                    binding.btnApply.visibility = View.VISIBLE
                    binding.flNativeTop.visibility = View.GONE
                    AdsManager.showAdBannerCollapsible(
                        this,
                        BANNER_COLLAP_LANGUAGE,
                        binding.flNative,
                        binding.line
                    )
                }

                "3" -> {
                    binding.line.visibility = View.GONE
                    binding.btnTick.visibility = View.VISIBLE
                    binding.btnApply.visibility = View.GONE
                    binding.flNative.visibility = View.GONE
                    if (!intent.getBooleanExtra("splash", false)) {
                        AdsManager.loadAndShowNative(this, binding.flNativeTop, NATIVE_LANGUAGE)
                    }
                }

                else -> {
                    binding.btnTick.visibility = View.VISIBLE
                    binding.btnApply.visibility = View.GONE
                    binding.flNative.visibility = View.GONE
                    binding.flNativeTop.visibility = View.GONE
                    binding.line.visibility = View.GONE
                }
            }
        } else {
            binding.btnTick.visibility = View.VISIBLE
            binding.btnApply.visibility = View.GONE
            binding.flNative.visibility = View.GONE
            binding.flNativeTop.visibility = View.GONE
            binding.line.visibility = View.GONE
        }
    }

    /**
     * Only sets up the back arrow: hidden when coming from splash, otherwise it calls
     * onBackPressed.
     */
    private fun onBackPress() {
        if (intent.getBooleanExtra("splash", false)) {
            binding.backArrow.visibility = View.GONE
        } else {
            binding.backArrow.visibility = View.VISIBLE
            binding.backArrow.setOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * Appends twelve entries in a fixed order; a saved position is an index into this order, so
     * reordering would change which language a stored position highlights.
     */
    private fun listLanguages(languageList: ArrayList<LanguageModel>) {
        languageList.add(LanguageModel(R.drawable.ic_english, getString(R.string.english), "en"))
        languageList.add(LanguageModel(R.drawable.ic_hindi, getString(R.string.hindi), "hi"))
        languageList.add(LanguageModel(R.drawable.ic_spanish, getString(R.string.spanish), "es"))
        languageList.add(LanguageModel(R.drawable.ic_french, getString(R.string.french), "fr"))
        languageList.add(LanguageModel(R.drawable.ic_arabic, getString(R.string.arabic), "ar"))
        languageList.add(LanguageModel(R.drawable.ic_bengali, getString(R.string.bengali), "bn"))
        languageList.add(LanguageModel(R.drawable.ic_russian, getString(R.string.russian), "ru"))
        languageList.add(
            LanguageModel(
                R.drawable.ic_portuguese,
                getString(R.string.portuguese),
                "pt"
            )
        )
        languageList.add(
            LanguageModel(R.drawable.ic_indonesian, getString(R.string.indonesian), "in")
        )
        languageList.add(LanguageModel(R.drawable.ic_german, getString(R.string.german), "de"))
        languageList.add(LanguageModel(R.drawable.ic_italian, getString(R.string.italian), "it"))
        languageList.add(LanguageModel(R.drawable.ic_korean, getString(R.string.korean), "ko"))
    }

    private fun loadData() {
        // Sets languageKey once from the language read at creation; later taps in the list do not
        // update it.
        languageKey = language
        if (intent.getBooleanExtra("splash", false)) {
            // From splash no row is preselected, so the user must tap one before applying.
            pos = -1
        } else {
            pos = getPosition(this);
        }
        nameLang = getLanguageName(this).toString()
        val languageList = ArrayList<LanguageModel>();
        listLanguages(languageList)
        // Each tap stores the new choice in the fields and moves the highlight. Example: the first
        // tap on index 3 while pos is -1 shows the second ad unit, then sets pos to 3, language to
        // "fr", flag to ic_french and nameLang to the French label; later taps skip the ad.
        adapter = LanguageAdapter(object : LanguageAdapter.OnClickListener {
            override fun onClickListener(
                position: Int,
                lang: String,
                img: Int,
                name: String
            ) {
                // The first selection shows the second native ad unit
                if (pos == -1) {
                    when (NATIVE_LANGUAGE_1812) {
                        "1" -> {
                            binding.line.visibility = View.GONE
                            binding.btnTick.visibility = View.VISIBLE
                            binding.btnApply.visibility = View.GONE
                            binding.flNativeTop.visibility = View.GONE
                            AdsManager.showAdNative(
                                this@ScreenLanguageActivity,
                                binding.flNative,
                                NATIVE_LANGUAGE_ID2
                            )
                        }

                        "3" -> {
                            binding.line.visibility = View.GONE
                            binding.btnTick.visibility = View.VISIBLE
                            binding.btnApply.visibility = View.GONE
                            binding.flNative.visibility = View.GONE

                            AdsManager.showAdNative(
                                this@ScreenLanguageActivity,
                                binding.flNativeTop,
                                NATIVE_LANGUAGE_ID2
                            )
                        }
                    }

                }
                pos = position
                language = lang
                flag = img
                nameLang = name
                adapter?.updatePosition(pos)
            }
        }, this)
        // Data is set before the position so the stored row can be highlighted on opening; on the
        // splash path the position passed is -1.
        adapter?.updateData(languageList)
        adapter?.updatePosition(pos)
        binding.rcvLanguage.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        binding.rcvLanguage.adapter = adapter
    }
    companion object {
        /**
         * Shared across instances as the language code read when the list was last built.
         */
        var languageKey: String = ""
    }
}
