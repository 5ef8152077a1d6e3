/*
 * Runs a three-page onboarding pager in portrait. The next button moves forward one page. On the
 * last page it closes the screen, first starting the direct store flow unless the premium trial
 * remote value is true. A page change callback swaps the title and description text for each page.
 * A bottom guideline is placed from the display height plus the system bar heights.
 */
package ai.metaverse.voiceassistant.features.onboarding

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.base.BaseActivity
import ai.metaverse.voiceassistant.base_lib.localevent.ScreenType
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.databinding.ActivityOnBoardingBinding
import ai.metaverse.voiceassistant.features.selectdevice.SelectDeviceViewModel
import ai.metaverse.voiceassistant.utils.DirectStoreUtils
import ai.metaverse.voiceassistant.utils.DsConditionParam
import ai.metaverse.voiceassistant.utils.setTranslucentStatusBar
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingActivity :
    BaseActivity<ActivityOnBoardingBinding>(ActivityOnBoardingBinding::class.java) {
    override val viewModel: SelectDeviceViewModel by viewModel()
    private var isSwipe = false

    /**
     * Lazy, so it is first created in setupView when the pager is given its adapter. Both
     * callbacks passed here are empty.
     */
    private val adapter: OnboardAdapter by lazy {
        OnboardAdapter(this,
            onClickToLimitedVersion = {
            },
            setSelectedItem = {
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTranslucentStatusBar()
        // Lets the window lay out beyond the screen edges, so content can run under the system
        // bars made translucent just before.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        calculateGuideline()

        viewbinding.apply {
            btnNext.setOnSingleClickListener {
                // Index 2 plus one equals the three pages the adapter reports, so this branch runs
                // only on the last page.
                if (viewPager.currentItem + 1 == 3) {
                    // The pair's second value must be exactly true to skip the store. False or
                    // null goes to the else branch.
                    if (RemoteConfigValues.PREMIUM_TRIAL.second == true) finish()
                    else {
                        // Passes the onboarding condition in lower case and the onboarding screen
                        // name as page_name. The activity finishes right after this call.
                        DirectStoreUtils.startObDs(
                            context = this@OnBoardingActivity,
                            isAtLaunch = true,
                            isAutoShow = true,
                            dsCondition = DsConditionParam.ON_BOARDING.name.lowercase(),
                            extraInfo = hashMapOf(
                                "page_name" to ScreenType.ON_BOARDING.name
                            )
                        )
                        finish()
                    }
                } else {
                    // From page 0 or 1, advance one page. The pager's selection callback then
                    // updates the texts.
                    viewPager.currentItem += 1
                }
            }
            viewPager.adapter = adapter
            viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            dotsIndicator.setViewPager2(viewPager)

            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // This method is triggered when there is any scrolling activity for the current page
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    isSwipe = false
                }

                // triggered when you select a new page
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Position 2, and any higher position, falls to the third page's texts.
                    when (position) {
                        0 -> {
                            title.text = getString(R.string.title_ob_1)
                            des.text = getString(R.string.description_ob_1)
                        }

                        1 -> {
                            title.text = getString(R.string.title_ob_2)
                            des.text = getString(R.string.description_ob_2)
                        }

                        else -> {
                            title.text = getString(R.string.title_ob_3)
                            des.text = getString(R.string.description_ob_3)
                        }
                    }
                    isSwipe = false
                }

                // triggered when there is scroll state will be changed
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    isSwipe = true
                }
            })
        }
    }

    /**
     * Sets the bottom guideline's offset from the top to 92% of the display height plus the
     * navigation and status bar heights. For example, a 2000 px display with a 48 px navigation
     * bar and a 24 px status bar gives 1840 + 48 + 24 = 1912 px.
     */
    private fun calculateGuideline() {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val heightDevice = displayMetrics.heightPixels
        // getIdentifier returns 0 when the system dimension is not found, and the checks below
        // then count that bar as 0 px.
        val navigationBarResourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val statusBarResourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val navigationHeight = if(navigationBarResourceId > 0) resources.getDimensionPixelSize(navigationBarResourceId) else 0
        val statusBarHeight = if(statusBarResourceId > 0) resources.getDimensionPixelSize(statusBarResourceId) else 0
        val params = viewbinding.bottomGuideLine.layoutParams as ConstraintLayout.LayoutParams
        params.guideBegin = (heightDevice * 0.92).toInt() + navigationHeight + statusBarHeight
        // The modified params are assigned back so the guideline takes the new guideBegin.
        viewbinding.bottomGuideLine.layoutParams = params
    }

    companion object {
        /**
         * A null context is ignored and nothing starts.
         */
        fun start(context: Context?) {
            if (context != null) {
                val intent = Intent(context, OnBoardingActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
}
