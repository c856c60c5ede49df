/*
 * Holds a configuration object made up of nested message, ad, validation and update settings,
 * boolean feature flags, text values and string lists. Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package com.dorlevan.gt.data.model;

import br.zenvofen.androidutils.ads.entities.AdUnitConfig;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class Config {
    private Message msg;
    private AdUnitConfig ads;
    private AppMessage appMessage;
    private DelayMessage delayMessage;
    private AppMessage playerMessage;
    private Validation validation;
    private Cloudflare cloudflare;
    private UpdateMessage updateMessage;
    /**
     * Primitive booleans default to false, so each flag stays off on a new instance until it is
     * set.
     */
    private boolean blurEnabled;
    private boolean pipEnabled;
    private boolean server2Enabled;
    private boolean server2InPlayEnabled;
    private boolean refactorMp4UrlEnabled;
    private boolean requestsEnabled;
    private boolean tmdbBlocksEnabled;
    private boolean requestButtonEnabled;
    private boolean requestPlayerMessageEnabled;
    private boolean homeMessagesEnabled;
    private boolean autoUpdateEnabled;
    private boolean validSha1Enabled;
    private boolean authEnabled;
    private String requestMessage;
    /**
     * Primitive long, so this reads 0 rather than null when never set.
     */
    private long requestPlayerTimer;
    private String emailSupport;
    private String userAgent;
    private String defaultErrorMessage;
    /**
     * The list fields start as empty ArrayLists, so a fresh instance returns empty lists, though a
     * setter can still replace them with null.
     */
    private List<String> tmdbBlocks = new ArrayList<>();
    private boolean captureUrlsEnabled;
    private List<String> captureUrls = new ArrayList<>();
    private List<String> sha1Apps = new ArrayList<>();
    private List<HomeMessage> homeMessages = new ArrayList<>();
    private IPJson ipJson;
}
