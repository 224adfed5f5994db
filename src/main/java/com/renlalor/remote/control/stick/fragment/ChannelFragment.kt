/*
 * Runs the channel screen of the remote. If a device is connected over Wi-Fi, it shows either a
 * panel of fixed app shortcuts for Android TV or a searchable grid of apps fetched through
 * Common.api. Otherwise it shows a connect prompt that leads to device search or Wi-Fi settings.
 * onViewCreated attaches listeners and loads the list for the connection state at that moment and
 * records that state in viewConnected. onResume re-runs onViewCreated once a device connects
 * later, then recomputes which panels are visible on every resume. Typing in the search box
 * fetches the app list again and submits the filtered result to the shared mAdapter.
 */
package com.renlalor.remote.control.stick.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.activities.search_device.ScreenSearchingForDevicesActivity
import com.renlalor.remote.control.stick.activities.wifi.ScreenSettingWifiActivity
import com.renlalor.remote.control.stick.adapter.RvChannelAdapter
import com.renlalor.remote.control.stick.ads.AdsManager
import com.renlalor.remote.control.stick.ads.RemoteConfig
import com.renlalor.remote.control.stick.android_Tv.AndroidTvManager
import com.renlalor.remote.control.stick.api.App
import com.renlalor.remote.control.stick.api.Description
import com.renlalor.remote.control.stick.databinding.FragmentChannelBinding
import com.renlalor.remote.control.stick.iap.Purchase
import com.renlalor.remote.control.stick.utils.gone
import com.renlalor.remote.control.stick.utils.setOnClickSingleShort
import com.renlalor.remote.control.stick.utils.SharedPref
import com.renlalor.remote.control.stick.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChannelFragment : Fragment() {
    /**
     * Assigned in onCreateView; every later lifecycle method and listener reads it, so none of
     * them may run before the view is inflated.
     */
    lateinit var binding: FragmentChannelBinding
    /**
     * Stays null until channelLoadData runs in the connected, non-Android-TV branch; until then
     * the safe calls in the network callbacks submit nothing.
     */
    private var mAdapter: RvChannelAdapter? = null
    /** Whether a device was connected when the view was created, and so its channels set up. */
    private var viewConnected = false

    /**
     * Both links are passed unchanged to AndroidTvManager.openApp when the matching shortcut icon
     * is tapped.
     */
    private val YOUTUBE_LINK = "https://www.youtube.com"
    private val NETFLIX_LINK = "https://www.netflix.com/title.*"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses the fragment's own layoutInflater rather than the passed inflater, and does not
        // attach to the container, which the fragment host does itself.
        binding = FragmentChannelBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The small native ad loads only when the remote flag is exactly "1" and this is not a
        // test device; in every other case its container is hidden.
        if (RemoteConfig.NATIVE_HOME_1812 == "1" && !AdsManager.isTestDevice()) {
            AdsManager.loadAndShowAdsNativeSmall(requireActivity(), binding.frNative, AdsManager.NATIVE_HOME)
        }else{
            binding.frNative.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        // A device connected since the view was created gets its channels set up now.
        if (Common.isConnected() && !viewConnected) onViewCreated(binding.root, null)
        binding.btnPurchase.gone()
        // The icon image follows Purchase.isBought, which is read again on each resume.
        if (!Purchase.isBought) {
            binding.btnPurchase.setImageResource(R.drawable.ic_diamond_off)
        } else {
            binding.btnPurchase.setImageResource(R.drawable.ic_diamond_on)
        }
        // Connected, on Wi-Fi and Android TV shows the shortcut panel; connected, on Wi-Fi and any
        // other TV type shows the grid and search box; everything else shows the connect panel.
        // onViewCreated does not check Wi-Fi, so losing Wi-Fi while still connected is handled
        // only here.
        if (Common.isConnected()) {
            if (Common.isWifi(requireContext())) {
                if (Common.TV_TYPE == Common.ANDROID_TV) {
                    binding.lnChannelAndroidTv.visible()
                    binding.lnConnect.gone()
                    binding.rvChannels.gone()
                    binding.edtSearching.gone()
                    binding.btnSearching.gone()
                } else {
                    binding.lnChannelAndroidTv.gone()
                    binding.lnConnect.gone()
                    binding.rvChannels.visible()
                    binding.edtSearching.visible()
                    binding.btnSearching.visible()
                }
            } else {
                binding.lnChannelAndroidTv.gone()
                binding.lnConnect.visible()
                binding.rvChannels.gone()
                binding.edtSearching.gone()
                binding.btnSearching.gone()
            }
        } else {
            binding.lnChannelAndroidTv.gone()
            binding.lnConnect.visible()
            binding.rvChannels.gone()
            binding.edtSearching.gone()
            binding.btnSearching.gone()
        }
    }

    /**
     * Listeners are attached only for the branch that matches the connection state at view
     * creation; onResume runs this again once a device has connected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recorded before any branching so that onResume stops re-running this method once the
        // connected setup has been done.
        viewConnected = Common.isConnected()
        if (Common.isConnected()) {
            if (Common.TV_TYPE == Common.ANDROID_TV) {
                binding.lnChannelAndroidTv.visible()
                binding.lnConnect.gone()
                binding.rvChannels.gone()
                binding.edtSearching.gone()
                binding.btnSearching.gone()
                binding.ivYoutube.setOnClickListener {
                    AndroidTvManager.openApp(YOUTUBE_LINK)
                }
                binding.ivNetflix.setOnClickListener {
                    AndroidTvManager.openApp(NETFLIX_LINK)
                }
            } else {
                binding.lnChannelAndroidTv.gone()
                binding.lnConnect.gone()
                binding.rvChannels.visible()
                binding.edtSearching.visible()
                binding.btnSearching.visible()
                // Creates mAdapter before the search listeners are attached, so text changes have
                // an adapter to submit to.
                channelLoadData()
                // Clearing the text fires the TextWatcher, which fetches the full list again and
                // hides this button.
                binding.btnSearching.setOnClickListener {
                    binding.edtSearching.text.clear()
                }
                binding.edtSearching.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                        hideKeyboard()
                        return@setOnEditorActionListener true
                    }
                    return@setOnEditorActionListener false
                }

                binding.edtSearching.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        onListenerSearch()
                        // With text present the button reads cancel and is shown; once the text is
                        // empty it reads search and is hidden.
                        if (binding.edtSearching.text.isNotEmpty()) {
                            binding.btnSearching.text = getString(R.string.cancel)
                            binding.btnSearching.visible()
                            binding.btnSearching.setTextColor(Color.parseColor("#B5B5B5"))
                        } else {
                            binding.btnSearching.text = getString(R.string.search)
                            binding.btnSearching.gone()
                            binding.btnSearching.setTextColor(Color.parseColor("#FFFFFF"))
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            }
        } else {
            binding.lnChannelAndroidTv.gone()
            binding.lnConnect.visible()
            binding.rvChannels.gone()
            binding.edtSearching.gone()
            binding.btnSearching.gone()
        }

        // Attached in every connection state. It opens device search when on Wi-Fi, and otherwise
        // the Wi-Fi settings screen.
        binding.tvConnect.setOnClickSingleShort {
            if (Common.isWifi(requireContext())) {
                val intent = Intent(requireContext(), ScreenSearchingForDevicesActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(activity, ScreenSettingWifiActivity::class.java)
                startActivity(intent)
            }
        }
        binding.btnPurchase.setOnClickSingleShort {
            Common.onClickIconIAP(requireActivity())
        }
    }

    private fun channelLoadData() {
        // Each tap hides the keyboard and asks the device to open that app by its appId with the
        // saved device token; the callbacks do nothing with the result.
        mAdapter = RvChannelAdapter { app ->
            hideKeyboard()
            Common.api?.openApp("0987654321", SharedPref.getSavedDeviceToken(), app.appId)?.enqueue(object : Callback<Description> {
                override fun onResponse(call: Call<Description>, response: Response<Description>) {

                }

                override fun onFailure(call: Call<Description>, t: Throwable) {

                }
            })
        }
        // Shows apps three per row.
        binding.rvChannels.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvChannels.setHasFixedSize(true)
        binding.rvChannels.adapter = mAdapter

        Common.api?.getApps("0987654321", SharedPref.getSavedDeviceToken())?.enqueue(object : Callback<List<App>> {
            override fun onResponse(call: Call<List<App>>, response: Response<List<App>>) {
                val data = response.body()
                // The body is submitted as is, including null when the response carries no body.
                mAdapter?.submitList(data)
            }

            override fun onFailure(call: Call<List<App>>, t: Throwable) {

            }
        })
    }

    private fun onListenerSearch() {
        Common.api?.getApps("0987654321", SharedPref.getSavedDeviceToken())?.enqueue(object : Callback<List<App>> {
            override fun onResponse(call: Call<List<App>>, response: Response<List<App>>) {
                val data = response.body()
                // The unfiltered list is submitted first and then replaced by the filtered one
                // below.
                mAdapter?.submitList(data)
                // The query is trimmed, and a blank query keeps every app because every name
                // contains the empty string. For example, " ne " becomes "ne", which matches both
                // "News" and "PHONE".
                val query = binding.edtSearching.text.toString().trim()
                // Show only the apps whose name contains the query, ignoring case
                val filteredList = data?.filter { app ->
                    app.name.contains(query, ignoreCase = true)
                }
                // A null body gives a null filteredList; in that case the null body submitted
                // above stays in place.
                if (filteredList != null) {
                    mAdapter?.submitList(filteredList)
                }
            }

            override fun onFailure(call: Call<List<App>>, t: Throwable) {

            }
        })
    }

    private fun hideKeyboard() {
        // Falls back to a new, unattached View when nothing has focus, so there is always a view
        // whose token can be passed.
        val view = requireActivity().currentFocus ?: View(requireContext())
        // The cast is nullable, so the hide call is skipped if the service is not available.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
