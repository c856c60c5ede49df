/*
 * Lombok data holder for config settings: IP, country and organisation lists, a try count and a
 * loading delay, and flags that toggle IP, VPN and emulator checks, forced trailer or blur, and
 * ads per screen.
 */
package com.dorlevan.gt.data.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Access rules from the config. The lists start empty and non-null.
 */
@Data
public class Validation {
    private List<String> ips = new ArrayList<>();
    private List<String> countries = new ArrayList<>();
    private List<String> orgs = new ArrayList<>();
    private int tryCount;
    private long delayTryLoading;
    private boolean ipEnabled;
    private boolean vpnEnabled;
    private boolean emulatorEnabled;
    private boolean forceTrailerEnabled;
    private boolean forceBlurEnabled;
    private boolean adsHomeEnabled;
    private boolean adsDetailsEnabled;
    private boolean adsBottomEnabled;
    private String forceTrailerVersionName;
}
