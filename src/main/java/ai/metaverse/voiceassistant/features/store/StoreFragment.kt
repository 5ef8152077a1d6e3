/*
 * Builds the store screen. init, run from onViewCreated, first adds spacing and an animator to the
 * product list. It then starts a DirectStoreManager that links this fragment, the injected billing
 * manager and the adapter, and whose update callbacks only log. After that it inflates the
 * subscription terms block with policy and terms links, and paints the title with a gradient. The
 * binding is reached through safe calls, so each step whose view is missing is skipped.
 */
package ai.metaverse.voiceassistant.features.store

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.base.BaseFragment
import ai.metaverse.voiceassistant.base_lib.utils.SpacesItemDecoration
import ai.metaverse.voiceassistant.databinding.FragmentStoreBinding
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import co.solvaza.library.PRIVACY_POLICY
import co.solvaza.library.TERM_AND_CONDITIONS
import co.solvaza.library.extension.openUrlBrowser
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.DirectStoreManager
import co.solvaza.library.objects.SkuInfo
import com.andexert.library.RippleView
import com.android.billingclient.api.Purchase
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import unnamed.BuildOption

class StoreFragment : BaseFragment<FragmentStoreBinding>(FragmentStoreBinding::class.java) {
    /**
     * The billing manager is injected by Koin, and the view model comes from Koin's viewModel
     * delegate.
     */
    private val billingClientManager: BillingClientManager by inject()
    override val viewModel: StoreViewModel by viewModel()

    /**
     * Lazy, so a single adapter instance is shared by the list and the manager for this fragment's
     * life.
     */
    private val storeAdapter by lazy { StoreAdapter() }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        val spacingInPixels = resources.getDimensionPixelSize(R.dimen.common_margin)
        viewbinding?.rvProduct?.apply {
            addItemDecoration(SpacesItemDecoration(spacingInPixels))
            itemAnimator = DefaultItemAnimator()
        }

        // The anonymous manager is started right away, and its overrides only log purchase and SKU
        // updates.
        object : DirectStoreManager(this, billingClientManager, storeAdapter, BuildOption.TESTING_PURCHASE, false, viewbinding?.rvProduct, "Store", "StoreFragment", false, "StoreFragment", mapOf<String, String>()) {
            override fun onPurchaseUpdated(purchaseList: List<Purchase>) {
                Timber.d(purchaseList.toString())
            }

            override fun onSkuListUpdate(fullSkuDetails: List<SkuInfo>, showingSkuDetails: List<SkuInfo>) {
                Timber.d(fullSkuDetails.toString())
            }

        }.start()


        setupSubscriptionTermsView()

        viewbinding?.titleStore?.let {
            setGradientColor(it)
        }

    }

    private fun setupSubscriptionTermsView() {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot true and a parent present, inflate returns the parent, and the
        // findViewById calls below search inside it.
        val subscriptionView: View = inflater.inflate(
            R.layout.subcription_view,
            viewbinding?.subscriptionTermsView as ViewGroup?,
            true
        )

        // The !! calls throw if the layout lacks any of these ids.
        val privacyPolicy = subscriptionView.findViewById<RippleView>(R.id.privacyPolicyTextView)!!
        val termAndConditions = subscriptionView.findViewById<RippleView>(R.id.termAndConditionsTextView)!!
        val termText = subscriptionView.findViewById<AppCompatTextView>(R.id.termTextView)!!

        // The links open only when the ripple completes, not on the first touch.
        privacyPolicy.setOnRippleCompleteListener {
            openUrlBrowser(requireContext(), PRIVACY_POLICY, "Open Privacy Policy")
        }

        termAndConditions.setOnRippleCompleteListener {
            openUrlBrowser(requireContext(), TERM_AND_CONDITIONS, "Open Term And Conditions")
        }

        // Parses the markup in the string resource into styled text.
        termText.text = Html.fromHtml(getString(R.string.subscription_term))

    }

    private fun setGradientColor(textView: TextView) {
        // Width is measured from the text at call time, so later text changes do not resize the
        // gradient.
        val textWidth = textView.paint.measureText(textView.text.toString())
        // The gradient runs diagonally from (0,0) to (width, textSize), with three evenly spaced
        // colors because positions are null, and it repeats beyond that span. For example, 300px
        // of text at 60px size gives a vector from (0,0) to (300,60).
        val shader: Shader = LinearGradient(
                0f, 0f, textWidth, textView.textSize, intArrayOf(
                Color.parseColor("#000000"),
                Color.parseColor("#000AFF"),
                Color.parseColor("#01FFF0"),
        ), null, Shader.TileMode.REPEAT
        )

        textView.paint.shader = shader
    }
}
