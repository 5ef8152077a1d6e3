/*
 * Shows heard sentences alongside their translations, fed by a screen-local view model and a view
 * model shared with the hosting activity. A sentence heard arrives through the shared model, is
 * added to the adapter untranslated and then sent for translation. The result comes back through
 * translateResponse, goes to the adapter, is saved unless it failed, and the list scrolls to the
 * end. A shared selection-mode flag shows the bottom sheet and puts the adapter into checking
 * mode. The select-all box, item checks and delete-button tint are kept in step by handleSelectAll
 * and handleExistCheckedItem.
 */
package ai.metaverse.voiceassistant.features.translate.uiv2.translatelist

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.base.BaseFragment
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.databinding.FragmentTranslateListV2Binding
import ai.metaverse.voiceassistant.features.translate.uiv2.TranslateV2ViewModel

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TranslateListV2Fragment : BaseFragment<FragmentTranslateListV2Binding>(FragmentTranslateListV2Binding::class.java) {

    companion object {
        val TAG = "TranslateListV2Fragment"
    }

    /**
     * Screen-local model from Koin that loads, saves, deletes and translates entries.
     */
    override val viewModel: TranslateListV2ViewModel by inject()

    /**
     * Scoped to the activity, so it is the same instance other screens of that activity use.
     */
    private val sharedViewModel: TranslateV2ViewModel by sharedViewModel()


    /**
     * Built with the fragment, before any view exists, so its callbacks read the binding and view
     * models only when they fire.
     */
    val adapter: TranslateListV2Adapter = TranslateListV2Adapter(
        onMoreBtnClicked = {
            sharedViewModel.isSelectionMode.value = true
        },
        onSpeakOutBtnClicked = {
            it.data.translated?.let { translated ->
                speakOut(sharedViewModel.prefixCommandVoice, translated)
            }
        },
        onRetryClicked = { item, _ ->
            sharedViewModel.getSavedLangFromPre()?.langCode?.let {
                // Retry runs only when a language code is saved; otherwise the tap does nothing,
                // and the result arrives through translateResponse like any other.
                viewModel.translateWithGoogleTrial(it, item.data)
            }
        },
        onItemSwitchCheckedByTouching = { _, countChecked, isSelectAll ->
            handleExistCheckedItem(countChecked != 0)
            handleSelectAll(isSelectAll)
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewbinding?.run {
            setupRecyclerView(this)
            checkBox.setOnCheckedChangeListener(onCheckedSelectAllChangeListener)
            viewCheckBox.setOnClickListener { checkBox.toggle() }
            icDelete.setOnSingleClickListener {
                // Checked items leave the adapter first; the removed list is then passed on for
                // deletion from storage.
                val listDeleted = adapter.deleteSelectedItem()
                viewModel.deleteTranslate(listDeleted)
            }
        }
        // The load is requested before observers are attached; LiveData hands its latest value to
        // an observer once it becomes active.
        viewModel.loadAllTranslate()
        observeResponse()
    }

    private fun observeResponse() {
        sharedViewModel.isSelectionMode.observe(viewLifecycleOwner) {
            viewbinding?.viewBottomSheet?.isVisible = it
            // The same flag drives both the bottom sheet and the adapter's checking mode.
            adapter.setIsSelectionMode(it)
        }
        viewModel.allTranslate.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { list ->
                adapter.updateData(list)
            }
        }
        sharedViewModel.listenedSentence.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { sentence ->
                val translate = adapter.addUnTranslatedSentence(sentence)
                val savedLang = sharedViewModel.getSavedLangFromPre()
                // Without a saved language code, the sentence stays in the list untranslated.
                if (savedLang?.langCode != null) {
                    viewModel.translateWithGoogleTrial(savedLang.langCode!!, translate)
                }
                scrollToLast()
            }
        }

        viewModel.translateResponse.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { translate ->
                adapter.addTranslatedSentence(translate)
                // Failed translations are shown but never persisted.
                if (!translate.isError) viewModel.saveTranslate(translate)
                scrollToLast()
            }
        }
    }

    private fun setupRecyclerView(binding: FragmentTranslateListV2Binding) {
        binding.rvTranslate.adapter = adapter
    }

    /**
     * Handle select all checkbox
     * @param willBeSelectAll true if the willBeSelectAll checkbox is checked; false otherwise
     */

    val onCheckedSelectAllChangeListener =
        CompoundButton.OnCheckedChangeListener { _, willBeSelectAll: Boolean ->
            handleSelectAll(willBeSelectAll)
        }

    private fun handleSelectAll(willBeSelectAll: Boolean) {
        viewbinding?.run {
            tvSelectAll.setText(if (willBeSelectAll) R.string.deselect_all else R.string.select_all)
            // The listener is detached while the box is set from code, so this change does not
            // call back into handleSelectAll.
            checkBox.setOnCheckedChangeListener(null)
            this.checkBox.isChecked = willBeSelectAll
            checkBox.setOnCheckedChangeListener(onCheckedSelectAllChangeListener)
            adapter.makeSelectAll(willBeSelectAll)
        }
        // The tint is worked out from the adapter's actual checked list after makeSelectAll, not
        // from the flag passed in.
        handleExistCheckedItem(adapter.listChecked.isNotEmpty())
    }

    /**
     * Tint the delete button depending on whether any item is checked
     */
    private fun handleExistCheckedItem(isExist: Boolean) {
        val resId =
            if (isExist) R.color.color009BFD else R.color.colorWhite
        // Skipped while no activity is attached, since the colour lookup needs a context.
        activity?.let {
            viewbinding?.icDelete?.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    it,
                    resId
                )
            )
        }
    }

    /*
     * scroll to last position
     * */
    private fun scrollToLast() {
        viewbinding?.rvTranslate?.run {
            // When the list is empty, lastIndex is -1.
            scrollToPosition(this@TranslateListV2Fragment.adapter.listData.lastIndex)
            layoutManager
                ?.findViewByPosition(this@TranslateListV2Fragment.adapter.listData.lastIndex)
                ?.let {
                    // Runs only if the last row is already laid out; it then places that row's top
                    // edge an offset equal to its own height below the list's top.
                    viewbinding?.rvTranslate?.layoutManager
                        ?.let { layoutManager ->
                            (layoutManager as? LinearLayoutManager)
                                ?.scrollToPositionWithOffset(
                                    this@TranslateListV2Fragment.adapter.listData.lastIndex,
                                    it.height
                                )
                        }
                }
        }
    }

    override fun onBackPress(): Boolean {
        // Returns true only when it turns selection mode off; otherwise returns false.
        return if (sharedViewModel.isSelectionMode.value == true) {
            sharedViewModel.isSelectionMode.value = false
            true
        } else false
    }
}
