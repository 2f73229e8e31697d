/*
 * Runs the app's home screen: four buttons and a side drawer open the remote list, an about
 * dialog, a share sheet and a policy page in a custom tab, and two toolbar menu items rate or
 * share the app. onCreate inflates the layout, then initialize finds the views, wires the
 * listeners and, when a connection is reported, loads a native ad into the home template.
 * initializeLogic then starts OneSignal, styles the drawer and whitens the status bar. Pressing
 * back builds an exit dialog that may load its own native ad; homeNativeAd and backNativeAd keep
 * the loaded ads until onDestroy releases them. The underscore helpers turn hex color strings into
 * GradientDrawable and RippleDrawable backgrounds.
 */
package com.solvatec.irRemote;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.ConsumerIrManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.appbar.AppBarLayout;
import com.onesignal.Continue;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
	
	private boolean isSearch = false;
	private boolean isDark = false;
	private String fontName = "";
	private String typeace = "";
	private String nul = "";
	private double count1 = 0;
	private double length = 0;
	/**
	 * Holds the last store link built by a share action; each share action rebuilds it from
	 * getPackageName() before use.
	 */
	private String share = "";
	private String version = "";
	private String update_link = "";
	private String app_version = "";
	
	private HashMap<String, Object> mm = new HashMap<>();
	private ArrayList<HashMap<String, Object>> categorytypes = new ArrayList<>();
	
	private Intent inte = new Intent();
	private AlertDialog.Builder bc;
	private Intent rate1;
	
	private ConsumerIrManager irManager;
	private AlertDialog message;
	private SharedPreferences sp;
	private Context context;
	
	private Toolbar _toolbar;
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	private DrawerLayout _drawer;
	
	private ImageView _drawer_imageview1;
	private ImageView _drawer_home_img;
	private ImageView _drawer_aboutapp_img;
	private ImageView _drawer_support_img;
	private ImageView _drawer_other_img;
	private ImageView _drawer_exit_img;
	private ImageView _drawer_close;
	private LinearLayout _drawer_linear1;
	private LinearLayout _drawer_linear4;
	private LinearLayout _drawer_linear3;
	private LinearLayout _drawer_linear5;
	private LinearLayout _drawer_linear2;
	private LinearLayout _drawer_linear_home;
	private LinearLayout _drawer_linear_aboutapp;
	private LinearLayout _drawer_linear_support;
	private LinearLayout _drawer_linear_other;
	private LinearLayout _drawer_linear_exit;
	private LinearLayout _drawer_linear_close;
	private TextView _drawer_textview1;
	private TextView _drawer_textview5;
	private TextView _drawer_textview7;
	
	private LinearLayout linear16;
	private ScrollView vscroll1;
	private LinearLayout linear18;
	private LinearLayout linear23;
	
	/**
	 * Passed to OneSignal.initWithContext when the screen starts, so it must hold this app's
	 * OneSignal id for push setup to register.
	 */
	private String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
	private HashMap<String, Object> vmap = new HashMap<>();
	/**
	 * Ad shown in the home screen template; kept so onDestroy can release it.
	 */
	private NativeAd homeNativeAd;
	/**
	 * Ad shown in the most recent exit dialog; replacing it destroys the previous one, and
	 * onDestroy releases the last.
	 */
	private NativeAd backNativeAd;
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.home);
		// initialize must run first: initializeLogic styles drawer views that only initialize
		// assigns.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Looks up the home buttons, toolbar, drawer and drawer rows, attaches every click handler and
	 * starts the home native ad request.
	 */
	private void initialize(Bundle _savedInstanceState) {
		
		
		Button button1=(Button)findViewById(R.id.openremote);
		Button button2=(Button)findViewById(R.id.about);
		Button button3=(Button)findViewById(R.id.share);
		Button button4=(Button)findViewById(R.id.policy);
		
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v){
				
				Intent intentRemote=new Intent(MainActivity.this,SetupboxListActivity.class);
				startActivity(intentRemote);
				// Closing the drawer after starting the next screen means it is shut when the user
				// comes back to this one.
				_drawer.closeDrawer(GravityCompat.START);
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v){
				_aboutDialog();
				_drawer.closeDrawer(GravityCompat.START);
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View V){
				// Builds the store link from this package's name, so for a package a.b the shared
				// text ends in id=a.b.
				share = "https://play.google.com/store/apps/details?id=".concat(getPackageName());
				Intent shareIntent = new Intent();
				shareIntent.setAction(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(Intent.EXTRA_TEXT ,share);
				// The chooser lets the user pick any app that accepts plain text instead of a
				// single default handler.
				startActivity(Intent.createChooser(shareIntent ,"share Using"));
				_drawer.closeDrawer(GravityCompat.START);
				
			}
		});
		
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v){
				// Ads.policylink is parsed as a Uri and shown in a Custom Tab, so it must be an
				// absolute web address.
				final String url = Ads.policylink;
				CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
				CustomTabsIntent customTabsIntent = builder.build();
				customTabsIntent.launchUrl(MainActivity.this, Uri.parse(url));	
				_drawer.closeDrawer(GravityCompat.START);		
				
			}
		});
		
		_app_bar = (AppBarLayout) findViewById(R.id._app_bar);
		_coordinator = (CoordinatorLayout) findViewById(R.id._coordinator);
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// Navigation taps here would run onBackPressed, closing the drawer and opening the exit
		// dialog.
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		_drawer = (DrawerLayout) findViewById(R.id._drawer);
		// The toggle is given the toolbar, so it installs its own navigation handler, and while
		// its drawer indicator is enabled that handler takes the place of the one set above.
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(MainActivity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		// syncState matches the hamburger icon to the drawer's current open or closed state.
		_toggle.syncState();
		
		LinearLayout nativelayout = findViewById(R.id.nativelayout);
		// When no connection is reported the ad container is hidden, so no empty ad space shows on
		// the home screen.
		boolean isConnected = AppUtil.isConnected(getApplicationContext());
		if(isConnected){
			nativelayout.setVisibility(View.VISIBLE);
			// The Mobile Ads SDK is initialized before the loader is built and the request is
			// sent.
			MobileAds.initialize(MainActivity.this);
			
			// Ads.nativead is the ad unit id the loader requests from.
			AdLoader.Builder builder = new AdLoader.Builder(MainActivity.this, Ads.nativead);
			
			builder.forNativeAd(
			
			new NativeAd.OnNativeAdLoadedListener() {
				    private ColorDrawable background;
				
				    // OnLoadedListener implementation.
				    @Override
				    public void onNativeAdLoaded(NativeAd nativeAd) {
				        NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
				        .withMainBackgroundColor(background)
				        .build();				        
				        // The ad can arrive after the activity is gone; it is destroyed there,
				        // because nothing would release it later.
				        if (isDestroyed()) { nativeAd.destroy(); return; }
				        homeNativeAd = nativeAd;
				        // The template sits in the activity layout, so it is found with the
				        // activity's findViewById.
				        TemplateView template = findViewById(R.id.my_template);				        
				        template.setStyles(styles);				        
					        template.setNativeAd(nativeAd);
					    }
				    
				}).build().loadAd(new AdRequest.Builder().build());
			
			
			}
		else{
			nativelayout.setVisibility(View.GONE);
			
			}
		
		LinearLayout nav_view;
		nav_view = (LinearLayout) findViewById(R.id._nav_view);
		// Lookups are made under nav_view so each id is matched inside the drawer's own layout.
		_drawer_linear1 = (LinearLayout) nav_view.findViewById(R.id.linear1);
		_drawer_linear4 = (LinearLayout) nav_view.findViewById(R.id.linear4);
		_drawer_linear3 = (LinearLayout) nav_view.findViewById(R.id.linear3);
		_drawer_linear2 = (LinearLayout) nav_view.findViewById(R.id.linear2);
		_drawer_linear_exit = (LinearLayout) nav_view.findViewById(R.id.linear_exit);
		_drawer_imageview1 = (ImageView) nav_view.findViewById(R.id.imageview1);
		_drawer_linear5 = (LinearLayout) nav_view.findViewById(R.id.linear5);
		_drawer_linear_close = (LinearLayout) nav_view.findViewById(R.id.linear_close);
		_drawer_close = (ImageView) nav_view.findViewById(R.id.close);
		_drawer_linear_home = (LinearLayout) nav_view.findViewById(R.id.linear_home);
		_drawer_linear_aboutapp = (LinearLayout) nav_view.findViewById(R.id.linear_aboutapp);
		_drawer_linear_support = (LinearLayout) nav_view.findViewById(R.id.linear_support);
		_drawer_linear_other = (LinearLayout) nav_view.findViewById(R.id.linear_other);
		_drawer_home_img = (ImageView) nav_view.findViewById(R.id.home_img);
		_drawer_textview1 = (TextView) nav_view.findViewById(R.id.textview1);
		_drawer_aboutapp_img = (ImageView) nav_view.findViewById(R.id.aboutapp_img);
		_drawer_support_img = (ImageView) nav_view.findViewById(R.id.support_img);
		_drawer_other_img = (ImageView) nav_view.findViewById(R.id.other_img);
		_drawer_textview5 = (TextView) nav_view.findViewById(R.id.textview5);
		_drawer_exit_img = (ImageView) nav_view.findViewById(R.id.exit_img);
		_drawer_textview7 = (TextView) nav_view.findViewById(R.id.textview7);
		
		_drawer_linear1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		_drawer_linear2.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View _view) {
				
				return true;
			}
		});
		
		_drawer_linear2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		_drawer_linear_exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// finishAffinity closes this activity and any beneath it in the task that share
				// its affinity, leaving the app.
				finishAffinity();
			}
		});
		
		_drawer_linear_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_drawer.closeDrawer(GravityCompat.START);
			}
		});
		
		_drawer_linear_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				_drawer.closeDrawer(GravityCompat.START);
			}
		});
		
		_drawer_linear_aboutapp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				_aboutDialog();
				_drawer.closeDrawer(GravityCompat.START);
			}
		});
		
		_drawer_linear_support.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				share = "https://play.google.com/store/apps/details?id=".concat(getPackageName());
				Intent shareIntent = new Intent();
				shareIntent.setAction(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(Intent.EXTRA_TEXT ,share);
				startActivity(Intent.createChooser(shareIntent ,"share Using"));
				_drawer.closeDrawer(GravityCompat.START);

			}
		});
		
		_drawer_linear_other.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				final String url = Ads.policylink;
				CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
				CustomTabsIntent customTabsIntent = builder.build();
				customTabsIntent.launchUrl(MainActivity.this, Uri.parse(url));
				_drawer.closeDrawer(GravityCompat.START);
			}
		});
	}
	private void initializeLogic() {
		// Push setup runs first; _Drawer_Ui depends on the drawer fields that initialize has
		// already set.
		OneSignal();
		_Drawer_Ui();
		// Light status bar mode draws dark icons so they stay visible on the white status bar set
		// next; setting this flag value replaces any other system UI flags.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		getWindow().setStatusBarColor(Color.WHITE);	}
	
	@Override
	public void onBackPressed() {
		_drawer.closeDrawer(GravityCompat.START);
		message = new AlertDialog.Builder(this).create();
		final View messageCV = getLayoutInflater().inflate(R.layout.back, null);
		
		// Visibility is set on the home screen's ad container, found through the activity, while
		// the loaded ad goes into the template inside messageCV.
		LinearLayout nativelayout = findViewById(R.id.nativelayout);
		boolean isConnected = AppUtil.isConnected(getApplicationContext());
		if(isConnected){
			nativelayout.setVisibility(View.VISIBLE);
			MobileAds.initialize(MainActivity.this);
			
			AdLoader.Builder builder = new AdLoader.Builder(MainActivity.this, Ads.nativead);
			
			builder.forNativeAd(
			
			new NativeAd.OnNativeAdLoadedListener() {
				    private ColorDrawable background;
				
				    // OnLoadedListener implementation.
				    @Override
				    public void onNativeAdLoaded(NativeAd nativeAd) {
				        NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
				        .withMainBackgroundColor(background)
				        .build();				        
				        // Only the latest exit dialog's ad is kept: the one it replaces is destroyed.
				        if (isDestroyed()) { nativeAd.destroy(); return; }
				        if (backNativeAd != null) backNativeAd.destroy();
				        backNativeAd = nativeAd;
				        // The template is looked up inside the dialog view, so this ad appears in
				        // the exit dialog, not on the home screen.
				        TemplateView template = messageCV.findViewById(R.id.my_template);				        
				        template.setStyles(styles);				        
					        template.setNativeAd(nativeAd);
					    }
				    
				}).build().loadAd(new AdRequest.Builder().build());
			
			
			}
		else{
			nativelayout.setVisibility(View.GONE);
			
			}
		
		message.setView(messageCV);
		LinearLayout dialog = (LinearLayout)messageCV.findViewById(R.id.linear1);
		TextView dialogtextview = (TextView)messageCV.findViewById(R.id.textview1);
		Button dialogyes = (Button)messageCV.findViewById(R.id.yes);
		Button dialogno = (Button)messageCV.findViewById(R.id.no);
		
		// Being cancelable, the dialog also closes on outside taps or back, just like the No
		// button.
		message.setCancelable(true);
		// A transparent window lets the rounded white background set on the dialog's root row show
		// its corners.
		message.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// The dialog is shown before its views are styled; the typeface and background changes
		// below still apply to the visible views.
		message.show();
		Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/rundschriftpro.ttf");
		dialogyes.setTypeface(typeface, Typeface.NORMAL);
		dialogno.setTypeface(typeface, Typeface.NORMAL);
		// The anonymous subclass sets radius and color on itself and returns itself so it can be
		// built inline; here corners are 12 px and the fill is white.
		dialog.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns(12, Color.WHITE));
		// Both buttons get a 10 px radius and the same opaque fill (alpha FF).
		dialogyes.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns(10, 0xFF0C0463));
		dialogno.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns(10, 0xFF0C0463));
		dialogyes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v){
				// Yes leaves the app by finishing this activity and those below it with the same
				// affinity.
				finishAffinity();
			}
		});
		dialogno.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v){
				message.dismiss();
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		// Both ads are released before the activity is torn down; either may be null if no ad ever
		// loaded.
		if (homeNativeAd != null) homeNativeAd.destroy();
		if (backNativeAd != null) backNativeAd.destroy();
		super.onDestroy();
	}
	
	/**
	 * Gives a view a rounded, stroked background, optionally inside a grey ripple, and optionally
	 * a press-shrink animation; radius, stroke and elevation are cast to int pixels, so 12.8
	 * becomes 12.
	 */
	public void _GradientDrawable(final View _view, final double _radius, final double _stroke, final double _elevation, final String _color, final String _color2, final boolean _ripple, final boolean _anim, final double _animDuration) {
		if(_ripple){
			GradientDrawable gg = new GradientDrawable();
			gg.setColor(Color.parseColor(_color));
			gg.setCornerRadius((int)_radius);
			gg.setStroke((int)_stroke, Color.parseColor(_color2));
			_view.setElevation((int)_elevation);
			// A single empty state set matches every state, so the ripple is grey whatever the
			// view's state.
			android.content.res.ColorStateList clrSt = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9E9E9E")});
			android.graphics.drawable.RippleDrawable rip = new android.graphics.drawable.RippleDrawable(clrSt, gg, null);
			// Marking the view clickable is what lets touches start the ripple.
			_view.setClickable(true);
			_view.setBackground(rip);
		}
		else{
			GradientDrawable gg = new GradientDrawable();
			gg.setColor(Color.parseColor(_color));
			gg.setCornerRadius((int)_radius);
			gg.setStroke((int)_stroke, Color.parseColor(_color2));
			_view.setBackground(gg);
			_view.setElevation((int)_elevation);
		}
		// With _animDuration 100, each press runs two 100 ms animators that shrink X and Y to 0.9,
		// and release runs two more back to 1.
		if(_anim){
			_view.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View _v, MotionEvent _event){
					final float SCALE_DOWN = 0.9f;
					int eventAction = _event.getAction();
					switch(eventAction) {
						case MotionEvent.ACTION_DOWN:{
							ObjectAnimator animatorX = new ObjectAnimator();
							animatorX.setTarget(_view);
							animatorX.setPropertyName("scaleX");
							// With one value given, the animator runs from the view's current
							// scale, so a release during the shrink starts from wherever it had
							// reached.
							animatorX.setFloatValues(SCALE_DOWN);
							animatorX.setDuration((int)_animDuration);
							animatorX.start();
							ObjectAnimator animatorY = new ObjectAnimator();
							animatorY.setTarget(_view);
							animatorY.setPropertyName("scaleY");
							animatorY.setFloatValues(SCALE_DOWN);
							animatorY.setDuration((int)_animDuration);
							animatorY.start();
							break;
						}
						
						case MotionEvent.ACTION_UP:{
							ObjectAnimator animatorX = new ObjectAnimator();
							animatorX.setTarget(_view);
							animatorX.setPropertyName("scaleX");
							animatorX.setFloatValues(1);
							animatorX.setDuration((int)_animDuration);
							animatorX.start();
							ObjectAnimator animatorY = new ObjectAnimator();
							animatorY.setTarget(_view);
							animatorY.setPropertyName("scaleY");
							animatorY.setFloatValues(1);
							animatorY.setDuration((int)_animDuration);
							animatorY.start();
							break;
						}
					}
					// Returning false leaves the touch unconsumed, so the view's own click and
					// ripple handling still get the events.
					return false;
				}
			});
		}
	}
	
	
	/**
	 * Rounds each corner separately; the radii array takes x,y pairs in top-left, top-right,
	 * bottom-right, bottom-left order, and each value is repeated so the corners are circular.
	 */
	public void _shape(final double _tl, final double _tr, final double _br, final double _bl, final String _color1, final String _color2, final double _stroke, final View _view) {
		GradientDrawable gg = new GradientDrawable();
		gg.setShape(GradientDrawable.RECTANGLE);
		gg.setCornerRadii(new float[]{(float)_tl,(float)_tl,(float)_tr,(float)_tr,(float)_br,(float)_br,(float)_bl,(float)_bl});
		gg.setColor(Color.parseColor(_color1));
		gg.setStroke((int)_stroke, Color.parseColor(_color2));
		_view.setBackground(gg);
	}
	
	/**
	 * Styles the drawer: a top-to-bottom dark-to-white header rounded on its right side, icons
	 * tinted by pressed state, ripple backgrounds on icons, rounded rows and a fully rounded black
	 * close button.
	 */
	public void _Drawer_Ui() {
		LinearLayout lnav = (LinearLayout) findViewById(R.id._nav_view); 
		// Arguments 0,100,100,0 round only the top-right and bottom-right corners of the header by
		// 100 px.
		lnav.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));_RadiusGradient4(_drawer_linear1, "#282829", "#ffffff", 0, 100, 100, 0, 0, "#ffffff");
		_imageTint(_drawer_close, "#ffffff", "#282829");
		_RippleEffects("#282829", _drawer_close);
		// Icons show #CBD0DA at rest and #615CB7 while pressed; the ripple call after it sets the
		// background, not the tint, so the two do not clash.
		_imageTint(_drawer_home_img, "#CBD0DA", "#615CB7");
		_RippleEffects("#e0e0e0", _drawer_home_img);
		_rippleRoundStroke(_drawer_linear_home, "#f5f5f5", "#e0e0e0", 15, 0, "#ffffff");
		_imageTint(_drawer_aboutapp_img, "#CBD0DA", "#615CB7");
		_RippleEffects("#e0e0e0", _drawer_aboutapp_img);
		_rippleRoundStroke(_drawer_linear_aboutapp, "#f5f5f5", "#e0e0e0", 15, 0, "#ffffff");
		_imageTint(_drawer_support_img, "#CBD0DA", "#615CB7");
		_RippleEffects("#e0e0e0", _drawer_support_img);
		_rippleRoundStroke(_drawer_linear_support, "#f5f5f5", "#e0e0e0", 15, 0, "#ffffff");
		_imageTint(_drawer_other_img, "#CBD0DA", "#615CB7");
		_RippleEffects("#e0e0e0", _drawer_other_img);
		_rippleRoundStroke(_drawer_linear_other, "#f5f5f5", "#e0e0e0", 15, 0, "#ffffff");
		_imageTint(_drawer_exit_img, "#282829", "#282829");
		_RippleEffects("#282829", _drawer_exit_img);
		_exitRowShape(_drawer_linear_exit, "#282829", "#282829", 0, 0, "#ffffff");
		_shape(100, 100, 100, 100, "#000000", "#000000", 0, _drawer_linear_close);
	}
	
	
	/**
	 * Having no content and no mask, the ripple is unbounded and the view has no resting
	 * background, only the press ripple in _color.
	 */
	public void _RippleEffects(final String _color, final View _view) {
		android.content.res.ColorStateList clrSt = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_color)});
		
		android.graphics.drawable.RippleDrawable rip = new android.graphics.drawable.RippleDrawable(clrSt, null, null);
		
		_view.setBackground(rip);
	}
	
	public void _imageTint(final ImageView _img, final String _c1, final String _c2) {
		// The minus sign negates a state, so the first entry matches when not pressed and the
		// second when pressed; _c1 is the resting tint and _c2 the pressed tint.
		int[][] states = {{-android.R.attr.state_pressed}, {android.R.attr.state_pressed}};
		int[] colors = {Color.parseColor(_c1), Color.parseColor(_c2)};
		android.content.res.ColorStateList csl = new android.content.res.ColorStateList(states, colors);_img.setImageTintList(csl);
	}
	
	/**
	 * Fills a view with a top-to-bottom gradient from _startColor to _endColor and rounds each
	 * corner on its own.
	 */
	public void _RadiusGradient4(final View _view, final String _startColor, final String _endColor, final double _tL, final double _tR, final double _bR, final double _bL, final double _stroke, final String _strokeColor) {
		int[] colors = {Color.parseColor(_startColor), Color.parseColor(_endColor)};
		GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
		
		
		// Each radius is cast to int before becoming a float, so fractions are dropped: 15.7
		// becomes 15.0.
		float topLeft = (int) _tL;
		float topRight = (int) _tR;
		float bottomRight = (int) _bR;
		float bottomLeft = (int) _bL;
		gradient.setCornerRadii(new float[]{topLeft,topLeft,topRight,topRight,bottomRight,bottomRight,bottomLeft,bottomLeft});
		// A zero stroke width, as used here, draws no visible border.
		gradient.setStroke((int)_stroke, Color.parseColor(_strokeColor));
		_view.setBackground(gradient);
	}
	
	
	/**
	 * The stroke color has any # removed and one added back, so both "ffffff" and "#ffffff" parse;
	 * the rounded _focus shape is the ripple's content and _pressed the ripple color.
	 */
	public void _rippleRoundStroke(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		GradientDrawable focus = new GradientDrawable();
		focus.setColor(Color.parseColor(_focus));focus.setCornerRadius((float)_round);focus.setStroke((int)_stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));_view.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressed)}), focus, null));
		
	}
	
	
	public void _exitRowShape(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		// The corners are fixed at 0 on the left and 100 px on the right, so _round has no effect
		// on the shape.
		GradientDrawable focus = new GradientDrawable();focus.setColor(Color.parseColor(_focus));focus.setCornerRadii(new float[]{0f,0f,100f,100f,100f,100f,0f,0f});focus.setStroke((int)_stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));_view.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressed)}), focus, null));
		
	}
	
	/**
	 * Shows a non-cancelable about dialog from the custom1 layout; only tapping b2 closes it.
	 */
	public void _aboutDialog() {
		final AlertDialog dia = new AlertDialog.Builder(MainActivity.this).create();
		View inflate = getLayoutInflater().inflate(R.layout.custom1, null);
		// The window background is made transparent so the 20 px rounded bg shape is the visible
		// edge.
		dia.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dia.setView(inflate);
		final TextView t1 =  inflate.findViewById(R.id.t1);
		final TextView t2 =  inflate.findViewById(R.id.t2);
		final LinearLayout b2 =  inflate.findViewById(R.id.b2);
		final ImageView i1 =  inflate.findViewById(R.id.i1);
		final LinearLayout bg =  inflate.findViewById(R.id.bg);
		final LinearLayout bg1 =  inflate.findViewById(R.id.bg1);
		final LinearLayout bg2 =  inflate.findViewById(R.id.bg2);
		final TextView t3 =  inflate.findViewById(R.id.t3);
		// Each call to Typeface.createFromAsset reads the font file from assets again; a missing
		// file fails there.
		t1.setTypeface(Typeface.createFromAsset(getAssets() , "fonts/rundschriftpro.ttf"), Typeface.NORMAL);
		t2.setTypeface(Typeface.createFromAsset(getAssets() , "fonts/play.ttf"), Typeface.NORMAL);
		_rippleRoundStroke(bg, "#ECF0F3", "#000000", 20, 0, "#000000");
		_rippleRoundStroke(b2, "#0C0463", "#000000", 50, 0, "#000000");
		b2.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				dia.dismiss();
			}
		});
		dia.setCancelable(false);
		dia.show();
	}
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// ListView returns null here when its choice mode is none, and the loop would then throw a
		// NullPointerException.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// The sparse array can keep false entries for positions that were unchecked, so only
			// true values are added, in ascending position order.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the current density: 16 at density 2.0 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Reads the current display metrics, so the value swaps with height when the device
		// rotates.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	
	private void OneSignal() { 
		// OneSignal must be initialized with the context before getNotifications is used on the
		// next line.
		OneSignal.initWithContext(this, ONESIGNAL_APP_ID); 
		// Shows the system notification permission prompt; the result is not used
		OneSignal.getNotifications().requestPermission(true, Continue.with(r -> {
			if (r.isSuccess()) {
			    if (r.getData()) {
			    }
			}
			
		}));
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// Item ids 1 and 2 are the values onOptionsItemSelected checks; both items always show as
		// icons in the toolbar.
		MenuItem item1 = menu.add(0, 1, 0, "Rate App");
		item1.setIcon(R.drawable.star_rate);
		item1.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		MenuItem item2 = menu.add(0, 2, 0, "Share App");
		item2.setIcon(R.drawable.baseline_share_24);
		item2.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id=item.getItemId();
		if (id == 1){
			// Id 1 opens the store page for this package with a view intent; the system picks the
			// app that handles it.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+getPackageName())));
			}
		else{
			if (id == 2){
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id="+getPackageName());
				// The subject is "Download :" followed by the app_name string resource.
				intent.putExtra(Intent.EXTRA_SUBJECT, "Download :".concat(getResources().getString(R.string.app_name)));
				startActivity(Intent.createChooser(intent, "Share to Your Friends"));
								}
			}
		// Every id, handled or not, still goes to the superclass, which gets the final say on the
		// return value.
		return super.onOptionsItemSelected(item);
	}
	
	public void _contact_us() {
	}
}
