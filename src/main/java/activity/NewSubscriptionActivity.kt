/*
 * Shows a paywall with four plan cards, loads their prices through an IapConnector and starts a
 * purchase for whichever card is selected. onCreate sets up the screen, then initBilling registers
 * listeners: the price callback fills the card price labels, and the purchase callbacks store two
 * billing flags in preff and move to HomeActivity. The card click handlers share whichSub with the
 * subscribe button, since each tap resets all cards through changeColors, highlights one card and
 * records its index from 0 to 3. myBoolean, read from the launching intent, decides whether
 * closing the screen goes to HomeActivity.
 */
package activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import billing.BillingClientConnectionListener
import billing.DataWrappers
import billing.IapConnector
import billing.PurchaseServiceListener
import billing.SubscriptionServiceListener
import com.LorneTro.SurahRehman.R
import com.LorneTro.SurahRehman.databinding.ActivityNewSubscriptionBinding
import helper.BillingConstants
import helper.BillingConstants.BASE_64_ENCODED_PUBLIC_KEY
import helper.BillingConstants.SUB_LIFETIME
import helper.BillingConstants.SUB_MONTHLY
import helper.BillingConstants.SUB_WEEKLY
import helper.BillingConstants.SUB_YEARLY
import helper.getMyPreferences
import preference.SharedPreference

class NewSubscriptionActivity : AppCompatActivity() {
    /**
     * Created in initBilling during onCreate, so it is set before any subscribe tap can read it;
     * being lateinit, any earlier access would throw.
     */
    private lateinit var billingServiceConnector: IapConnector
    lateinit var binding: ActivityNewSubscriptionBinding
    /**
     * Copied from the launching intent's BOOLEAN_KEY extra, and false when the extra is absent;
     * when true, both the close icon and a back press open HomeActivity before finishing instead
     * of just leaving.
     */
    private var myBoolean = false
    /**
     * Preferences returned by getMyPreferences; the purchase callbacks write both billing flags
     * here.
     */
    private lateinit var preff: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // preff must be assigned before initBilling runs, because the purchase callbacks
        // registered there write to it.
        preff = getMyPreferences(this)
        myBoolean = intent.getBooleanExtra("BOOLEAN_KEY", false)
        mSharedPreference = SharedPreference(this)
        // Stores false for the first-time-subscription setting every time this screen is created,
        // including recreations.
        mSharedPreference!!.setFirstTimeSubscription(false)
        // LinkMovementMethod lets links inside subText respond to taps.
        binding.subText.movementMethod = LinkMovementMethod.getInstance()
        // Click listeners are attached before billing is set up, but taps are only delivered after
        // onCreate returns, so subscribeNow always finds the connector initialized.
        initClickListeners()
        handleScrollViewClicks()
        initBilling()
    }

    /**
     * Index of the selected card: 0 weekly, 1 monthly, 2 yearly, 3 lifetime. It starts at 0, so
     * pressing subscribe before tapping any card buys the weekly plan. Property initializers run
     * at construction, so declaring this after onCreate changes nothing.
     */
    private var whichSub = 0
    private var mSharedPreference: SharedPreference? = null

    private fun initBilling() {
        // SUB_LIFETIME is registered as a non-consumable product and the other three keys as
        // subscriptions, which is why the subscribe button calls purchase for index 3 and
        // subscribe for indexes 0 to 2.
        billingServiceConnector = IapConnector(
            context = this, nonConsumableKeys = listOf(SUB_LIFETIME),
            subscriptionKeys = listOf(SUB_WEEKLY, SUB_MONTHLY, SUB_YEARLY),
            key = BASE_64_ENCODED_PUBLIC_KEY
        )

        billingServiceConnector.addBillingClientConnectionListener(object :
            BillingClientConnectionListener {
            // The connection result is ignored, so a failed status leads to no retry and no
            // message.
            override fun onConnected(status: Boolean, billingResponseCode: Int) {

            }
        })

        billingServiceConnector.addSubscriptionListener(object : SubscriptionServiceListener {
            // Each key in the map updates only its own card's price label, using the price of the
            // first ProductDetails in its list; keys that match none of the four constants are
            // logged and skipped.
            override fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>) {
                Log.e("billing", "onPricesUpdated: " + iapKeyPrices)
                for (sku in iapKeyPrices.keys) {
                    Log.e("billing", "onPricesUpdated: " + sku)
                    if (sku == SUB_WEEKLY) {
                        binding.tvPriceWeekly.text =
                            iapKeyPrices[SUB_WEEKLY]?.get(0)?.price.toString()
                    } else if (sku == SUB_MONTHLY) {
                        binding.tvPriceMonthly.text =
                            iapKeyPrices[SUB_MONTHLY]?.get(0)?.price.toString()
                    } else if (sku == SUB_YEARLY) {
                        binding.tvPriceYearly.text =
                            iapKeyPrices[SUB_YEARLY]?.get(0)?.price.toString()
                    } else if (sku == SUB_LIFETIME) {
                        binding.tvPriceLifetime.text =
                            iapKeyPrices[SUB_LIFETIME]?.get(0)?.price.toString()
                    }
                }
            }

            // Restored subscriptions take no action here, so they neither set the billing flags
            // nor leave the screen.
            override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) {

            }

            override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {

                // Any of the four known keys counts as success: both billingPrefKey and
                // billingPrefKeyInApp become true, then HomeActivity starts and this screen
                // finishes, so back does not return to it.
                if (purchaseInfo.sku == SUB_WEEKLY || purchaseInfo.sku == SUB_MONTHLY || purchaseInfo.sku == SUB_YEARLY || purchaseInfo.sku == SUB_LIFETIME) {
                    val editor = preff.edit()
                    editor.putBoolean(BillingConstants.billingPrefKey, true)
                    // apply writes to disk asynchronously, but the new value is visible at once to
                    // later reads of preff.
                    editor.apply()
                    val editorInApp = preff.edit()
                    editorInApp.putBoolean(BillingConstants.billingPrefKeyInApp, true)
                    editorInApp.apply()
                    startActivity(Intent(this@NewSubscriptionActivity, HomeActivity::class.java))
                    finish()
                }
            }

            // An empty purchase list changes nothing on this screen.
            override fun onEmptyPurchasedList() {

            }
        })
        billingServiceConnector.addPurchaseListener(object : PurchaseServiceListener {
            // Prices from this listener are only logged; the labels are filled by the subscription
            // listener above.
            override fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>) {
                Log.e("purchase", "onPricesUpdated: ")
            }

            override fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                Log.e("purchase", "onProductPurchased: ")
                // Same handling as onSubscriptionPurchased, so a lifetime purchase and a
                // subscription leave the same stored flags and the same navigation.
                if (purchaseInfo.sku == SUB_WEEKLY || purchaseInfo.sku == SUB_MONTHLY || purchaseInfo.sku == SUB_YEARLY || purchaseInfo.sku == SUB_LIFETIME) {
                    val editor = preff.edit()
                    editor.putBoolean(BillingConstants.billingPrefKey, true)
                    editor.apply()
                    val editorInApp = preff.edit()
                    editorInApp.putBoolean(BillingConstants.billingPrefKeyInApp, true)
                    editorInApp.apply()
                    startActivity(Intent(this@NewSubscriptionActivity, HomeActivity::class.java))
                    finish()

                }
            }

            // Restored one-time products are only logged and do not set the flags.
            override fun onProductRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                Log.e("purchase", "onProductRestored: ")
            }

        })
    }


    private fun initClickListeners() {
        // With myBoolean true, HomeActivity is started before finishing; otherwise the screen just
        // closes and the previous activity shows again.
        binding.ivClose.setOnClickListener {
            if (myBoolean) {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            } else {
                finish()
            }
        }

        binding.subscribeNow.setOnClickListener {
            // A whichSub value outside 0 to 3 starts nothing, but the card handlers only ever set
            // values from 0 to 3.
            when (whichSub) {
                0 -> {
                    billingServiceConnector.subscribe(this, SUB_WEEKLY)
                }
                1 -> {
                    billingServiceConnector.subscribe(this, SUB_MONTHLY)
                }
                2 -> {
                    billingServiceConnector.subscribe(this, SUB_YEARLY)
                }
                3 -> {
                    billingServiceConnector.purchase(
                        this, SUB_LIFETIME
                    )
                }
            }
        }


    }

    /**
     * Every card handler follows the same order: set whichSub, reset all cards with changeColors,
     * then highlight the tapped card and its three labels. Reversing the reset and the highlight
     * would leave no card highlighted.
     */
    private fun handleScrollViewClicks() {
        binding.apply {
            cardWeekly.setOnClickListener {
                whichSub = 0
                changeColors()
                cardWeekly.setBackgroundResource(R.drawable.subscription_screen_card_bg)
                tvWeeklyTop.setTextColor(
                    ContextCompat.getColor(
                        this@NewSubscriptionActivity, R.color.selected_text_color_of_sub_card
                    )
                )
                tvPriceWeekly.setTextColor(
                    ContextCompat.getColor(
                        this@NewSubscriptionActivity, R.color.selected_text_color_of_sub_card
                    )
                )
                tvWeeklyBottom.setTextColor(
                    ContextCompat.getColor(
                        this@NewSubscriptionActivity, R.color.selected_text_color_of_sub_card
                    )
                )
            }
            cardMonthly.setOnClickListener {
                whichSub = 1
                changeColors()
                cardMonthly.setBackgroundResource(R.drawable.subscription_screen_card_bg)

                tvMonthlyTop.setTextColor(
                    ContextCompat.getColor(
                        this@NewSubscriptionActivity, R.color.selected_text_color_of_sub_card
                    )
                )
                tvPriceMonthly.setTextColor(
                    ContextCompat.getColor(
                        this@NewSubscriptionActivity, R.color.selected_text_color_of_sub_card
                    )
                )
                tvMonthlyBottom.setTextColor(
                    ContextCompat.getColor(
                        this@NewSubscriptionActivity, R.color.selected_text_color_of_sub_card
                    )
                )
            }

            cardYearly.setOnClickListener {
                whichSub = 2
                changeColors()
                cardYearly.setBackgroundResource(R.drawable.subscription_screen_card_bg)

                tvYearlyTop.setTextColor(
                    ContextCompat.getColor(
                        this@NewSubscriptionActivity, R.color.selected_text_color_of_sub_card
                    )
                )
                tvPriceYearly.setTextColor(
                    ContextCompat.getColor(
                        this@NewSubscriptionActivity, R.color.selected_text_color_of_sub_card
                    )
                )
                tvYearlyBottom.setTextColor(
                    ContextCompat.getColor(
                        this@NewSubscriptionActivity, R.color.selected_text_color_of_sub_card
                    )
                )
            }
            // Index 3 sends the subscribe button down the purchase path rather than the subscribe
            // path.
            cardLifetime.setOnClickListener {
                whichSub = 3
                changeColors()
                cardLifetime.setBackgroundResource(R.drawable.subscription_screen_card_bg)

                tvLifetimeTop.setTextColor(
                    ContextCompat.getColor(
                        this@NewSubscriptionActivity, R.color.selected_text_color_of_sub_card
                    )
                )
                tvPriceLifetime.setTextColor(
                    ContextCompat.getColor(
                        this@NewSubscriptionActivity, R.color.selected_text_color_of_sub_card
                    )
                )
                tvLifeBottom.setTextColor(
                    ContextCompat.getColor(
                        this@NewSubscriptionActivity, R.color.selected_text_color_of_sub_card
                    )
                )
            }
        }

    }

    /**
     * Puts all four cards and their top, price and bottom labels in the unselected style, which
     * clears whichever card was highlighted before.
     */
    private fun changeColors() {
        binding.apply {
            cardWeekly.setBackgroundResource(R.drawable.subscription_screen_card_bg_unselected)
            tvWeeklyTop.setTextColor(
                ContextCompat.getColor(
                    this@NewSubscriptionActivity, R.color.unselected_text_color_of_sub_card
                )
            )
            tvPriceWeekly.setTextColor(
                ContextCompat.getColor(
                    this@NewSubscriptionActivity, R.color.unselected_text_color_of_sub_card
                )
            )
            tvWeeklyBottom.setTextColor(
                ContextCompat.getColor(
                    this@NewSubscriptionActivity, R.color.unselected_text_color_of_sub_card
                )
            )
            cardMonthly.setBackgroundResource(R.drawable.subscription_screen_card_bg_unselected)

            tvMonthlyTop.setTextColor(
                ContextCompat.getColor(
                    this@NewSubscriptionActivity, R.color.unselected_text_color_of_sub_card
                )
            )
            tvPriceMonthly.setTextColor(
                ContextCompat.getColor(
                    this@NewSubscriptionActivity, R.color.unselected_text_color_of_sub_card
                )
            )
            tvMonthlyBottom.setTextColor(
                ContextCompat.getColor(
                    this@NewSubscriptionActivity, R.color.unselected_text_color_of_sub_card
                )
            )

            cardYearly.setBackgroundResource(R.drawable.subscription_screen_card_bg_unselected)

            tvYearlyTop.setTextColor(
                ContextCompat.getColor(
                    this@NewSubscriptionActivity, R.color.unselected_text_color_of_sub_card
                )
            )
            tvPriceYearly.setTextColor(
                ContextCompat.getColor(
                    this@NewSubscriptionActivity, R.color.unselected_text_color_of_sub_card
                )
            )
            tvYearlyBottom.setTextColor(
                ContextCompat.getColor(
                    this@NewSubscriptionActivity, R.color.unselected_text_color_of_sub_card
                )
            )
            cardLifetime.setBackgroundResource(R.drawable.subscription_screen_card_bg_unselected)

            tvLifetimeTop.setTextColor(
              ContextCompat.getColor(
                  this@NewSubscriptionActivity, R.color.unselected_text_color_of_sub_card
              )
            )
            tvPriceLifetime.setTextColor(
               ContextCompat.getColor(
                   this@NewSubscriptionActivity, R.color.unselected_text_color_of_sub_card
               )
            )
            tvLifeBottom.setTextColor(
                ContextCompat.getColor(
                    this@NewSubscriptionActivity, R.color.unselected_text_color_of_sub_card
                )
            )
        }

    }

    /**
     * Matches the close icon: with myBoolean true, back opens HomeActivity and finishes; otherwise
     * the default back handling applies.
     */
    override fun onBackPressed() {
        if (myBoolean) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

}
