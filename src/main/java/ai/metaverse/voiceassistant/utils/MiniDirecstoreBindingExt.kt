/*
 * Fills the two data-bound mini store cards with a product's name, price, unit and description,
 * and switches between their unpurchased and purchased panels. The plain card gets the purchase
 * state from the caller. The yearly card's bindData always shows the unpurchased panel and picks a
 * yearly, lifetime or weekly style from substrings of the product id. Both styles format the price
 * through generatePriceForMiniDs, which bolds the price part of a localized string. The setupClick
 * functions only wire the terms and privacy labels and can be called before or after the data is
 * bound.
 */
package ai.metaverse.voiceassistant.utils

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.databinding.MiniDirecStoreBinding
import ai.metaverse.voiceassistant.databinding.MiniDirecStoreYearlyBinding
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.res.ResourcesCompat
import co.solvaza.library.extension.openUrlBrowser
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.utils.getFormattedPrice

/**
 * The URLs are read from string resources when a label is tapped, not when the listener is set, so
 * they follow the context's configuration at click time.
 */
fun MiniDirecStoreBinding.setupClick(context: Context) {
    tvTermOfService.setOnSingleClickListener {
        val urlTerm = context.getString(R.string.link_open_term)
        openUrlBrowser(context, urlTerm, "Open Term And Conditions")
    }
    tvPrivacyPolicy.setOnSingleClickListener {
        val urlPrivacy = context.getString(R.string.link_open_privacy)
        openUrlBrowser(context, urlPrivacy, "Open Privacy Policy")
    }
}

/**
 * Sets the binding variables first, then the visibilities. With isPurchased true and
 * isShowPurchaseBanner false, both containers are gone while the root stays visible.
 */
fun MiniDirecStoreBinding.bindData(
    skuInfo: SkuInfo,
    isPurchased: Boolean,
    isShowPurchaseBanner: Boolean = true
) {
    name = skuInfo.sku.skuDetails.name
    description = skuInfo.moreDescription
    price = skuInfo.sku.skuDetails.getFormattedPrice()
    unit = skuInfo.getUnitPrice()

    //Update layout
    //Show/hide trial dates
    tvTrialDates.visibility = if (skuInfo.moreDescription.isNullOrEmpty()) GONE else VISIBLE

    //Show/hide unpurchase layout
    containerUnpurchase.visibility = if (!isPurchased) VISIBLE else GONE

    //Show/hide purchase layout
    containerPurchase.visibility = if (isPurchased && isShowPurchaseBanner) VISIBLE else GONE

    //Disable mini DS
    root.visibility = VISIBLE
    root.isClickable = !isPurchased
}

/**
 * Forces the purchased panel whatever the bound product is and turns off root clicks;
 * hidePremiumBanner instead hides the whole card.
 */
fun MiniDirecStoreYearlyBinding.showPremiumBanner() {
    containerUnpurchase.visibility = GONE
    containerPurchase.visibility = VISIBLE
    root.isClickable = false
    root.visibility = VISIBLE
}

fun MiniDirecStoreYearlyBinding.hidePremiumBanner() {
    containerUnpurchase.visibility = GONE
    containerPurchase.visibility = GONE
    root.isClickable = false
    root.visibility = GONE
}

fun MiniDirecStoreYearlyBinding.setupClick(context: Context) {
    tvTermOfService.setOnSingleClickListener {
        val urlTerm = context.getString(R.string.link_open_term)
        openUrlBrowser(context, urlTerm, "Open Term And Conditions")
    }
    tvPrivacyPolicy.setOnSingleClickListener {
        val urlPrivacy = context.getString(R.string.link_open_privacy)
        openUrlBrowser(context, urlPrivacy, "Open Privacy Policy")
    }
}

/**
 * Unlike the yearly and lifetime variants, this also colors the terms and privacy labels white;
 * the other two leave those label colors as they are.
 */
fun MiniDirecStoreYearlyBinding.generateLayoutForWeekly(price: String, unit: String?) {
    this.name = root.context.getString(R.string.weekly)
    this.tvPrice.text = generatePriceForMiniDs(root, price, unit)
    tvName.setTextColor(root.context.resources.getColor(R.color.text_weekly_minids))
    tvBtnUpgrade.apply {
        setBackgroundResource(R.drawable.btn_minids_weekly)
        setText(R.string.start_free)
    }
    container.setBackgroundResource(R.drawable.bg_minids_weekly)
    iconPro.setImageResource(R.drawable.pro_minids_weekly)
    tvTermOfService.setTextColor(root.context.resources.getColor(R.color.colorWhite))
    tvPrivacyPolicy.setTextColor(root.context.resources.getColor(R.color.colorWhite))

}

fun MiniDirecStoreYearlyBinding.generateLayoutForLifetime(price: String, unit: String?) {
    this.name = root.context.getString(R.string.lifetime)
    this.tvPrice.text = generatePriceForMiniDs(root, price, unit)
    tvName.setTextColor(root.context.resources.getColor(R.color.text_lifetime_minids))
    container.setBackgroundResource(R.drawable.bg_minids_lifetime)
    tvBtnUpgrade.apply {
        setBackgroundResource(R.drawable.btn_minids_lifetime)
        setText(R.string.start_now)
    }
    iconPro.setImageResource(R.drawable.pro_minids_lifetime)
}

fun MiniDirecStoreYearlyBinding.generateLayoutForYearly(price: String, unit: String?) {
    this.name = root.context.getString(R.string.yearly)
    this.tvPrice.text = generatePriceForMiniDs(root, price, unit)
    tvName.setTextColor(root.context.resources.getColor(R.color.text_yearly_minids))
    container.setBackgroundResource(R.drawable.bg_minids_yearly)
    tvBtnUpgrade.apply {
        setBackgroundResource(R.drawable.btn_minids_yearly)
        setText(R.string.start_free)
    }
    iconPro.setImageResource(R.drawable.pro_minids_yearly)
}


/**
 * Always resets to the unpurchased, clickable state before styling, so an earlier
 * showPremiumBanner or hidePremiumBanner call is undone.
 */
fun MiniDirecStoreYearlyBinding.bindData(
    skuInfo: SkuInfo
) {
    //Update layout
    containerUnpurchase.visibility = VISIBLE
    containerPurchase.visibility = GONE
    root.isClickable = true
    root.visibility = VISIBLE
    description = skuInfo.moreDescription


    val price = skuInfo.sku.skuDetails.getFormattedPrice()
    val unit = skuInfo.getUnitPrice()

    //Show/hide trial dates
    tvTrialDates.visibility = if (skuInfo.moreDescription.isNullOrEmpty()) GONE else VISIBLE

    // Order matters: an id containing both "yearly" and "lifetime" gets the yearly style, and any
    // id matching neither falls to weekly. These checks are case-sensitive, unlike getUnitPrice.
    when {
        skuInfo.sku.skuDetails.productId.contains("yearly") -> {
            //Show yearly layout
            generateLayoutForYearly(price, unit)
        }
        skuInfo.sku.skuDetails.productId.contains("lifetime") -> {
            //Show lifetime layout
            generateLayoutForLifetime(price, unit)
        }
        else -> {
            //Show weekly layout
            generateLayoutForWeekly(price, unit)
        }
    }
}

/**
 * For a lifetime unit the bold span covers the whole string; otherwise it ends just before the
 * first slash. The non-lifetime text must contain "/", since indexOf returns -1 without it and
 * setSpan rejects a negative end.
 */
fun generatePriceForMiniDs(root: View, price: String, unit: String?): Spannable {

    val minuDs: String = if (unit == UnitPrice.LIFETIME.value) {
        root.context.getString(
            R.string.price_item_store_banner_lifetime, price
        )
    } else {
        root.context.getString(
            R.string.price_item_store_banner, price, unit
        )
    }

    val range = SpannableString(minuDs)
    val index =
        if (unit == UnitPrice.LIFETIME.value) minuDs.lastIndex + 1 else minuDs.indexOf("/")

    val typeFaceBold = Typeface.create(
        ResourcesCompat.getFont(root.context, R.font.poppinsbold),
        Typeface.BOLD
    )
    // TypefaceSpan taking a Typeface exists only from API 28 (P). Below that, the font goes
    // through FontSpan and boldness comes from a separate StyleSpan over the same range.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        range.setSpan(TypefaceSpan(typeFaceBold), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else {
        range.setSpan(
            FontSpan(
                ResourcesCompat.getFont(root.context, R.font.poppinsbold)
            ), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        range.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            index,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return range
}
