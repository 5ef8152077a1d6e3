/*
 * Shows a language picker: a full list with a recent section, and a search list laid over it while
 * search mode is on. A local view model loads the supported languages and recents and filters
 * search results. A view model shared with the translate screen saves the chosen language and
 * reports which entry is selected. Choosing a language rebuilds the recent list here, hands it to
 * the local view model, saves the choice in the shared one and asks for the recents to reload.
 * Search mode is a LiveData flag that drives focus, keyboard, query text and the search list's
 * visibility.
 */
package ai.metaverse.voiceassistant.features.translate.uiv2.translatelist

import ai.metaverse.voiceassistant.base_lib.base.BaseFragment
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.SupportLanguage
import ai.metaverse.voiceassistant.base_lib.utils.hideKeyBoard
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.databinding.FragmentLanguageListV2Binding
import ai.metaverse.voiceassistant.features.translate.uiv2.TranslateV2ViewModel
import ai.metaverse.voiceassistant.utils.genFlowSearching
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import co.solvaza.library.extension.showKeyboard
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LanguageListV2Fragment : BaseFragment<FragmentLanguageListV2Binding>(FragmentLanguageListV2Binding::class.java) {

    override val viewModel: LanguageListV2ViewModel by inject()

    private val sharedViewModel: TranslateV2ViewModel by sharedViewModel()

    /**
     * A pick in the full list passes true and a pick in the recent section passes false, which
     * decides both how the shared view model records it and whether the full list scrolls to the
     * top.
     */
    private val adapterAll: LanguageListV2Adapter by lazy {
        LanguageListV2Adapter(
            onItemAtAllClick = { handleChooseLanguage(it, true) },
            isIncludedRecent = true,
            onItemAtRecentClick = { handleChooseLanguage(it, false) }
        )
    }

    /**
     * Search hits are reported as not from the full list. Setting search mode to false hands the
     * cleanup of focus, keyboard and query to the isSearchMode observer.
     */
    private val adapterSearch: LanguageListV2Adapter by lazy {
        LanguageListV2Adapter(
            onItemAtAllClick = {
                handleChooseLanguage(it, false)
                // Should clear focus and keyboard
                viewModel.isSearchMode.value = false
            },
            isIncludedRecent = false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewbinding?.apply {
            setupRecyclerView(this)
            btnBack.setOnSingleClickListener {
                lifecycleActivity?.onBackPressed()
            }

            edtSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    icClear.isVisible = !s.toString().isNullOrEmpty()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })

            // Gaining focus is the only way into search mode here. Losing focus does not leave it;
            // that happens on a search pick or a back press.
            edtSearch.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    view.showKeyboard()

                    viewModel.isSearchMode.value = true
                }
            }

            icClear.setOnSingleClickListener {
                edtSearch.setText("")
            }

            // Each query filters the full list that adapterAll holds at that moment, so results
            // depend on resultGetAllLang having filled it.
            viewModel.addDisposable(
                edtSearch.genFlowSearching().subscribe {
                    viewModel.updateSearchLangResult(adapterAll.getListAllLang(), it)
                }
            )
        }

        viewModel.getSupportLang()
        // True is passed on start and false after a choice. Only the recentLangFirstLoad observer
        // below also marks the saved language.
        viewModel.reloadRecentLang(true)

        observeResponse()
    }

    private fun observeResponse() {
        // getContentIfNotHandled yields each event's content once, so a second observation of the
        // same event does nothing.
        viewModel.resultGetAllLang.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.also { listLangItem ->
                adapterAll.updateData(listLangItem)
                adapterSearch.updateData(listLangItem)
            }
        }

        viewModel.recentLangReload.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.also { listLangItem ->
                adapterAll.updateRecent(listLangItem)
            }
        }

        viewModel.recentLangFirstLoad.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.also { listLangItem ->
                adapterAll.updateRecent(listLangItem)
                // find current selected lang
                val savedLang = sharedViewModel.getSavedLangFromPre()
                savedLang?.also {
                    // A recent entry is matched on the countryCode and langCode pair, the same
                    // rule used when reordering recents. A saved language not among the recents
                    // (first run) marks nothing.
                    val findLang = listLangItem.firstOrNull { item ->
                        item.countryCode == it.countryCode && item.langCode == it.langCode
                    }

                    findLang?.let { lang -> adapterAll.setRecentSelected(lang) }
                }
            }
        }

        // Emptying the text also hides icClear through the text watcher.
        viewModel.isSearchMode.observe(viewLifecycleOwner) {
            viewbinding?.apply {
                if (!it) {
                    edtSearch.clearFocus()
                    edtSearch.hideKeyBoard()
                    edtSearch.setText("")
                } else {
                    rvSearch.scrollToPosition(0)
                }

                rvSearch.isVisible = it
            }
        }

        viewModel.searchLangResult.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.also { listLangItem ->
                adapterSearch.updateData(listLangItem)
            }
        }

        // A shared selection marks the matching section of adapterAll. Null values are ignored.
        sharedViewModel.selectedLangFromAll.observe(viewLifecycleOwner) {
            if (it != null) {
                adapterAll.setItemSelected(it)
            }
        }

        sharedViewModel.selectedLangFromRecent.observe(viewLifecycleOwner) {
            if (it != null) {
                adapterAll.setRecentSelected(it)
            }
        }
    }

    private fun setupRecyclerView(binding: FragmentLanguageListV2Binding) {
        binding.rvAllLang.adapter = adapterAll
        binding.rvSearch.adapter = adapterSearch
    }

    /**
     * The recents are kept most-recent-first with at most three entries, matched on countryCode
     * and langCode. With [A, B, C], picking B gives [B, A, C], with targetLang replacing the old
     * entry. Picking a new D gives [D, A, B, C], and the last entry is dropped to leave [D, A, B].
     * A match only moves an entry, so the size never grows in that branch.
     */
    fun handleChooseLanguage(targetLang: SupportLanguage, isFromAll: Boolean) {
        viewModel.apply {
            var currRecent = adapterAll.getListRecent().toMutableList()
            val find = currRecent.firstOrNull { item ->
                item.countryCode == targetLang.countryCode && item.langCode == targetLang.langCode
            }

            if (find != null) {
                currRecent.remove(find)
                currRecent.add(0, targetLang)
            } else {
                currRecent.add(0, targetLang)

                if (currRecent.size > 3) {
                    currRecent.removeLast()
                }
            }

            updateRecent(currRecent)
            sharedViewModel.saveSelectedLang(targetLang, isFromAll)

            // This runs after updateRecent so that the reload reflects the reordered list, and the
            // resulting event refreshes only the recent section.
            reloadRecentLang(false)

            if (!isFromAll) {
                // scroll to top
                viewbinding?.rvAllLang?.layoutManager
                    ?.let { it as? LinearLayoutManager }
                    ?.scrollToPositionWithOffset(0, 0)
            }
        }
    }

    /**
     * While searching, a back press only leaves search mode and returns true; otherwise it returns
     * false.
     */
    override fun onBackPress(): Boolean {
        if (viewModel.isSearchMode.value == true) {
            viewModel.isSearchMode.value = false
            return true
        }

        return false
    }

    companion object {
        val TAG = "LanguageListV2Fragment"
    }
}
