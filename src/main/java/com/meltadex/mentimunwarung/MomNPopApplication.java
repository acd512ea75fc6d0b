/*
 * Application class that builds process-wide services and hands them out. The constructor stores
 * the static instance and creates the four API service wrappers. onCreate then opens shared
 * preferences, sets up Firebase remote config, configures Fresco with an OkHttp-backed pipeline
 * and disk cache, builds the Dagger object graph, makes sure a Realm key exists, enables crash
 * collection and records the screen size. Fields set in onCreate stay null until it runs, so their
 * getters and inject return null or fail before then.
 */
package com.meltadex.mentimunwarung;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.DisplayMetrics;

import androidx.multidex.MultiDex;

import com.meltadex.mentimunwarung.data.api.MomNPopApi;
import com.meltadex.mentimunwarung.data.api.MomNPopService;
import com.meltadex.mentimunwarung.data.api.MomNPopServiceMentimun;
import com.meltadex.mentimunwarung.data.api.MomNPopServiceWOI;
import com.meltadex.mentimunwarung.data.api.PromoBannerApi;
import com.meltadex.mentimunwarung.data.api.PromoBannerService;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.utils.GenericConstantValue;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.LollipopBitmapMemoryCacheParamsSupplier;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crash.FirebaseCrash;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.ObjectGraph;

import java.security.SecureRandom;

import okhttp3.OkHttpClient;

public class MomNPopApplication extends Application {

    /**
     * Assigned in the constructor, so getInstance works even before onCreate has run.
     */
    public static MomNPopApplication instance;

    public FirebaseRemoteConfig remoteConfig;
    public SharedPreferences prefs;
    public ObjectGraph objectGraph;
    public MomNPopService momNPopService;
    public MomNPopServiceMentimun momNPopServiceMentimun;
    public MomNPopServiceWOI momNPopServiceWOI;
    public PromoBannerService promoBannerService;

    public OkHttpClient okHttpClient;

    public int screenWidth, screenHeight;

    public MomNPopApplication() {
        instance = this;
        momNPopService = new MomNPopService();
        momNPopServiceMentimun = new MomNPopServiceMentimun();
        momNPopServiceWOI = new MomNPopServiceWOI();
        promoBannerService = new PromoBannerService();
    }
    /**
     * The cast throws ClassCastException if the activity's application is not this class.
     */
    public static MomNPopApplication fromActivity(Activity activity) {
        return (MomNPopApplication) activity.getApplication();
    }
    public static MomNPopApplication getInstance() {
        return instance;
    }

    /**
     * Memanggil MultiDex.install
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex here, before onCreate, lets classes in secondary dex files load
        // during startup.
        MultiDex.install(this);
    }

    /**
     * getter untuk firebase remote config
     */
    public FirebaseRemoteConfig getRemoteConfig(){
        return remoteConfig;
    }

    /**
     * Creates a new OkHttpClient, keeps it in the field and lets Fresco fetch through it. Disk
     * cache limits come from GenericConstantValue, with smaller caps for low and very low disk
     * space, and downsampling is on.
     */
    public final ImagePipelineConfig createImagePipelineConfig() {

        okHttpClient = new OkHttpClient();

        // Disk Cache Config
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(getBaseContext())
                .setBaseDirectoryName(GenericConstantValue.imageCacheDir)
                .setMaxCacheSize(GenericConstantValue.maxDiskCacheSize)
                .setMaxCacheSizeOnLowDiskSpace(GenericConstantValue.lowDiskCacheSize)
                .setMaxCacheSizeOnVeryLowDiskSpace(GenericConstantValue.veryLowDiskCacheSize)
                .build();

        // ImagePipeline config
        ActivityManager activityManager =
                (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Bitmap memory cache parameters come from a supplier given the ActivityManager.
        ImagePipelineConfig imagePipelineConfig =
                OkHttpImagePipelineConfigFactory.newBuilder(getBaseContext(), okHttpClient)
                        .setBitmapMemoryCacheParamsSupplier(new LollipopBitmapMemoryCacheParamsSupplier(activityManager))
                        .setMainDiskCacheConfig(diskCacheConfig)
                        .setDownsampleEnabled(true)
                        .build();

        return imagePipelineConfig;
    }

    /**
     * Returns the 64-byte Realm encryption key. When the stored preference is empty, it generates
     * random bytes with SecureRandom, stores them as Base64 and returns them; later calls decode
     * the stored string, so the same key comes back.
     */
    public byte[] getRealmKey() {
        String realmKey = PrefHelper.getString(PrefKey.KEY_REALM);

        if (realmKey.length() == 0) {
            byte key[] = new byte[64];
            new SecureRandom().nextBytes(key);
            // Storing before returning makes the next call decode these bytes rather than create a
            // different key.
            PrefHelper.putString(PrefKey.KEY_REALM, Base64.encodeToString(key, Base64.DEFAULT));
            return key;
        } else {
            return Base64.decode(realmKey, Base64.DEFAULT);
        }
    }


    public MomNPopApi getMomNPopApi() {
        return momNPopService.getApi();
    }


    /**
     * Method untuk memanggil API Mentimun
     */
    public MomNPopApi getMomNPopMentimunApi() {
        return momNPopServiceMentimun.getApi();
    }


    /**
     * Method untuk memanggil service API WOI
     */
    public MomNPopApi getMomNPopWoiApi() {
        return momNPopServiceWOI.getApi();
    }

    public PromoBannerApi getPromoBannerApi() {
        return promoBannerService.getApi();
    }

    public int getScreenHeight() {
        return screenHeight;
    }
    public int getScreenWidth() {
        return screenWidth;
    }


    public SharedPreferences getPrefs() {
        return prefs;
    }

    /**
     * objectGraph is created in onCreate, so calling this earlier throws a NullPointerException.
     */
    public void inject(Object object) {
        objectGraph.inject(object);
    }

    public ObjectGraph getObjectGraph() {
        return objectGraph;
    }

    /**
     * Inisialisasi dan setup konfig firebase remote conf
     */
    public FirebaseRemoteConfig initRemoteConfig(){

        // Firebase must be initialized before getInstance; developer mode is off, and the XML
        // defaults apply until fetched values are activated.
        FirebaseApp.initializeApp(MomNPopApplication.this);
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setConfigSettings(configSettings);

        remoteConfig.setDefaults(R.xml.remote_config_defaults);

        return remoteConfig;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize SharedPreferences
        initPrefs();

        // The return value is ignored because the method also stores the config in the field.
        initRemoteConfig();

        // Initialize Fresco
        Fresco.initialize(this, createImagePipelineConfig());

        // Initialize ObjectGraph for Dependency Injection
        objectGraph = ObjectGraph.create(new MomNPopModule(this));

        // Besides logging, this call creates and saves the key on first launch; concatenating a
        // byte array prints its identity, not its bytes.
        GlobalLog.logInfo(getClass().getSimpleName(),"key -> " + getRealmKey());

        FirebaseCrash.setCrashCollectionEnabled(true);


        // Width and height in pixels are read once here; nothing in this class updates them later,
        // for example after rotation.
        DisplayMetrics metrics= getResources().getDisplayMetrics();
        screenWidth= metrics.widthPixels ;
        screenHeight=metrics.heightPixels ;
    }

    public final void initPrefs() {
        // Private preferences file named after this class's simple name.
        prefs = getSharedPreferences(MomNPopApplication.class.getSimpleName(),
                Context.MODE_PRIVATE);
    }

}
