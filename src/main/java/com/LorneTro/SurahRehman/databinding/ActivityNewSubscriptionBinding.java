/*
 * Gives typed access to the thirty child views of the activity_new_subscription layout, plus its
 * ConstraintLayout root. inflate builds the tree without attaching it through the inflater,
 * optionally adds it to the parent, then calls bind. bind looks up each child by id in a fixed
 * order and stops at the first absent one, reporting its resource name in a NullPointerException.
 * Only when every lookup succeeds are the views passed positionally to the private constructor.
 * After that the binding holds them in final fields for the activity to use.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class ActivityNewSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsFreeTv;

  @NonNull
  public final ConstraintLayout bodyLayout;

  /**
   * The four card containers (card_lifetime, card_monthly, card_weekly, card_yearly) each have a
   * matching tv_price_*, tv_*_top and tv_*_bottom text field below. Adding another card means
   * adding a field in each group, a constructor parameter and a lookup in bind.
   */
  @NonNull
  public final ConstraintLayout cardLifetime;

  @NonNull
  public final ConstraintLayout cardMonthly;

  @NonNull
  public final ConstraintLayout cardWeekly;

  @NonNull
  public final ConstraintLayout cardYearly;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView listenTv;

  @NonNull
  public final ConstraintLayout subButton;

  @NonNull
  public final TextView subText;

  @NonNull
  public final Button subscribeNow;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * The field name tvLifeBottom comes from the id tv_life_bottom, while its top counterpart uses
   * tv_lifetime_top. Code must use these exact ids and names.
   */
  @NonNull
  public final TextView tvLifeBottom;

  @NonNull
  public final TextView tvLifetimeTop;

  @NonNull
  public final TextView tvMonthlyBottom;

  @NonNull
  public final TextView tvMonthlyTop;

  @NonNull
  public final TextView tvPriceLifetime;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvPriceWeekly;

  @NonNull
  public final TextView tvPriceYearly;

  @NonNull
  public final TextView tvWeeklyBottom;

  @NonNull
  public final TextView tvWeeklyTop;

  @NonNull
  public final TextView tvYearlyBottom;

  @NonNull
  public final TextView tvYearlyTop;

  private ActivityNewSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adsFreeTv, @NonNull ConstraintLayout bodyLayout,
      @NonNull ConstraintLayout cardLifetime, @NonNull ConstraintLayout cardMonthly,
      @NonNull ConstraintLayout cardWeekly, @NonNull ConstraintLayout cardYearly,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView3,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull TextView listenTv,
      @NonNull ConstraintLayout subButton, @NonNull TextView subText, @NonNull Button subscribeNow,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView tvLifeBottom,
      @NonNull TextView tvLifetimeTop, @NonNull TextView tvMonthlyBottom,
      @NonNull TextView tvMonthlyTop, @NonNull TextView tvPriceLifetime,
      @NonNull TextView tvPriceMonthly, @NonNull TextView tvPriceWeekly,
      @NonNull TextView tvPriceYearly, @NonNull TextView tvWeeklyBottom,
      @NonNull TextView tvWeeklyTop, @NonNull TextView tvYearlyBottom,
      @NonNull TextView tvYearlyTop) {
    // The thirty-one parameters are positional and follow the order bind looks views up in.
    // Swapping two arguments of the same type still compiles and silently binds the wrong views.
    this.rootView = rootView;
    this.adsFreeTv = adsFreeTv;
    this.bodyLayout = bodyLayout;
    this.cardLifetime = cardLifetime;
    this.cardMonthly = cardMonthly;
    this.cardWeekly = cardWeekly;
    this.cardYearly = cardYearly;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imageView3 = imageView3;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.listenTv = listenTv;
    this.subButton = subButton;
    this.subText = subText;
    this.subscribeNow = subscribeNow;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvLifeBottom = tvLifeBottom;
    this.tvLifetimeTop = tvLifetimeTop;
    this.tvMonthlyBottom = tvMonthlyBottom;
    this.tvMonthlyTop = tvMonthlyTop;
    this.tvPriceLifetime = tvPriceLifetime;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceWeekly = tvPriceWeekly;
    this.tvPriceYearly = tvPriceYearly;
    this.tvWeeklyBottom = tvWeeklyBottom;
    this.tvWeeklyTop = tvWeeklyTop;
    this.tvYearlyBottom = tvYearlyBottom;
    this.tvYearlyTop = tvYearlyTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call, as the ViewBinding interface requires.
    return rootView;
  }

  @NonNull
  public static ActivityNewSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root rather than the parent. A non-null parent
    // still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_new_subscription, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSubscriptionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Lookups run strictly in this order. A layout missing both adsFreeTv and iv_close reports
      // only adsFreeTv, because the first null ends the block.
      id = R.id.adsFreeTv;
      TextView adsFreeTv = rootView.findViewById(id);
      if (adsFreeTv == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      ConstraintLayout bodyLayout = rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      // The ids use underscores while the fields are camel case. The R.id constant, not the field
      // name, must match the layout.
      id = R.id.card_lifetime;
      ConstraintLayout cardLifetime = rootView.findViewById(id);
      if (cardLifetime == null) {
        break missingId;
      }

      id = R.id.card_monthly;
      ConstraintLayout cardMonthly = rootView.findViewById(id);
      if (cardMonthly == null) {
        break missingId;
      }

      id = R.id.card_weekly;
      ConstraintLayout cardWeekly = rootView.findViewById(id);
      if (cardWeekly == null) {
        break missingId;
      }

      id = R.id.card_yearly;
      ConstraintLayout cardYearly = rootView.findViewById(id);
      if (cardYearly == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.listenTv;
      TextView listenTv = rootView.findViewById(id);
      if (listenTv == null) {
        break missingId;
      }

      id = R.id.sub_button;
      ConstraintLayout subButton = rootView.findViewById(id);
      if (subButton == null) {
        break missingId;
      }

      id = R.id.sub_text;
      TextView subText = rootView.findViewById(id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.subscribe_now;
      // findViewById is generic. A view with this id that is not a Button throws
      // ClassCastException at this assignment instead of reaching the null check, and the same
      // holds for every typed lookup here.
      Button subscribeNow = rootView.findViewById(id);
      if (subscribeNow == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_life_bottom;
      TextView tvLifeBottom = rootView.findViewById(id);
      if (tvLifeBottom == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_top;
      TextView tvLifetimeTop = rootView.findViewById(id);
      if (tvLifetimeTop == null) {
        break missingId;
      }

      id = R.id.tv_monthly_bottom;
      TextView tvMonthlyBottom = rootView.findViewById(id);
      if (tvMonthlyBottom == null) {
        break missingId;
      }

      id = R.id.tv_monthly_top;
      TextView tvMonthlyTop = rootView.findViewById(id);
      if (tvMonthlyTop == null) {
        break missingId;
      }

      id = R.id.tv_price_lifetime;
      TextView tvPriceLifetime = rootView.findViewById(id);
      if (tvPriceLifetime == null) {
        break missingId;
      }

      id = R.id.tv_price_monthly;
      TextView tvPriceMonthly = rootView.findViewById(id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tv_price_weekly;
      TextView tvPriceWeekly = rootView.findViewById(id);
      if (tvPriceWeekly == null) {
        break missingId;
      }

      id = R.id.tv_price_yearly;
      TextView tvPriceYearly = rootView.findViewById(id);
      if (tvPriceYearly == null) {
        break missingId;
      }

      id = R.id.tv_weekly_bottom;
      TextView tvWeeklyBottom = rootView.findViewById(id);
      if (tvWeeklyBottom == null) {
        break missingId;
      }

      id = R.id.tv_weekly_top;
      TextView tvWeeklyTop = rootView.findViewById(id);
      if (tvWeeklyTop == null) {
        break missingId;
      }

      id = R.id.tv_yearly_bottom;
      TextView tvYearlyBottom = rootView.findViewById(id);
      if (tvYearlyBottom == null) {
        break missingId;
      }

      id = R.id.tv_yearly_top;
      TextView tvYearlyTop = rootView.findViewById(id);
      if (tvYearlyTop == null) {
        break missingId;
      }

      // Reached only after all thirty lookups returned a view. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityNewSubscriptionBinding((ConstraintLayout) rootView, adsFreeTv, bodyLayout,
          cardLifetime, cardMonthly, cardWeekly, cardYearly, constraintLayout, constraintLayout2,
          constraintLayout3, imageView3, ivBg, ivClose, listenTv, subButton, subText, subscribeNow,
          textView, textView2, tvLifeBottom, tvLifetimeTop, tvMonthlyBottom, tvMonthlyTop,
          tvPriceLifetime, tvPriceMonthly, tvPriceWeekly, tvPriceYearly, tvWeeklyBottom,
          tvWeeklyTop, tvYearlyBottom, tvYearlyTop);
    }
    // id holds the id of the lookup that failed. For example, a layout without tv_price_weekly
    // produces a message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
