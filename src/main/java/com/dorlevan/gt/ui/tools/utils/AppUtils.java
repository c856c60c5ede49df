package com.dorlevan.gt.ui.tools.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.Cloudflare;
import com.dorlevan.gt.data.model.Config;
import com.dorlevan.gt.data.model.IPJson;
import com.dorlevan.gt.data.model.Validation;

public class AppUtils {

    /**
     * Access is valid when the IP lookup succeeded, the country is one of the validation's
     * countries, the IP (while ipEnabled) and the org are not listed, the connection is not the
     * config's Cloudflare network (while its check is enabled), and, while their checks are
     * enabled, no VPN is up and the device is no emulator.
     */
    public static boolean isValidUserAccess(Context context, IPJson ipJson) {
        Config config = ConfigUtils.getInstance(context).getConfig();
        Validation validation = config.getValidation();

        if (ipJson == null || !ipJson.isSuccess()) return false;
        if (!validation.getCountries().contains(ipJson.getCountryCode())) return false;
        if (validation.isIpEnabled() && validation.getIps().contains(ipJson.getIp())) return false;
        if (validation.getOrgs().contains(ipJson.getOrg())) return false;

        Cloudflare cloudflare = config.getCloudflare();
        if (cloudflare != null && cloudflare.isEnabled()
                && (TextUtils.equals(cloudflare.getAs(), ipJson.getAs())
                || TextUtils.equals(cloudflare.getIsp(), ipJson.getIsp())
                || TextUtils.equals(cloudflare.getOrg(), ipJson.getOrg()))) return false;

        if (validation.isVpnEnabled() && isVpnActive(context)) return false;
        return !(validation.isEmulatorEnabled() && isEmulator());
    }

    private static boolean isVpnActive(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    private static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("ranchu");
    }

    /**
     * The trailer is forced when the check is enabled and this build is the version it names.
     */
    public static boolean forceTrailer(Context context, String versionName, boolean enabled) {
        return enabled && TextUtils.equals(versionName, getAppVersionName(context));
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the url in the app that handles it, usually the browser.
     */
    public static void startApplicationUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Hands the video url to the installed player app of packageName, with the title it shows.
     */
    public static void startApplicationUrl(Context context, String packageName, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage(packageName);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Plays the trailer in the YouTube app when installed, otherwise on the YouTube site.
     */
    public static void startYoutubeTrailer(Activity activity, String trailerId, String name) {
        Intent intent = isPackageInstalled(activity, "com.google.android.youtube")
                ? new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + trailerId))
                : new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + trailerId));
        intent.putExtra(Intent.EXTRA_TITLE, name);
        activity.startActivity(intent);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The badge behind a video's audio language: dubbed, subtitled and other audio each get their
     * own colour.
     */
    public static Drawable getBackgroundLanguage(Context context, String lang) {
        String value = lang == null ? "" : lang.trim().toLowerCase();
        int color = value.startsWith("dub") ? R.color.language_dubbed
                : value.startsWith("leg") ? R.color.language_subtitled
                : R.color.language_other;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        background.setColor(ContextCompat.getColor(context, color));
        return background;
    }
}
