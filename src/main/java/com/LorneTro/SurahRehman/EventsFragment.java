/*
 * Activity that shows today's Gregorian date, its Hijri conversion and a list of events from
 * EventsListAdapter, with a native ad slot on the same screen. onCreate binds the views, sets up
 * ads, fills both date headers through DateConverter and wires list taps. onResume then builds the
 * list through populateList, unless the resume follows a list tap, which the outChk flag records.
 * The DateConverter created in onCreate is shared by gregorianToHijri and populateList, so both
 * must run after it exists.
 */
package com.LorneTro.SurahRehman;

import activity.BaseClass;

import adapter.EventsListAdapter;

import ads.ExtFunKt;
import ads.InterstitialAdUpdated;
import ads.NativeAdsManager;
import ads.OpenApp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import application.GlobalClass;

import ads.AnalyticSingletonClass;
import calendarmodule.DateConverter;

import com.facebook.shimmer.ShimmerFrameLayout;

import helper.ExtKt;
import helper.ExtfunKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.Unit;

import remote_config.RemoteClient;

public class EventsFragment extends BaseClass {

	EventsListAdapter eventAdapter;
	ListView list;
	DateConverter dateConverter;
	/**
	 * Set true by a list tap and cleared by the next onResume, so coming back from the opened
	 * screen keeps the current adapter instead of rebuilding it.
	 */
	boolean outChk = false;
	TextView tvHijriDDate,tvHijriYear;
	TextView headerdatecurrent;
	int date, year;
	int month;
	FragmentManager fm;
	FragmentTransaction ft;
	GlobalClass mGlobalClass;
	int minYear, maxYear;
	String currentdate;
	Context mcontext;
	int hijriYear;
	private int counterAds = -1;

	/**
	 * Counts list taps and is reset to 0 when it reaches 3, so it runs 1, 2, 3 and then back to 0.
	 */
	int adscounterevents = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_events);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle("Events");
		mcontext =getApplicationContext();

		// Find the views
		list = (ListView) findViewById(R.id.listView);
		tvHijriYear = (TextView) findViewById(R.id.tv_hijri_year);
		headerdatecurrent=(TextView)findViewById(R.id.headerdatecurent);
		tvHijriDDate = (TextView) findViewById(R.id.headerdatehijri);

		initializeAdds();

		mGlobalClass = (GlobalClass) mcontext.getApplicationContext();
		// initialize conversion Object

		dateConverter = new DateConverter(mcontext);


		Calendar c = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("MMMM");
		String curretMOnthName = sdf.format(c.getTime());
		date = c.get(Calendar.DATE);
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);

		// Calendar.MONTH is zero-based, so adding 1 gives the 1 to 12 month passed to
		// gregorianToHijri; March is 2 and becomes 3.
		month = month + 1;
		// Builds "<day> <full month name>,<year>" with no space after the comma, and the MMMM
		// pattern takes the month name from the default locale; day 5 of March gives "5 March,"
		// followed by the year.
		currentdate = date + " " + curretMOnthName +"," +year ;
		//initializing the header text here for current gregorian date
		headerdatecurrent.setText(currentdate);
		// Convert Gregorian date to Hijri
		gregorianToHijri(date, month, year);

		//send screen analytics
		AnalyticSingletonClass.getInstance(mcontext).sendScreenAnalytics("Converter Screen");

		// Each tap sets outChk, counts toward adscounterevents and opens EventsFragment with the
		// tapped row position as the INDEX extra.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				outChk = true;
				adscounterevents++;
				Intent i = new Intent(mcontext, EventsFragment.class);
				i.putExtra("INDEX", position);
				startActivity(i);

				if (adscounterevents == 3) {
					adscounterevents = 0;
					boolean checkVal = mGlobalClass.isPurchase;

				}

			}
		});

		}

	/**
	 * Purchasers never see the ad area. Other users who are online are handled from the cached
	 * remote ad settings when those exist; otherwise the splash config is fetched and the choice
	 * is made inside its callback. Offline, the ad area stays visible with only a shimmering
	 * placeholder.
	 */
	private void initializeAdds() {

		if (ExtfunKt.isAlreadyPurchased(EventsFragment.this)) {
			ConstraintLayout constraintLayout = findViewById(R.id.adLayoutEventFragment);
			constraintLayout.setVisibility(View.GONE);
		} else {
			if (ExtKt.isNetworkConnected(EventsFragment.this)) {
				if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
					if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_hijri_calender().getValue()) {
						showNative();
					} else {
						findViewById(R.id.adLayoutEventFragment).setVisibility(View.GONE);
					}
				} else {
					// Only this path sets the native ad colour, loads an interstitial when that
					// flag is on and creates OpenApp with the app-open flag. The lambda returns
					// Unit.INSTANCE because it implements a Kotlin function type.
					RemoteClient.INSTANCE.getSplashRemoteConfig(EventsFragment.this, it -> {
						ExtFunKt.setNativeAdColor(it.getNativeColor().getColor());

						if (it.getNative_ad_hijri_calender().getValue()) {
							showNative();
						} else {
							findViewById(R.id.adLayoutEventFragment).setVisibility(View.GONE);
						}
						if (it.getMain_interstitial().getValue()) {
							InterstitialAdUpdated.Companion.getInstance().loadInterstitialAd(this);
						}
						if (it.getMain_app_open().getValue()) {
							new OpenApp(((GlobalClass) getApplication()), true, EventsFragment.this);
						} else {
							new OpenApp(((GlobalClass) getApplication()), false, EventsFragment.this);
						}
						return Unit.INSTANCE;
					});
				}
			} else {
				ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_container_small);
				findViewById(R.id.adLayoutEventFragment).setVisibility(View.VISIBLE);
				findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
				shimmerFrameLayout.startShimmer();
			}
		}
	}

	private void showNative() {

		// The container and shimmer are made visible before loading, so the placeholder fills the
		// slot while the ad loads; both the success and the error callback do nothing.
		findViewById(R.id.adLayoutEventFragment).setVisibility(View.VISIBLE);
		findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
		NativeAdsManager.loadAndShowNativeAd(
				EventsFragment.this,
				findViewById(R.id.shimmer_container_small),
				getResources().getString(R.string.native_ad_hijri_calender),
				R.layout.native_small,
				findViewById(R.id.nativeAdFrame),
				(nativeAd) -> Unit.INSTANCE,
				(error) -> Unit.INSTANCE
		);
	}

	/**
	 * Converts date from Gregorian to Hijri
	 */

	public void gregorianToHijri(int Date, int Month, int Year) {

		// Gets the formatted Hijri string for the given day, 1-based month and year.
		String currentHijriDate = dateConverter.getCompleteHijriDate(Date,
				Month, Year);

		tvHijriDDate.setText(currentHijriDate);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The first resume after onCreate sees outChk as false, so the list is built at least
		// once.
		if (!outChk) {
			populateList();
		}

		outChk = false;
	}

	/**
	 * Populates the list of events based on Hijri year
	 */

	public void populateList() {
		hijriYear = dateConverter.getHijriYear();

		// These bounds sit 500 Hijri years on either side of the current year; 1446 gives 946 to
		// 1946.
		minYear = hijriYear - 500;
		maxYear = hijriYear + 500;
		tvHijriYear.setText(String.valueOf(hijriYear));


		// Stores the year in a static field of GlobalClass before the adapter is created.
		GlobalClass.yearSelected = hijriYear;


		// Each run builds a fresh adapter that replaces any previous one.
		eventAdapter = new EventsListAdapter(mcontext);
		list.setAdapter(eventAdapter);

	}



	@Override
	public boolean onSupportNavigateUp() {
		// Up closes this activity, and returning true marks the event handled.
		finish();
		return true;
	}
}
