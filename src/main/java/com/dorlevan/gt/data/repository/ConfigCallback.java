package com.dorlevan.gt.data.repository;

import androidx.lifecycle.MutableLiveData;

import br.zenvofen.androidutils.ads.entities.AdUnitConfig;
import br.zenvofen.androidutils.ads.entities.AdmobIds;
import br.zenvofen.androidutils.ads.entities.FacebookIds;
import br.zenvofen.androidutils.ads.entities.PangleIds;
import br.zenvofen.androidutils.ads.entities.UnityIds;
import com.dorlevan.gt.data.model.AppMessage;
import com.dorlevan.gt.data.model.Cloudflare;
import com.dorlevan.gt.data.model.Config;
import com.dorlevan.gt.data.model.DelayMessage;
import com.dorlevan.gt.data.model.HomeMessage;
import com.dorlevan.gt.data.model.Message;
import com.dorlevan.gt.data.model.UpdateMessage;
import com.dorlevan.gt.data.model.Validation;
import com.dorlevan.gt.data.response.ConfigResponse;
import br.zenvofen.androidutils.ads.entities.AppLovinIds;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfigCallback implements Callback<String> {
  public final MutableLiveData<ConfigResponse> result;

  public ConfigCallback(MainRepository mainRepository, MutableLiveData<ConfigResponse> result) {
    this.result = result;
  }

  @Override
  public void onResponse(Call<String> call, Response<String> response) {
    try {
      if (response.isSuccessful()) {
        if (response.body() != null) {
          var json = new JSONObject(response.body());

          var configResponse = new ConfigResponse();

          var config = new Config();

          config.setDefaultErrorMessage(json.optString("defaultErrorMessage", ""));
          config.setEmailSupport(json.optString("emailSupport"));
          config.setUserAgent(json.optString("userAgent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/110.0.0.0 Safari/537.36"));
          config.setBlurEnabled(json.optBoolean("blurEnabled", false));
          config.setServer2Enabled(json.optBoolean("server2Enabled", false));
          config.setServer2InPlayEnabled(json.optBoolean("server2InPlayEnabled", true));
          config.setRefactorMp4UrlEnabled(json.optBoolean("refactorMp4UrlEnabled", false));
          config.setRequestsEnabled(json.optBoolean("requestsEnabled", true));
          config.setTmdbBlocksEnabled(json.optBoolean("tmdbBlocksEnabled", false));
          config.setPipEnabled(json.optBoolean("pipEnabled", true));
          config.setRequestButtonEnabled(json.optBoolean("requestButtonEnabled", false));
          config.setRequestPlayerMessageEnabled(json.optBoolean("requestPlayerMessageEnabled", true));
          config.setHomeMessagesEnabled(json.optBoolean("homeMessagesEnabled", false));
          config.setAutoUpdateEnabled(json.optBoolean("autoUpdateEnabled", false));
          config.setValidSha1Enabled(json.optBoolean("validSha1Enabled", false));
          config.setAuthEnabled(json.optBoolean("authEnabled", false));
          config.setRequestMessage(json.optString("requestMessage", ""));

          config.setRequestPlayerTimer(json.optLong("requestPlayerTimer", 15 * 60 * 1000));

          var homeMessages = new ArrayList<HomeMessage>();

          var jsonHomeMessages = json.getJSONArray("homeMessages");

          for (int i = 0; i < jsonHomeMessages.length(); i++) {
            var jsonHomeMessage = jsonHomeMessages.getJSONObject(i);

            homeMessages.add(new HomeMessage(
                    jsonHomeMessage.optString("message"),
                    jsonHomeMessage.optString("action"),
                    jsonHomeMessage.optString("link"),
                    jsonHomeMessage.optString("bg_color"),
                    jsonHomeMessage.optString("text_color"),
                    jsonHomeMessage.optBoolean("action_enabled"),
                    jsonHomeMessage.optBoolean("close_enabled")
            ));

            config.setHomeMessages(homeMessages);
          }

          var jsonUpdateMessage = json.getJSONObject("updateMessage");

          config.setUpdateMessage(new UpdateMessage(
                  jsonUpdateMessage.optString("title"),
                  jsonUpdateMessage.optString("message"),
                  jsonUpdateMessage.optString("button"),
                  jsonUpdateMessage.optString("type"),
                  jsonUpdateMessage.optString("url"),
                  jsonUpdateMessage.optString("videoId")
          ));

          var jsonDelayMessage = json.getJSONObject("delayMessage");

          config.setDelayMessage(new DelayMessage(
                  jsonDelayMessage.optString("title"),
                  jsonDelayMessage.optString("message"),
                  jsonDelayMessage.optString("button"),
                  jsonDelayMessage.optString("url"),
                  jsonDelayMessage.optString("videoId"),
                  jsonDelayMessage.optLong("delay", 60000),
                  jsonDelayMessage.optBoolean("cancelable", true),
                  jsonDelayMessage.optBoolean("enable", false)
          ));

          var jsonTmdbBlocks = json.getJSONArray("tmdbBlocks");

          var listTmdbBlocks = new ArrayList<String>();

          for (int i = 0; i < jsonTmdbBlocks.length(); i++) {
            var jsonTmdbBlock = jsonTmdbBlocks.getString(i);
            listTmdbBlocks.add(jsonTmdbBlock);
          }

          config.setTmdbBlocks(listTmdbBlocks);

          if (json.has("captureUrls")) {

            var listAuthUrls = new ArrayList<String>();

            var jsonAuthUrls = json.getJSONArray("captureUrls");

            for (int i = 0; i < jsonAuthUrls.length(); i++) {
              var jsonAuthUrl = jsonAuthUrls.getString(i);
              listAuthUrls.add(jsonAuthUrl);
            }

            config.setCaptureUrls(listAuthUrls);
          }

          if (json.has("sha1Apps")) {

            var listAuthUrls = new ArrayList<String>();

            var jsonAuthUrls = json.getJSONArray("sha1Apps");

            for (int i = 0; i < jsonAuthUrls.length(); i++) {
              var jsonAuthUrl = jsonAuthUrls.getString(i);
              listAuthUrls.add(jsonAuthUrl);
            }

            config.setSha1Apps(listAuthUrls);
          }

          config.setCaptureUrlsEnabled(json.optBoolean("captureUrlsEnabled", true));

          var cloudflare = new Cloudflare();

          var jsonCloudflare = json.getJSONObject("cloudflare");

          cloudflare.setEnabled(jsonCloudflare.optBoolean("enabled", false));

          cloudflare.setAs(jsonCloudflare.getString("as"));

          cloudflare.setIsp(jsonCloudflare.getString("isp"));

          cloudflare.setOrg(jsonCloudflare.getString("org"));

          config.setCloudflare(cloudflare);

          var validation = new Validation();

          var jsonValidation = json.getJSONObject("validation");

          var jsonValidationIps = jsonValidation.getJSONArray("ips");

          for (int i = 0; i < jsonValidationIps.length(); i++) {
            var ip = jsonValidationIps.getString(i);
            validation.getIps().add(ip);
          }

          var jsonValidationCountries = jsonValidation.getJSONArray("countries");

          for (int i = 0; i < jsonValidationCountries.length(); i++) {
            var country = jsonValidationCountries.getString(i);
            validation.getCountries().add(country);
          }

          if (jsonValidation.has("orgs")) {
            var jsonValidationOrgs = jsonValidation.getJSONArray("orgs");

            for (int i = 0; i < jsonValidationOrgs.length(); i++) {
              var org = jsonValidationOrgs.getString(i);
              validation.getOrgs().add(org);
            }
          }

          validation.setTryCount(jsonValidation.optInt("tryCount", 4));
          validation.setDelayTryLoading(jsonValidation.optLong("delayTryLoading", 3000L));
          validation.setIpEnabled(jsonValidation.optBoolean("ipEnabled", false));
          validation.setVpnEnabled(jsonValidation.optBoolean("vpnEnabled", false));
          validation.setEmulatorEnabled(jsonValidation.optBoolean("emulatorEnabled", false));
          validation.setForceTrailerEnabled(jsonValidation.optBoolean("forceTrailerEnabled", false));
          validation.setForceBlurEnabled(jsonValidation.optBoolean("forceBlurEnabled", false));
          validation.setAdsHomeEnabled(jsonValidation.optBoolean("adsHomeEnabled", true));
          validation.setAdsDetailsEnabled(jsonValidation.optBoolean("adsDetailsEnabled", true));
          validation.setAdsBottomEnabled(jsonValidation.optBoolean("adsBottomEnabled", false));
          validation.setForceTrailerVersionName(jsonValidation.optString("forceTrailerVersionName", "1.10"));

          var adUnitConfig = new AdUnitConfig();

          var jsonMsg = json.getJSONObject("msg");

          var message = new Message();

          message.setTitle(jsonMsg.optString("title"));
          message.setMessage(jsonMsg.optString("message"));
          message.setAction(jsonMsg.optString("action"));
          message.setEnabled(jsonMsg.optBoolean("enabled"));

          var jsonAds = json.getJSONObject("ads");

          var jsonAdmob = jsonAds.getJSONObject("admob");

          var debugMode = jsonAds.optBoolean("debugMode", false);

          // In debug mode the test ad units are used instead of the configured ones
          var admobBannerId = debugMode ? "ca-app-pub-3940256099942544/6300978111" : jsonAdmob.optString("bannerId");
          var admobInterstitialId = debugMode ? "ca-app-pub-3940256099942544/1033173712" : jsonAdmob.optString("interstitialId");

          adUnitConfig.admob = new AdmobIds(admobBannerId, admobInterstitialId);

          if (jsonAds.has("pangle")) {
            var jsonPangle = jsonAds.getJSONObject("pangle");

            var pangleAppId = debugMode ? "8025677" : jsonPangle.optString("appId");
            var pangleBannerId = debugMode ? "980099802" : jsonPangle.optString("bannerId");
            var pangleInterstitialId = debugMode ? "980088188" : jsonPangle.optString("interstitialId");
            var pangleRewardedId = debugMode ? "980088192" : jsonPangle.optString("rewardedId");

            adUnitConfig.pangle = new PangleIds(pangleAppId, pangleBannerId, pangleInterstitialId, pangleRewardedId);
          }

          var jsonUnity = jsonAds.getJSONObject("unity");

          adUnitConfig.unity = new UnityIds(
                  jsonUnity.optString("gameId"),
                  jsonUnity.optString("bannerId"),
                  jsonUnity.optString("interstitialId")
          );

          var jsonAppLovin = jsonAds.getJSONObject("appLovin");

          adUnitConfig.appLovin = new AppLovinIds(
                  jsonAppLovin.optString("bannerId"),
                  jsonAppLovin.optString("interstitialId"),
                  jsonAppLovin.optString("rewardedId")
          );

          var jsonFacebook = jsonAds.getJSONObject("facebook");

          adUnitConfig.facebook = new FacebookIds(
                  jsonFacebook.optString("bannerId"),
                  jsonFacebook.optString("interstitialId")
          );

          var jsonAppodeal = jsonAds.getJSONObject("appodeal");

          jsonAppodeal.optString("appKey");

          if (jsonAds.has("adsAvailable")) {
            var adsOds = jsonAds.getJSONArray("adsAvailable");

            String[] adsList = new String[adsOds.length()];

            for (int i = 0; i < adsOds.length(); i++) {
              var ads = adsOds.getString(i);
              adsList[i] = ads;
            }

            adUnitConfig.availableAds = adsList;
          }

          if (jsonAds.has("devicesIds")) {
            var devicesIds = jsonAds.getJSONArray("devicesIds");

            String[] devicesIdsList = new String[devicesIds.length()];

            for (int i = 0; i < devicesIds.length(); i++) {
              var id = devicesIds.getString(i);
              devicesIdsList[i] = id;
            }

            adUnitConfig.testDevices = devicesIdsList;
          }

          adUnitConfig.reloadInterval = jsonAds.getInt("delayMilliseconds");
          adUnitConfig.randomRange = jsonAds.getInt("saltClickNumber");
          adUnitConfig.randomMode = jsonAds.optBoolean("fromClick");
          adUnitConfig.timerMode = jsonAds.optBoolean("fromTimer");
          adUnitConfig.testMode = debugMode;

          var adsType = jsonAds.optString("adsType");
          adUnitConfig.adType = androidx.activity.k.a(adsType);

          adUnitConfig.rewardedType = 5;
          if (jsonAds.has("rewardedType")) {
            var rewardedType = jsonAds.optString("rewardedType");
            adUnitConfig.rewardedType = androidx.activity.k.a(rewardedType);
          }

          var jsonAppMessage = json.getJSONObject("appMessage");

          var appMessage = new AppMessage();

          appMessage.setTitle(jsonAppMessage.optString("title"));
          appMessage.setMessage(jsonAppMessage.optString("message"));
          appMessage.setActionUrl(jsonAppMessage.optString("actionUrl"));
          appMessage.setActionTitle(jsonAppMessage.optString("actionTitle"));
          appMessage.setNewVersion(jsonAppMessage.optString("newVersion"));
          appMessage.setCancelable(jsonAppMessage.optBoolean("cancelable", false));
          appMessage.setForce(jsonAppMessage.optBoolean("force", false));
          appMessage.setUpdate(jsonAppMessage.optBoolean("update", false));

          var jsonPlayerMessage = json.getJSONObject("playerMessage");

          var playerMessage = new AppMessage();

          playerMessage.setTitle(jsonPlayerMessage.optString("title"));
          playerMessage.setMessage(jsonPlayerMessage.optString("message"));
          playerMessage.setActionUrl(jsonPlayerMessage.optString("actionUrl"));
          playerMessage.setActionTitle(jsonPlayerMessage.optString("actionTitle"));

          config.setMsg(message);
          config.setAds(adUnitConfig);
          config.setAppMessage(appMessage);
          config.setPlayerMessage(playerMessage);
          config.setValidation(validation);

          configResponse.setConfig(config);

          result.postValue(configResponse);
          return;
        }
      }
      result.postValue(new ConfigResponse(false));
    } catch (Exception e) {
      result.postValue(new ConfigResponse(false));
    }
  }

  @Override
  public void onFailure(Call<String> call, Throwable t) {
    result.postValue(new ConfigResponse(false));
  }
}
