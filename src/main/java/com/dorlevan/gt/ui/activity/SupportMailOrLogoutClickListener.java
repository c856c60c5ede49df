/*
 * Click handler with two behaviours chosen by caseId on an untyped target. Case 0, on
 * DebugActivity, gathers the support address, app version, SDK level and a readable device name.
 * It then opens a mail chooser whose message carries those details and the activity's error
 * details. Device database hits are kept in a SharedPreferences cache, so later clicks skip the
 * query. Any other caseId, on AccountFragment, shows an exit confirmation dialog whose action goes
 * to AccountDialogCallback.
 */
package com.dorlevan.gt.ui.activity;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.Message;
import com.dorlevan.gt.ui.dialog.MessageDialogFragment;
import com.dorlevan.gt.ui.fragment.AccountDialogCallback;
import com.dorlevan.gt.ui.fragment.AccountFragment;
import com.dorlevan.gt.ui.tools.utils.AppUtils;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class SupportMailOrLogoutClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public SupportMailOrLogoutClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (caseId) {
            case 0: {
                DebugActivity activity = (DebugActivity) target;

                Objects.requireNonNull(activity);
                // The recipient is the support address from the ConfigUtils config.
                String email = ConfigUtils.getInstance(activity).getConfig().getEmailSupport();
                String version = AppUtils.getAppVersionName(activity);
                String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
                final String codeName = Build.DEVICE;
                final String modelName = Build.MODEL;
                String marketName;
                // An empty or null model name is kept as it is; only a non-empty name is
                // reformatted.
                if (TextUtils.isEmpty(modelName)) {
                    marketName = modelName;
                } else {
                    // Capitalize the first letter of each word of the model name.
                    final char[] charArray = modelName.toCharArray();
                    boolean capitalizeNext = true;
                    StringBuilder phrase = new StringBuilder();

                    // Only the first letter at the start or after whitespace is uppercased, and
                    // non-letters do not clear the flag: "tab s plus" becomes "Tab S Plus", while
                    // "2nd" becomes "2Nd" because the digit leaves capitalizeNext true.
                    for (char c : charArray) {
                        if (capitalizeNext && Character.isLetter(c)) {
                            phrase.append(Character.toUpperCase(c));
                            capitalizeNext = false;
                            continue;
                        } else if (Character.isWhitespace(c)) {
                            capitalizeNext = true;
                        }
                        phrase.append(c);
                    }
                    marketName = phrase.toString();
                }

                // Obtain the application through hidden framework classes.
                Application application;
                // ActivityThread.currentApplication is tried first and
                // AppGlobals.getInitialApplication second; if both reflective calls fail, the
                // click ends in a RuntimeException.
                try {
                    Class<?> clazz = Class.forName("android.app.ActivityThread");
                    application = (Application) clazz.getMethod("currentApplication").invoke(null, (Object[]) null);
                } catch (Exception e) {
                    try {
                        final Class<?> clazz = Class.forName("android.app.AppGlobals");
                        application = (Application) clazz.getMethod("getInitialApplication").invoke(null, (Object[]) null);
                    } catch (Exception e2) {
                        throw new RuntimeException("DeviceName must be initialized before usage.");
                    }
                }

                // Device info comes from the cache, then from the device database, then from Build values.
                SharedPreferences deviceCache = application.getSharedPreferences("device_names", Context.MODE_PRIVATE);
                // Entries are keyed by codename and model joined by a colon, so codename "abc" and
                // model "X 1" give "abc:X 1".
                String key = String.format("%s:%s", codeName, modelName);
                String data = deviceCache.getString(key, null);

                com.jaredrummler.android.device.DeviceName.DeviceInfo deviceOrm = null;
                // A cached entry is a JSON object with manufacturer, market_name, codename and
                // model; missing fields become null, and JSON that does not parse is logged and
                // falls through to the database.
                if (data != null) {
                    try {
                        JSONObject cached = new JSONObject(data); deviceOrm = new com.jaredrummler.android.device.DeviceName.DeviceInfo(cached.optString("manufacturer", null), cached.optString("market_name", null), cached.optString("codename", null), cached.optString("model", null));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                if (deviceOrm == null) {
                    // Runs only on a cache miss or an unusable cache entry, and try-with-resources
                    // closes the database whatever happens.
                    try (com.jaredrummler.android.device.DeviceDatabase database = new com.jaredrummler.android.device.DeviceDatabase(application)) {
                        deviceOrm = database.queryToDevice(codeName, modelName);
                        // Only a database hit is cached, under the same four keys the cache reader
                        // expects, so a miss is not remembered and is queried again on the next
                        // click.
                        if (deviceOrm != null) {
                            JSONObject json = new JSONObject();
                            json.put("manufacturer", deviceOrm.manufacturer);
                            json.put("codename", deviceOrm.codename);
                            json.put("model", deviceOrm.model);
                            json.put("market_name", deviceOrm.marketName);
                            SharedPreferences.Editor editor = deviceCache.edit();
                            editor.putString(key, json.toString());
                            editor.apply();
                        }
                    } catch (Exception e) {
                        // Any failure here, including a JSON write error after a hit, discards the
                        // result and drops to the Build fallback.
                        e.printStackTrace();
                        deviceOrm = null;
                    }
                }

                // The fallback is built from Build values: manufacturer, the capitalized model
                // name, codename and model.
                if (deviceOrm == null) {
                    if (codeName.equals(Build.DEVICE) && Build.MODEL.equals(modelName)) {
                        deviceOrm = new com.jaredrummler.android.device.DeviceName.DeviceInfo(Build.MANUFACTURER, marketName, codeName, modelName);
                    } else {
                        deviceOrm = new com.jaredrummler.android.device.DeviceName.DeviceInfo((String) null, null, codeName, modelName);
                    }
                }

                // A market name from the cache or the database overrides the locally capitalized
                // one; a null one keeps it.
                if (deviceOrm.marketName != null)
                    marketName = deviceOrm.marketName;

                try {
                    String extraData = activity.getErrorDetails();
                    // Subject and body pass through Uri.encode so spaces, newlines and reserved
                    // characters survive inside the mailto URI; the body lists SDK level, app
                    // version, device name and the error details.
                    Uri uri = Uri.parse("mailto:" + email + "?subject=" + Uri.encode(activity.getString(R.string.email_support_subject)) +
                            "&body=" + Uri.encode(" Descreva o problema aqui... \n" +
                            "\n" +
                            " SDK_VERSION: " + sdkVersion + "\n" +
                            " APP_VERSION: " + version + "\n" +
                            " DEVICE MODEL: " + marketName + "\n" +
                            "\n" +
                            " Erro:" + extraData)
                    );
                    // ACTION_SENDTO with a mailto URI targets mail apps, and the chooser lets the
                    // user pick one.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(uri);
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.email_support_send_by)));
                } catch (ActivityNotFoundException e) {
                    // If no app can handle the intent, the failure is only logged and nothing is
                    // shown to the user.
                    e.printStackTrace();
                }
                break;
            }
            default: {
                AccountFragment fragment = (AccountFragment) target;

                Objects.requireNonNull(fragment);
                Message message = new Message();
                message.setTitle(fragment.getString(R.string.exit));
                message.setMessage(fragment.getString(R.string.confirm_exit_account));
                message.setActionTitle(fragment.getString(R.string.exit));
                MessageDialogFragment dialogFragment = MessageDialogFragment.newInstance(message);
                // The action listener is set before show and holds both the fragment and the
                // dialog.
                dialogFragment.actionListener = new AccountDialogCallback(fragment, dialogFragment);
                dialogFragment.show(fragment.getParentFragmentManager(), "MessageDialogFragment");
                break;
            }
        }
    }
}
